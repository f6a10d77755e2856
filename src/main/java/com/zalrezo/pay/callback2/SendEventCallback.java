/*
 * Logs the outcome of an event upload: non-200 statuses are logged and passed to onFailure, which
 * does nothing here, and 200 bodies are only logged.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.net.NetUtil;

public class SendEventCallback implements NetUtil.HttpCallback{
	public SendEventCallback(Context context) {
	}

	public void onFailure(Object error) {
	}

	@Override
	public void onHttpResult(int tag, String result) {
		if (tag != 200) {
			LogUtil.d("sendEvent", tag + "请求失败接口返回:" + result);
			onFailure(result);
			return;
		}
		LogUtil.d("sendEvent", "请求成功接口返回:" + result);
	}

}
