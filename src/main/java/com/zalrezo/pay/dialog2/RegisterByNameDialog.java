/*
 * Runs a username registration dialog. The user enters an account and password, agrees to the
 * terms and submits through PayApi.registerUser, optionally with a graphic captcha. validateInput
 * checks the account's length and characters and the password before any request. Entering a
 * captcha is required only once mCaptchaLayout is visible. handleRegisterResult receives the
 * outcome: it closes the progress dialog, closes this dialog on success, or reveals the captcha
 * area and draws the characters it is given. The other buttons toggle password visibility, call
 * PayApi.getActivityInfo from the captcha image, or open phone login and registration dialogs.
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
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.UserStatsParams;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.CheckView;
import com.zalrezo.pay.widget.CustomText;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 用户注册
 */

public class RegisterByNameDialog extends BaseBlurDialog implements
        View.OnClickListener {

    private CustomText mAccount; // 账号

    private CustomText mPassWord; // 密码

    private TextView mLogin; // 注册


    private TextView mQuickLogin; // 快速登陆

    private TextView mReg; // 手机注册

    private TextView mProt;

    private TextView mConcealButton;
    private TextView mRegTypeBtn;

    private View mView;

    private ImageView mPwdChange;

    public RegisterByNameDialog(Context context) {
        super(context);
        this.setCancelable(PayConstants.KP_FLB_LOGIN_CANCEL);
    }

    /**
     * Called from onCreateView, so a newly created view starts with no captcha value held over
     * from an earlier one.
     */
    private void clearCaptchaText() {
        mCaptchaText = "";
    }


    /**
     * Resolves every widget, including the captcha input, image and layout, by resource name
     * inside mView, which onCreateView must set first.
     */
    private void bindViews() {
        mCaptchaEt = (CustomText) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "beltato_check_email_code_et");
        mCaptchaIv = (CheckView) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "beltato_check_email_code_refresh_tv");
        mCaptchaLayout = (LinearLayout) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "beltato_check_email_code_layout");
        mAccount = (CustomText) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "beltato_pay_reg_accout_ed");
        mPassWord = (CustomText) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "beltato_pay_reg_password_ed");

        mLogin = (TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "beltato_pay_reg_bt");
        mQuickLogin = (TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "beltato_pay_reg_textview_login");
        mReg = (TextView) ReflectResource.getInstance(mContext).getWidgetView(
                mView, "beltato_pay_reg_tel");

        mPwdChange = (ImageView) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "beltato_pay_change_passwd_status");

        mRegTypeBtn = (TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "account_key_register");

        mCheckBox = (CheckBox) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "allow_checkBox");
        mProt = (TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(mView, "btn_port_tv");
         mConcealButton = (TextView)
         ReflectResource.getInstance(mContext).getWidgetView(
         mView, "btn_conceal_tv");

        CheckUtil.inputFilterSpace(mAccount);
        CheckUtil.inputFilterSpace(mPassWord);
    }

    // 注册
    private void submitRegister() {
        String accountStr = mAccount.getText().toString();
        String pwdStr = mPassWord.getText().toString();
        // Account and password checks run before the captcha check, so a bad account is reported
        // even while the captcha is still empty.
        String result = validateInput(accountStr, pwdStr);
        if (!TextUtils.isEmpty(result)) {
            ToastUtil.showToast(result, mContext);
            return;
        }
        // When the layout is not visible, mCaptchaText is sent as it stands, either the value from
        // clearCaptchaText or one set in handleRegisterResult.
        if (mCaptchaLayout.getVisibility() == View.VISIBLE) {
            // 验证码输入框可见时必须填写验证码
            mCaptchaText = mCaptchaEt.getText().toString();
            if (TextUtils.isEmpty(mCaptchaText)) {
                ToastUtil.showToast(
                        ReflectResource.getInstance(mContext).getString(
                                "beltato_checkcode_is_empty"), mContext);
                return;
            }
        }
        // The progress dialog appears only after every check passes; handleRegisterResult closes
        // it for results 0, 1 and 3.
        DialogManager.getInstance().showProgressDialog("", mContext);
        // A statistics event is recorded before the registration request is sent.
        UserStatsParams.saveReyunAct(UserStatsParams.ReyunAct.REGIST_USERNAME);
        PayApi.registerUser(mContext, accountStr, null, pwdStr, mCaptchaText);
    }

    @Override
    public void initListener() {
        super.initListener();
        mLogin.setOnClickListener(this);
        mQuickLogin.setOnClickListener(this);
        mReg.setOnClickListener(this);
        mPwdChange.setOnClickListener(this);
        mCaptchaIv.setOnClickListener(this);
        mRegTypeBtn.setOnClickListener(this);
        mProt.setOnClickListener(this);
        mConcealButton.setOnClickListener(this);

        View closeBtn = ReflectResource.getInstance(mContext).getWidgetView(
                mView, "beltato_btn_close");
        // Same rule as the login dialog: the close button is visible only when both global flags
        // are true, and it routes to onCancel(null).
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
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling does not report a cancel here. When allowed, it simulates a click on the
        // quick-login text, which starts UserUtil.userloginByTel.
        if (PayConstants.KP_FLB_LOGIN_CANCEL) {
            mQuickLogin.performClick();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == mLogin.getId()) {// 注册
            if (!mCheckBox.isChecked()) {
                ToastUtil.showToast("请先同意,示例平台使用许可及用户协议", mContext);
                return;
            }
            submitRegister();

        } else if (id == mPwdChange.getId()) {

            int inputType = mPassWord.getInputType();
            // The check is an exact match on text|password. Any other input type, including the
            // plain text set below, counts as visible and switches back to masked. Each click
            // therefore swaps the icon and masking between the two states.
            if (inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                mPwdChange.setImageDrawable(ReflectResource.getInstance(
                                mContext).getDrawable(
                                "kp_login_icon_pswd_open"));
                mPassWord.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                mPwdChange.setImageDrawable(ReflectResource.getInstance(
                        mContext).getDrawable("kp_login_icon_pswd"));
                mPassWord.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }

        } else if (id == mQuickLogin.getId()) {

            UserUtil.userloginByTel(mContext);

        } else if (id == mReg.getId()) {

            UserStatsParams.getUserStatsParams(mContext).saveUserAct(
                    UserStatsParams.UserAct.BTN_REGIST_USEPHONE);
            DialogManager.getInstance().showRegisterByTelDialog(mContext, true);

        } else if (view.getId() == mCaptchaIv.getId()) {
            // The progress dialog is shown first, then PayApi.getActivityInfo is called with the
            // dialog's context.
            DialogManager.getInstance().showProgressDialog("", mContext);
            PayApi.getActivityInfo(mContext);
        } else if (id == mRegTypeBtn.getId()) {// 注册
            // Opens the registration dialog while this dialog stays open.
            DialogManager.getInstance().showRegisterDialog(mContext);
        } else if (id == mProt.getId()) {
            // 协议
            DialogManager
                    .getInstance()
                    .showAdvertWebDialog(mContext,
                            "http://sdk.example/others/protocol.html",
                            "示例平台使用许可及用户协议");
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
                "kp_pay_reg_account_layout");
        bindViews();
        clearCaptchaText();
        return mView;
    }

    @Override
    public void onDestroyView() {
        // Releases the captcha view's resources; the null check covers a view that was never
        // created or bound.
        super.onDestroyView();
        if (mCaptchaIv != null) {
            mCaptchaIv.recycleResource();
        }
    }

    @Override
    public void removeListener() {
        super.removeListener();
        mLogin.setOnClickListener(null);
        mQuickLogin.setOnClickListener(null);
        mReg.setOnClickListener(null);
        mPwdChange.setOnClickListener(null);
        mCaptchaIv.setOnClickListener(null);
        mRegTypeBtn.setOnClickListener(null);

        mProt.setOnClickListener(null);
         mConcealButton.setOnClickListener(null);
    }

    // =====================中间方法======================================//

    private CheckView mCaptchaIv;
    /**
     * Field where the user types the captcha; it is read only while mCaptchaLayout is visible.
     */
    private CustomText mCaptchaEt;
    /**
     * Value sent as the captcha. handleRegisterResult sets it from ret for result 3, and
     * submitRegister overwrites it with typed text while the captcha layout is visible.
     */
    private String mCaptchaText = "";
    /**
     * Its visibility is the switch that makes a captcha mandatory in submitRegister;
     * handleRegisterResult makes it visible.
     */
    private LinearLayout mCaptchaLayout;

    private CheckBox mCheckBox;
    /**
     * 验证注册输入是否有效
     */
    private String validateInput(String phoneNumChanged, String pwdStr) {
        // Returns the first failing message, or null if valid. The order is: empty account,
        // CheckUtil.length below 6 or above 20, a space or colon, checkUserNameValid failing,
        // empty password, then checkpwdValid failing. For example, an account whose
        // CheckUtil.length is 5 gets the too-short message before any character check runs.
        String errorMsg = null;
        if (phoneNumChanged.equals("")) {
            errorMsg = "账号不能为空";
            return errorMsg;
        }
        int len = CheckUtil.length(phoneNumChanged);
        if (len < 6) {
            errorMsg = "账号太短";
            return errorMsg;
        } else if (len > 20) {
            errorMsg = "账号太长";
            return errorMsg;
        }
        if (phoneNumChanged.contains(" ") || phoneNumChanged.contains(":")) {
            errorMsg = "账号不合法";
            return errorMsg;
        }
        if (!CheckUtil.checkUserNameValid(phoneNumChanged)) {
            errorMsg = "账号只能是6-20位字母、数字或中文";
            return errorMsg;
        }
        if (TextUtils.isEmpty(pwdStr)) {
            errorMsg = "密码不能为空";
            return errorMsg;
        } else if (!CheckUtil.checkpwdValid(pwdStr)) {
            errorMsg = "密码长度为6-29位";
            return errorMsg;
        }
        return null;
    }

    // ==========================handler 回调部分=============================//
    public void handleRegisterResult(int result, String ret) {
        // Result 0 only closes the progress dialog, so the user can retry. Result 1 also closes
        // this dialog. Result 3 reveals the captcha. Any other code leaves the progress dialog
        // showing.
        switch (result) {
            case 0:
                DialogManager.getInstance().closeProgressDialog();
                break;
            case 1:
                DialogManager.getInstance().closeProgressDialog();
                DialogManager.getInstance().closeRegisterByNameDialog();
                break;
            case 3:
                // 需要图形验证码
                mCaptchaLayout.setVisibility(View.VISIBLE);
                DialogManager.getInstance().closeProgressDialog();
                mCaptchaText = ret;
                // TextUtils.isEmpty also covers null, so ret.length() is never reached for null.
                // With nothing to draw, the captcha area is still left visible.
                if (TextUtils.isEmpty(ret) || ret.length() == 0)
                    break;
                // Splits ret into one-character strings by UTF-16 unit; for example, "ab12"
                // becomes {"a","b","1","2"}, which is passed to the CheckView for drawing.
                String[] number = new String[ret.length()];
                for (int i = 0; i < ret.length(); i++) {
                    number[i] = ret.substring(i, i + 1);
                }
                mCaptchaIv.getValidataAndSetImage(number);
                break;
        }
    }
}
