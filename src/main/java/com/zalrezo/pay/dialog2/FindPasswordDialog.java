/*
 * Runs the last step of password recovery. It takes a new password twice and sends it with the
 * account and verification code that the caller set. All three setters must run before submit, and
 * sourceDialog must not be null then, because it is compared with equals to choose between the
 * email and phone reset requests. Closing, directly or through cancel, closes the dialog through
 * closeChangePasswdDialog and starts login by phone.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.CustomText;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 设置新密码对话框
 */
public class FindPasswordDialog extends BaseBlurDialog implements OnClickListener {

	private View rootView;
	private TextView closeButton;
	private TextView submitButton;
	private CustomText passwordInput;
	private CustomText confirmPasswordInput;

	private String account;
	private String verifyCode;
	/**
	 * Expected to be "CheckEmailDialog" or "CheckTelDialog"; any other value sends nothing and
	 * shows no message.
	 */
	private String sourceDialog;

	public FindPasswordDialog(Context context) {
		super(context);
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
	
	public void setSourceDialog(String dialog) {
		sourceDialog = dialog;
	}

	@Override
	public void initListener() {
		super.initListener();
		closeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		View viewWithTag = (View) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_btn_close");
		// The extra close control appears only when both flags are set; its click goes through
		// onCancel, which then runs the normal close.
		if(PayConstants.KP_TT_LOGIN_CLOSE_BTN&&PayConstants.KP_FLB_LOGIN_CANCEL){
			viewWithTag.setVisibility(View.VISIBLE);
			viewWithTag.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					onCancel(null);
				}
			});
		}else{
			viewWithTag.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// Reuses the close branch of onClick, so cancel and close end alike when the flag allows
		// it.
		if(PayConstants.KP_FLB_LOGIN_CANCEL){
			closeButton.performClick();
		}
	}
	
	@Override
	public void onClick(View v) {
			int id = v.getId();
			if(id==closeButton.getId()){
				DialogManager.getInstance().closeChangePasswdDialog();
				UserUtil.userloginByTel(mContext);
			}else if(id==submitButton.getId()){
				String password = passwordInput.getText().toString();
				String ifpassword = confirmPasswordInput.getText().toString();
				// Both fields are read exactly as typed; every check happens in
				// submitPasswordReset.
				submitPasswordReset(account, verifyCode, password, ifpassword);
			}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_find_edit_pwd_layout");
		initViews();
		setCancelable(PayConstants.KP_FLB_LOGIN_CANCEL);
		return rootView;
	}

	

	@Override
	public void removeListener() {
		super.removeListener();
		closeButton.setOnClickListener(null);
		submitButton.setOnClickListener(null);
	}

	private void initViews() {
		closeButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_float_close");
		passwordInput = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_pay_findpwd_pwd_ed");
		confirmPasswordInput = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_pay_findpwd_pwd_check_ed");
		submitButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_complete_check_bt");
		
		CheckUtil.inputFilterSpace(passwordInput);
		CheckUtil.inputFilterSpace(confirmPasswordInput);
	}

	/**
	 * Checks run in order, and the first failure shows a toast and stops: an empty password, then
	 * a mismatch (for example "abc123" against "abc124"), then CheckUtil.checkpwdValid on both
	 * values. The length rule in the last toast is only message text; the actual test is in
	 * checkpwdValid.
	 */
	private void submitPasswordReset(String accountName, String code,
			String newPassword, String confirmPassword) {
		if (TextUtils.isEmpty(newPassword)) {
			ToastUtil.showToast("密码不能为空", mContext);
			return;
		}
		if (!newPassword.equals(confirmPassword)) {
			ToastUtil.showToast("两次密码不一致，请重新输入", mContext);
			return;
		}
		if (CheckUtil.checkpwdValid(newPassword)
				&& CheckUtil.checkpwdValid(confirmPassword)) {
			// The email path passes its tag on to PayManager; the phone path does not.
			if(sourceDialog.equals("CheckEmailDialog")) {
				PayManager.getInstance().startEmailPasswordTask(mContext, accountName, code,
						newPassword, "CheckEmailDialog");
			} else if(sourceDialog.equals("CheckTelDialog")) {
				PayManager.getInstance().startTelPasswordTask(mContext, accountName, code, newPassword);
			}
			return;
		} else {
			ToastUtil.showToast("密码长度为6-29位", mContext);
		}
	}

}
