/*
 * Requests the logged-in user's growth page address and opens it with
 * DialogManager.showAdvertWebDialog, passing 成长体系 as the third argument. getUserGrowth sends the
 * user id and channel key through a RequestTask that calls back into this object. onSuccess parses
 * first and checks afterwards, so each bad case gets its own toast: unparseable text, a missing
 * url, a server message or a generic failure. onfailure shows a network-failure toast.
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
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.model.response.VipUserGrowthResult;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltato.supersdk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// 成长体系
public class UserGrowthTask extends ContextHolder implements TaskCallback2 {
	public UserGrowthTask(Context context) {
		super(context);
	}

	public void getUserGrowth() {
		List<NameValuePair> headers = new ArrayList<NameValuePair>();
		headers.add(new BasicNameValuePair("Logintype", "3"));

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("UserID", ""+UserUtil.getLoginResult().getUcuid()));
		params.add(new BasicNameValuePair("ChannelID", PayConstants.CHANNEL_KEY));

		// Request argument "81"; each call opens its own request, and an earlier one is not
		// cancelled.
		RequestTask task = new RequestTask(headers, params, this, context, "81", false, false);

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
		// Malformed JSON or a non-String result is caught and reported with the generic toast.
		UCResultWrapper<VipUserGrowthResult> result;
		try {
			String jsonarray = (String) obj;
			// 验证请求响应结果
			result = new Gson().fromJson(
					jsonarray, new TypeToken<UCResultWrapper<VipUserGrowthResult>>() {
					}.getType());
		} catch (RuntimeException e) {
			ToastUtil.showToast("数据获取失败", context);
			// The early return keeps the checks below from running with result unassigned.
			return;
		}

		// result can be null when obj is null, because Gson returns null for null input, so each
		// branch tests it first. Success is checked before the message branch, so a message on a
		// successful reply is ignored.
		if (result != null && result.getSuccess() && result.getErrorCode() == 0) {
			// A successful reply with no data or an empty url still counts as a failure and gets a
			// toast naming the missing url.
			if (result.getData() == null || TextUtils.isEmpty(result.getData().getUrl())) {
				ToastUtil.showToast("数据获取失败 (Server url = null)", context);
			} else {
				DialogManager.getInstance().showAdvertWebDialog(context, result.getData().getUrl(), "成长体系");
			}
		} else if (result != null && !TextUtils.isEmpty(result.getErrorMessage())) {
			ToastUtil.showToast(result.getErrorMessage(), context);
		} else {
			ToastUtil.showToast("数据获取失败", context);
		}
	}

	@Override
	public void onfailure(Object obj) {
		// The network wording sets this transport failure apart from the parse and server-error
		// toasts in onSuccess.
		ToastUtil.showToast("网络访问失败", context);
	}
}
