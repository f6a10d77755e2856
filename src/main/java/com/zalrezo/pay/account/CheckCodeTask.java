/*
 * Sends a phone number and verification code to the server for checking, then acts on the answer
 * according to bizType. requestCheck stores both values and starts the RequestTask; for bizType 12
 * it also shows a waiting dialog, which the success, failure and cancel callbacks close again.
 * When the check passes, bizType 12 opens the change-password dialog with the stored mobile and
 * code. bizType 2 reports success or failure to the check-phone callback held in the registry.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CheckCodeTask extends ContextHolder implements TaskCallback2 {

	/**
	 * Kept from requestCheck so that onSuccess can pass the mobile and code on to the
	 * change-password dialog.
	 */
	private String mobile;
	private String code;
	/**
	 * Stays -1 until setBizType is called, and only 12 and 2 have branches below.
	 */
	private int bizType = -1;

	public CheckCodeTask(Context context) {
		super(context);
	}

	@Override
	public void onPreExecute() {

	}

	public void setBizType(int bizType) {
		this.bizType = bizType;
	}

	@Override
	public void onCancle(Object result) {
		if (bizType == 12) {
			DialogManager.getInstance().closeProgressDialog();
		}
	}

	@Override
	public void onSuccess(Object result) {
		if (bizType == 12) {
			DialogManager.getInstance().closeProgressDialog();
		}
		String resultString = (String) result;
		try {
			final Gson gson = new Gson();
			// The reply is parsed as the raw UCResultWrapper type, since only the flags and the
			// message are read here.
			UCResultWrapper ucResultWrapper = gson
					.fromJson(resultString, UCResultWrapper.class);

			// errorCode is read first, so a null errorCode throws before getSuccess is checked and
			// lands in the catch block.
			if (ucResultWrapper.getErrorCode().intValue() == 0
					&& ucResultWrapper.getSuccess()) {
				// 手机验证成功 去重置密码
				if (bizType == 12) {
					DialogManager.getInstance().showChangePasswdDialog(context,
							mobile, code, "CheckTelDialog");
				} else if (bizType == 2) {
					if (CallbackRegistry.getInstance().getCheckPhoneNumCallBack() != null) {
						CallbackRegistry.getInstance()
								.getCheckPhoneNumCallBack().checkSuccess();
					}
				}
			} else {
				if (bizType == 2) {
					if (CallbackRegistry.getInstance().getCheckPhoneNumCallBack() != null) {
						CallbackRegistry.getInstance()
								.getCheckPhoneNumCallBack().checkFailure();
					}
				}
				// The server message is shown when present, and an empty one falls back to a
				// localised string from the resource loader.
				if (TextUtils.isEmpty(ucResultWrapper.getErrorMessage())) {
					ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_checkcode_err"), context);
				} else {
					ToastUtil.showToast(ucResultWrapper.getErrorMessage(),
							context);
				}
			}
		} catch (Exception e) {
			// Any exception while parsing or routing gives bizType 2 callers a failure and shows
			// the SDK-side error string rather than a server message.
			if (bizType == 2) {
				if (CallbackRegistry.getInstance().getCheckPhoneNumCallBack() != null) {
					CallbackRegistry.getInstance()
							.getCheckPhoneNumCallBack().checkFailure();
				}
			}
			ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_checkcode_err_sdk"), context);
			e.printStackTrace();
		}
	}

	@Override
	public void onfailure(Object result) {
		if (bizType == 12) {
			DialogManager.getInstance().closeProgressDialog();
		}
		if (bizType == 2) {
			if (CallbackRegistry.getInstance().getCheckPhoneNumCallBack() != null) {
				CallbackRegistry.getInstance().getCheckPhoneNumCallBack()
						.checkFailure();
			}
		}
		ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_checkcode_err_sdk"), context);
	}

	@Override
	public Object doInBackground() throws BaseException {
		return null;
	}

	public void requestCheck(String mobile, String code) {
		this.mobile = mobile;
		this.code = code;
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(new BasicNameValuePair("Mobile", mobile));
		params.add(new BasicNameValuePair("Code", code));
		params.add(new BasicNameValuePair("Logintype", "3"));

		new RequestTask(params, this, context, "44",
				true).start();
		// The waiting dialog opens after start() returns, and the close calls in the callbacks are
		// guarded by the same bizType 12 check.
		if (bizType == 12) {
			DialogManager.getInstance()
					.showProgressDialog(ReflectResource.getInstance(context).getString("beltato_checkcode_waiting"), context);
		}
	}

}
