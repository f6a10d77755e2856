/*
 * Collects an SMS code for the phone already bound to the account and checks it with the server
 * before opening the next step of a safety flow. The request button reads the bound number from
 * UserUtil's safe-flow info, starts its countdown and asks PayManager to send a code. The submit
 * button registers a result callback in CallbackRegistry and then starts the check task with that
 * number and the typed code. A successful check closes the dialog and opens the phone-rebinding or
 * password-change dialog, chosen by the flow's purpose.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.CheckPhoneNumCallBack;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.CustomText;
import com.zalrezo.pay.widget.TimeTextView;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 验证码校验窗口
 */
public class PhoneNumCheckDialog extends StateDialog implements View.OnClickListener {

    private View rootView;

    private TextView titleView;
    private TextView closeButton;

    private CustomText codeInput;
    private LinearLayout phoneContainer;
    private TextView submitButton;

    /**
     * Assigned only when the request-code button is clicked, so a submit uses the number from the
     * last request, or null if no request was made in this dialog.
     */
    private String phoneNum;
    private TimeTextView requestCodeButton;

    private TimeTextView requestCodeTimer;

    /**
     * Kept in a field so the success callback hands the last submitted code to the password-change
     * dialog.
     */
    private String code;
    private TextView phoneTextView;

    public PhoneNumCheckDialog(Context context) {
        super(context);
    }


    @Override
    public View getContentView() {
        return rootView;
    }

    private void initListener() {
        closeButton.setOnClickListener(this);
        requestCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, also closes through DialogManager, the same path the
        // close button takes.
        DialogManager.getInstance().closePhoneNumCheckDialog();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == closeButton.getId()) {
            DialogManager.getInstance().closePhoneNumCheckDialog();
            //请求验证码
        } else if (id == requestCodeButton.getId()) {
            // Read again on every request, so a number changed in the safe-flow info between
            // requests is used.
            phoneNum = UserUtil.getSafeFlowInfo().getBindPhoneNum();
            // The countdown starts before the send task, whatever that task's outcome.
            requestCodeButton.beginRun();
            // The send type follows the flow purpose: purpose 5 sends with type 3, every other
            // purpose with type 5.
            if (UserUtil.getSafeFlowInfo().getPurpose() == 5) {
                PayManager.getInstance().startSendTelCodeTask(mContext, phoneNum, 3, "PhoneNumCheckDialog");
            } else {
                PayManager.getInstance().startSendTelCodeTask(mContext, phoneNum, 5, "PhoneNumCheckDialog");
            }
            //提交
        } else if (id == submitButton.getId()) {
            code = codeInput.getText().toString();
            // An empty code stops here with a toast, before any callback is registered or the
            // loading state starts.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("beltato_checkcode_is_empty"),
                        mContext);
                return;
            } else {
                //做进一步验证处理
                CallbackRegistry.getInstance().setCheckPhoneNumCallBack(new CheckPhoneNumCallBack() {
                    @Override
                    public void checkFailure() {
                        // Failure only pairs off the onLoadStart below, with no message or
                        // closing, so the user can retype and submit again.
                        onLoadSuccess();
                    }

                    @Override
                    public void checkSuccess() {
                        CLog.d("code_check", "验证成功:" + UserUtil.getSafeFlowInfo());
                        ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("beltato_check_success_msg"), mContext);
                        onLoadSuccess();
                        // Closed through DialogManager before the next dialog opens: purpose 3
                        // leads to rebinding the phone, purpose 5 to the password change with the
                        // verified code, and other purposes open nothing.
                        DialogManager.getInstance().closePhoneNumCheckDialog();
                        int purpose = UserUtil.getSafeFlowInfo().getPurpose();
                        if (purpose == 3) {
                            DialogManager.getInstance().showPhoneNumBindingAlterDialog(mContext);
                        } else if (purpose == 5) {
                            DialogManager.getInstance().showModifyPwdDialog(mContext, code, "");
                        }
                        dismiss();
                    }
                });
                // The loading state begins before the task, and both callback branches call
                // onLoadSuccess to match it.
                onLoadStart();
                PayManager.getInstance().startCheckCodeTask(mContext, phoneNum, code, 2);
            }
        } else if (requestCodeTimer.getId() == id) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_account_phone_check_layout");
        setContentView(rootView);
        bindViews();
        // Listeners are attached after bindViews because they use the bound buttons.
        initListener();
    }

    private void bindViews() {
        closeButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_pay_return");
        codeInput = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_check_code_input_et");
        requestCodeButton = (TimeTextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_phone_check_code_request_bt");
        submitButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_phone_check_commit_tv");
        phoneContainer = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView,
                "beltato_phone_input_bg");
        phoneTextView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_phone_tv");
        requestCodeTimer = (TimeTextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
                "beltato_phone_check_code_request_bt");
        // Shows the login phone number as masked by hidePhone; the input container is hidden with
        // INVISIBLE, which keeps its layout space.
        phoneTextView.setText(UserUtil.hidePhone(UserUtil.getLoginResult().getTele()));
        phoneContainer.setVisibility(View.INVISIBLE);
        titleView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_pay_title");
        titleView.setText(ReflectResource.getInstance(mContext).getString("kp_check_phone_text"));
        requestCodeButton.setViewStyle(ReflectResource.getInstance(mContext).getDrawable("kp_btn_uc_code"),
                ReflectResource.getInstance(mContext).getDrawable("kp_btn_uc_code_red"),
                ReflectResource.getInstance(mContext).getColor("kp_orange"),
                ReflectResource.getInstance(mContext).getColor("beltato_white"));
        //过滤空格
        CheckUtil.inputFilterSpace(codeInput);
    }
}
