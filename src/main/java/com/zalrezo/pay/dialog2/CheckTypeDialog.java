/*
 * Opens the verification flow by offering phone, email or both, depending on what the binding
 * status marks as bound. The chosen button opens the matching check dialog with the same binding
 * status and check type. setBindingStatus must run before the view is created, because initViews
 * reads it to hide buttons. Closing, directly or through cancel, closes the dialog through
 * closeCheckHomeDialog and starts login by phone.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.UCAccountBindingStatusResult;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 验证方式选择对话框
 */
public class CheckTypeDialog extends BaseBlurDialog implements OnClickListener {

	private View rootView;
	private TextView telButton;
	private TextView emailButton;
	private TextView closeButton;
	private UCAccountBindingStatusResult bindingStatus;
	/**
	 * Stays -1 until setCheckType is called, and is passed unchanged to whichever check dialog is
	 * opened.
	 */
	private int checkType = -1;

	public CheckTypeDialog(Context context) {
		super(context);
	}

	public void setBindingStatus(UCAccountBindingStatusResult bindingStatus) {
		this.bindingStatus = bindingStatus;
	}

	@Override
	public void initListener() {
		super.initListener();
		telButton.setOnClickListener(this);
		emailButton.setOnClickListener(this);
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
		if (id == telButton.getId()) {
			// Both choices pass the same bindingStatus and checkType on to the next dialog.
			DialogManager.getInstance().showCheckTelDialog(mContext, checkType, bindingStatus);
		} else if (id == emailButton.getId()) {
			DialogManager.getInstance().showCheckEmailDialog(mContext, checkType, bindingStatus);
		} else if(id == closeButton.getId()) {
			DialogManager.getInstance().closeCheckHomeDialog();
			UserUtil.userloginByTel(mContext);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_check_layout");
		initViews();
		setCancelable(PayConstants.KP_FLB_LOGIN_CANCEL);
		return rootView;
	}

	@Override
	public void removeListener() {
		super.removeListener();
		telButton.setOnClickListener(null);
		emailButton.setOnClickListener(null);
		closeButton.setOnClickListener(null);
	}
	
	/**
	 * onClick reads checkType at click time, so this must be called before a choice is made to
	 * take effect.
	 */
	public void setCheckType(int type) {
		checkType = type;
	}

	private void initViews() {
		telButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_check_tel_bt");
		emailButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_check_email_bt");
		closeButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_float_close");
		// A value of 0 hides the matching button, and any other value leaves it as the layout
		// defines. If both are 0, only the close controls remain.
		if (bindingStatus.getValidTel() == 0) {
			// 手机未绑定
			telButton.setVisibility(View.GONE);
		}

		if (bindingStatus.getValidEmail() == 0) {
			// 邮箱未绑定
			emailButton.setVisibility(View.GONE);
		}
	}

}
