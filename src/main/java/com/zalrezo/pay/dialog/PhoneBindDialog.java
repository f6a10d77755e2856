/*
 * Lets the user enter a phone number, request a verification code for it, and submit the number
 * and code to bind the phone to the logged-in account. The code request and the commit both check
 * the number with CheckUtil and show a toast instead of continuing; the commit also needs a
 * non-empty code. Commit registers a BindTelCallBack in CallbackRegistry and calls onLoadStart
 * before starting the bind task, and the result comes back through that callback. On success the
 * callback stores the number on the login result, opens the account-safety dialog and closes the
 * chain of verification dialogs; on failure it only ends the loading state.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.BindTelCallBack;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.CustomText;
import com.zalrezo.pay.widget.TimeTextView;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * desc   : 手机绑定弹出框
 */
public class PhoneBindDialog extends StateDialog implements View.OnClickListener {
	private TextView backButton;
	private TextView commitButton;
	private TextView titleText;
	private LinearLayout phoneLayout;
	private TimeTextView requestCodeButton;
	private CustomText phoneEdit;
	private CustomText codeEdit;
	private View contentView;

	/**
	 * Set on each click and read by the success callback when it runs, so the number stored is
	 * whatever this field holds at that moment.
	 */
	private String phoneNumber;
	private String checkCode;
	public PhoneBindDialog(Context context) {
		super(context);
	}


	private void initListener() {
		backButton.setOnClickListener(this);
		requestCodeButton.setOnClickListener(this);
		commitButton.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is loaded by name, and bindViews needs contentView to be set before it runs.
		contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_account_phone_check_layout");
		this.setContentView(contentView);
		
		bindViews();
		initListener();
	}

	private void bindViews() {
		backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_return");
		phoneEdit = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_phonenum_input_et");
		codeEdit = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_check_code_input_et");
		requestCodeButton = (TimeTextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_phone_check_code_request_bt");
		commitButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_phone_check_commit_tv");
		phoneLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_phonenum_ly");
		titleText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_title");
		// The title comes from a string resource, so this layout can carry a bind-phone heading.
		titleText.setText(ReflectResource.getInstance(mContext).getString("kp_bind_phone_text"));
		requestCodeButton.setViewStyle(ReflectResource.getInstance(mContext).getDrawable("kp_btn_uc_code"), ReflectResource.getInstance(mContext).getDrawable("kp_btn_uc_code_red"),
                ReflectResource.getInstance(mContext).getColor("kp_orange"), ReflectResource.getInstance(mContext).getColor("beltato_white"));
		phoneLayout.setVisibility(View.GONE);
		
		CheckUtil.inputFilterSpace(phoneEdit);
		CheckUtil.inputFilterSpace(codeEdit);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			DialogManager.getInstance().closePersonEmailDialog();
		}
		return super.dispatchKeyEvent(event);
	}
	
	@Override
	public View getContentView() {
		return contentView;
	}

	/**
	 * Default back handling runs first, then DialogManager closes the dialog by its own name.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		DialogManager.getInstance().closePhoneNumBindingAlterDialog();
	}


	@Override
	public void onClick(View v) {
		if (v.getId() == backButton.getId()) {

			DialogManager.getInstance().closePhoneNumBindingAlterDialog();

		} else if (v.getId() == requestCodeButton.getId()) {
			phoneNumber = phoneEdit.getText().toString();
			// The empty check comes first, so empty input gets its own message rather than the
			// invalid-number one.
			if (TextUtils.isEmpty(phoneNumber)) {
				ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("beltato_phone_num_is_null"), mContext);
				return;
			} else if (!CheckUtil.isPhoneNumberValid(phoneNumber)){
				ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("beltato_check_tel_valid"), mContext);
				return;
			}
			// Starts the button's timed run before the send task; the task gets the number, type 2
			// and the tag "PhoneNumBindingAlterDialog".
			requestCodeButton.beginRun();
			PayManager.getInstance().startSendTelCodeTask(mContext, phoneNumber, 2, "PhoneNumBindingAlterDialog");

		} else if (v.getId() == commitButton.getId()) {
			checkCode = codeEdit.getText().toString();
			phoneNumber = phoneEdit.getText().toString();
			// Commit has no separate empty-number message; unlike the code request, it goes
			// straight to the validity check.
			if (!CheckUtil.isPhoneNumberValid(phoneNumber)) {
				ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("beltato_check_tel_valid"), mContext);
				return;
			}
			if (TextUtils.isEmpty(checkCode)) {
				ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("beltato_checkcode_is_empty"), mContext);
				return;
			} 
			// The callback is registered before startTelBindTask below, so it is in place when the
			// task reports back.
			CallbackRegistry.getInstance().setBindTelCallBack(new BindTelCallBack() {
				
				@Override
				public void Success() {
					// onLoadSuccess is called in both outcomes to end the loading state that
					// onLoadStart began.
					PhoneBindDialog.this.onLoadSuccess();
					// Updates the cached login result, so later reads through UserUtil see the new
					// phone.
					UserUtil.getLoginResult().setTele(phoneNumber);
					DialogManager.getInstance().showAccountSafeDialog(mContext);
					DialogManager.getInstance().closePhoneNumBindingAlterDialog();
					DialogManager.getInstance().closeChooseCheckWayDialog();
					DialogManager.getInstance().closeEmailCodevalidDialog();
					DialogManager.getInstance().closeSendEmaillCheckDialog();
					DialogManager.getInstance().closeCheckPasswordDialog();
					DialogManager.getInstance().closePhoneNumCheckDialog();
				}
				
				@Override
				public void Failure() {
					// Failure only ends the loading state; the dialog stays open with the entered
					// number and code.
					PhoneBindDialog.this.onLoadSuccess();
					
				}
			});
			onLoadStart();
			PayManager.getInstance().startTelBindTask(mContext, phoneNumber, checkCode, 2);

		}

	}

}
