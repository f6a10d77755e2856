/*
 * Fetches one page of the user's VIP settings data and reports the outcome to the callback held by
 * CallbackRegistry, not to one passed in. getPrivilegeSettings sends the user id, channel key,
 * page size and page number through a RequestTask that calls back into this object. Each path in
 * onSuccess and onfailure reaches the registry callback. Success passes the parsed data, while
 * server errors, parse errors and transport failures each show a toast and then call
 * onRequestFailed.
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
import com.zalrezo.pay.model.response.PrivilegeListSetResult;
import com.zalrezo.pay.model.response.UCResultWrapper;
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

public class PrivilegeSettingsTask extends ContextHolder implements TaskCallback2 {

	public PrivilegeSettingsTask(Context context) {
		super(context);
	}

	/**
	 * There is no callback parameter. The registry's VIP-set callback must be registered before
	 * the reply arrives, because every result path calls it directly.
	 */
	public void getPrivilegeSettings(String pageSize, String currentPage) {

		List<NameValuePair> headers = new ArrayList<NameValuePair>();
		headers.add(new BasicNameValuePair("Logintype", "3"));

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("UserID", "" + UserUtil.getLoginResult().getUcuid()));
		params.add(new BasicNameValuePair("ChannelID", PayConstants.CHANNEL_KEY));
		params.add(new BasicNameValuePair("PageSize", pageSize));
		params.add(new BasicNameValuePair("CurrentPage", currentPage));

		// Each call starts an independent request with the "84" argument. No earlier request is
		// tracked or cancelled.
		RequestTask task = new RequestTask(headers, params, this, context, "84", false, false);

		// From Honeycomb on, this runs on the shared thread pool rather than AsyncTask's serial
		// default. Otherwise it falls back to RequestTask's start().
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
			// A non-String or null obj causes an exception here or at the check below, and the
			// catch then reports failure.
			String jsonarray = (String) obj;
			UCResultWrapper<PrivilegeListSetResult> mPrivilegeSetWrapper = new Gson().fromJson(jsonarray, new TypeToken<UCResultWrapper<PrivilegeListSetResult>>(){}.getType());

			if (mPrivilegeSetWrapper.getErrorCode() == 0 && mPrivilegeSetWrapper.getSuccess()) {
				// The callback receives the whole parsed data object, not a list pulled out of it.
				CallbackRegistry.getInstance().getVipSetDataCallBack().onRequestSuccess(mPrivilegeSetWrapper.getData());
			} else {
				if (!TextUtils.isEmpty(mPrivilegeSetWrapper.getErrorMessage())) {
					ToastUtil.showToast(mPrivilegeSetWrapper.getErrorMessage(), context);
				} else {
					ToastUtil.showToast("vip设置数据获取失败", context);
				}
				// This runs after either toast, so the registered listener learns of the failure
				// whether or not the server sent a message.
				CallbackRegistry.getInstance().getVipSetDataCallBack().onRequestFailed();
			}
		} catch (Exception e) {
			// If onRequestSuccess itself throws, control also lands here, so the listener may get
			// onRequestFailed after a success call.
			LogUtil.e(e.getMessage());
			ToastUtil.showToast("vip设置数据获取失败", context);
			CallbackRegistry.getInstance().getVipSetDataCallBack().onRequestFailed();
		}
	}

	@Override
	public void onfailure(Object obj) {
		// A transport failure gets the same toast text as a parse failure, followed by the failure
		// callback.
		ToastUtil.showToast("vip设置数据获取失败", context);
		CallbackRegistry.getInstance().getVipSetDataCallBack().onRequestFailed();
	}
}
