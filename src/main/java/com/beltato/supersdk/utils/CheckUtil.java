/*
 * Static helpers that check whether a network is active, compare two URLs' scheme, host and port,
 * test whether a string is one character from a fixed ideograph range, and turn result codes 201
 * and 202 into a toast.
 */
package com.beltato.supersdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.beltato.supersdk.model.response.ResultWrapper;

import java.util.regex.Pattern;

public class CheckUtil {

	/**
	 * 检测网络是否连接
	 */
	public static boolean checkNetworkConnection(Context context) {
		ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			NetworkInfo network = conManager.getActiveNetworkInfo();
			if (network != null) {
				return network.isAvailable();
			} else {
				return false;
			}
		}
		catch (Exception e) {
			// If reading the network state throws, the device is treated as connected.
			return true;
		}

	}

	/**
	 * url 与 base 是否同源(scheme、host、port 相同); 任一为空时为 false
	 */
	public static boolean isSameOrigin(String url, String base) {
		if (TextUtils.isEmpty(url) || TextUtils.isEmpty(base)) {
			return false;
		}
		Uri page = Uri.parse(url);
		Uri origin = Uri.parse(base);
		return page.getHost() != null && page.getHost().equalsIgnoreCase(origin.getHost())
				&& page.getScheme() != null && page.getScheme().equalsIgnoreCase(origin.getScheme())
				&& page.getPort() == origin.getPort();
	}

	public static boolean isChianese(String str) {
		String regEx = "[\u4e00-\u9fa5]"; 
		Pattern pat = Pattern.compile(regEx);
		
		// matches() needs the whole string to match, so only a single in-range character passes;
		// "中文" gives false.
		boolean b=pat.matcher(str).matches();
		return b;
	}




	public static boolean checkCode(ResultWrapper pool, Context context) {

		// For these two codes the message is shown and false returned; any other code gives true.
		if (pool.getCode() == 201 || pool.getCode() == 202) {
			ToastUtil.showToast(MessageUtils.getCaseMsg(pool.getMsg(), context), context);
			return false;
		}
		return true;

	}
}
