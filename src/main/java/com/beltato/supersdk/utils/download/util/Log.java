package com.beltato.supersdk.utils.download.util;

/**
 * Log of the download framework.
 */
public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, "" + msg);
    }
}
