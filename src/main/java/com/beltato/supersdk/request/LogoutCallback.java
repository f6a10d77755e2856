/*
 * Logs the logout upload response under the "uploadLogout" tag; the Context is ignored, the body
 * is never parsed and no caller is notified.
 */
package com.beltato.supersdk.request;

import android.content.Context;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.net.NetUtil;

public class LogoutCallback implements NetUtil.HttpCallback {
	public LogoutCallback(Context c){
	}
	@Override
	public void onHttpResult(int httpCode, String resultObj) {
		if(httpCode != 200){
			LogUtil.d("uploadLogout", httpCode+"请求失败接口返回:"+resultObj);
			return;
		}
		LogUtil.d("uploadLogout", "请求成功接口返回:"+resultObj);
	}

}
