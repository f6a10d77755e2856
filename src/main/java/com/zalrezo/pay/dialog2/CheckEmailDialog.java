/*
 * Runs the email verification step. It shows the bound email taken from the binding status, lets
 * the user request a new code, submits the typed code, and reacts to results passed in through
 * handleStatus. setBindingStatus must run before the view is created, because initViews writes the
 * email into its label. Submitting stores the code in a field and opens a progress dialog;
 * handleStatus later closes that dialog and, on status 2, passes the email and the stored code to
 * the change-password dialog. Closing, directly or through cancel, closes this dialog and starts
 * login by phone through UserUtil.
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
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.CustomText;
import com.zalrezo.pay.widget.TimeTextView;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 邮箱验证对话框
 */
public class CheckEmailDialog extends BaseBlurDialog implements OnClickListener
{

	private View rootView;
	private CustomText codeInput;
	private TextView emailValue;
	private TextView closeButton;
	private TimeTextView resendButton;
	private TextView confirmButton;

	private TextView msgView;

	/**
	 * Set by setBindingStatus; sent with both the resend and check requests and shown in
	 * emailValue.
	 */
	private String email;

	/**
	 * Last code submitted from onClick, kept so handleStatus can pass it to the change-password
	 * dialog.
	 */
	private String code;

	public CheckEmailDialog(Context context)
	{
		super(context);
	}

	public void setBindingStatus(UCAccountBindingStatusResult bingdingStatus)
	{
		this.email = bingdingStatus.getEmail();
	}

	/**
	 * Status 0 shows the message view. Status 1 hides it and stops the resend countdown. Statuses
	 * 2 and 3 both close the progress dialog opened by confirm, but only 2 goes on to the
	 * change-password dialog, tagged "CheckEmailDialog", which is the same string
	 * FindPasswordDialog branches on. Any other value does nothing.
	 */
	public void handleStatus(int status)
	{
		switch (status)
		{
		case 0:
			msgView.setVisibility(View.VISIBLE);
			break;
		case 1:
			msgView.setVisibility(View.GONE);
			resendButton.stopRun();
			break;
		case 2:
		{
			DialogManager.getInstance().closeProgressDialog();
			DialogManager.getInstance().showChangePasswdDialog(mContext, email, code, "CheckEmailDialog");
			break;
		}
		case 3:
		{
			DialogManager.getInstance().closeProgressDialog();
			break;
		}
		}
	}

	@Override
	public void initListener()
	{
		super.initListener();
		resendButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		// Uses the views found in onCreateView, so it needs that to have run first. The extra
		// close control appears only when both flags are set; its click goes through onCancel,
		// which then runs the normal close because KP_FLB_LOGIN_CANCEL is true on that path.
		View viewWithTag = (View) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_btn_close");
		if (PayConstants.KP_TT_LOGIN_CLOSE_BTN && PayConstants.KP_FLB_LOGIN_CANCEL)
		{
			viewWithTag.setVisibility(View.VISIBLE);
			viewWithTag.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					onCancel(null);
				}
			});
		} else
		{
			viewWithTag.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
		super.onCancel(dialog);
		// performClick reuses the close branch of onClick, so cancelling and closing end the same
		// way, but only when the flag allows it.
		if (PayConstants.KP_FLB_LOGIN_CANCEL)
		{
			closeButton.performClick();
		}
	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == resendButton.getId())
		{
			// The countdown starts before the request goes out; handleStatus(1) is what stops it.
			resendButton.beginRun();
			// 邮箱重发
			PayManager.getInstance().startSendEmailCodeTask(mContext, email, "CheckEmailDialog");
		} else if (id == closeButton.getId())
		{
			DialogManager.getInstance().closeCheckEmailDialog();
			UserUtil.userloginByTel(mContext);
		} else if (id == confirmButton.getId())
		{
			code = codeInput.getText().toString();
			// An empty code is rejected here with a toast, and no progress dialog is opened.
			if (TextUtils.isEmpty(code))
			{
				ToastUtil.showToast("验证码不能为空", mContext);
				return;
			}
			// This progress dialog stays up until handleStatus receives 2 or 3.
			DialogManager.getInstance().showProgressDialog("", mContext);
			PayManager.getInstance().startEmailCodeCheckTask(mContext, email, code, "CheckEmailDialog");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_check_email_layout");
		initViews();
		// Whether the dialog can be cancelled follows the same flag that onCancel checks.
		setCancelable(PayConstants.KP_FLB_LOGIN_CANCEL);
		return rootView;
	}

	@Override
	public void removeListener()
	{
		super.removeListener();
		resendButton.setOnClickListener(null);
		closeButton.setOnClickListener(null);
		confirmButton.setOnClickListener(null);
	}

	private void initViews()
	{
		codeInput = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_check_email_code_et");
		emailValue = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_check_email_value");
		resendButton = (TimeTextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_check_email_commit");
		resendButton.setLoadingOverText(ReflectResource.getInstance(mContext).getString("kp_re_get_email"));
		msgView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_check_email_msg");
		closeButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_float_close");
		confirmButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_check_email_find");

		// Relies on setBindingStatus having been called already; otherwise email is still null at
		// this point.
		emailValue.setText(email);
	}

	public void onUpdate(int status)
	{
	}

}
