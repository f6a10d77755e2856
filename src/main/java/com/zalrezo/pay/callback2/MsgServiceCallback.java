/*
 * Parses the message-query response with Gson and, once the code check passes, forwards the whole
 * wrapper to the query-message callback registered in CallbackRegistry. Parse errors are only
 * printed, and non-200 responses go to the no-op onFailure.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.net.NetUtil;

public class MsgServiceCallback implements NetUtil.HttpCallback{
	private Context context = null;
	public MsgServiceCallback(Context context) {
		this.context = context ;
	}

	@Override
	public void onHttpResult(int statusCode, String content) {
		if (statusCode == 200) {
			LogUtil.d("msgService", "请求成功接口返回:" + content);
			try {
				Gson gson = new Gson();
				// The wrapper is left raw and undecoded; the registered callback receives it as
				// is.
				ResultWrapper result = gson.fromJson(content, ResultWrapper.class);
				
				if (!CheckUtil.checkCode(result, context)) {
					// 返回码校验未通过时不继续处理
					return;
				}
				 // If no query callback is registered, a valid response is simply dropped.
				 if (CallbackRegistry.getInstance().getQueryMsgCallBack() != null) {
                     CallbackRegistry.getInstance()
                                     .getQueryMsgCallBack()
                                     .onQuerySuccess(result);
                 }
			} catch (Exception e) {
				e.printStackTrace();
				
			}
		} else {
			LogUtil.d("msgService", statusCode + "请求失败接口返回:" + content);
			onFailure(content);
		}

	}
	
	
	/**
	 * Does nothing by default; override it to handle non-200 responses.
	 */
	public void onFailure(Object content) {
		
	}

}
