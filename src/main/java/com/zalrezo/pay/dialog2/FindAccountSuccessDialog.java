/*
 * Shows the recovered account and a complete button that sends the find-account request again for
 * that same account, while close returns to phone login. setAccount has to be called before the
 * view is created, because initViews copies the account into the username view once. The complete
 * button is a TimeTextView: a click starts its run, and onSendResult(false) stops it, while a true
 * result leaves it running. When KP_FLB_LOGIN_CANCEL is set, cancellation goes through the close
 * button.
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
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.TimeTextView;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class FindAccountSuccessDialog extends BaseBlurDialog implements View.OnClickListener {
	private View rootView;
	private TextView usernameView;
	private TextView closeButton;
	private TimeTextView completeButton;
	/**
	 * Used both as the text shown and as the value passed to startFindAccountEmailTask.
	 */
	private String account;

	public FindAccountSuccessDialog(Context context) {
		super(context);
	}

	public void setAccount(String account) {
		this.account = account;
	}

	@Override
	public void initListener() {
		super.initListener();
		closeButton.setOnClickListener(this);
		completeButton.setOnClickListener(this);
		View btnClose = ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_btn_close");
		// 登录框关闭按钮开关
		if (PayConstants.KP_TT_LOGIN_CLOSE_BTN && PayConstants.KP_FLB_LOGIN_CANCEL) {
			btnClose.setVisibility(View.VISIBLE);
			btnClose.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// null is passed because there is no DialogInterface; onCancel then clicks
					// close, since KP_FLB_LOGIN_CANCEL is true on this branch.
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
			closeButton.performClick();
		}
	}

	@Override
	public void onClick(View view) {
		// Only closeButton and completeButton use this class as their listener, so the else branch
		// handles completeButton.
		if (view.getId() == closeButton.getId()) {
			DialogManager.getInstance().closeFindAccountSuccessDialog();
			UserUtil.userloginByTel(mContext);
		} else {
			// The button starts running before the request is sent, so it is already running if
			// onSendResult(false) arrives.
			completeButton.beginRun();
			PayManager.getInstance().startFindAccountEmailTask(mContext, account);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_find_account_success_layout");
		initViews();
		// 设置对话框显示时是否可以被取消
		setCancelable(PayConstants.KP_FLB_LOGIN_CANCEL);
		return rootView;
	}

	@Override
	public void removeListener() {
		super.removeListener();
		closeButton.setOnClickListener(null);
		completeButton.setOnClickListener(null);
	}

	private void initViews() {
		closeButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_float_close");
		usernameView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_pay_find_success_username");
		completeButton = (TimeTextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_pay_find_success_complete_bt");
		// The account is set here once; a setAccount call made after view creation does not update
		// the label.
		usernameView.setText(account);
		// The text passed to setLoadingOverText comes from the kp_btn_relogin string resource, and
		// canvas refresh is turned off for this button.
		completeButton.setLoadingOverText(ReflectResource.getInstance(mContext).getString("kp_btn_relogin"));
		completeButton.setIsRefreshCanvas(false);
	}

	/**
	 * Only a failure changes anything: it stops the button's run so it can be tapped again.
	 */
	public void onSendResult(boolean result) {
		if (!result) {
			completeButton.stopRun();
		}
	}
}
