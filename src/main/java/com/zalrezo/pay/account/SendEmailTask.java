/*
 * Sends one of several email-related requests for the current user, choosing the request code and
 * parameters from a source type set beforehand. setSourceType must be called before sendEmail. The
 * field starts at -1, which matches no case, so sendEmail would then only log an error. Before
 * starting a new request, sendEmail cancels any unfinished earlier task. A reply with error code 0
 * and the success flag set notifies the registry's UCSendEmaillCallBack if one is registered;
 * every other outcome only shows a toast.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SendEmailTask extends ContextHolder implements TaskCallback2 {
	/**
	 * Kept so the next sendEmail can cancel it while it is unfinished.
	 */
	RequestTask task;
	/**
	 * Selects the case in sendEmail; only 0, 1, 2, 3, 5 and 6 start a request.
	 */
	private int sourceType = -1;

	public SendEmailTask(Context context) {
		super(context);
	}
	/**
	 * 设置请求类型
	 * @param sourceType
	 */
	public void setSourceType(int sourceType) {
		this.sourceType = sourceType;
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
		String strJson = (String) obj;
		try {
			Gson gson = new Gson();
			UCResultWrapper resultWrapper = gson.fromJson(strJson, UCResultWrapper.class);
			// Success needs both a zero error code and the success flag. With no registered
			// callback, a success produces no visible result.
			if (resultWrapper.getErrorCode() == 0&&resultWrapper.getSuccess()) {

				if (CallbackRegistry.getInstance().getUCSendEmaillCallBack()!=null) {
					CallbackRegistry.getInstance().getUCSendEmaillCallBack().Success();
				}
				
			} else {
				// The server's message is shown when present; otherwise the generic send-failure
				// string is used.
				if (TextUtils.isEmpty(resultWrapper.getErrorMessage())) {
					ToastUtil.showToast(
							ReflectResource.getInstance(context)
									.getString("beltato_request_send_email_failure"),
							context);
				} else {
					ToastUtil.showToast(resultWrapper.getErrorMessage(), context);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.showToast(
					ReflectResource.getInstance(context).getString(
							"beltato_request_send_email_failure"), context);
		}
	}

	@Override
	public void onCancle(Object obj) {
		ToastUtil.showToast(
				ReflectResource.getInstance(context).getString(
						"beltato_request_send_email_failure"), context);
	}

	@Override
	public void onfailure(Object obj) {
		ToastUtil.showToast(
				ReflectResource.getInstance(context).getString(
						"beltato_request_send_email_failure"), context);
	}

	/**
	 * 发送邮件的方法
	 * 
	 * @param email
	 */
	public void sendEmail(String email) {
		LogUtil.i("sendEmail>>>>");
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// An unfinished earlier request is cancelled with interruption before its replacement
		// starts. A finished one stays in the field until a case below overwrites it.
		if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
			task.cancel(true);
			task = null;
		}
		// 按请求类型选择参数和接口
		switch (sourceType) {
		// Cases 0 and 5 call email.trim(), so email must be non-null for them; the other cases
		// ignore the email argument.
		case 0:

			params.add(new BasicNameValuePair("Email", email.trim()));
			params.add(new BasicNameValuePair("Registertype", "3"));
			// Ucid comes from the login result, so cases 0, 1, 2, 3 and 6 need a logged-in user.
			// Case 5 sends only the email and the login type.
			params.add(new BasicNameValuePair("Ucid", UserUtil.getLoginResult()
					.getUcuid() + ""));
			task = new RequestTask(params, this, context, "32", true);
			task.executeTask();
			break;
		case 1:
			params.add(new BasicNameValuePair("Registertype", "3"));
			params.add(new BasicNameValuePair("Ucid", UserUtil.getLoginResult()
					.getUcuid() + ""));
			task = new RequestTask(params, this, context, "47", true);
			task.executeTask();
			break;
		case 2:

			// Cases 2, 3 and 6 send the same parameters and differ only in request code: "45",
			// "35" and "120".
			params.add(new BasicNameValuePair("Logintype", "3"));
			params.add(new BasicNameValuePair("Ucid", UserUtil.getLoginResult()
					.getUcuid() + ""));
			task = new RequestTask(params, this, context, "45", true);
			task.executeTask();
			break;
		case 3:
			params.add(new BasicNameValuePair("Logintype", "3"));
			params.add(new BasicNameValuePair("Ucid", UserUtil.getLoginResult()
					.getUcuid() + ""));
			task = new RequestTask(params, this, context, "35", true);
			task.executeTask();
			break;
		case 5:
			params.add(new BasicNameValuePair("Logintype", "3"));
			params.add(new BasicNameValuePair("Email", email.trim()));
			task = new RequestTask(params, this, context, "37", true);
			task.executeTask();
			break;
		case 6:
			params.add(new BasicNameValuePair("Logintype", "3"));
			params.add(new BasicNameValuePair("Ucid", UserUtil.getLoginResult()
					.getUcuid() + ""));
			task = new RequestTask(params, this, context, "120", true);
			task.executeTask();
			break;
		default:
			// Reached for -1 or an unsupported value such as 4. No request is made, and no
			// callback or toast follows.
			Log.e("UCSendEmaillControl", "未设置from参数");
			break;
		}
	}

}
