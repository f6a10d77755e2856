/*
 * Collects the verification code mailed to an address given at construction and submits it
 * together with that address to bind the email. onCreate inflates the layout, looks up the
 * widgets, sets the title and wires both buttons to onClick. A check tap rejects a blank code with
 * a toast; otherwise it starts PayManager's bind task with a tag chosen by the bind type set
 * through setBindType. Back, by button or by key, closes the dialog through DialogManager.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.widget.CustomText;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * Description:邮箱验证码验证Dialog
 */
public class EmailCodeValidDialog extends StateDialog implements
		View.OnClickListener {
	/**
	 * 验证码输入框
	 */
	private CustomText codeInput;
	/**
	 * 提交
	 */
	private TextView checkButton;
	/**
	 * 返回
	 */
	private TextView backButton;

	private TextView titleView;
	private View rootView;

	private String email;

	private String bindType;

	@Override
	public View getContentView() {
		return null;
	}

	public EmailCodeValidDialog(Context context, String email) {
		super(context);
		// Kept for every submit; the dialog never changes it, so each code is sent for the address
		// given here.
		this.email = email;
	}

	private void initViews() {
		codeInput = (CustomText) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_code_input_et");
		checkButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_code_check_bt");
		backButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_pay_return");
		titleView = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_pay_title");
		titleView.setText(ReflectResource.getInstance(mContext).getString(
				"kp_bind_email_text"));
	}

	public void setBindType(String type) {
		this.bindType = type;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		DialogManager.getInstance().closeEmailCodevalidDialog();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = ReflectResource.getInstance(mContext).getLayoutView(
				"kp_pay_check_emaill_valid_layout");
		setContentView(rootView);
		initViews();
		bindListeners();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == checkButton.getId()) {

			// The code is trimmed both for this test and when sent, so "   " counts as empty and "
			// 1234 " is submitted as "1234".
			if (TextUtils.isEmpty(codeInput.getText().toString().trim())) {
				ToastUtil.showToast(
						ReflectResource.getInstance(mContext).getString(
								"beltato_checkcode_is_empty"), mContext);
				return;
			}
			// bindType is compared with equals, so setBindType must have run before the first
			// check tap. Only the exact value "UserRebindEmailByCode" is passed through; every
			// other value is sent as "EmailCodevalidDialog".
			if (bindType.equals("UserRebindEmailByCode")) {
				PayManager.getInstance().startEmailBindTask2(mContext,
						email,
						codeInput.getText().toString().trim(),"UserRebindEmailByCode");
			} else {
				PayManager.getInstance().startEmailBindTask2(mContext,
						email,
						codeInput.getText().toString().trim(),"EmailCodevalidDialog");
			}

		} else if (v.getId() == backButton.getId()) {
			DialogManager.getInstance().closeEmailCodevalidDialog();
		}
	}

	private void bindListeners() {
		checkButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
	}

}
