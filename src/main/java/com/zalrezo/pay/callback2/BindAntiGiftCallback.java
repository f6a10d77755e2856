/*
 * Turns the response to a bind-anti-gift request into a BindAntiSwitchInfo for subclasses. Only a
 * wrapper that passes the code check and the signature check and has code 1 is DES-decoded and
 * parsed with Gson. Every other path, onFailure included, ends in onSuccess with null, so
 * subclasses must handle a null info.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.BindAntiSwitchInfo;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.UserUtil;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.DesUtil;

public abstract class BindAntiGiftCallback extends BaseHttpCallback{
	private Context context = null;

	public BindAntiGiftCallback(Context context) {
		super(context,"bindantigift");
		this.context = context;
	}

	public abstract void onSuccess(BindAntiSwitchInfo info);
	
	@Override
	public void onSuccess(ResultWrapper result) {
		
		try {
			if (!CheckUtil.checkCode(result, this.context)) {
				onFailure(result);
				return;
			}
			if (HttpToolkit.checkSign(result, context)) {
				if (result.getCode() == 1) {
					String BindInfo = DesUtil.decode(result.getData() + "");
					Gson gson = new Gson();
					BindAntiSwitchInfo info = gson.fromJson(BindInfo, BindAntiSwitchInfo.class);
					// The gift flag survives only when the login result's anti-addiction value is
					// 1 and no ID card is stored; otherwise it is forced to 0.
					if (UserUtil.getLoginResult().getAntiaddiction() != 1 || !TextUtils.isEmpty(UserUtil.getLoginResult().getIdcard())) {
						info.setBindAntiGift(0);
					}
					onSuccess(info);
					return;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is reached after a failed signature check, a non-1 code or an exception; a failed
		// checkCode reports through onFailure before returning.
		onSuccess((BindAntiSwitchInfo)null);
	}
	
	/**
	 * The cast selects the info overload; a bare null would be ambiguous between the two onSuccess
	 * methods.
	 */
	@Override
	public void onFailure(Object error) {
		onSuccess((BindAntiSwitchInfo)null);
	}

}
