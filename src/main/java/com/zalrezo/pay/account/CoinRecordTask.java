/*
 * Fetches one page of the logged-in user's coin records for a time range and hands the parsed data
 * to a page callback. requestCoinRecords stores the callback, builds a header list and a parameter
 * list, and starts a RequestTask with this object as its TaskCallback2. The reply comes back
 * through onSuccess, onCancle or onfailure. Each of those ends in one call to the stored callback:
 * onSuccess when the reply parses with the success flag set and error code 0, onFailure in every
 * other case.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.os.AsyncTask;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.dialog.PayRecordPage;
import com.zalrezo.pay.model.response.KPCoinRecordBean;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CoinRecordTask extends ContextHolder implements TaskCallback2 {
	private PayRecordPage.PayRecordCallback callback;

	public CoinRecordTask(Context context) {
		super(context);
	}

	/**
	 * Must be called after login, since UserID comes from UserUtil.getLoginResult(). Each call
	 * replaces the stored callback, so a reply to an earlier request is delivered to the newest
	 * callback.
	 */
	public void requestCoinRecords(String beginTime, String EndTime, String pageIndex, String pageSize, PayRecordPage.PayRecordCallback callback) {
		this.callback = callback;
		List<NameValuePair> uheads = new ArrayList<NameValuePair>();
		uheads.add(new BasicNameValuePair("Logintype", "3"));
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("UserID", "" + UserUtil.getLoginResult().getUcuid()));
		params.add(new BasicNameValuePair("BusSysTag", "3"));
		params.add(new BasicNameValuePair("GameID", ""));
		params.add(new BasicNameValuePair("BeginTime", beginTime));//开始时间
		params.add(new BasicNameValuePair("EndTime", EndTime));//结束时间
		params.add(new BasicNameValuePair("CurrentPage", pageIndex));//当前页
		params.add(new BasicNameValuePair("PageSize", pageSize));//每页多少条
		RequestTask task = new RequestTask(uheads, params, this, context, "101", false,false);
		// On Honeycomb and later the task runs on the shared AsyncTask thread pool, so it can run
		// alongside other tasks; older versions use the task's own start().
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
	public Object doInBackground() throws BaseException {
		return null;
	}

	@Override
	public void onSuccess(Object obj) {
		String json = (String) obj;
		try {
			UCResultWrapper<KPCoinRecordBean> unusedResult = new Gson().fromJson(json, new TypeToken<UCResultWrapper<KPCoinRecordBean>>() {
			}.getType());
			Gson gson = new Gson();
			UCResultWrapper<KPCoinRecordBean> result =gson.fromJson(json, new TypeToken<UCResultWrapper<KPCoinRecordBean>>() {
			}.getType());
			// Both conditions must hold, so success true with error code 5 still reports failure.
			// An empty body makes Gson return null, and the resulting exception lands in the catch
			// below.
			if(result.getSuccess() && result.getErrorCode()==0){
				callback.onSuccess(result.getData());
			}else{
				callback.onFailure();
			}
		} catch (Exception e) {
			// Exceptions from parsing or from a null result are logged and reported to the
			// callback as a failure.
			LogUtil.e(e.getMessage());
			callback.onFailure();
			e.printStackTrace();
		}

	}

	@Override
	public void onCancle(Object obj) {
		// Cancellation and transport failure are treated alike: each calls onFailure with no
		// details.
		callback.onFailure();
	}

	@Override
	public void onfailure(Object obj) {
		callback.onFailure();
	}

}
