/*
 * Sends one of two account-check requests for the logged-in user and reports the outcome through
 * the email-change callback held in CallbackRegistry. A caller sets the request type and then
 * calls startRequest. startRequest builds the Logintype and Ucid parameters, picks the request
 * code from the type and hands a RequestTask this object as its TaskCallback2. The response string
 * is parsed with Gson into UCResultWrapper, and success needs both a zero error code and a true
 * success flag. A rejected reply, a parse error, a transport failure or a cancellation each call
 * Failure when a callback is registered.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.util.UserUtil;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class EmailBindRequest extends ContextHolder implements TaskCallback2 {
	/**
	 * Starts at -1 and chooses the request code in startRequest: 6 maps to "121" and 4 maps to
	 * "46". Callers set one of these two values first, since no other value creates a task here.
	 */
	private int requestType = -1;
	RequestTask task = null;
	public EmailBindRequest(Context context) {
		super(context);
	}

	public void setRequestType(int requsetType){
		this.requestType = requsetType;
	}

	@Override
	public void onCancle(Object data) {
		if (CallbackRegistry.getInstance().getCheckEmailChangeTelValidCallBack() != null) {
			CallbackRegistry.getInstance().getCheckEmailChangeTelValidCallBack().Failure();
		}
	}

	@Override
	public void onSuccess(Object data) {
		String result = (String) data;
		UCResultWrapper uc;
		try {
			Gson gson = new Gson();
			uc = gson.fromJson(result, UCResultWrapper.class);

			if ((uc.getErrorCode() == 0) && uc.getSuccess()) {
				if (CallbackRegistry.getInstance().getCheckEmailChangeTelValidCallBack() != null) {
					CallbackRegistry.getInstance().getCheckEmailChangeTelValidCallBack().Success();
				}
			} else {
				if (CallbackRegistry.getInstance().getCheckEmailChangeTelValidCallBack() != null) {
					CallbackRegistry.getInstance().getCheckEmailChangeTelValidCallBack().Failure();
				}
				// Falls back to a localized resource string when the server gives no message, so a
				// rejected request still produces a visible toast.
				if (TextUtils.isEmpty(uc.getErrorMessage()))
					ToastUtil.showToast(
							ReflectResource
									.getInstance(context)
									.getString("beltato_request_send_email_failure"), context);
				else
					ToastUtil.showToast(uc.getErrorMessage(), context);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (CallbackRegistry.getInstance().getCheckEmailChangeTelValidCallBack() != null) {
				CallbackRegistry.getInstance().getCheckEmailChangeTelValidCallBack().Failure();
			}
			// Fixed message saying the email validity check failed, shown when the reply cannot be
			// parsed or read.
			ToastUtil.showToast("邮箱有效性验证失败", context);
		}

	}

	@Override
	public void onfailure(Object ex) {
		if (CallbackRegistry.getInstance().getCheckEmailChangeTelValidCallBack() != null) {
			CallbackRegistry.getInstance().getCheckEmailChangeTelValidCallBack().Failure();
		}
	}

	@Override
	public Object doInBackground() throws BaseException {
		return null;
	}

	@Override
	public void onPreExecute() {

	}

	public void startRequest() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Cancels an earlier request that is still pending or running, so a repeated call leaves
		// only the newest task attached to this object.
		if(null != task && task.getStatus() != AsyncTask.Status.FINISHED) {
			task.cancel(true);
			task = null;
		}
		params.add(new BasicNameValuePair("Logintype", "3"));
		params.add(new BasicNameValuePair("Ucid", ""+ UserUtil.getLoginResult().getUcuid()));
		if(requestType == 6){
			task = new RequestTask(params, this, context,
					"121", true);
		}else if(requestType == 4){
			task = new RequestTask(params, this, context,
					"46", true);
		}
		task.executeTask();
	}
}
