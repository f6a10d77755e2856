/*
 * Mutable holder describing one crypt request: an index, a crypt type, a purpose and a source
 * string, each set and read through plain accessors with no checks.
 */
package com.zalrezo.cjsdkencrypt;

public class SDKCJEncrypt {

    /** md5 */
    public static final int ENCRYPT_TYPE_MD5 = 0;
    /** des加密 */
    public static final int ENCRYPT_TYPE_DES_ENCODE = 1;
    /** des解密 */
    public static final int ENCRYPT_TYPE_DES_DECODE = 2;
    /** sha1 */
    public static final int ENCRYPT_TYPE_SHA1 = 5;
    /** md5带签名*/
    public static final int ENCRYPT_TYPE_MD5_WITH_KEY = 6;

    /** 自己用 */
    public static final int PURPOSE_TYPE_USESELF = 0;
    /** 和第三方通信使用 */
    public static final int PURPOSE_TYPE_THIRDPARTY = 1;

    private int mIndex;

    /**
     * Meant to hold an ENCRYPT_TYPE_* value, and mPurpose a PURPOSE_TYPE_* value, but the setters
     * accept any int.
     */
    private int mCryptType;
    private int mPurpose;

    /**
     * The input text for the request; null until setSource is called.
     */
    private String mSource;

    public int getCryptType() {
        return mCryptType;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getPurpose() {
        return mPurpose;
    }

    public String getSource() {
        return mSource;
    }

    public void setCryptType(int aCryptType) {
        mCryptType = aCryptType;
    }

    public void setIndex(int aIndex) {
        mIndex = aIndex;
    }

    public void setPurpose(int aPurpose) {
        mPurpose = aPurpose;
    }

    public void setSource(String aSource) {
        mSource = aSource;
    }
}
