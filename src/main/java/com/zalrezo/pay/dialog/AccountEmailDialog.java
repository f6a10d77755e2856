/*
 * Shows the logged-in user's avatar, username and current email in an editable field, and passes
 * the typed email to PayManager's bind task when save is pressed. onCreate inflates the layout by
 * resource name. bindViews then fills the views from UserUtil's login result, and initListener
 * wires the two buttons, so the views exist before any listener is attached. refreshUserInfo later
 * re-reads the same login result into the views that are already bound. The return button and the
 * back key both close the dialog through DialogManager.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Selection;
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
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * desc   :修改邮箱
 */
public class AccountEmailDialog extends StateDialog implements View.OnClickListener {
    private TextView returnButton;
    private CustomText emailEdit;
    private TextView saveEmailButton;
    private View contentView;
    private ImageView avatarImage;//头像
    private TextView usernameText;//用户名

    public AccountEmailDialog(Context context) {
        super(context);
    }

    /**
     * Every widget is looked up by resource name inside contentView, so this must run after
     * onCreate has inflated and stored that view.
     */
    private void bindViews() {

        returnButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_return");
        emailEdit = (CustomText) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_person_email_ed");

        saveEmailButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_save_email_bt");

        avatarImage = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_usericon_iv");
        usernameText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_username_tv");

        //头像。
        new AsyncImageLoader().loadImageInto(avatarImage,
                UserUtil.getLoginResult().getImg(), ReflectResource.getInstance(mContext).getDrawable("kp_pay_user_default_icon"), false);
        usernameText.setText(UserUtil.getLoginResult().getUsername());

        CheckUtil.inputFilterSpace(emailEdit);
        // Only a null email shows the hint here; an empty-string email is written as text, while
        // refreshUserInfo treats null and empty alike.
        if (UserUtil.getLoginResult().getEmail() == null) {
            emailEdit.setHint("您还未绑定邮箱");
        } else {
            emailEdit.setText(UserUtil.getLoginResult().getEmail());
        }

    }

    private void initListener() {
        returnButton.setOnClickListener(this);
        saveEmailButton.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_account_mail_layout");
        this.setContentView(contentView);

        bindViews();
        initListener();
    }

    /**
     * Writes into views bound in bindViews, so it may only be called after onCreate; a null or
     * empty email shows the "not bound" hint instead of text.
     */
    public void refreshUserInfo(){
        //头像。
        new AsyncImageLoader().loadImageInto(avatarImage,
                UserUtil.getLoginResult().getImg(), ReflectResource.getInstance(mContext).getDrawable("kp_pay_user_default_icon"), false);
        //用户名
        usernameText.setText(UserUtil.getLoginResult().getUsername());
        //邮箱
        if (UserUtil.getLoginResult().getEmail()==null||UserUtil.getLoginResult().getEmail().equals("")) {
            emailEdit.setHint("您还未绑定邮箱");
        } else {
            emailEdit.setText(UserUtil.getLoginResult().getEmail());
        }

        Selection.setSelection(emailEdit.getText(), emailEdit.getText().toString().length());
    }

    @Override
    public View getContentView() {
        return null;
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // After closing through DialogManager, the event still goes to the default dialog handling
        // below.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            DialogManager.getInstance().closePersonEmailDialog();
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == returnButton.getId()) {

            DialogManager.getInstance().closePersonEmailDialog();

        } else if (v.getId() == saveEmailButton.getId()) {
            // The raw field text is passed as typed; this dialog does no format check before
            // starting the task.
            String email = emailEdit.getText().toString();
            PayManager.getInstance().startEmailBindTask(mContext, email);

        }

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
    public View getEmptyView() {
        return null;
    }

}
