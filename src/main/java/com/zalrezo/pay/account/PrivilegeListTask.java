/*
 * Requests one page of privileges of a given type for the logged-in user and passes the list to
 * the callback given to getPrivilegeList2. The method sends the type id, page size and page number
 * as strings through a RequestTask, which calls back into this object. onSuccess unpacks the JSON
 * wrapper and forwards only its privilege list. Error replies, parse errors and onfailure show
 * toasts without calling the callback.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.callback.UCGetPrivilegeListCallBack;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.model.response.VipPrivilegeListResult;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltato.supersdk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// vip特权列表
public class PrivilegeListTask extends ContextHolder implements TaskCallback2 {
	/**
	 * Overwritten on each getPrivilegeList2 call. With overlapping calls, every reply goes to
	 * whichever callback was stored last.
	 */
	UCGetPrivilegeListCallBack listCallback;

	public PrivilegeListTask(Context context) {
		super(context);
	}

	public void getPrivilegeList2(String typeId, String pageSize, String currentPage, UCGetPrivilegeListCallBack callback) {
	    listCallback = callback;

		List<NameValuePair> headers = new ArrayList<NameValuePair>();
		headers.add(new BasicNameValuePair("Logintype", "3"));

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("UserID", "" + UserUtil.getLoginResult().getUcuid()));
		params.add(new BasicNameValuePair("ChannelID", PayConstants.CHANNEL_KEY));
		// Type id and paging values are forwarded exactly as given; no range or format check is
		// done here.
		params.add(new BasicNameValuePair("PTypeID", typeId));
		params.add(new BasicNameValuePair("PageSize", pageSize));
		params.add(new BasicNameValuePair("CurrentPage", currentPage));

		// The request is a local variable, so a new call does not cancel an earlier one still in
		// flight.
		RequestTask task = new RequestTask(headers, params, this, context, "83", false, false);

		// From Honeycomb on, this runs the request on the shared thread pool instead of
		// AsyncTask's serial default. Older devices use RequestTask's start().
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
			// A non-String obj throws ClassCastException here and ends in the catch below.
			String jsonarray = (String) obj;
			UCResultWrapper<VipPrivilegeListResult> privilegeListWrapper = new Gson().fromJson(jsonarray, new TypeToken<UCResultWrapper<VipPrivilegeListResult>>(){}.getType());

			if (privilegeListWrapper.getErrorCode() == 0 && privilegeListWrapper.getSuccess()) {
				// If getData() is null, getPrivilegeList() throws and the catch shows its toast.
				// The callback receives only the inner list, not the wrapper.
				listCallback.onRequestSuccess(privilegeListWrapper.getData().getPrivilegeList());
			} else {
				if (!TextUtils.isEmpty(privilegeListWrapper.getErrorMessage())) {
					ToastUtil.showToast(privilegeListWrapper.getErrorMessage(), context);
				} else {
					// The three failure texts differ slightly: one "!" here, "!!" in the catch and
					// none in onfailure. This tells the server-error, exception and transport
					// paths apart.
					ToastUtil.showToast("数据获取失败!", context);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.showToast("数据获取失败!!", context);
		}
	}

	@Override
	public void onfailure(Object obj) {
		// Shows a toast only; listCallback is not told of the failure.
		ToastUtil.showToast("数据获取失败", context);
	}
}
