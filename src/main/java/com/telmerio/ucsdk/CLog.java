/*
 * Debug logging helper: d writes the message, padded with dashes, to the Android log under a
 * prefixed tag and also passes it to LogUtil.
 */
package com.telmerio.ucsdk;

import android.util.Log;

import com.beltato.supersdk.utils.LogUtil;

/**
 * 壳子日志
 * 
 */
public class CLog {
	/**
	 * When false, d writes nothing to either log.
	 */
	private static final boolean DEBUG = true;

	public static void d(String tag, String msg) {
		if (DEBUG) {
			Log.d("beltato_" + tag, "-------------" + msg
					+ "-------------------------------");
			LogUtil.d("beltato__" + tag, msg);
		}

	}
}
