package com.beltato.supersdk.utils.net;

import android.util.Log;

import com.beltato.supersdk.util.BuildConfig;

/**
 * Log of the net stack, on only when BuildConfig.superNetLog is set.
 */
public class NLog {

    public static void d(String msg) {
        if (BuildConfig.superNetLog) Log.d("supersdk_net", msg);
    }
}
