/*
 * Requests an email verification code and updates whichever dialog asked for it, chosen by the
 * string tag set through setDialogTag. The tag decides the BusType sent with the request. On
 * reply, it also picks which DialogManager method is told of success (0) or failure (1). On
 * success, the SendEmaillCheckDialog and UserRebindEmailByCode tags move the user to the
 * code-entry dialog instead of updating the current one.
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
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SendEmailCodeTask extends ContextHolder implements TaskCallback2 {
	/**
	 * Must be set with setDialogTag before requestEmailCode, since both the request and every
	 * callback path compare against it.
	 */
	private String dialogTag;
	/**
	 * Stored so that the code-entry dialog can be opened with the address the code was sent to.
	 */
	private String email;

	public SendEmailCodeTask(Context context) {
		super(context);
	}

	@Override
	public void onPreExecute() {

	}

	@Override
	public void onSuccess(Object result) {
		String resultString = (String) result;
		try {
			final Gson gson = new Gson();
			UCResultWrapper<Object> ucResultWrapper = gson.fromJson(
					resultString, UCResultWrapper.class);
			// errorCode is read before getSuccess, and success needs errorCode 0 together with a
			// true flag.
			if (ucResultWrapper.getErrorCode().intValue() == 0
					&& ucResultWrapper.getSuccess()) {
				// 发送成功 去页面提示验证码已发送
				if (dialogTag.equals("BindingEmailDialog")) {
					DialogManager.getInstance().updataEmailBindingDialog(0);
				} else if (dialogTag.equals("CheckEmailDialog")) {
					DialogManager.getInstance().updataCheckEmailDialog(0);
				}else if(dialogTag.equals("SendEmaillCheckDialog")){
					DialogManager.getInstance().showEmailCodevalidDialog(context,email,dialogTag);
					DialogManager.getInstance().closeSendEmaillCheckDialog();
				}else if(dialogTag.equals("UserRebindEmailByCode")){
					DialogManager.getInstance().showEmailCodevalidDialog(context,email,dialogTag);
					DialogManager.getInstance().closeSendEmaillCheckDialog();
				}else if(dialogTag.equals("BindingHomeDialog")){
					DialogManager.getInstance().updateBindHomeEmailDialog(0);
				}
			} else {
				// 发送失败
				if (dialogTag.equals("BindingEmailDialog")) {
					DialogManager.getInstance().updataEmailBindingDialog(1);
				} else if (dialogTag.equals("CheckEmailDialog")) {
					DialogManager.getInstance().updataCheckEmailDialog(1);
				}else if(dialogTag.equals("BindingHomeDialog")){
					DialogManager.getInstance().updateBindHomeEmailDialog(1);
				}
				if (TextUtils.isEmpty(ucResultWrapper.getErrorMessage())) {
					ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_bingding_email_err"), context);
				} else {
					ToastUtil.showToast(ucResultWrapper.getErrorMessage(),
							context);
				}

			}
		} catch (Exception e) {
			if (dialogTag.equals("BindingEmailDialog")) {
				DialogManager.getInstance().updataEmailBindingDialog(1);
			} else if (dialogTag.equals("CheckEmailDialog")) {
				DialogManager.getInstance().updataCheckEmailDialog(1);
			}else if(dialogTag.equals("BindingHomeDialog")){
				DialogManager.getInstance().updateBindHomeEmailDialog(1);
			}
			ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_bingding_email_err_sdk"), context);
			// The log line joins the exception message with the raw reply, to help match a parse
			// error to its input.
			LogUtil.e(e.getMessage()+"========接收返回："+result.toString());
			e.printStackTrace();
		}

	}

	@Override
	public void onfailure(Object result) {
		if (dialogTag.equals("BindingEmailDialog")) {
			DialogManager.getInstance().updataEmailBindingDialog(1);
		} else if (dialogTag.equals("CheckEmailDialog")) {
			DialogManager.getInstance().updataCheckEmailDialog(1);
		}else if(dialogTag.equals("BindingHomeDialog")){
			DialogManager.getInstance().updateBindHomeEmailDialog(1);
		}
		LogUtil.e(result.toString());
		ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_bingding_email_err_sdk"), context);
	}

	@Override
	public void onCancle(Object result) {

	}

	@Override
	public Object doInBackground() throws BaseException {
		return null;
	}

	public void requestEmailCode(String email) {
		this.email = email;

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// For example, the tag "CheckEmailDialog" sends BusType "2" and "UserRebindEmailByCode"
		// sends "3"; a tag that matches none of these sends no BusType at all.
		if (dialogTag.equals("BindingEmailDialog")||dialogTag.equals("SendEmaillCheckDialog")||dialogTag.equals("BindingHomeDialog")) {
			params.add(new BasicNameValuePair("BusType", "1"));
		} else if (dialogTag.equals("CheckEmailDialog")) {
			params.add(new BasicNameValuePair("BusType", "2"));
		}
		else if (dialogTag.equals("UserRebindEmailByCode")) {
			params.add(new BasicNameValuePair("BusType", "3"));
		}
		params.add(new BasicNameValuePair("Email", email));
		params.add(new BasicNameValuePair("Logintype", "3"));
		// The Ucid is added only when a login result exists, so without a login the request
		// carries just the BusType, Email and Logintype.
		if (UserUtil.getLoginResult() != null) {
			params.add(new BasicNameValuePair("Ucid", UserUtil.getLoginResult()
					.getUcuid() + ""));
		}

		new RequestTask(params, this, context,
				"64", true).start();
	}

	public void setDialogTag(String dialogTag) {
		this.dialogTag = dialogTag;
	}

}
