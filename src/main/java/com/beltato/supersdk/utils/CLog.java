/*
 * Logging helpers: pTime logs the time elapsed since a mark stored under a key, and d writes a
 * debug line only when a constant flag allows it.
 */
package com.beltato.supersdk.utils;

import android.util.Log;

import java.util.HashMap;

public class CLog
{
	private static final boolean LOG_KP = false;
	private static final boolean LOG_ANDROID = false;
	
	private static final HashMap<String, Long> times = new HashMap<>();

	public static void pTime(String tag, String src, String cs) {
		pTime(tag, src, cs, true);
	}
	
	/**
	 * 打印执行时间
	 * @param tag
	 * @param src
	 * @param cs
     */
	public static void pTime(String tag, String src, String cs, boolean first)
	{
		long current = System.currentTimeMillis();
		// Example: a mark stored at 1000 and a call at 1250 logs 250 for the same cs key.
		if (times.containsKey(cs)) {
			Log.e(tag, src + " 历时:  " + (current - times.get(cs)) + "(" + current + ")");
		} else {
			Log.e(tag, src + "(" + current + ")");
		}
		if(first) {
			times.put(cs, System.currentTimeMillis());
		}
	}

	public static void d(String tag, String msg)
	{
		// LOG_ANDROID is false, so d writes nothing.
		if (LOG_ANDROID)
		{
			Log.e(tag, msg + "");
		}
	}
}
