/*
 * Sends one request carrying the logged-in user's id, the channel key and a PID, then hands the
 * parsed result to the callback given to enablePrivilege. enablePrivilege stores the callback and
 * builds the header and form parameters. It then replaces any unfinished earlier request held in
 * task and starts a RequestTask that reports back through this object's TaskCallback2 methods.
 * onSuccess parses the JSON wrapper: a good reply goes to the callback, and any other reply only
 * shows a toast.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.callback.EnableprivilegeCallBack;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.model.response.PrivilegeSetResult;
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

// 执行vip设置
public class EnablePrivilegeTask extends ContextHolder implements TaskCallback2{

	/**
	 * Most recent request, kept so that a later enablePrivilege call can cancel it while it is
	 * still running.
	 */
	RequestTask task;

	/**
	 * Callback of the latest enablePrivilege call. Each call overwrites it, and onSuccess reads it
	 * when a reply arrives.
	 */
	EnableprivilegeCallBack privilegeCallback = null;


	public EnablePrivilegeTask(Context context) {
		super(context);
	}

	public void enablePrivilege(String pid,EnableprivilegeCallBack callback) {
		privilegeCallback = callback;
		List<NameValuePair> headers = new ArrayList<NameValuePair>();
		headers.add(new BasicNameValuePair("Logintype", "3"));

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Concatenating with "" turns the id into a string. If getLoginResult() returns null, this
		// line throws NullPointerException before any request starts.
		params.add(new BasicNameValuePair("UserID",""+UserUtil.getLoginResult().getUcuid()));
		params.add(new BasicNameValuePair("ChannelID", PayConstants.CHANNEL_KEY));
		params.add(new BasicNameValuePair("PID", pid));

		// cancel(true) may interrupt the running worker. The field is then cleared so that it
		// tracks just the new request.
		if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
			task.cancel(true);
			task = null;
		}

		// The "88" argument and the two false flags are passed to RequestTask unchanged, and this
		// object receives its callbacks.
		task = new RequestTask(headers, params, this, context, "88", false,false);
		// From Honeycomb on, AsyncTask runs serially by default, so the thread pool executor lets
		// this request run alongside other tasks. Older devices use RequestTask's own start().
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
			// obj must be the JSON text. Any other type throws ClassCastException, which the catch
			// turns into the generic toast.
			String jsonarray = (String) obj;
			UCResultWrapper<PrivilegeSetResult> mPrivilegeSetWrapper = new Gson().fromJson(jsonarray, new TypeToken<UCResultWrapper<PrivilegeSetResult>>(){}.getType());

			// Both conditions must hold. A reply with code 0 but success false, or with success
			// true and a nonzero code, falls to the toast branch.
			if (mPrivilegeSetWrapper.getErrorCode() == 0 && mPrivilegeSetWrapper.getSuccess()) {
				privilegeCallback.onSuccess(mPrivilegeSetWrapper.getData());
			} else {
				// The server's own message is shown when present. The callback is not called on
				// either toast path.
				if (!TextUtils.isEmpty(mPrivilegeSetWrapper.getErrorMessage())) {
					ToastUtil.showToast(mPrivilegeSetWrapper.getErrorMessage(), context);
				} else {
					ToastUtil.showToast("vip设置数据获取失败", context);
				}
			}
		} catch (Exception e) {
			// A null obj makes Gson return null, so the NullPointerException from the check above
			// also lands here, as does a null privilegeCallback.
			LogUtil.e(e.getMessage());
			ToastUtil.showToast("vip设置数据获取失败", context);
		}

	}

	@Override
	public void onfailure(Object obj) {
		
	}

}
