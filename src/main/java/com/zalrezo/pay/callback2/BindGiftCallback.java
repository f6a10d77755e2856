/*
 * Handles the result of a bind-gift query and hands subclasses a BindGiftSwitchInfo or null. A 200
 * body is parsed into a ResultWrapper with Gson and checked by code and signature. For code 1, the
 * DES-decoded data is read as JSON for the email gift, the phone gift and the tip. A non-200
 * status, a failed check, another code or an exception each end in onSuccess(null).
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.BindGiftSwitchInfo;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.UserUtil;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.net.NetUtil;

import org.json.JSONObject;

public abstract class BindGiftCallback implements NetUtil.HttpCallback{
	private Context context = null;

	public BindGiftCallback(Context context) {
		this.context = context;
	}

	public abstract void onSuccess(BindGiftSwitchInfo info);

	public void onFailure(Object error) {
		onSuccess(null);
	}

	@Override
	public void onHttpResult(int tag, String result) {
		if (tag != 200) {
			LogUtil.d("bindgift", tag + "请求失败接口返回:" + result);
			onFailure(result);
			return;
		}
		LogUtil.d("bindgift", "请求成功接口返回:" + result);
		try {
			Gson gson = new Gson();
			ResultWrapper resultWrapper = gson.fromJson(result,
					ResultWrapper.class);

			// A failed code check reports the failure and returns.
			if (!CheckUtil.checkCode(resultWrapper, this.context)) {
				onFailure(result);
				return;
			}

			if (HttpToolkit.checkSign(resultWrapper, this.context)) {

				if (resultWrapper.getCode() == 1) {
					// 得到giftinfo
					String bindgiftInfo = DesUtil.decode(resultWrapper.getData() + "");
					JSONObject dataObj = new JSONObject(bindgiftInfo);
					BindGiftSwitchInfo info = new BindGiftSwitchInfo();
					// optInt and optString give 0 and an empty string for a missing key, so absent
					// fields read as no gift instead of throwing.
					info.setBindEmailGift(dataObj.optInt("BindEmailResidual"));
					info.setBindTelGift(dataObj.optInt("BindPhoneResidual"));
					info.setGiftTip(dataObj.optString("Description"));
					// The current safe-flow purpose clears one gift: 4 zeroes the email gift, 3
					// zeroes the phone gift, and other values keep both.
					if (UserUtil.getSafeFlowInfo().getPurpose()==4) {
						info.setBindEmailGift(0);
					}
					if (UserUtil.getSafeFlowInfo().getPurpose()==3) {
						info.setBindTelGift(0);
					}
					onSuccess(info);
					return;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		onSuccess(null);
	}

}
