/*
 * Shows a success screen with one button that dismisses the dialog and starts login by name
 * through UserUtil.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class LoginSuccessDialog extends BaseBlurDialog implements OnClickListener {

	private View rootView;
	private TextView loginButton;

	public LoginSuccessDialog(Context context) {
		super(context);
	}

	/**
	 * Called from onCreateView after rootView is inflated, because the lookup needs that view.
	 */
	protected void initViews() {
		loginButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,"kp_login_enter");
	}

	@Override
	public void initListener() {
		super.initListener();
		loginButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The dialog is dismissed before login by name starts.
		if (id == loginButton.getId()) {
			dismiss();
			UserUtil.userloginByName(mContext);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_login_update_success_username");
		initViews();
		return rootView;
	}

	@Override
	public void removeListener() {
		super.removeListener();
		loginButton.setOnClickListener(null);
	}

}
