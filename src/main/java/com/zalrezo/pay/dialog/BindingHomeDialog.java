/*
 * Takes a phone number or email address for account binding and starts sending a verification code
 * to it. Pressing next validates the input, shows a progress dialog and starts the email or SMS
 * code task, tagged with this dialog's name. The outcome returns through onEmailBindResult or
 * onTelBindResult, which close the progress dialog and, on state 0, open the matching code-entry
 * dialog with the current input. On creation the dialog also asks for the bind-gift switch and
 * shows the gift tip only when a phone or email gift is greater than zero.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseNothingDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.response.BindGiftSwitchInfo;
import com.zalrezo.pay.callback2.BindGiftCallback;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.widget.CustomText;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class BindingHomeDialog extends BaseNothingDialog implements View.OnClickListener {
    private View rootView;
    private CustomText phoneOrEmailInput;
    private TextView nextButton;
    private TextView fastenNextButton;
    private View closeButton;
    private TextView tipText;

    public BindingHomeDialog(Context context) {
        super(context);
    }

    /**
     * Must run after setContentView, because every view is found inside rootView by resource name.
     * The tip starts hidden and only the gift switch callback can reveal it.
     */
    private void initViews() {

        phoneOrEmailInput = ((CustomText) ReflectResource.getInstance(mContext).
                getWidgetView(rootView, "beltato_binding_tel_or_email"));
        nextButton = (TextView) ReflectResource.getInstance(mContext).
                getWidgetView(rootView, "beltato_binding_next");

        fastenNextButton = (TextView) ReflectResource.getInstance(mContext).
                getWidgetView(rootView, "beltato_fasten_next");

        tipText = ((TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(rootView, "tv_beltato_bindtip"));

        closeButton = ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_btn_close");
        tipText.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The email check runs first, so input that passes both checks is treated as an email.
        // Input that passes neither gets a toast and no request.
        if (v.getId() == nextButton.getId()) {
            String telOrEmail = phoneOrEmailInput.getText().toString();
            if (CheckUtil.checkEmailValid(telOrEmail)) {
                PayManager.getInstance().startSendEmailCodeTask(mContext, telOrEmail, "BindingHomeDialog");
                DialogManager.getInstance().showProgressDialog("", mContext);
            } else if (CheckUtil.isPhoneNumberValid(telOrEmail)) {
                // 手机验证码
                if (CheckUtil.isPhoneNumberValid(telOrEmail)) {
                    DialogManager.getInstance().showProgressDialog("", mContext);
                    PayManager.getInstance().startSendTelCodeTask(mContext, telOrEmail, 2, "BindingHomeDialog");
                } else {
                    ToastUtil.showToast(ReflectResource.getInstance(mContext)
                                    .getString("beltato_check_tel_valid"),
                            mContext);
                }

            } else {
                ToastUtil.showToast("请输入正确的手机号或邮箱", mContext);
            }
        } else {
            // Every click other than the next button ends here, including the second next button
            // and close, and closes this dialog.
            DialogManager.getInstance().closeBindingHomeDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_binding_layout");
        setContentView(rootView);
        initViews();
        bindListeners();
        PayApi.getBindGift(mContext, new BindGiftCallback(mContext) {
            @Override
            public void onSuccess(final BindGiftSwitchInfo switchInfo) {
                // The view change is posted through tipText so it runs on the UI thread, whichever
                // thread delivers the callback.
                tipText.post(new Runnable() {
                    @Override
                    public void run() {
                        if (switchInfo != null) {
                            // A null switchInfo, or both gift values at zero or below, leaves the
                            // tip hidden.
                            if (switchInfo.getBindTelGift() > 0 || switchInfo.getBindEmailGift() > 0) {
                                tipText.setVisibility(View.VISIBLE);
                                tipText.setText(switchInfo.getGiftTip());
                            }
                        }
                    }
                });
            }
        });
    }

    private void bindListeners() {
        nextButton.setOnClickListener(this);
        fastenNextButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    public void onEmailBindResult(int state) {
        DialogManager.getInstance().closeProgressDialog();
        if (state == 0) {
            // The address is read from the field again, so the next dialog gets what the field
            // holds now, not what was sent.
            String email = phoneOrEmailInput.getText().toString();
            DialogManager.getInstance().showEmailBindingDialog(mContext, email);
        }
    }

    public void onTelBindResult(int state) {
        DialogManager.getInstance().closeProgressDialog();
        // Any state other than 0 only closes the progress dialog and leaves the user on this
        // screen to retry.
        if (state == 0) {
            String tel = phoneOrEmailInput.getText().toString();
            DialogManager.getInstance().showBindingTelDialog(mContext, tel);
        }
    }
}
