/*
 * Second step of email binding: shows the address, lets the user ask for the code again and
 * submits the typed code with the address. The address arrives through setEmail, which writes into
 * emailText, so it can only be called once onCreate has built the views. Results come back through
 * setBindState. It toggles the sent message, stops the countdown, or closes the progress dialog
 * and this dialog. The code-send and bind requests both carry the same caller tag.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseNothingDialog;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.ScreenType;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.widget.CustomText;
import com.zalrezo.pay.widget.TimeTextView;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class EmailBindingDialog extends BaseNothingDialog implements View.OnClickListener {
    private View rootView;
    private TextView emailText;
    /**
     * Countdown button. It starts as soon as the views exist, because the first step has already
     * sent a code before opening this dialog, and it starts again on each resend.
     */
    private TimeTextView getCodeButton;
    private TextView bindButton;
    private TextView closeButton;
    private CustomText codeInput;
    private String email;
    private TextView messageText;
    private View backButton;

    public EmailBindingDialog(Context context) {
        super(context);
    }

    private void bindListeners() {
        bindButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    private void initViews() {
        messageText = (TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(rootView, "beltato_fasten_email_message");
        emailText = ((TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(rootView, "pay_binding_email_tv"));
        closeButton = (TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(rootView, "pay_binding_close");
        getCodeButton = ((TimeTextView) ReflectResource.getInstance(mContext)
                .getWidgetView(rootView, "pay_binding_email_get_code_tv"));
        // Text the button shows once the countdown ends, offering to fetch the email code again.
        getCodeButton.setLoadingOverText(ReflectResource.getInstance(mContext).getString("kp_re_get_email"));
        codeInput = (CustomText) ReflectResource.getInstance(mContext)
                .getWidgetView(rootView, "pay_binding_email_code_et");
        bindButton = (TextView) ReflectResource.getInstance(mContext)
                .getWidgetView(rootView, "beltato_pay_binding_bt");
        backButton = ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_btn_back");
        CheckUtil.inputFilterSpace(codeInput);
        getCodeButton.beginRun();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == getCodeButton.getId()) {
            // Resends to the address stored by setEmail. If setEmail was never called, email is
            // null here.
            getCodeButton.beginRun();
            PayManager.getInstance().startSendEmailCodeTask(mContext, email,
                    "BindingEmailDialog");
        } else if (id == closeButton.getId()) {
            DialogManager.getInstance().closeEmailBindingDialog();
        } else if (id == bindButton.getId()) {
            String codeStr = codeInput.getText().toString();
            // Only emptiness is checked locally. Whether the code is correct is left to the bind
            // task.
            if (TextUtils.isEmpty(codeStr)) {
                ToastUtil.showToast("验证码不能为空", mContext);
                return;
            }
            // This progress dialog stays up until setBindState receives 2 or 3.
            DialogManager.getInstance().showProgressDialog("", mContext);
            PayManager.getInstance().startEmailBindTask2(mContext, email, codeStr,
                    "BindingEmailDialog");

        } else if (id == backButton.getId()) {
            // Back reopens the first binding step instead of only closing, so the user can enter a
            // different address.
            DialogManager.getInstance().closeEmailBindingDialog();
            DialogManager.getInstance().showBindingHomeDialog(mContext);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout follows the screen type recorded in PayConstants when the dialog is created.
        // Both layouts need the same view names, because initViews looks them up the same way.
        if (PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_LAND) {
            rootView = ReflectResource.getInstance(mContext).getLayoutView(
                    "kp_pay_bingding_email_land_layout");
        } else {
            rootView = ReflectResource.getInstance(mContext).getLayoutView(
                    "kp_pay_bingding_email_port_layout");
        }

        setContentView(rootView);
        initViews();
        bindListeners();

    }

    /**
     * State 0 shows the sent message. State 1 hides it and stops the countdown. State 2 closes the
     * progress dialog and this dialog, and state 3 closes only the progress dialog so the user can
     * retry. Other values do nothing, and states 0 and 1 need onCreate to have run.
     */
    public void setBindState(int state) {
        switch (state) {
            case 0:
                messageText.setVisibility(View.VISIBLE);
                break;
            case 1:
                messageText.setVisibility(View.GONE);
                getCodeButton.stopRun();
                break;
            case 2:
                DialogManager.getInstance().closeProgressDialog();
                DialogManager.getInstance().closeEmailBindingDialog();
                break;
            case 3:
                DialogManager.getInstance().closeProgressDialog();
                break;

            default:
                break;
        }
    }

    /**
     * emailText is null until initViews runs, so this must follow the dialog's creation.
     */
    public void setEmail(String email) {
        this.email = email;
        emailText.setText(email);
    }
}
