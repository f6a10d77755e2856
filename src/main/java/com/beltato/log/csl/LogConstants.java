package com.beltato.log.csl;

/**
 * Settings of the log module. The key and the ids are placeholders in the style of
 * KPSuperConstants.keys.
 */
public class LogConstants {
    /** 日志上报地址 (on the server that the setting sdk.api.url names, when given) */
    public static String URL_UPLOAD = System.getProperty("sdk.api.url", "http://log.sdk.vendor.example") + "/api/log/upload";
    /** 日志上报签名key */
    public static String LOG_SIGNKEY = "YOUR_LOG_SIGN_KEY";
    /** 日志平台分配给本应用的id */
    public static String LOG_GUID = "YOUR_LOG_GUID";
    /** 本机设备id (ANDROID_ID), set by LogUtil.init */
    public static String LOG_IMEI_SELF = "";
    /** 上报的日志是否加密 (isenc); the module writes plain text */
    public static boolean SWITCH_ENCRYPT_NET = false;
    /** 是否输出到 android Log */
    public static boolean SWITCH_ANDROID = true;
}
