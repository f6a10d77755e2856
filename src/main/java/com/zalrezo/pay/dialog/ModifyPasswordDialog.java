/*
 * Dialog for changing the password with old, new and confirmation fields. It also shows the
 * logged-in user's avatar and name from UserUtil.getLoginResult. The commit button calls submit,
 * which requires the two new entries to match. submit then starts
 * PayManager.startChangePasswordTask and clears all three fields. Every other click, the back key
 * and onBackPressed close the dialog through DialogManager.closeModifyPasswordDialog. onCreate
 * inflates the layout, then finds the views, then attaches listeners, and each step depends on the
 * one before.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.AsyncImageLoader;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.CustomText;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class ModifyPasswordDialog extends StateDialog implements View.OnClickListener {


    private View layoutView;
    /**
     * 头像
     */
    private ImageView avatarView;
    /**
     * 用户名
     */
    private TextView accountText;
    /**
     * 原密码输入框
     */
    private CustomText oldPwdInput;
    /**
     * 新密码输入框
     */
    private CustomText newPwdInput;
    /**
     * 再次输入一次密码
     */
    private CustomText confirmPwdInput;
    /**
     * 提交
     */
    private TextView commitButton;


    /**
     * 返回
     */
    private TextView returnView;


    public ModifyPasswordDialog(Context context) {
        super(context);
    }


    /**
     * Widgets are looked up by name inside layoutView, so this must follow setContentView in
     * onCreate. The avatar and name are read from the login result, which must be present.
     */
    private void initViews() {
        avatarView = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_modify_userico_iv");
        accountText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_modify_account_tv");
        oldPwdInput = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_modify_oldpwd_ed");
        newPwdInput = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_modify_newpwd_ed");
        confirmPwdInput = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_modify_againpwd_ed");
        commitButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_modify_commit_bt");
        returnView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_pay_return");
        // All three password fields filter out spaces on entry.
        CheckUtil.inputFilterSpace(oldPwdInput);
        CheckUtil.inputFilterSpace(newPwdInput);
        CheckUtil.inputFilterSpace(confirmPwdInput);
        // The avatar loads asynchronously, with kp_pay_person_img passed as the drawable used for
        // it.
        AsyncImageLoader loader = new AsyncImageLoader();
        loader.loadImageInto(avatarView, UserUtil.getLoginResult().getImg(),
                ReflectResource.getInstance(mContext).getDrawable("kp_pay_person_img"), false);
        accountText.setText(UserUtil.getLoginResult().getUsername());
    }

    /**
     * Runs after initViews; both views are null before it.
     */
    private void initListener() {
        commitButton.setOnClickListener(this);
        returnView.setOnClickListener(this);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        layoutView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_edit_password_layout");
        setContentView(layoutView);
        initViews();
        initListener();
    }

    /**
     * Only the new password and its confirmation are compared here. Empty or invalid values are
     * passed on to startChangePasswordTask unchecked.
     */
    public void submit() {
        // The raw text is used without trimming, unlike the single-field password dialog.
        String oldPwd = oldPwdInput.getText().toString();
        String newPwd = newPwdInput.getText().toString();
        String newPwdRepeat = confirmPwdInput.getText().toString();
        // The comparison is exact and case-sensitive, e.g. "Abc123" and "abc123" are rejected. On
        // a mismatch all fields keep their text.
        if (!newPwd.equals(newPwdRepeat)) {
            ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("kp_second_pwd_diff_meg"),mContext);
            return;
        }
        // The new password goes first and the old one second, the same order CheckPasswordDialog2
        // uses.
        PayManager.getInstance().startChangePasswordTask(mContext, newPwd, oldPwd);
        // The fields are cleared as soon as the request starts, whatever its result.
        oldPwdInput.setText("");
        newPwdInput.setText("");
        confirmPwdInput.setText("");
    }

    /**
     * Re-reads the login result and reloads the avatar and name, so an open dialog can show
     * updated user info.
     */
    public void refreshUserInfo() {
        AsyncImageLoader loader = new AsyncImageLoader();
        loader.loadImageInto(avatarView, UserUtil.getLoginResult().getImg(),
                ReflectResource.getInstance(mContext).getDrawable("kp_pay_person_img"), false);
        accountText.setText(UserUtil.getLoginResult().getUsername());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The key action is not checked, so one back press calls close for both the down and up
        // events. super may then reach onBackPressed, which calls close again.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            DialogManager.getInstance().closeModifyPasswordDialog();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DialogManager.getInstance().closeModifyPasswordDialog();
    }

    @Override
    public void onClick(View view) {
        // Only commitButton and returnView have this listener, so the else branch is the return
        // view.
        if (view.getId() == commitButton.getId()) {
            submit();
        } else {
            DialogManager.getInstance().closeModifyPasswordDialog();
        }
    }

    /**
     * The StateDialog content and state views all return null; this dialog sets its own layout
     * with setContentView in onCreate.
     */
    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public View getLoadFailedView() {
        return null;
    }

    @Override
    public View getLoadingView() {
        return null;
    }
}
