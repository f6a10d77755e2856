/*
 * Fetches the VIP privilege types for the logged-in user and reports them to the privilege-type
 * callback registered in CallbackRegistry. getPrivilegeTypes sends only the user id and the
 * channel key through a RequestTask that calls back into this object. onSuccess parses the JSON
 * wrapper and routes success, server errors and exceptions to that callback in different ways.
 * Each use of the registered callback is guarded by a null check, so results are dropped silently
 * when none is registered.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.model.response.VipPrivilegeTypeResult;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltato.supersdk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// vip特权
public class PrivilegeTypeTask extends ContextHolder implements TaskCallback2 {

	public PrivilegeTypeTask(Context context) {
		super(context);
	}

	/**
	 * Takes no arguments and no callback. The result reaches whatever privilege-type callback
	 * CallbackRegistry holds when the reply is handled.
	 */
	public void getPrivilegeTypes() {

		List<NameValuePair> headers = new ArrayList<NameValuePair>();
		headers.add(new BasicNameValuePair("Logintype", "3"));

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("UserID", "" + UserUtil.getLoginResult().getUcuid()));
		params.add(new BasicNameValuePair("ChannelID", PayConstants.CHANNEL_KEY));

		// Request argument "82"; the request is not stored, so repeated calls run side by side.
		RequestTask task = new RequestTask(headers, params, this, context, "82", false, false);

		// From Honeycomb on, this uses the shared thread pool instead of AsyncTask's serial
		// default. Older devices use RequestTask's start().
		if (Utils.hasHoneycomb()) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			task.start();
		}
	}

	@Override
	public void onPreExecute() {
		
	}

	@Override
	public void onCancle(Object obj) {
		
	}

	@Override
	public Object doInBackground() throws BaseException {
		return null;
	}

	@Override
	public void onSuccess(Object obj) {
		try {
			String jsonarray = (String) obj;
			UCResultWrapper<VipPrivilegeTypeResult> privilegeTypeWrapper = new Gson().fromJson(jsonarray, new TypeToken<UCResultWrapper<VipPrivilegeTypeResult>>(){}.getType());

			// Both errorCode 0 and success true are required before data is delivered.
			if (privilegeTypeWrapper.getErrorCode() == 0 && privilegeTypeWrapper.getSuccess()) {
				if (CallbackRegistry.getInstance().getPrivilegeTypeInfoCallBack() != null) {
					CallbackRegistry.getInstance().getPrivilegeTypeInfoCallBack().onRequestSuccess(privilegeTypeWrapper.getData());
				}

				// Success is delivered before logging. If getData() is null, toString() throws,
				// and the catch then calls onRequestFailure after onRequestSuccess has already
				// run.
				LogUtil.d(privilegeTypeWrapper.getData().toString());
			} else {
				// When the server sends a message, it is only shown as a toast and the callback is
				// not told. With no message, the callback's onRequestFailure runs and no toast
				// appears.
				if (!TextUtils.isEmpty(privilegeTypeWrapper.getErrorMessage())) {
					ToastUtil.showToast(privilegeTypeWrapper.getErrorMessage(), context);
				} else {
					if (CallbackRegistry.getInstance().getPrivilegeTypeInfoCallBack() != null) {
						CallbackRegistry.getInstance().getPrivilegeTypeInfoCallBack().onRequestFailure();
					}
				}
			}
		} catch (Exception e) {
			// Cast and parse errors, including a null obj, are logged and reported to the callback
			// without a toast.
			LogUtil.e(e.getMessage());
			if (CallbackRegistry.getInstance().getPrivilegeTypeInfoCallBack() != null) {
				CallbackRegistry.getInstance().getPrivilegeTypeInfoCallBack().onRequestFailure();
			}
		}
	}

	@Override
	public void onfailure(Object obj) {
		// Unlike the parse-error path, a transport failure both shows a toast and notifies the
		// callback.
		ToastUtil.showToast("数据获取失败", context);
		if (CallbackRegistry.getInstance().getPrivilegeTypeInfoCallBack() != null) {
			CallbackRegistry.getInstance().getPrivilegeTypeInfoCallBack().onRequestFailure();
		}
	}
}
