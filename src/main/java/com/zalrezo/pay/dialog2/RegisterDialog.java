/*
 * Registers an account with a password and an optional check code, passing a null account name to
 * PayApi.registerUser. The refresh view shows a progress dialog and calls PayApi.getActivityInfo.
 * onCodeStatus(3) then reveals the code row, stores the returned code and hands its characters to
 * the CheckView for drawing. submitRegister validates the password and, while the code row is
 * visible, requires a typed code. Login-link clicks and cancellations replace this dialog with the
 * register-and-login dialog.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.KPSDKParams;
import com.zalrezo.pay.widget.CheckView;
import com.zalrezo.pay.widget.CustomText;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class RegisterDialog extends BaseBlurDialog implements
		View.OnClickListener {
	private View contentView;
	private CustomText passwordEdit;
	private ImageView passwordToggle;
	private CheckView refreshCodeView;
	private LinearLayout emailCodeLayout;
	private CustomText emailCodeEdit;
	private TextView registerButton, loginLinkButton;
	private View registerByNameButton;
	/**
	 * Starts empty. onCodeStatus overwrites it with the server's code, and submitRegister
	 * overwrites it with the typed code while the code row is visible. When the row is hidden,
	 * whatever it holds is sent unchanged.
	 */
	private String checkCode = "";
	private CheckBox agreeCheckBox;
	private TextView protocolButton, privacyButton;

	public RegisterDialog(Context context) {
		super(context);
	}

	protected void bindViews() {
		emailCodeEdit = (CustomText) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_check_email_code_et");
		refreshCodeView = (CheckView) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_check_email_code_refresh_tv");
		emailCodeLayout = (LinearLayout) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_check_email_code_layout");
		passwordEdit = (CustomText) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_register_pwd_ed");
		registerButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_complete_register_bt");
		passwordToggle = (ImageView) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_viewPassword_iv");
		loginLinkButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_pay_reg_textview_login");
		agreeCheckBox = (CheckBox) ReflectResource.getInstance(mContext).getWidgetView(contentView, "allow_checkBox");
		protocolButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "btn_port_tv");
		privacyButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "btn_conceal_tv");
		CheckUtil.inputFilterSpace(passwordEdit);
		registerByNameButton = ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_pay_login_btn_regist");
	}

	@Override
	public void initListener() {
		super.initListener();
		registerButton.setOnClickListener(this);
		loginLinkButton.setOnClickListener(this);
		passwordToggle.setOnClickListener(this);
		refreshCodeView.setOnClickListener(this);
		protocolButton.setOnClickListener(this);
		privacyButton.setOnClickListener(this);
		registerByNameButton.setOnClickListener(this);
		View closeBtn = ReflectResource.getInstance(mContext)
				.getWidgetView(contentView, "beltato_btn_close");
		// The close button is shown only when both flags are true, and its click goes through
		// onCancel with a null dialog.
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
			// performClick runs the login-link branch below, which closes this dialog and shows
			// the register-and-login dialog.
			loginLinkButton.performClick();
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
		} else if (v.getId() == loginLinkButton.getId()) {
			DialogManager.getInstance().closeRegisterDialog();
			DialogManager.getInstance().showRegisterAndLoginDialog(mContext);
		} else if (v.getId() == passwordToggle.getId()) {
			// The toggle compares the input type to text|password exactly; a plain-text field goes
			// to the else branch and becomes masked again.
			if (passwordEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
				// 设置输入为可见
				passwordToggle.setImageDrawable(ReflectResource.getInstance(mContext).getDrawable("kp_login_icon_pswd_open"));
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
			} else {
				passwordToggle.setImageDrawable(ReflectResource.getInstance(mContext).getDrawable("kp_login_icon_pswd"));
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
		} else if (v.getId() == refreshCodeView.getId()) {
			// The progress dialog opened here is closed by onCodeStatus with status 0 or 3.
			DialogManager.getInstance().showProgressDialog("", mContext);
			PayApi.getActivityInfo(mContext);
		} else if (v.getId() == protocolButton.getId()) {
			DialogManager.getInstance().showAdvertWebDialog(mContext, "http://sdk.gameportal.example/others/protocol.html", "星河平台使用许可及用户协议");
		} else if (v.getId() == registerByNameButton.getId()) {
			DialogManager.getInstance().showRegisterByNameDialog(mContext);
		} else if (v.getId() == privacyButton.getId()) {
			DialogManager.getInstance().showAdvertWebDialog(mContext, "http://sdk.gameportal.example/others/privacy/index.html", "隐私政策");
		}
	}

	private void submitRegister() {
		String password = passwordEdit.getText().toString();
		// Both checks show the same message: checkpwdValid is tested first, then the character set
		// via isLetterDigitOrChinese.
		if (!CheckUtil.checkpwdValid(password)) {
			ToastUtil.showToast("密码长度6~29位, 仅限数字字母", mContext);
			return;
		} else if (!CheckUtil.isLetterDigitOrChinese(password)) {
			ToastUtil.showToast("密码长度6~29位, 仅限数字字母", mContext);
			return;
		}
		// The code row's visibility decides whether a typed code is required, so a code is
		// mandatory only after onCodeStatus(3) has shown the row.
		if (emailCodeLayout.getVisibility() == View.VISIBLE) {
			checkCode = emailCodeEdit.getText().toString();
			if (TextUtils.isEmpty(checkCode)) {
				ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("beltato_checkcode_is_empty"), mContext);
				return;
			}
		}
		// The account name is null here, and unlike the phone form no progress dialog is opened
		// before this call.
		PayApi.registerUser(mContext, null, null, password, checkCode);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		contentView = ReflectResource.getInstance(mContext).getLayoutView(
				"kp_pay_reg_layout");
		bindViews();
		// Whether the dialog can be cancelled follows the same flag that makes onCancel return to
		// login.
		setCancelable(PayConstants.KP_FLB_LOGIN_CANCEL);
		KPSDKParams.getInstance(mContext).setBeginWayIsCode(false);
		return contentView;
	}

	@Override
	public void removeListener() {
		super.removeListener();
		registerButton.setOnClickListener(null);
		loginLinkButton.setOnClickListener(null);
		passwordToggle.setOnClickListener(null);
		refreshCodeView.setOnClickListener(null);
		protocolButton.setOnClickListener(null);
		privacyButton.setOnClickListener(null);
	}

	public void onCodeStatus(int status, String codeString) {
		// Status 0 only closes the progress dialog. Status 3 shows the code row and stores the
		// code, and any other status is ignored.
		if (status == 0) {
			DialogManager.getInstance().closeProgressDialog();
		} else if (status == 3) {
			emailCodeLayout.setVisibility(View.VISIBLE);
			DialogManager.getInstance().closeProgressDialog();
			this.checkCode = codeString;
			if (!TextUtils.isEmpty(codeString) && codeString.length() != 0) {
				// 每个字符单独交给验证码视图绘制
				String[] codes = new String[codeString.length()];
				// Each substring(i, i + 1) takes one UTF-16 unit. For example, "a3K9" becomes the
				// four strings "a", "3", "K" and "9".
				for (int i = 0; i < codeString.length(); i++) {
					codes[i] = codeString.substring(i, i + 1);
				}
				refreshCodeView.getValidataAndSetImage(codes);
			}
		}
	}

}
