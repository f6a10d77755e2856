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
import com.zalrezo.pay.model.response.UCAccountBindingStatusResult;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.CustomText;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * Password recovery that starts from a phone number, with a switch to recovery by username. The
 * number goes on to CheckTelDialog (SMS code, then FindPasswordDialog), the same page the
 * username recovery reaches for a bound phone.
 */
public class FindPwdByPhoneDialog extends BaseBlurDialog implements View.OnClickListener {

    /**
     * The page type the username recovery passes on for "find password" (FindPwdByNameDialog).
     */
    private static final int FIND_PASSWORD_PAGE = 13;

    private View rootView;
    private CustomText phoneInput;
    private TextView closeButton;
    private TextView nextButton;
    private TextView usernameButton;

    public FindPwdByPhoneDialog(Context context) {
        super(context);
    }

    private void initViews() {
        phoneInput = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(rootView,
                "pay_find_pswd_phone_et");
        closeButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
                "beltato_float_close");
        nextButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
                "beltato_pay_findpwd_next_bt");
        usernameButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
                "user_username_find");
        CheckUtil.inputFilterSpace(phoneInput);
    }

    @Override
    public void initListener() {
        super.initListener();
        closeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        usernameButton.setOnClickListener(this);

        View btnClose = ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_btn_close");
        // 登录框关闭按钮开关
        if (PayConstants.KP_TT_LOGIN_CLOSE_BTN && PayConstants.KP_FLB_LOGIN_CANCEL) {
            btnClose.setVisibility(View.VISIBLE);
            btnClose.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The dialog argument is null because no DialogInterface started this cancel.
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
        if (PayConstants.KP_FLB_LOGIN_CANCEL) {
            // A cancel takes the close button's path: this page closes and phone login opens. With
            // the flag off, setCancelable(false) keeps back and outside taps from cancelling at
            // all.
            closeButton.performClick();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == closeButton.getId()) {
            DialogManager.getInstance().closeFindPwdByPhoneDialog();
            // Closing does not just dismiss the page. It returns the user to login by phone.
            UserUtil.userloginByTel(mContext);
        } else if (id == usernameButton.getId()) {
            DialogManager.getInstance().showFindPwdByNameDialog(mContext);
        } else if (id == nextButton.getId()) {
            submitPhone(phoneInput.getText().toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_find_pwd_by_tele_layout");
        initViews();
        // Back and outside taps cancel only under KP_FLB_LOGIN_CANCEL.
        setCancelable(PayConstants.KP_FLB_LOGIN_CANCEL);
        return rootView;
    }

    @Override
    public void removeListener() {
        super.removeListener();
        closeButton.setOnClickListener(null);
        nextButton.setOnClickListener(null);
        usernameButton.setOnClickListener(null);
    }

    private void submitPhone(String phone) {
        // An empty or invalid number stops with a toast, and the dialog stays open for another
        // try.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("beltato_phone_num_is_null"), mContext);
            return;
        }
        if (!CheckUtil.isPhoneNumberValid(phone)) {
            ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("beltato_check_tel_valid"), mContext);
            return;
        }
        // Only the number is filled in. CheckTelDialog takes it as the phone to send the SMS code
        // to.
        UCAccountBindingStatusResult bindingStatus = new UCAccountBindingStatusResult();
        bindingStatus.setTel(phone);
        // This page closes before the SMS code page is shown.
        DialogManager.getInstance().closeFindPwdByPhoneDialog();
        DialogManager.getInstance().showCheckTelDialog(mContext, FIND_PASSWORD_PAGE, bindingStatus);
    }
}
