/*
 * Carries the result of a share operation as public fields, and its retCode is compared against
 * the static code constants. 7000 means success, codes 7001 to 7006 are WeChat errors, and codes
 * 8001 to 8004 are QQ and forum errors.
 */
package com.beltato.dkpplugin.ysdk;

public class YSDKShareRet {

    /**
     * 分享返回码
     */
    public int retCode;

    /**
     * 分享结果信息
     */
    public String retMsg;

    public boolean isFromCap;

    /**
     * 分享时的扩展信息
     */
    public String extInfo;

    // ------------------------------------------------------分享返回码------------------------------------------------------

    // 分享成功码
    public static int SUCCESS = 7000;

    // QQ出错码
    // QQ 用户取消分享
    public static int ERR_QQ_ERR_USER_CANCEL = 8001;

    // QQ 其他错误
    public static int ERR_QQ_ERR_COMM = 8002;

    // 平台论坛出错码
    // 用户取消分享
    public static int ERR_BBS_USER_CANCEL = 8003;

    // 其它错误
    public static int ERR_BBS_ERR_COMM = 8004;

    // 微信出错码
    /**
     * 用户取消
     */
    public static int ERR_WX_ERR_USER_CANCEL = 7001;
    /**
     * 授权失败
     */
    public static int ERR_WX_ERR_AUTH_DENIED = 7002;
    /**
     * 请求发送失败
     */
    public static int ERR_WX_ERR_SENT_FAILED = 7003;
    /**
     * 不支持错误
     */
    public static int ERR_WX_ERR_UNSUPPORT = 7004;
    /**
     * 通用错误
     */
    public static int ERR_WX_ERR_ERR_COMM = 7005;
    /**
     * 未知错误
     */
    public static int ERR_WX_ERR_UNKNOWN = 7006;

    /**
     * Wraps retMsg and extInfo in single quotes and prints null fields as null. For example,
     * retCode 7000 with retMsg "ok" gives YSDKShareRet{retCode=7000, retMsg='ok', isFromCap=false,
     * extInfo='null'}.
     */
    @Override
    public String toString() {
        return "YSDKShareRet{" + "retCode=" + retCode + ", retMsg='" + retMsg + '\'' + ", isFromCap=" + isFromCap + ", extInfo='" + extInfo + '\'' + '}';
    }
}
