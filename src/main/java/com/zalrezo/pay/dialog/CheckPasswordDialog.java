/*
 * Asks the user to re-enter their current password, checks it, and on success opens the next
 * dialog of the current safe flow. onCreate inflates the layout, then initViews finds the widgets
 * inside it and initListener wires the two buttons. Commit stores the trimmed input in password
 * and calls requestPasswordCheck, which sets a result callback in CallbackRegistry before calling
 * PayManager.startLoginRequest with the logged-in username. The password field carries the entered
 * value forward to the modify-password dialog.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.UCPasswordCheckCallBack;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.CustomText;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class CheckPasswordDialog extends StateDialog implements View.OnClickListener {
    /**
     * Set in onCreate before initViews, because every widget lookup searches inside this view.
     */
    private View rootView;

    private TextView returnButton;
    private TextView commitButton;
    private CustomText oldPasswordInput;
    private TextView titleText;
    /**
     * Trimmed input from the most recent commit click; the success callback reads it later, so it
     * must be assigned before requestPasswordCheck runs.
     */
    private String password;

    public CheckPasswordDialog(Context context) {
        super(context);
    }

    private void initListener() {
        commitButton.setOnClickListener(this);
        returnButton.setOnClickListener(this);
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public View getLoadingView() {
        return null;
    }

    @Override
    public View getLoadFailedView() {
        return null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The key action is not checked, so this runs for both the down and the up event of the
        // back key; the event is still passed to super afterwards.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            DialogManager.getInstance().closeCheckPasswordDialog();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DialogManager.getInstance().closeCheckPasswordDialog();
    }
    @Override
    public View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and widgets are resolved by resource name through ReflectResource, so
        // setContentView must happen before initViews can find anything.
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_check_password_layout");
        setContentView(rootView);
        initViews();
        initListener();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == commitButton.getId()) {
            // Trimming means surrounding spaces never reach the check, and the same value is later
            // handed to the modify-password dialog.
            password = oldPasswordInput.getText().toString().trim();
            requestPasswordCheck();
        } else if (id == returnButton.getId()) {
            DialogManager.getInstance().closeCheckPasswordDialog();
        }
    }


    private void requestPasswordCheck() {
        // The callback is set before startLoginRequest is called; its handlers use this dialog's
        // mContext and password field.
        CallbackRegistry.getInstance().setUCPasswordCheckCallBack(new UCPasswordCheckCallBack() {
            @Override
            public void onCheckSuccess() {
                DialogManager.getInstance().closeCheckPasswordDialog();
                // The safe-flow purpose chooses the follow-up dialog: 1 opens the dialog for
                // changing the bound phone number, 2 the email verification dialog, and 5 the
                // modify-password dialog with the checked password as its third argument. Any
                // other value opens nothing and only closes this dialog.
                int purpose = UserUtil.getSafeFlowInfo().getPurpose();
                switch (purpose) {
                    case 1:
                        //修改已经绑定的手机号
                        DialogManager.getInstance().showPhoneNumBindingAlterDialog(mContext);
                        break;
                    case 2:
                        //弹出邮箱验证框
                        DialogManager.getInstance().showSendEmaillCheckDialog(mContext);
                        break;
                    case 5:
                        //修改密码
                        DialogManager.getInstance().showModifyPwdDialog(mContext, null, password);
                        break;
                }

                DialogManager.getInstance().closeCheckPasswordDialog();
            }

            @Override
            public void onCheckFailed(String descripation) {
                // A null or empty description falls back to a localized retry message loaded by
                // resource name.
                if (TextUtils.isEmpty(descripation)) {
                    ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("beltato_pwd_check_failure_retry"), mContext);
                } else {
                    ToastUtil.showToast(descripation, mContext);
                }
            }
        });
        // The last argument, 3, selects the password-check operation of startLoginRequest for the
        // logged-in username.
        PayManager.getInstance().startLoginRequest(mContext, UserUtil.getLoginResult().getUsername(), password, 3);
    }

    private void initViews() {
        returnButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_pay_return");
        commitButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_modify_commit_bt");
        TextView tvTips = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_person_input_tips");
        oldPasswordInput = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_modify_oldpwd_et");

        titleText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_pay_title");
        titleText.setText(ReflectResource.getInstance(mContext).getString("kp_check_pwd_text"));
        // Applies CheckUtil's space filter to the password input, on top of the trim done at
        // commit time.
        CheckUtil.inputFilterSpace(oldPasswordInput);
    }
}
