/*
 * Shows a phone number and a code field so that number can be bound to the account. The layout is
 * chosen by PayConstants.CURRENT_SCREEN_TYPE, widgets are bound by name, and the code countdown
 * starts as soon as the dialog is created. The number is read from telText, which callers fill
 * through setTelNumber. The code request and the bind request both go to PayManager after local
 * checks.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseNothingDialog;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.ScreenType;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.widget.CustomText;
import com.zalrezo.pay.widget.TimeTextView;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class BindingTelDialog extends BaseNothingDialog implements
		OnClickListener {

	private View rootView;

	private TextView telText;

	private CustomText codeInput;

	private TimeTextView codeTimer;

	private TextView bindButton;

	private TextView closeButton;

	private TextView emailMessage;

	private View backButton;

	/**
	 * 上下文
	 * */
	public BindingTelDialog(Context mContext) {
		super(mContext);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Landscape uses the land layout, and every other screen type uses the portrait one.
		if (PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_LAND) {
			rootView = ReflectResource.getInstance(mContext).getLayoutView(
					"kp_pay_binding_tel_land_layout");
		} else {
			rootView = ReflectResource.getInstance(mContext).getLayoutView(
					"kp_pay_binding_tel_port_layout");
		}
		setContentView(rootView);
		initView();
		initListener();

		// The countdown starts on creation without a code request from this dialog; a later tap on
		// codeTimer restarts it through sendCheckCode.
		codeTimer.beginRun();
	}

	private void initListener() {
		codeTimer.setOnClickListener(this);

		bindButton.setOnClickListener(this);

		closeButton.setOnClickListener(this);

		backButton.setOnClickListener(this);
	}

	private void initView() {
		telText = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView,
						"beltato_pay_fasten_tel_tv");

		codeInput = (CustomText) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView,
						"beltato_pay_fasten_checkcode_ed");

		codeTimer = (TimeTextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView,
						"beltato_pay_fasten_get_checkcode");

		bindButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_pay_fasten_bt");

		closeButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_float_close");
		
		emailMessage = (TextView)ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_fasten_email_message");
		backButton = ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_btn_back");
		
		// Applies CheckUtil's space filter to the code field.
		CheckUtil.inputFilterSpace(codeInput);
	}

	@Override
	public void onClick(View v) {
		int mId = v.getId();
		if (mId == codeTimer.getId()) {// 验证码
			// The number comes from telText, not from an input field, so it is whatever
			// setTelNumber last set.
			sendCheckCode(telText.getText().toString());
		} else if (mId == bindButton.getId()) {// 绑定
			bindTel(telText.getText().toString(),
					codeInput.getText().toString());
		} else if (mId == closeButton.getId()) {// 关闭
			DialogManager.getInstance().closeBindingTelDialog();
		} else if(mId == backButton.getId()){
			DialogManager.getInstance().closeBindingTelDialog();
			DialogManager.getInstance().showBindingHomeDialog(mContext);
		}
	}

	/**
	 * 设置手机号码
	 * */
	public void setTelNumber(String telNumber) {
		// Needs onCreate to have run, since telText is bound there.
		telText.setText(telNumber);
	}

	/**
	 * 设置邮箱Tips
	 * */
	public void setEmailMessageVisible(boolean isemaillmessage) {
		// Hiding the tip also stops the code countdown; showing it leaves the countdown as it is.
		if (isemaillmessage) {
			emailMessage.setVisibility(View.VISIBLE);
		} else {
			emailMessage.setVisibility(View.GONE);
			codeTimer.stopRun();
		}

	}

	/**
	 * 绑定手机号码
	 * */
	private void bindTel(String telephone, String checkCode) {
		// 手机号码判断
		if (!CheckUtil.isPhoneNumberValid(telephone)) {
			ToastUtil.showToast(ReflectResource.getInstance(mContext)
					.getString("beltato_check_tel_valid"), mContext);
			return;
		}

		// 验证码判断
		if (TextUtils.isEmpty(checkCode)) {
			ToastUtil.showToast("验证码不能为空", mContext);
			return;
		}

		// Reached only when the number is valid and the code is not empty; the earlier checks show
		// a toast and return, and the number is checked first. The progress dialog is shown before
		// the bind task starts with the number, the code and the value 1.
		DialogManager.getInstance().showProgressDialog("", mContext);
		PayManager.getInstance().startTelBindTask(mContext,
				telephone, checkCode, 1);

	}

	/**
	 * 验证码
	 * */
	private void sendCheckCode(String telephone) {
		// 手机号码判断
		if (!CheckUtil.isPhoneNumberValid(telephone)) {
			ToastUtil.showToast(ReflectResource.getInstance(mContext)
					.getString("beltato_check_tel_valid"), mContext);
			return;
		}

		// The countdown restarts before the send task starts; the 2 and the "BindingTelDialog" tag
		// are passed to PayManager unchanged.
		codeTimer.beginRun();
		PayManager.getInstance().startSendTelCodeTask(mContext, telephone,
				2, "BindingTelDialog");

	}

}
