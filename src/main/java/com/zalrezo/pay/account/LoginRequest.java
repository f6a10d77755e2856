/*
 * Checks a user's current password by performing a login request with it, and reports the outcome
 * to the UCPasswordCheckCallBack in CallbackRegistry. login first validates the inputs locally,
 * showing a toast and stopping on the first problem. It then starts a RequestTask with request
 * code "52" and this object as callback. onSuccess parses the reply into a UCResultWrapper of
 * UCLoginResult and calls onCheckSuccess, or calls onCheckFailed with the server message. Parse
 * errors, transport failures and cancellation report onCheckFailed with an empty message.
 */
package com.zalrezo.pay.account;

import android.content.Context;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.model.response.UCLoginResult;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 修改密码中检测用户当前密码的请求类
 * 
 */
public class LoginRequest extends ContextHolder implements TaskCallback2 {
	public LoginRequest(Context context) {
		super(context);
	}
	/**
	 * 登录 来验证账户密码是否正确。
	 */
	public void login(String userName,String password) {
		try {
			// Checks run in order: empty name, empty password, then password validity. Only the
			// first failing check's toast is shown, and no request is sent.
			if (userName.equals("")) {
				ToastUtil.showToast(ReflectResource.getInstance(this.context)
										.getString("beltato_msg_account_is_null"),this.context);
				return;
			}
			if (password.equals("")) {
				ToastUtil.showToast(ReflectResource.getInstance(this.context)
										.getString("beltato_msg_password_is_null"),this.context);
				return;
			}
			// 密码长度校验
			if (!CheckUtil.checkpwdValid(password.toString())) {
				ToastUtil.showToast(ReflectResource.getInstance(this.context)
										.getString("beltato_msg_password_error"),this.context);
				return;
			}
			// 验证后开始登陆
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("Username", userName));
			params.add(new BasicNameValuePair("Password", password));
			params.add(new BasicNameValuePair("Logintype", "3"));
			RequestTask task = new RequestTask(params, this, context, "52", true);
			task.start();
		} catch (Exception e) {
			// Any exception while validating or starting the request, such as from a null
			// argument, is only printed and no callback fires.
			e.printStackTrace();
		}

	}

	/**
	 * 请求取消
	 */
	@Override
	public void onCancle(Object ex) {
		if (CallbackRegistry.getInstance().getUCPasswordCheckCallBack() != null) {
			CallbackRegistry.getInstance().getUCPasswordCheckCallBack().onCheckFailed("");
		}

	}
	/**
	 * 用户账户检测完成处理
	 */
	@Override
	public void onSuccess(Object obj) {
		String data = (String) obj;
		UCResultWrapper uc;
		Gson gson = new Gson();
		try {
			uc = gson.fromJson(data, new TypeToken<UCResultWrapper<UCLoginResult>>(){}.getType());
		} catch (RuntimeException e) {
			// A malformed reply is routed to onfailure, so it reaches the callback as a failure
			// with an empty message instead of propagating.
			onfailure(e);
			return;
		}

		if (CallbackRegistry.getInstance().getUCPasswordCheckCallBack() != null) {
			// Compares the success flag by its lower-cased text, so only a value that prints as
			// true counts as success.
			if ("true".equals(uc.getSuccess().toString().toLowerCase())) {
				CallbackRegistry.getInstance().getUCPasswordCheckCallBack().onCheckSuccess();
			}else {
				CallbackRegistry.getInstance().getUCPasswordCheckCallBack().onCheckFailed(uc.getErrorMessage());
			}

		}

	}

	@Override
	public void onfailure(Object ex) {
		if (CallbackRegistry.getInstance().getUCPasswordCheckCallBack() != null) {
			// The exception is logged only when a callback is registered.
			LogUtil.e(ex.toString());
			CallbackRegistry.getInstance().getUCPasswordCheckCallBack().onCheckFailed("");
		}

	}

	@Override
	public Object doInBackground() throws BaseException {
		return null;
	}
	@Override
	public void onPreExecute() {

	}

}
