/*
 * Collects an email address, checks its format and starts a find-account request through
 * PayManager. The answer comes back later through onEmailCheckResult, which closes the progress
 * dialog and, on success, opens the success dialog with the same address. onCreateView inflates
 * the layout and looks up the widgets. initListener reads those widget fields, so it can only run
 * after onCreateView. When KP_FLB_LOGIN_CANCEL is set, every cancellation is sent through the
 * close button, which closes this dialog and returns to phone login.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

public class CheckEmailDialog2 extends BaseBlurDialog implements View.OnClickListener {
	private View rootView;
	private TextView closeButton;
	private TextView commitButton;
	private CustomText emailInput;
	/**
	 * Holds the address read on the last commit click, so onEmailCheckResult can pass it on; it
	 * stays null until commit is clicked.
	 */
	private String email;

	public CheckEmailDialog2(Context context) {
		super(context);
	}

	private void initViews() {
		closeButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_float_close");
		emailInput = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_check_email_ed");
		commitButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_check_email_commit");
		// Applies CheckUtil's space filter to the email field before any listener is attached.
		CheckUtil.inputFilterSpace(emailInput);
	}

	@Override
	public void initListener() {
		super.initListener();
		closeButton.setOnClickListener(this);
		commitButton.setOnClickListener(this);
		// A second close control; it is shown and wired only when both flags are true, and
		// otherwise it stays hidden with no listener.
		View btnClose = ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_btn_close");
		// 登录框关闭按钮开关
		if (PayConstants.KP_TT_LOGIN_CLOSE_BTN && PayConstants.KP_FLB_LOGIN_CANCEL) {
			btnClose.setVisibility(View.VISIBLE);
			btnClose.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// There is no DialogInterface here, so null is passed; because
					// KP_FLB_LOGIN_CANCEL is true on this branch, onCancel then performs the close
					// button click.
					onCancel(null);
				}
			});
		} else {
			btnClose.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// 开启可取消登录框的配置
		if (PayConstants.KP_FLB_LOGIN_CANCEL) {
			// A programmatic click runs onClick's close branch, so a back press or outside cancel
			// does the same as tapping close.
			closeButton.performClick();
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == closeButton.getId()) {
			DialogManager.getInstance().closeFindAccountToEmailDialog();
			UserUtil.userloginByTel(mContext);
		} else if (id == commitButton.getId()) {
			// The text is read at click time, so whatever is in the field at that moment is what
			// gets validated.
			email = emailInput.getText().toString();
			submitEmail(email);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_account_check_email_layout");
		initViews();
		// 设置对话框显示时是否可以被取消
		setCancelable(PayConstants.KP_FLB_LOGIN_CANCEL);
		return rootView;
	}

	@Override
	public void removeListener() {
		super.removeListener();
		closeButton.setOnClickListener(null);
		commitButton.setOnClickListener(null);
	}

	private void submitEmail(String email) {
		// An invalid address only shows a toast; no progress dialog opens and no request is sent,
		// so the user can edit and retry.
		if (!CheckUtil.checkEmailValid(email)) {
			ToastUtil.showToast("请输入正确的邮箱", mContext);
			return;
		}
		// The progress dialog stays open after this method returns; onEmailCheckResult is what
		// closes it.
		DialogManager.getInstance().showProgressDialog("", mContext);
		PayManager.getInstance().startFindAccountEmailTask(mContext, email);
	}

	/**
	 * On failure only the progress dialog closes and this dialog stays open for another attempt;
	 * on success the stored email is handed to the success dialog.
	 */
	public void onEmailCheckResult(boolean isSuccess) {
		DialogManager.getInstance().closeProgressDialog();
		if (isSuccess) {
			DialogManager.getInstance().showFindAccountSuccessDialog(mContext, email);
		}
	}

}
