/*
 * Asks for a username to start password recovery. The next button rejects an empty name; otherwise
 * it shows a progress dialog and starts a binding-status task with the name. The phone button
 * opens the phone-based recovery dialog, and close calls UserUtil.userloginByName. When
 * KP_FLB_LOGIN_CANCEL is set, cancellation goes through the close button, as in the other dialogs.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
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

public class FindPwdByNameDialog extends BaseBlurDialog implements View.OnClickListener {
	
	private View rootView;
	private CustomText usernameInput;
	private TextView closeButton;
	private TextView nextButton;
	private TextView phoneButton;
	
	public FindPwdByNameDialog(Context context) {
		super(context);
	}
	
	private void initViews() {
		usernameInput = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"pay_find_pswd_username_et");
		closeButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_float_close");
		nextButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_pay_findpwd_next_bt");
		phoneButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"pay_user_phone_find");
		// Applies CheckUtil's space filter to the username field.
		CheckUtil.inputFilterSpace(usernameInput);
	}
	
	@Override
	public void initListener() {
		super.initListener();
		closeButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		phoneButton.setOnClickListener(this);
		
		// Shown and wired only when both flags are true; otherwise it is hidden.
		View btnClose = ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_btn_close");
		// 登录框关闭按钮开关
		if (PayConstants.KP_TT_LOGIN_CLOSE_BTN && PayConstants.KP_FLB_LOGIN_CANCEL) {
			btnClose.setVisibility(View.VISIBLE);
			btnClose.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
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
			// Sends the cancellation through onClick's close branch, so it ends in
			// userloginByName.
			closeButton.performClick();
		}
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		// This check is not part of the else-if chain below. A close click runs userloginByName
		// and then falls into that chain, which matches neither phone nor next, so nothing else
		// happens.
		if (id == closeButton.getId()) {
			UserUtil.userloginByName(mContext);
		}
		if (id == phoneButton.getId()) {
			DialogManager.getInstance().showFindPwdByPhoneDialog(mContext);
		} else if (id == nextButton.getId()) {
			// The text is taken as typed, with no trimming.
			String username = usernameInput.getText().toString();
			submitUsername(username);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_find_pwd_by_name_layout");
		initViews();
		// 设置对话框显示时是否可以被取消
		setCancelable(PayConstants.KP_FLB_LOGIN_CANCEL);
		return rootView;
	}
	
	@Override
	public void removeListener() {
		super.removeListener();
		closeButton.setOnClickListener(null);
		nextButton.setOnClickListener(null);
		phoneButton.setOnClickListener(null);
	}
	private void submitUsername(String name) {
		// A null or empty name shows the beltato_msg_account_is_null message and sends no request,
		// so no progress dialog opens.
		if (TextUtils.isEmpty(name)) {
			ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("beltato_msg_account_is_null"),
					mContext);
			return;
		}
		// The progress dialog stays open after this method returns; closing it is not done in this
		// class.
		DialogManager.getInstance().showProgressDialog("", mContext);
		PayManager.getInstance().startBindingStatusTask(mContext, 0, name, 13);
	}
}
