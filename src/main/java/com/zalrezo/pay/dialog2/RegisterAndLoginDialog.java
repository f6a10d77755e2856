/*
 * Runs a phone-number dialog that signs the user in either with an SMS verification code or, when
 * a saved phone account has a stored credential, directly with that credential. onCreateView
 * inflates the layout, binds the widgets and pre-fills the saved phone. initListener then wires
 * the clicks, and onClick sends each button to code sending, submission or another dialog through
 * DialogManager. isPhoneAuto and pwdAuto hold the pre-filled state. Any edit of the code field or
 * a new code request clears the flag, so submitting falls back to the validated code-login path.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalrezo.pay.account2.AccountStore;
import com.zalrezo.pay.base.BaseBlurDialog;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.KPSDKParams;
import com.zalrezo.pay.widget.CustomText;
import com.zalrezo.pay.widget.TimeTextView;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class RegisterAndLoginDialog extends BaseBlurDialog implements
        View.OnClickListener {
    // 用于点击注册按钮的注册
    private TextView mRegisterButton;
    // 用于获取验证码
    private TimeTextView mGetCodeButton;
    // 输入账号的txt
    private CustomText mAccountTxt;
    // 输入验证码的txt
    private CustomText mCheckCodeTxt;
    // 协议按钮
    private TextView mProtButton;
    // 隐私专用的
    private TextView mConcealButton;
    // this rootview
    private View mView;

    // 跳至登录页面
    private View mLogin_Textview_login;
    // 跳至快速注册页面
    private View mLogin_Btn_Regist;


    /**
     * Agreement checkbox; while it is unchecked, a click on the register button only shows a
     * toast.
     */
    private CheckBox mCheckBox;

    // 密码自动填充的
    private boolean isPhoneAuto = false;
    // 密码自动填充的密码
    private String pwdAuto = "";

    public RegisterAndLoginDialog(Context context) {
        super(context);
        // Cancelability follows the global KP_FLB_LOGIN_CANCEL flag, which onCancel and the
        // close-button setup also check.
        this.setCancelable(PayConstants.KP_FLB_LOGIN_CANCEL);
    }

    /**
     * Closes the three registration dialogs, then logs in with the typed account and the saved
     * credential pwdAuto instead of a code. It runs only on the isPhoneAuto path, so none of the
     * validateInput checks apply here.
     */
    private void registerLoginSub() {
        DialogManager.getInstance().closeRegisterDialog();
        DialogManager.getInstance().closeRegisterByNameDialog();
        DialogManager.getInstance().closeRegisterByTelDialog();
        PayManager.getInstance().startLoginFlowWithAccount(
                mContext, mAccountTxt.getText() + "", pwdAuto, 2);
    }

    /**
     * Looks up each widget by resource name inside mView, so onCreateView must assign mView before
     * calling this; initListener and removeListener dereference these fields afterwards.
     */
    private void bindViews() {
        mAccountTxt = (CustomText) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "beltato_pay_reg_accout_ed");
        mCheckCodeTxt = (CustomText) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "beltato_pay_reg_checkcode_ed");

        mGetCodeButton = (TimeTextView) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "beltato_pay_reg_get_checkcode");
        mRegisterButton = (TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "beltato_pay_reg_bt");

        mCheckBox = (CheckBox) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "allow_checkBox");
        mProtButton = (TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "btn_port_tv");
        mConcealButton = (TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "btn_conceal_tv");

        // 登录点击事件
        mLogin_Textview_login = ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "beltato_pay_reg_textview_login");
        mLogin_Btn_Regist = ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "beltato_pay_login_btn_regist");

        CheckUtil.inputFilterSpace(mCheckCodeTxt);
    }

    /**
     * 提交注册点击事件
     */
    private void submitRegister() {
        // The flag is set before the branch and before validation, so it is recorded even when
        // validation then stops the submission.
        KPSDKParams.getInstance(mContext).setBeginWayIsCode(true);
        if (isPhoneAuto) {
            // 当已经走了验证码这一步的时候，不需要验证信息
            registerLoginSub();
        } else {
            // 在没有填充的时候，一切细节都检验一遍
            DialogManager.getInstance().showProgressDialog("", mContext);
            // The progress dialog is already showing; validation failure closes it again, and on
            // success it stays open while the code login runs.
            String accountStr = mAccountTxt.getText().toString();
            String checkCodeStr = mCheckCodeTxt.getText().toString();
            String result = validateInput(accountStr, checkCodeStr);
            if (!TextUtils.isEmpty(result)) {
                ToastUtil.showToast(result, mContext);
                DialogManager.getInstance().closeProgressDialog();
                return;
            }
            // Stores the account in the global PayConstants.LOGIN_ACCOUNT before the login flow
            // starts.
            PayConstants.LOGIN_ACCOUNT = accountStr;
            PayManager.getInstance().startCodeLoginFlow(getActivity(),
                    accountStr, checkCodeStr);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mRegisterButton.setOnClickListener(this);
        mGetCodeButton.setOnClickListener(this);// 获取验证码
        mProtButton.setOnClickListener(this);
        mConcealButton.setOnClickListener(this);
        // 登陆点击事件
        mLogin_Textview_login.setOnClickListener(this);
        // 跳至注册
        mLogin_Btn_Regist.setOnClickListener(this);
        View closeBtn = ReflectResource.getInstance(mContext).getWidgetView(
                mView, "beltato_btn_close");
        // The close button appears only when both global flags are true; its click calls
        // onCancel(null), which runs the same cancel handling as dismissing the dialog.
        if (PayConstants.KP_TT_LOGIN_CLOSE_BTN&&PayConstants.KP_FLB_LOGIN_CANCEL) {
            closeBtn.setVisibility(View.VISIBLE);
            closeBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onCancel(null);
                }
            });
        } else {
            closeBtn.setVisibility(View.GONE);
        }
        mCheckCodeTxt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text change, including a user typing over the masked placeholder, leaves
                // auto-fill mode, so the next submit takes the code path with full validation.
                isPhoneAuto = false;

            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs only when cancelling is allowed and a login callback is registered; it then closes
        // the login dialogs and this one before reporting onLoginCanceled. Without a callback,
        // only the base cancel runs.
        if (PayConstants.KP_FLB_LOGIN_CANCEL) {
            if (CallbackRegistry.getInstance().getLoginCallBack() != null) {
                DialogManager.getInstance().closeLoginByNameDialog();
                DialogManager.getInstance().closeLoginAllWayDialog();
                DialogManager.getInstance().closeRegisterAndLoginDialog();
                CallbackRegistry.getInstance().getLoginCallBack()
                        .onLoginCanceled();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == mRegisterButton.getId()) {
            // 点击注册按钮
            if (!mCheckBox.isChecked()) {
                ToastUtil.showToast("请先同意,示例平台使用许可及用户协议", mContext);
                return;
            }
            submitRegister();
        } else if (id == mGetCodeButton.getId()) {
            // 获取手机验证码
            mCheckCodeTxt.setText("");
            // Clearing the field and the flag makes the next submit use the newly requested code
            // rather than the saved credential.
            isPhoneAuto = false;
            sendCheckCode(mAccountTxt.getText().toString());
        } else if (id == mLogin_Textview_login.getId()) {
            // 点击跳到登录界面
            DialogManager.getInstance().closeRegisterAndLoginDialog();
            // This dialog is closed first, then the all-ways login dialog is shown.
            DialogManager.getInstance().showLoginAllWayDialog(mContext);
        } else if (id == mProtButton.getId()) {
            // 协议
            DialogManager
                    .getInstance()
                    .showAdvertWebDialog(mContext,
                            "http://sdk.example/others/protocol.html",
                            "示例平台使用许可及用户协议");
        } else if (id == mLogin_Btn_Regist.getId()) {
            // 点击跳到快速注册界面
            DialogManager.getInstance().showRegisterDialog(mContext);
            // The quick-registration dialog is shown before this one is closed, the reverse of the
            // login switch above.
            DialogManager.getInstance().closeRegisterAndLoginDialog();
        } else if (id == mConcealButton.getId()) {
            // 隐私政策
            DialogManager
                    .getInstance()
                    .showAdvertWebDialog(mContext,
                            "http://sdk.example/others/privacy/index.html",
                            "隐私政策");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = ReflectResource.getInstance(mContext).getLayoutView(
                "kp_pay_reg_and_login");
        bindViews();
        // Must run after bindViews, because it writes into the account and code fields.
        fillSavedPhone();
        return mView;
    }

    @Override
    public void removeListener() {
        super.removeListener();
        // Detaches the click listeners that initListener set on the six bound buttons.
        mRegisterButton.setOnClickListener(null);
        mLogin_Btn_Regist.setOnClickListener(null);
        mLogin_Textview_login.setOnClickListener(null);
        mGetCodeButton.setOnClickListener(null);
        mProtButton.setOnClickListener(null);
        mConcealButton.setOnClickListener(null);
    }

    public void fillSavedPhone() {
        // The saved user id is used only if it passes the phone-number check; otherwise both
        // fields stay empty.
        String phone = AccountStore.getSavedUserId(mContext);
        if (CheckUtil.isPhoneNumberValid(phone)) {
            mAccountTxt.setText(phone + "");
            try {
                // The stored value for that phone is DES-decoded by DesUtil, and a non-empty
                // result becomes pwdAuto. Any exception is printed, which leaves the phone filled
                // in and the dialog in normal code-entry mode.
                String encodeInfo = AccountStore.getStoredValue(phone, mContext);
                String pwd = DesUtil.decode(encodeInfo);
                if (!TextUtils.isEmpty(pwd)) {
                    pwdAuto = pwd;
                    mCheckCodeTxt.setText("****");
                    // 在设置文本之后置位，避免被文本监听重置
                    isPhoneAuto = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取手机验证码
     */
    private void sendCheckCode(String phone) {
        // For an invalid number, focus returns to the account field and neither the countdown nor
        // the request starts.
        if (!CheckUtil.isPhoneNumberValid(phone)) {
            ToastUtil.showToast("您的手机号输入格式有误，请重新输入", mContext);
            mAccountTxt.requestFocus();
            return;
        }

        mCheckCodeTxt.requestFocus();
        // The button countdown starts before the send task is issued and does not wait for the
        // task's outcome.
        mGetCodeButton.beginRun();
        PayManager.getInstance().startSendTelCodeTask(mContext, phone, 0,
                "RegisterByTelDialog");
    }

    private String validateInput(String phoneNumChanged, String checkCodeStr) {
        // Returns the first failing message, or null when all checks pass. The order is: empty
        // account, then phone-format check, then empty code. For example, a valid phone with an
        // empty code gets only the empty-code message. The caller treats null as success through
        // TextUtils.isEmpty.
        String errorMsg = null;
        if (phoneNumChanged.equals("")) {
            errorMsg = "账号不能为空";
            return errorMsg;
        } else if (!CheckUtil.isPhoneNumberValid(phoneNumChanged)) {
            // 验证手机号是否合法
            errorMsg = "您的手机号输入格式有误，请重新输入";
            return errorMsg;
        } else if (TextUtils.isEmpty(checkCodeStr)) {
            errorMsg = "验证码不能为空";
            return errorMsg;
        }
        return null;
    }

}
