/*
 * Shows the account about to log in near the top of the screen and starts a LoginDelayThread.
 * After 3 seconds, that thread posts a login request to the UI thread unless the switch link was
 * tapped first. The constructor used picks the request: the four-argument one calls
 * loginWithPassword when autoLogin is true and loginUser otherwise, while the three-argument one
 * sets registerFlow and calls loginByCode. Tapping the switch link sets the thread's posted flag
 * so the delayed login is skipped, then clears session and login state, notifies the logout
 * callback and reopens login through UserUtil.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseNothingDialog;
import com.zalrezo.pay.callback2.LoginHttpCallback;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.AccountStateManager;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.util.KPAppSetting;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 
 * 描述 显示当前账号并可切换账号的dialog，3秒后未切换则自动登录
 * 
 */
public class SwitchAccountDialog extends BaseNothingDialog {

	private String account;
	private String password;
	private View rootView;
	/**
	 * Checked in order by the delayed login: autoLogin first, then registerFlow, otherwise the
	 * plain user login.
	 */
	private boolean autoLogin = false;
	private boolean registerFlow = false;
	private TextView accountTextView;
	private TextView switchTextView;
	/**
	 * Its posted flag is the only link between the UI and the waiting thread; once it is true,
	 * that thread never sends a login.
	 */
	private LoginDelayThread delayThread;

	public SwitchAccountDialog(Context context, String account,
			String password, boolean autoLogin) {
		super(context);
		this.account = account;
		// Published in the static PayConstants.LOGIN_ACCOUNT at construction, before the dialog is
		// shown.
		PayConstants.LOGIN_ACCOUNT = account;
		this.password = password;
		this.autoLogin = autoLogin;
	}

	public SwitchAccountDialog(Context context, String account, String password) {
		super(context);
		this.account = account;
		PayConstants.LOGIN_ACCOUNT = account;
		this.registerFlow = true;
		this.autoLogin = false;
		this.password = password;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = ReflectResource.getInstance(mContext).getLayoutView(
				"kp_change_account");

		setContentView(rootView);
		accountTextView = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_show_account_tv");
		accountTextView.setText(account);
		switchTextView = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_switch_account_tv");
		switchTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Stores false under a key equal to the account string; a failure is ignored
					// so the switch continues.
					KPAppSetting.getInstance(mContext).saveBooleanKey(
							PayConstants.LOGIN_ACCOUNT, false);
				} catch (Exception e) {

				}
				// Stops the pending automatic login if the 3-second wait has not posted it yet.
				if (delayThread != null && !delayThread.posted) {
					delayThread.posted = true;
				}
				try {
					SessionManager.getInstance().clearAll();
					UserUtil.setLoginResult(null);
					if (CallbackRegistry.getInstance().getLogoutCallBack() != null) {
						CallbackRegistry.getInstance().getLogoutCallBack()
								.onSwitch();
					}
					DialogManager.getInstance().closeProgressDialog();
					AccountStateManager.getInstance().finishAll();

					DialogManager.getInstance().closeAfterLanding();
					DialogManager.getInstance().closeLoginLoadingDialog();
				} catch (Exception e) {
					e.printStackTrace();
					LogUtil.d("", "切换账号关闭dialog:" + e.getMessage());
				}
				UserUtil.userlogin(mContext);
			}
		});
		// If onCreate runs again, the earlier thread is stopped from posting before a new one
		// starts.
		if (delayThread != null) {
			delayThread.posted = true;
		}
		delayThread = new LoginDelayThread();
		delayThread.start();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	class LoginDelayThread extends Thread {
		public boolean posted = false;

		@Override
		public void run() {
			try {
				Thread.sleep(3000);
				// Checked once after the sleep, and set before posting, so each thread sends at
				// most one login.
				if (!posted) {
					posted = true;
					// Posting through rootView makes the login call start on the UI thread.
					rootView.post(new Runnable() {
						@Override
						public void run() {
							if (autoLogin) {
								PayApi.loginWithPassword(mContext, account,
										password, new LoginHttpCallback(
												mContext));
							} else if (registerFlow) {
								PayApi.loginByCode(mContext, account, password,
										new LoginHttpCallback(mContext));
							} else {
								PayApi.loginUser(mContext, account, password,
										new LoginHttpCallback(mContext));
							}

						}
					});
				}
			} catch (Exception e) {
				// An interrupted sleep ends up here, and no login is posted.
				e.printStackTrace();
			}

		}
	}

	@Override
	public void show() {
		super.show();

		// 背景不变黑
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// Changed after super.show; top gravity with y 50 places the dialog 50 pixels below the
		// top edge of the window.
		params.gravity = Gravity.TOP;
		params.y = 50;
		params.dimAmount = 0.0f;
		getWindow().setAttributes(params);
	}
}
