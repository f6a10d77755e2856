/*
 * Submits a password reset for the logged-in user, identified by phone number and verification
 * code, and reports the result to the ModifyPwdCallBack in CallbackRegistry. resetPassword posts
 * Tel, Checkcode, Ucid, Newpassword and Logintype through a RequestTask with request code "34",
 * with this object as callback. A reply counts as success only with error code 0 and a true
 * success flag. Any other outcome, including cancellation and transport failure, calls Failuer
 * when the callback is registered.
 */
package com.zalrezo.pay.account;

import android.content.Context;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.util.UserUtil;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ResetPasswordRequest extends ContextHolder implements TaskCallback2 {
	
	public ResetPasswordRequest(Context context) {
		super(context);
	}

	/**
	 * 重置密码
	 *
	 * @param pwd 新密码
	 * @param checkcode 验证码
	 * @param tel 手机号
	 */
	public void resetPassword(String pwd, String checkcode,String tel) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(new BasicNameValuePair("Tel", tel));
		params.add(new BasicNameValuePair("Checkcode", checkcode));
		// The user id comes from the stored login result and becomes a string by concatenation
		// with an empty string.
		params.add(new BasicNameValuePair("Ucid", ""
				+ UserUtil.getLoginResult().getUcuid()));
		params.add(new BasicNameValuePair("Newpassword", pwd));
		params.add(new BasicNameValuePair("Logintype", "3"));

		RequestTask task = new RequestTask(params, this, context,
				"34", true);
		task.start();

	}

	@Override
	public void onCancle(Object ex) {
		if (CallbackRegistry.getInstance().getModifyPwdCallBack() != null) {
			CallbackRegistry.getInstance().getModifyPwdCallBack().Failuer();
		}
	}

	@Override
	public void onSuccess(Object result) {
		String resultStr = (String) result;
		UCResultWrapper uc;
		try {
			Gson gson = new Gson();
			uc = gson.fromJson(resultStr, UCResultWrapper.class);
			if ((uc.getErrorCode() == 0) && uc.getSuccess()) {
				//success call back
				if (CallbackRegistry.getInstance().getModifyPwdCallBack() != null) {
					CallbackRegistry.getInstance().getModifyPwdCallBack().Success();
				}
			} else {
				//failure call back
				if (CallbackRegistry.getInstance().getModifyPwdCallBack() != null) {
					CallbackRegistry.getInstance().getModifyPwdCallBack().Failuer();
				}
				// Shows the server's error message as given, with no fallback text when it is
				// empty.
				ToastUtil.showToast(uc.getErrorMessage(), context);
			}
		} catch (Exception e) {
			//failure call back
			if (CallbackRegistry.getInstance().getModifyPwdCallBack() != null) {
				// A parse or read error reports failure but, unlike a rejected reply, shows no
				// toast.
				CallbackRegistry.getInstance().getModifyPwdCallBack().Failuer();
			}
			e.printStackTrace();
		}
	}

	@Override
	public void onfailure(Object ex) {
		if (CallbackRegistry.getInstance().getModifyPwdCallBack() != null) {
			CallbackRegistry.getInstance().getModifyPwdCallBack().Failuer();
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
