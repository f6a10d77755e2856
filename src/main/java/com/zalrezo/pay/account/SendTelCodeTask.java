/*
 * Requests an SMS verification code and reports the result to the dialog named by a tag passed
 * into requestTelCode. The tag is stored for the callbacks, which call the matching DialogManager
 * update with a pass or fail value. BindingTelDialog, BindingHomeDialog and CheckTelDialog get
 * dialog updates on success. RegisterByTelDialog is refreshed with status 3 on every failure path.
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

public class SendTelCodeTask extends ContextHolder implements TaskCallback2 {
	/**
	 * Set only by requestTelCode, so that call must come before any callback reads the tag.
	 */
	private String dialogTag;

	public SendTelCodeTask(Context context) {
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
			if (ucResultWrapper.getErrorCode().intValue() == 0
					&& ucResultWrapper.getSuccess()) {
				// 发送成功 去页面提示验证码已发送
				if(dialogTag.equals("BindingTelDialog")){
					DialogManager.getInstance()
					.updataBindingTelDialog(true);
				}else if(dialogTag.equals("BindingHomeDialog")){
					DialogManager.getInstance()
					.updateBindHomeTelDialog(0);
				}
				// Every tag except CheckTelDialog gets the success toast, including
				// RegisterByTelDialog, which has no dialog update on success.
				if (dialogTag.equals("CheckTelDialog")) {
					DialogManager.getInstance().updataCheckTelDialog(
							true);
				}else {
					ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_get_code_success"), context);
				}
			} else {
				// 发送失败
				if (dialogTag.equals("BindingTelDialog")) {
					DialogManager.getInstance()
							.updataBindingTelDialog(false);
				}
				if (dialogTag.equals("CheckTelDialog")) {
					DialogManager.getInstance()
							.updataCheckTelDialog(false);
				}
				if(dialogTag.equals("BindingHomeDialog")){
					DialogManager.getInstance()
					.updateBindHomeTelDialog(1);
				}
				if(dialogTag.equals("RegisterByTelDialog")){
					DialogManager.getInstance().refreshRegisterByTelStatus(3);
				}
				// The server message is shown when present; otherwise a localised fallback string
				// is loaded through the resource loader.
				if (TextUtils.isEmpty(ucResultWrapper.getErrorMessage())) {
					ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_get_check_code_err"), context);
				} else {
					ToastUtil.showToast(ucResultWrapper.getErrorMessage(),
							context);
				}

			}
		} catch (Exception e) {
			if (dialogTag.equals("BindingTelDialog")) {
				DialogManager.getInstance()
						.updataBindingTelDialog(false);
			}
			if (dialogTag.equals("CheckTelDialog")) {
				DialogManager.getInstance()
						.updataCheckTelDialog(false);
			}
			if(dialogTag.equals("BindingHomeDialog")){
				DialogManager.getInstance()
				.updateBindHomeTelDialog(1);
			}
			if(dialogTag.equals("RegisterByTelDialog")){
				DialogManager.getInstance().refreshRegisterByTelStatus(3);
			}
			// The exception path always shows the SDK-side error string and never reads the server
			// message.
			ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_get_check_code_err_sdk"), context);
			e.printStackTrace();
		}

	}

	@Override
	public void onfailure(Object result) {
		if (dialogTag.equals("BindingTelDialog")) {
			DialogManager.getInstance().updataBindingTelDialog(
					false);
		}
		if (dialogTag.equals("CheckTelDialog")) {
			DialogManager.getInstance()
					.updataCheckTelDialog(false);
		}
		if(dialogTag.equals("RegisterByTelDialog")){
			DialogManager.getInstance().refreshRegisterByTelStatus(3);
		}
		if(dialogTag.equals("BindingHomeDialog")){
			DialogManager.getInstance()
			.updateBindHomeTelDialog(1);
		}
		ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_get_check_code_err_sdk"), context);
	}

	@Override
	public void onCancle(Object result) {

	}

	@Override
	public Object doInBackground() throws BaseException {
		return null;
	}

	public void requestTelCode(String mobile, int busType, String dialogTag) {
		this.dialogTag = dialogTag;
		// Mobile and Logintype go in the list passed as headers, while BusType goes as a
		// parameter; both lists are passed to RequestTask's two-list constructor.
		List<NameValuePair> headers = new ArrayList<NameValuePair>();
		headers.add(new BasicNameValuePair("Mobile", mobile));
		headers.add(new BasicNameValuePair("Logintype", "3"));

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("BusType", busType + ""));

		new RequestTask(headers, params, this, context, "43", true).start();
	}

}
