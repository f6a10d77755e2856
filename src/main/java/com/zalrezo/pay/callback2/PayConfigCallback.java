/*
 * Passes the payment-configuration response body to the subclass as raw text: 200 goes to
 * onSuccess, anything else to onfailure. A response from an outdated request, per the base class's
 * checkNewest, calls neither.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.beltato.log.LogUtil;

/**
 * 支付配置请求回调
 */
public abstract class PayConfigCallback extends BaseTagCallback{
	
	public static final String TAG = "payconfig";
	
	private Context mContext = null;

	public PayConfigCallback(Context context){
		super(TAG);
		this.mContext = context;
	}
	
	public abstract void onSuccess(String mContent);
	
	public abstract void onfailure(Object content);
	
	@Override
	public void onHttpResult(int statusCode, String content) {
		if(!checkNewest()){
			LogUtil.d(TAG, "不满足单例验证, 抛弃回调:"+nowTag);
			return;
		}
		
		if (statusCode == 200) {
			LogUtil.d(TAG, "请求成功接口返回:" + content);
			// The content is handed over undecoded and unchecked; parsing and signature checks
			// fall to the subclass.
			onSuccess(content);
		} else {
			LogUtil.d(TAG, statusCode + "请求失败接口返回:" + content);
			onfailure(content);
		}

	}

}
