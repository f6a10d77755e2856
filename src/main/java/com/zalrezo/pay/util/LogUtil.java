/*
 * Sends log messages to files through FileUtil, one named log per level, rather than to the
 * platform log. A null or empty message is dropped before any write.
 */
package com.zalrezo.pay.util;

import android.text.TextUtils;

public class LogUtil {
    public final static String TAG = "KP_SDK_LOG";

    public static void i(String message) {
        if (TextUtils.isEmpty( message )) return;
        FileUtil.writeCharToLogFile("iData", message);
    }

    public static void e(String message) {
        if (TextUtils.isEmpty( message )) return;
        FileUtil.writeCharToLogFile("eData", message);
    }

    public static void d(String message) {
        if (TextUtils.isEmpty( message )) return;
        FileUtil.writeCharToLogFile("dData", message);
    }


    public static void w(String message) {
        if (TextUtils.isEmpty( message )) return;
        FileUtil.writeCharToLogFile("wData", message);
    }

    /**
     * There is no emptiness check here, and obj.toString() throws NullPointerException when obj is
     * null.
     */
    public static void out(Object obj) {
        FileUtil.writeCharToLogFile("outData", obj.toString());
    }

    /**
     * The tag is not written; the message goes to the same dData log as d(message).
     */
    public static void d(String tag, String message) {
        if (TextUtils.isEmpty( message )) return;
        FileUtil.writeCharToLogFile("dData", message);
    }

    public static void debugOut(String message) {
    }
}
