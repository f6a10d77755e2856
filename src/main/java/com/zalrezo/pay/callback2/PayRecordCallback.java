/*
 * Delivers a recharge-record query result to the subclass. The 200 body is decoded into a
 * PayRecardResultWrapper, then checked for its code and signature; code 1 goes to onRecordSuccess
 * and other codes to onRecordFailure. Non-200 responses go through onResponseError, which shows a
 * toast before onRecordFailure.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.PayRecardResultWrapper;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 充值记录查询返回
 */
public abstract class PayRecordCallback implements NetUtil.HttpCallback{
	
	private Context context = null;
	
	public PayRecordCallback(Context context) {
		this.context = context;
	}
	
	public abstract void onRecordSuccess(PayRecardResultWrapper resultWrapper);
	
	public abstract void onRecordFailure();
	
	public void onResponseError(Object content) {
		// The raw response content is appended directly to the localized error message.
		ToastUtil.showToast(ReflectResource.getInstance(context)
				.getString("beltato_msg_response_data_err") + content, context);
		onRecordFailure();
	}

	@Override
	public void onHttpResult(int statusCode, String content) {
		if (statusCode == 200) {
			LogUtil.d("paylog", "请求成功接口返回:" + content);
			try {
				ResultWrapper<PayRecardResultWrapper> result = HttpToolkit.dataSwitchAndDecodeData(content, PayRecardResultWrapper.class);

				if (!CheckUtil.checkCode(result, context)) {
					// 返回码校验未通过时不继续处理
					onRecordFailure();
					return;
				}
				// A failed signature calls neither onRecordSuccess nor onRecordFailure.
				if (HttpToolkit.checkSign(result, context)) {
					if (result.getCode() == 1) {
						// 查询成功
						onRecordSuccess(result.getData());
					} else {
						onRecordFailure();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				// onRecordFailure runs before the toast, so both happen on any decode or handling
				// exception, including one thrown from onRecordSuccess.
				onRecordFailure();
				ToastUtil.showToast(ReflectResource.getInstance(context)
						.getString("beltato_msg_get_recharge_record"), context);
			}
		} else {
			LogUtil.d("paylog", statusCode + "请求失败接口返回:" + content);
			onResponseError(content);
		}
	}

}
