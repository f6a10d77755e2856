/*
 * Four wrappers around one native call: each fills an SDKCJEncrypt request with the source text, a
 * crypt type and a purpose, and returns what SDKEncryptJni.Encrypt gives back. encode and decode
 * use purpose 0, while the UC variants use purpose 1. Null or empty input returns null without
 * calling the library.
 */
package com.beltato.supersdk.utils;

import android.text.TextUtils;

import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;
import com.zalrezo.cjsdkencrypt.SDKEncryptJni;

// cryptType: 1 加密, 2 解密; purpose: 0 常规, 1 UC
public class DesUtil {

    public static String encode(String source) throws Exception{
        if (TextUtils.isEmpty(source))
            return null;
        SDKCJEncrypt Encrypt = new SDKCJEncrypt();
        Encrypt.setSource(source);
        Encrypt.setCryptType(1);
        Encrypt.setPurpose(0);
        // The same Encrypt entry point also serves decoding; the direction comes only from the
        // crypt type set above.
        return SDKEncryptJni.getInstance().Encrypt(Encrypt, null) ;
    }



    public static String decode(String source)throws Exception{
        if (TextUtils.isEmpty(source))
            return null;
        SDKCJEncrypt Encrypt = new SDKCJEncrypt();
        Encrypt.setSource(source);
        Encrypt.setCryptType(2);
        Encrypt.setPurpose(0);
        return SDKEncryptJni.getInstance().Encrypt(Encrypt, null) ;
    }






    public static String encodeUC(String source) throws Exception{
        if (TextUtils.isEmpty(source))
            return null;
        SDKCJEncrypt Encrypt = new SDKCJEncrypt();
        Encrypt.setSource(source);
        Encrypt.setCryptType(1);
        Encrypt.setPurpose(1);
        return SDKEncryptJni.getInstance().Encrypt(Encrypt, null) ;
    }



    public static String decodeUC(String source)throws Exception{
        if (TextUtils.isEmpty(source))
            return null;
        SDKCJEncrypt Encrypt = new SDKCJEncrypt();
        Encrypt.setSource(source);
        Encrypt.setCryptType(2);
        Encrypt.setPurpose(1);
        return SDKEncryptJni.getInstance().Encrypt(Encrypt, null) ;
    }
}
