/*
 * Shows the logged-in account's email address and, on commit, asks the server to send a mail to
 * that address. onCreate inflates the layout by name through ReflectResource, then initViews looks
 * up the widgets and initListener wires the clicks and fills in the address. A commit tap first
 * registers a success callback in CallbackRegistry and only then starts the send task. On success
 * it shows a toast and opens the finish dialog. Back, by button or by key, closes the dialog
 * through DialogManager.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.UCSendEmaillCallBack;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * Description:邮箱验证dialog
 */
public class EmailCheckDialog2 extends StateDialog implements
		View.OnClickListener {

	private TextView commitButton;
	private LinearLayout inputLayout;
	private TextView backButton;
	private TextView emailView;
	private TextView titleView;
	private View rootView;

	@Override
	public View getContentView() {
		return null;
	}

	public EmailCheckDialog2(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		rootView = ReflectResource.getInstance(mContext).getLayoutView(
				"kp_pay_account_email_check_layout");
		setContentView(rootView);
		initViews();
		initListener();
	}

	private void initViews() {
		commitButton = (TextView) ReflectResource.getInstance(
				mContext).getWidgetView(rootView,
				"beltato_email_check_commit_bt");
		inputLayout = (LinearLayout) ReflectResource.getInstance(
				mContext).getWidgetView(rootView,
				"beltato_emaill_input_ly");
		backButton = (TextView) ReflectResource.getInstance(
				mContext).getWidgetView(rootView,
				"beltato_pay_return");
		emailView = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView,
						"beltato_emaill_view_tv");
		titleView=(TextView) ReflectResource.getInstance(
				mContext).getWidgetView(rootView,
						"beltato_pay_title");
		
		// INVISIBLE rather than GONE keeps the input row's space in the layout while this dialog
		// only displays the address.
		inputLayout.setVisibility(View.INVISIBLE);
		titleView.setText(ReflectResource.getInstance(
				mContext).getString("check_emaill_text"));
		
	}

	private void initListener() {

		commitButton.setOnClickListener(this);
		backButton.setOnClickListener(this);

		// A null or empty email from the login result falls back to a localized placeholder
		// string, and a commit tap then sends that placeholder text as the address, because the
		// address is read back from emailView.
		if (TextUtils
				.isEmpty(UserUtil.getLoginResult().getEmail())) {
			emailView.setText(ReflectResource.getInstance(mContext).getString("beltato_unknow_email"));
		} else {
			emailView.setText(UserUtil.getLoginResult()
					.getEmail());
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		DialogManager.getInstance().closeEmailCheckDialog();
	}

	@Override
	public void onClick(View v) {
		// Clicks are told apart by view id; the back button only closes through DialogManager and
		// does not run super.onBackPressed as the key path does.
		if (v.getId() == backButton.getId()) {
			DialogManager.getInstance().closeEmailCheckDialog();
		}

		else if (v.getId() == commitButton.getId()) {
			// Set before the task starts so the success handler is already in place when the send
			// task reports back.
			CallbackRegistry.getInstance().setUCSendEmaillCallBack(
					new UCSendEmaillCallBack() {

						@Override
						public void Success() {
							ToastUtil
									.showToast(
											ReflectResource.getInstance(mContext)
													.getString(
															"beltato_send_email_success"),
											mContext);
							DialogManager.getInstance()
									.showCheckEmaillFinishDialog(
											EmailCheckDialog2.this.mContext);
						}
					});

			// the code type to request depends on the purpose of the safety flow
			int purpose = UserUtil.getSafeFlowInfo().getPurpose();
			// Purpose 4 requests type 6 and purpose 5 requests type 3, both addressed to the text
			// now shown in emailView; any other purpose starts no task, though the callback above
			// has already been registered.
			switch (purpose) {
			case 4:
				PayManager.getInstance().startSendEmailTask(mContext, 6,
						emailView.getText().toString());
				break;
			case 5:
				PayManager.getInstance().startSendEmailTask(mContext, 3,
						emailView.getText().toString());
				break;
			}

		}

	}

}
