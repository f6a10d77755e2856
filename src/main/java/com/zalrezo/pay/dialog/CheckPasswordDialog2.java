/*
 * Dialog that asks for one password, checks that it is non-empty and passes
 * CheckUtil.checkpwdValid, then sends it one of two ways. With an empty originalPwd it registers a
 * ModifyPwdCallBack in CallbackRegistry and calls PayManager.startResetPasswordRequest. Otherwise
 * it calls startChangePasswordTask with the input as the new password. onCreate must inflate the
 * layout before initViews looks up widgets in it, and initListener must come after that. The back
 * key and the return view both close the dialog through DialogManager.closeModifyPwdDialog.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.ModifyPwdCallBack;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.CustomText;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * @Description 输入密码页面。
 */
public class CheckPasswordDialog2 extends StateDialog implements View.OnClickListener {
    /**
     * Set from the trimmed field text on each commit click. verifyAndSubmit and changePassword
     * read it, so it must be assigned before either runs.
     */
    private String inputPwd;

    private String accountName;
    private String originalPwd;

   
    private View layoutView;

    /**
     * 返回
     */
    private TextView returnView;

    
    private TextView commitButton;
    private TextView tipsText;
    /**
     * 密码输入框
     */
    private CustomText pwdInput;
    
    private TextView titleText;

    /**
     * originalPwd picks the flow. When it is empty, the input is submitted through
     * startResetPasswordRequest; otherwise the input becomes the new password and originalPwd is used as the
     * old one.
     */
    public CheckPasswordDialog2(Context context,String accountName, String originalPwd) {
        super(context);
        this.accountName = accountName;
        this.originalPwd=originalPwd;

    }

    /**
     * Needs initViews to have run first; both views are null until then.
     */
    private void initListener() {
        commitButton.setOnClickListener(this);
        returnView.setOnClickListener(this);
    }

   
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DialogManager.getInstance().closeModifyPwdDialog();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Ids are compared against the views found in initViews, so commit and return are the only
        // branches that do anything.
        if (id == commitButton.getId()) {
            //确定
            inputPwd = pwdInput.getText().toString().trim();
            //验证
            if (TextUtils.isEmpty(inputPwd)) {
                // The empty check comes before the format check so an empty field gets its own
                // message instead of the length error.
                ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("kp_pwd_is_null"), mContext);
                return;
            }
            // Checked on the trimmed text, so leading or trailing spaces never count toward
            // validity.
            if (!CheckUtil.checkpwdValid(inputPwd)) {
                ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("kp_pwd_lenth_err"), mContext);
                return;
            }

            if(TextUtils.isEmpty(originalPwd)){
                //提交之
                verifyAndSubmit();
                // This return keeps changePassword from also running after a reset request.
                return;
            }
        
            //修改密码
            changePassword();


        } else if (id == returnView.getId()) {
            //返回
            DialogManager.getInstance().closeModifyPwdDialog();
        }

    }


  
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is resolved by resource name at runtime, and widgets are then looked up
        // inside this same view.
        layoutView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_check_password_layout");
        setContentView(layoutView);
        initViews();
        initListener();
    }

    private void initViews() {
        returnView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_pay_return");
        commitButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_modify_commit_bt");
        tipsText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_person_input_tips");
        pwdInput = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_modify_oldpwd_et");
        // The tip and title texts are replaced at runtime with string resources, overriding
        // whatever the layout holds.
        tipsText.setText(ReflectResource.getInstance(mContext).getString("kp_input_new_pwd_tips"));
        titleText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_pay_title");
        titleText.setText(ReflectResource.getInstance(mContext).getString("kp_edit_pwd_text"));
        // The input is filtered for spaces, in addition to the trim applied on commit.
        CheckUtil.inputFilterSpace(pwdInput);
    }

    @Override
    public View getContentView() {
        return null;
    }

    /**
     * 提交
     */
    private void verifyAndSubmit() {

        // Registered before the request starts. On failure only a retry toast shows and the dialog
        // stays open for another attempt. On success the dialog is closed first and the toast
        // follows.
        CallbackRegistry.getInstance().setModifyPwdCallBack(new ModifyPwdCallBack() {
            @Override
            public void Failuer() {
                ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("beltato_alter_pwd_failure_retry"), mContext);
            }

            @Override
            public void Success() {
                DialogManager.getInstance().closeModifyPwdDialog();
                ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("kp_pwd_edit_success"), mContext);
            }
        });
        // The phone number comes from UserUtil.getLoginResult(), so a login result must exist when
        // this path runs.
        PayManager.getInstance().startResetPasswordRequest(mContext, inputPwd, accountName,UserUtil.getLoginResult().getTele());
    }

    /**
     * 修改密码
     */
    public void changePassword() {

        // Unlike verifyAndSubmit, no ModifyPwdCallBack is registered here and the dialog stays
        // open after the call. The argument order is new password first, old password second.
        PayManager.getInstance().startChangePasswordTask(mContext, inputPwd, originalPwd);
    }
}
