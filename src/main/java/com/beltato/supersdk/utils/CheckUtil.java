package com.beltato.supersdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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
			// A failure while querying the network is treated as connected.
			return true;
		}

	}

	public static boolean isChianese(String str) {
		String regEx = "[\u4e00-\u9fa5]"; 
		Pattern pat = Pattern.compile(regEx);
		
		// matches() needs the whole string to be exactly one character in the range.
		boolean b=pat.matcher(str).matches();
		return b;
	}




	public static boolean checkCode(ResultWrapper pool, Context context) {

		// Only codes 201 and 202 show the mapped message and fail the check. Every other code
		// passes.
		if (pool.getCode() == 201 || pool.getCode() == 202) {
			ToastUtil.showToast(MessageUtils.getCaseMsg(pool.getMsg(), context), context);
			return false;
		}
		return true;

	}
}
