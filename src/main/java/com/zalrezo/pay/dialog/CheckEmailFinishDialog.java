/*
 * Confirms that the email check is done and moves the safe flow on according to
 * UserUtil.getSafeFlowInfo().getPurpose(). On confirm, it registers a result callback and then,
 * depending on the purpose, either starts an email bind request or logs the user out and back in.
 * The callback's success path opens the next dialog for that purpose and closes this one. Its
 * failure path only shows a toast.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.CheckEmailChangeTelValidCallBack;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.AccountStateManager;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.util.KPAppSetting;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 邮箱验证邮件弹出框
 * */
public class CheckEmailFinishDialog extends StateDialog implements
		OnClickListener {

	private View rootView;

	private TextView confirmButton;

	private TextView returnButton;

	private TextView titleView;

	/**
	 * 上下文
	 * */
	public CheckEmailFinishDialog(Context mContext) {
		super(mContext);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		rootView = ReflectResource.getInstance(mContext).getLayoutView(
				"kp_pay_check_emaill_complete_tips_layout");
		setContentView(rootView);
		initView();
		initListener();
	}

	private void initListener() {
		returnButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	private void initView() {
		confirmButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView,
						"beltato_email_check_commit_tv");
		returnButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_pay_return");
		TextView emailTipsMessage = (TextView) ReflectResource.getInstance(
				mContext).getWidgetView(rootView,
				"beltato_email_tips_tv");

		titleView = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_pay_title");
		// The title text comes from the kp_check_tips_text string resource.
		titleView.setText(ReflectResource.getInstance(mContext).getString(
				"kp_check_tips_text"));

	}

	@Override
	public void onClick(View v) {
		int mId = v.getId();
		if (returnButton.getId() == mId) {
			DialogManager.getInstance().closeCheckEmaillFinishDialog();
		} else if (confirmButton.getId() == mId) {
			// The callback is registered before any request below is started, so it is in place
			// whichever branch runs.
			CallbackRegistry.getInstance().setCheckEmailChangeTelValidCallBack(
					new CheckEmailChangeTelValidCallBack() {

						@Override
						public void Success() {

							int mSafePurpose = UserUtil.getSafeFlowInfo()
									.getPurpose();
							// Purposes 1 and 3 open the phone-binding dialog and purpose 4 opens
							// the email send dialog; any other purpose opens nothing, but this
							// dialog is closed in every case.
							switch (mSafePurpose) {
							case 1:
								DialogManager.getInstance()
										.showPhoneNumBindingAlterDialog(
												mContext);
								break;
							case 3:
								DialogManager.getInstance()
										.showPhoneNumBindingAlterDialog(
												mContext);
								break;
							case 4:
								DialogManager.getInstance().showSendEmaillCheckDialog(mContext);
								
							default:
								break;
							}
							DialogManager.getInstance()
									.closeCheckEmaillFinishDialog();
						}

						@Override
						public void Failure() {
							ToastUtil
									.showToast(
											ReflectResource
													.getInstance(mContext)
													.getString(
															"beltato_check_failure_and_retry"),
											mContext);
						}

					});
			// 安全流程处理
			int mSafePurpose = UserUtil.getSafeFlowInfo().getPurpose();

			// Purposes 1 and 4 start the email bind request with 4 and 6 respectively. Purposes 3
			// and 5 both log out and restart login, and differ only in their toast and whether it
			// comes before or after the logout. Other purposes do nothing here.
			switch (mSafePurpose) {
			case 1:
				PayManager.getInstance().startEmailBindRequest(mContext,
						4);
				break;
			case 3:
				logoutAndRelogin();
				ToastUtil.showToast("手机绑定完成后,请重新登录", mContext);
				break;
			case 5:
				ToastUtil.showToast("密码修改完成后，请重新登录", mContext);
				logoutAndRelogin();
				break;
			case 4:
				PayManager.getInstance().startEmailBindRequest(mContext, 6);
				break;

			default:
				break;
			}

		}
	}

	/**
	 * 显示确认按钮
	 * */
	public void showConfirmButton() {
		confirmButton.setVisibility(View.VISIBLE);
	}

	@Override
	public View getContentView() {
		return null;
	}

	/**
	 * Clears the saved login flag, the session and the login result before notifying the logout
	 * callback, then finishes account states, closes dialogs and starts login again. An exception
	 * in any step skips the steps after it and is only logged.
	 */
	public void logoutAndRelogin() {
		try {
			// 未登录
			KPAppSetting.getInstance(mContext).saveBooleanKey(
					PayConstants.LOGIN_ACCOUNT, false);

			// 关闭session
			SessionManager.getInstance().clearAll();

			UserUtil.setLoginResult(null);

			// The logout callback is optional; if none is registered, this step is skipped.
			if (CallbackRegistry.getInstance().getLogoutCallBack() != null) {
				CallbackRegistry.getInstance().getLogoutCallBack().onLogout();
			}
			// 关闭所有状态
			AccountStateManager.getInstance().finishAll();
			DialogManager.getInstance().closeAfterLanding();
			UserUtil.userlogin(mContext);
		} catch (Exception mExcept) {
			mExcept.printStackTrace();
			LogUtil.d("", "关闭所有窗体出现异常：" + mExcept.getMessage());
		}

	}
}
