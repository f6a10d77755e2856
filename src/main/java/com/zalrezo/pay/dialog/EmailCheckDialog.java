/*
 * Asks for an email address and requests a verification email for the current safe flow. onCreate
 * inflates the layout, binds the widgets and shows the input area. On commit, the address is
 * checked locally, a SendEmailCallback is registered, and the send task starts with a tag chosen
 * by the safe-flow purpose. Both the return button and the back key close the dialog through
 * DialogManager.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.UCSendEmaillCallBack;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.CustomText;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 邮箱验证
 * */
public class EmailCheckDialog extends StateDialog implements
		OnClickListener {

	private TextView commitButton;

	private TextView returnButton;
	
	private TextView titleView;

	private View contentView;
	
	private CustomText emailInput;
	
	private LinearLayout emailViewLayout;
	
	private LinearLayout inputLayout;

	public EmailCheckDialog(Context mContext) {
		super(mContext);
	}

	private void initListener() {
		commitButton.setOnClickListener(this);
		returnButton.setOnClickListener(this);
	}

	@Override
	public View getContentView() {
		// Returns the layout inflated in onCreate; it is null before onCreate runs.
		return contentView;
	}

	@Override
	public void onBackPressed() {
		// After the default back handling, DialogManager is also told to close this dialog.
		super.onBackPressed();
		DialogManager.getInstance().closeSendEmaillCheckDialog();
	}

	@Override
	public void onClick(View v) {
		int mId = v.getId();

		if (mId == returnButton.getId()) {
			DialogManager.getInstance().closeSendEmaillCheckDialog();
		} else if (mId == commitButton.getId()) {
			//验证
			if(!CheckUtil.checkEmailValid(emailInput.getText().toString().trim())){
				// Shown when the trimmed text fails validation, and the click ends here; the text
				// sent below is the untrimmed input.
				ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("kp_input_email_err_msg"), mContext);
				return;
			}
			
			// The callback is registered before the purpose check, so it is set even when the
			// purpose matches no case and nothing is sent.
			CallbackRegistry.getInstance().setUCSendEmaillCallBack(new SendEmailCallback());
			int mSafePurpose = UserUtil.getSafeFlowInfo().getPurpose();
			// Purpose 4 sends with the "UserRebindEmailByCode" tag and purpose 2 with
			// "SendEmaillCheckDialog"; any other purpose sends nothing.
			switch (mSafePurpose) {
			case 4:
				PayManager.getInstance().startSendEmailCodeTask(mContext, emailInput.getText().toString(), "UserRebindEmailByCode");
				break;
			case 2:
				PayManager.getInstance().startSendEmailCodeTask(mContext, emailInput.getText().toString(), "SendEmaillCheckDialog");
				break;

			default:
				break;
			}
		}
	}
	
	/**
	 * 发送邮件回调
	 * */
	private class SendEmailCallback implements UCSendEmaillCallBack {

		/**
		 * On success, shows the email-sent toast and logs this class's canonical name.
		 */
		@Override
		public void Success() {
			ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("beltato_send_email_success"), mContext);
			LogUtil.e(SendEmailCallback.class.getCanonicalName() + ":mUcSendEmaillCallBack");
			
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		contentView = ReflectResource.getInstance(mContext).getLayoutView(
				"kp_pay_account_email_check_layout");
		setContentView(contentView);
		initView();
		initListener();
	}

	private void initView() {
		emailInput = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_check_maill_et");
		commitButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_email_check_commit_bt");
		returnButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_pay_return");
		emailViewLayout = (LinearLayout) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_emaill_view_ly");
		inputLayout = (LinearLayout) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_emaill_input_ly");
		
		// INVISIBLE keeps the email view's space in the layout while only the input area is shown.
		emailViewLayout.setVisibility(View.INVISIBLE);
		inputLayout.setVisibility(View.VISIBLE);
		
		titleView = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_pay_title");
		titleView.setText(ReflectResource.getInstance(mContext).getString("check_emaill_text"));
		
		CheckUtil.inputFilterSpace(emailInput);
	}


}
