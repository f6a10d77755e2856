/*
 * Sends a find-account email request for an address and shows the outcome in whichever
 * find-account dialog is open. sendFindAccountEmail posts Email and Logintype as request "39",
 * with this object as the callback. On every outcome, the email dialog is updated if
 * findAccountToEmailDialogIsShow is true; otherwise the success dialog is refreshed. Only a reply
 * with error code 0 and the success flag set passes true to that dialog. Server errors, parse
 * exceptions and transport failures also show a toast, while cancellation updates the dialog
 * silently.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FindAccountEmailTask extends ContextHolder implements TaskCallback2 {

	public FindAccountEmailTask(Context context) {
		super(context);
	}
	/**
	 * 发送找回账号邮件
	 * @param email 本次找回账号填写的邮箱
	 */
	public void sendFindAccountEmail(String email) {
		// The address is sent exactly as passed in; no trimming or checking happens here.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("Email", email));
		params.add(new BasicNameValuePair("Logintype", "3"));
		// This task is always started with start(), whatever the Android version.
		RequestTask task = new RequestTask(params, this, context, "39", true);
		task.start();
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
			UCResultWrapper wrapper = gson.fromJson(strJson, UCResultWrapper.class);
			// Either a nonzero error code or a false success flag counts as failure, and the
			// dialog below receives false.
			if (wrapper.getErrorCode() != 0||!wrapper.getSuccess()) {
				if (DialogManager.getInstance().findAccountToEmailDialogIsShow()) {
					DialogManager.getInstance().updataFindAccountToEmailDialog(false);
				}else {
					DialogManager.getInstance().refreshFindAccountSuccessDialog(false);
				}
				// The server's message is shown when present; the generic send-error resource
				// string is used when it is null or empty.
				if (TextUtils.isEmpty(wrapper.getErrorMessage())) {
					ToastUtil.showToast(ReflectResource.getInstance(context).getString(
							"beltato_send_email_err"), context);
				} else {
					ToastUtil.showToast(wrapper.getErrorMessage(), context);
				}
			} else {
				if (DialogManager.getInstance().findAccountToEmailDialogIsShow()) {
					DialogManager.getInstance().updataFindAccountToEmailDialog(true);
				}else {
					DialogManager.getInstance().refreshFindAccountSuccessDialog(true);
				}
			}
		} catch (Exception e) {
			// A local exception also marks the dialog as failed, but its toast uses the _sdk
			// resource string rather than the server-error one.
			if (DialogManager.getInstance().findAccountToEmailDialogIsShow()) {
				DialogManager.getInstance().updataFindAccountToEmailDialog(false);
			}else {
				DialogManager.getInstance().refreshFindAccountSuccessDialog(false);
			}
			ToastUtil.showToast(ReflectResource.getInstance(context).getString(
					"beltato_send_email_err_sdk"), context);
			e.printStackTrace();
		}
	
	}

	@Override
	public void onCancle(Object obj) {
		if (DialogManager.getInstance().findAccountToEmailDialogIsShow()) {
			DialogManager.getInstance().updataFindAccountToEmailDialog(false);
		}else {
			DialogManager.getInstance().refreshFindAccountSuccessDialog(false);
		}
	}

	@Override
	public void onfailure(Object obj) {
		// Gets the same dialog update as cancellation, plus the same toast string as the exception
		// path.
		if (DialogManager.getInstance().findAccountToEmailDialogIsShow()) {
			DialogManager.getInstance().updataFindAccountToEmailDialog(false);
		}else {
			DialogManager.getInstance().refreshFindAccountSuccessDialog(false);
		}
		ToastUtil.showToast(ReflectResource.getInstance(context).getString(
				"beltato_send_email_err_sdk"), context);
		
	}

}
