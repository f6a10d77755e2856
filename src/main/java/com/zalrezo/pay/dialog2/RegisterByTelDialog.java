/*
 * Registers an account by phone number, password and an SMS check code. The get-code button checks
 * the number, starts the countdown and asks PayManager to send the SMS. The register button
 * requires the agreement box to be checked, validates locally, shows a progress dialog and calls
 * PayApi.registerUser. onRegisterStatus is called back with a status that closes the progress
 * dialog, closes this dialog or stops the countdown. Returning to login closes this dialog through
 * DialogManager and opens phone or name login depending on useTelLogin; cancelling takes the same
 * path when KP_FLB_LOGIN_CANCEL is set.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.UserStatsParams;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.CustomText;
import com.zalrezo.pay.widget.TimeTextView;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class RegisterByTelDialog extends BaseBlurDialog implements
		View.OnClickListener {

	private View contentView;
	private CustomText accountEdit;
	private CustomText passwordEdit;
	private ImageView passwordToggle;
	private CustomText checkCodeEdit;
	private TimeTextView getCodeButton;
	private TextView registerButton, returnLoginButton, registerByNameButton;
	private CheckBox agreeCheckBox;
	private TextView protocolButton;
	/**
	 * Decides which login screen the return-login button opens: true opens phone login, false
	 * opens name login. It defaults to phone login.
	 */
	private boolean useTelLogin = true;

	public RegisterByTelDialog(Context context) {
		super(context);
		// The same flag also decides whether the close button is shown and whether onCancel sends
		// the user back to login.
		setCancelable(PayConstants.KP_FLB_LOGIN_CANCEL);
	}

	private void bindViews() {
		accountEdit = (CustomText) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_pay_reg_accout_ed");
		passwordEdit = (CustomText) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_pay_reg_password_ed");
		passwordToggle = (ImageView) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_pay_change_passwd_status");
		checkCodeEdit = (CustomText) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_pay_reg_checkcode_ed");
		getCodeButton = (TimeTextView) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_pay_reg_get_checkcode");
		registerButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_pay_reg_bt");
		returnLoginButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_pay_reg_return_login");
		registerByNameButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_pay_reg_account");
		agreeCheckBox = (CheckBox) ReflectResource.getInstance(mContext).getWidgetView(contentView, "allow_checkBox");
		protocolButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "btn_port_tv");
		// Only the check code field and the password field get this filter; the account field does
		// not.
		CheckUtil.inputFilterSpace(checkCodeEdit);//验证码
		CheckUtil.inputFilterSpace(passwordEdit);
	}

	public void setUseTelLogin(boolean useTelLogin) {
		this.useTelLogin = useTelLogin;
	}

	@Override
	public void initListener() {
		super.initListener();
		registerButton.setOnClickListener(this);
		returnLoginButton.setOnClickListener(this);
		registerByNameButton.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		passwordToggle.setOnClickListener(this);
		protocolButton.setOnClickListener(this);

		// The close button is looked up here rather than in bindViews. It is shown only when both
		// flags are true, and its click calls onCancel with a null dialog.
		View closeBtn = ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_btn_close");
		if (PayConstants.KP_TT_LOGIN_CLOSE_BTN && PayConstants.KP_FLB_LOGIN_CANCEL) {
			closeBtn.setVisibility(View.VISIBLE);
			closeBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onCancel(null);
				}
			});
		} else {
			closeBtn.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		if (PayConstants.KP_FLB_LOGIN_CANCEL) {
			// performClick reuses the return-login branch of onClick, so it closes this dialog and
			// opens a login screen. Once removeListener has cleared the click listener, this does
			// nothing.
			returnLoginButton.performClick();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == registerButton.getId()) {
			if (!agreeCheckBox.isChecked()) {
				ToastUtil.showToast("请先同意,星河平台使用许可及用户协议", mContext);
			} else {
				submitRegister();
			}
		} else if (v.getId() == passwordToggle.getId()) {
			// The check requires the input type to equal text|password exactly. Any other type
			// falls to the else branch. So a masked field becomes plain text, and the next click
			// masks it again.
			if (passwordEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
				// 设置输入为可见
				passwordToggle.setImageDrawable(ReflectResource.getInstance(mContext).getDrawable("kp_login_icon_pswd_open"));
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
			} else {
				passwordToggle.setImageDrawable(ReflectResource.getInstance(mContext).getDrawable("kp_login_icon_pswd"));
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
		} else if (v.getId() == registerByNameButton.getId()) {
			UserStatsParams.getUserStatsParams(mContext).saveUserAct(
					UserStatsParams.UserAct.BTN_REGIST_USENAME);
			DialogManager.getInstance().showRegisterByNameDialog(mContext);
		} else if (v.getId() == getCodeButton.getId()) {
			// The account field holds the phone number, so its text is what gets validated and
			// sent the SMS.
			sendSmsCode(accountEdit.getText().toString());
		} else if (v.getId() == returnLoginButton.getId()) {
			DialogManager.getInstance().closeRegisterByTelDialog();
			if (useTelLogin) {
				UserUtil.userloginByTel(mContext);
			} else {
				UserUtil.userloginByName(mContext);
			}
		}  else if (v.getId() == protocolButton.getId()) {
			DialogManager.getInstance().showAdvertWebDialog(mContext, "http://sdk.gameportal.example/others/protocol.html", "星河平台使用许可及用户协议");
		}
	}

	/**
	 * The countdown starts before the request is sent; onRegisterStatus(3) stops it again. An
	 * invalid number only shows a toast, and the countdown never starts.
	 */
	private void sendSmsCode(String name) {
		if (CheckUtil.isPhoneNumberValid(name)) {
			getCodeButton.beginRun();
			PayManager.getInstance().startSendTelCodeTask(mContext,name,1,"RegisterByTelDialog");
		} else {
			ToastUtil.showToast("您的手机号输入格式有误，请重新输入", mContext);
		}
	}

	/**
	 * validateInput returns null on success, and TextUtils.isEmpty(null) is true, so valid input
	 * goes to the else branch. The progress dialog stays open until onRegisterStatus is called
	 * with 0 or 1.
	 */
	private void submitRegister() {//注册
		String name = accountEdit.getText().toString();
		String password = passwordEdit.getText().toString();
		String checkCode = checkCodeEdit.getText().toString();
		String msg = validateInput(name, password, checkCode);
		if (!TextUtils.isEmpty(msg)) {
			ToastUtil.showToast(msg, mContext);
		} else {
			DialogManager.getInstance().showProgressDialog("", mContext);
			PayApi.registerUser(mContext,null,name, password, checkCode);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView = ReflectResource.getInstance(mContext).getLayoutView(
				"kp_pay_reg_tel_layout");
		bindViews();
		return contentView;
	}

	@Override
	public void removeListener() {
		// Each click listener set in initListener is cleared here except the one on the close
		// button.
		super.removeListener();
		registerButton.setOnClickListener(null);
		returnLoginButton.setOnClickListener(null);
		registerByNameButton.setOnClickListener(null);
		getCodeButton.setOnClickListener(null);
		passwordToggle.setOnClickListener(null);
		protocolButton.setOnClickListener(null);
	}


	// 校验输入数据合法性,合法返回null,非法返回提示信息
	private String validateInput(String name, String password, String checkCode) {
		// The checks run in a fixed order and the first failure wins. For example, an empty check
		// code together with an empty password yields the check code message.
		String toast = null;
		if (name.equals("")) {
			toast = "账号不能为空";
		} else if (!CheckUtil.isPhoneNumberValid(name)) {
			toast = "您的手机号输入格式有误，请重新输入";
		} else if (TextUtils.isEmpty(checkCode)) {
			toast = "验证码不能为空";
		} else if (TextUtils.isEmpty(password)) {
			toast = "密码不能为空";
		} else if (!CheckUtil.checkpwdValid(password)) {
			// The 6-29 length only appears in the message; the actual rule lives in
			// CheckUtil.checkpwdValid.
			toast = "密码长度为6-29位";
		}
		return toast;
	}

	/**
	 * 注册状态回调
	 * 
	 * @param status
	 */
	public void onRegisterStatus(int status) {
		// Status 0 closes only the progress dialog, so the form stays open for a retry. Status 1
		// closes the progress dialog and then this dialog. Status 3 stops the SMS countdown, and
		// any other value is ignored.
		switch (status) {
			case 0:
				DialogManager.getInstance().closeProgressDialog();
				break;
			case 1:// 成功
				DialogManager.getInstance().closeProgressDialog();
				DialogManager.getInstance().closeRegisterByTelDialog();
				break;
			case 3:
				getCodeButton.stopRun();
				break;
		}
	}
}
