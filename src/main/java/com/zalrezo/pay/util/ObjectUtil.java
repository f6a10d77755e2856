package com.zalrezo.pay.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ObjectUtil {

	/** 服务端的.NET日期 "/Date(毫秒)/"，毫秒后可带时区 */
	private static final Pattern NET_DATE = Pattern.compile("/Date\\((-?\\d+)");

	/**
	 * 服务端时间转为 yyyy-MM-dd：.NET日期按毫秒换算，其他格式取空格或T之前的日期部分
	 */
	public static String GetTime(String time) {
		if (time == null) {
			return "";
		}
		Matcher m = NET_DATE.matcher(time);
		if (m.find()) {
			// Formatted in the device's default time zone, so the same millis can give a different
			// day on another device.
			return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(m.group(1))));
		}
		// Keeps the text before the first space or T; a string with neither comes back whole.
		return time.split("[ T]")[0];
	}
}
