/*
 * Runs the phone verification step. It shows the bound number partly masked, sends a code to it,
 * and submits the code the user types. setBindingStatus must run before the view is created,
 * because initViews formats the number from the tel field. Sending starts the resend countdown,
 * and setTitleVisible(false) both hides the title and stops that countdown. Closing, directly or
 * through cancel, closes this dialog and starts login by phone through UserUtil.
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
import com.zalrezo.pay.model.response.UCAccountBindingStatusResult;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.CustomText;
import com.zalrezo.pay.widget.TimeTextView;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 手机验证对话框
 */
public class CheckTelDialog extends BaseBlurDialog implements OnClickListener {

	private View rootView;
	private CustomText codeInput;
	private TextView accountText;
	private TextView closeButton;
	private TextView commitButton;
	private TimeTextView resendButton;
	private TextView titleView;
	/**
	 * Phone number from the binding status; the masked label and every request both use it.
	 */
	private String tel;

	public CheckTelDialog(Context context) {
		super(context);
	}

	public void setBindingStatus(UCAccountBindingStatusResult bingdingStatus) {
		this.tel = bingdingStatus.getTel();
	}

	@Override
	public void initListener() {
		super.initListener();
		resendButton.setOnClickListener(this);
		commitButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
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
		if (id == resendButton.getId()) {
			// 获取验证码
			sendCode(tel);
		} else if (id == commitButton.getId()) {
			// The code stays local; submitCode checks it before anything is sent.
			String code = codeInput.getText().toString();
			submitCode(tel, code);
		} else if (id == closeButton.getId()) {
			DialogManager.getInstance().closeCheckTelDialog();
			UserUtil.userloginByTel(mContext);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_check_tel_layout");
		initViews();
		setCancelable(PayConstants.KP_FLB_LOGIN_CANCEL);
		return rootView;
	}

	@Override
	public void removeListener() {
		super.removeListener();
		resendButton.setOnClickListener(null);
		commitButton.setOnClickListener(null);
		closeButton.setOnClickListener(null);
	}

	private void initViews() {
		accountText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_check_tel_value");
		codeInput = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_check_checkcode_ed");
		resendButton = (TimeTextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_check_get_checkcode");
		commitButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_check_tel_commit");
		closeButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_float_close");
		titleView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "pay_check_tel_title");
		// Keeps the first three characters and everything from index 7 on, hiding indexes 3 to 6,
		// so "13812345678" becomes "138****5678". A number shorter than 7 characters, or a null
		// one, throws inside the try, and the label falls back to tel as it is.
		try{
			accountText.setText(tel.substring(0, 3) + "****"+ tel.substring(7, tel.length()));
		}catch (Exception e) {
			accountText.setText(tel);
		}
		
		CheckUtil.inputFilterSpace(codeInput);
	}

	private void submitCode(String tel, String code) {
		// Empty input stops here with a toast, and no request is sent.
		if (TextUtils.isEmpty(code)) {
			ToastUtil.showToast("验证码不能为空", mContext);
			return;
		}
		// The 12 is passed through to PayManager unchanged.
		PayManager.getInstance().startCheckCodeTask(mContext, tel, code, 12);
	}

	private void sendCode(String tel) {
		// The countdown begins before the request; the 3 and the tag are passed to PayManager as
		// they are.
		resendButton.beginRun();
		PayManager.getInstance().startSendTelCodeTask(mContext, tel, 3, "CheckTelDialog");
	}

	/**
	 * Hiding the title also stops the resend countdown; showing it leaves the countdown untouched.
	 */
	public void setTitleVisible(boolean visible) {
		if(visible) {
			titleView.setVisibility(View.VISIBLE);
		} else {
			titleView.setVisibility(View.GONE);
			resendButton.stopRun();
		}
		
	}

	public void onUpdate(int status) {
	}

}
