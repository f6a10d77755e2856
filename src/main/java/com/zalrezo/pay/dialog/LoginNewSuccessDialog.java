/*
 * Tells the user that a new name was set. On next, it restarts the login flow: it clears the
 * session and the stored login result, reports a switch to a registered logout callback, finishes
 * tracked account screens, closes dialogs and opens a fresh login. The name is written into the
 * view once in onCreate, so setNewName must come before show.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseNothingDialog;
import com.zalrezo.pay.manager.AccountStateManager;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class LoginNewSuccessDialog extends BaseNothingDialog implements View.OnClickListener {
    private View rootView;
    private TextView newNameText;
    private View nextButton;
    private String newName = "";

    public LoginNewSuccessDialog(Context context) {
        super(context);

    }

    private void bindListeners() {

        nextButton.setOnClickListener(this);

    }

    private void initViews() {
        newNameText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_login_newname");
        nextButton = ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_login_next");
        newNameText.setText(newName+"");
    }

    /**
     * Returns this so it can be chained between the constructor and show, as RenameDialog does.
     */
    public LoginNewSuccessDialog setNewName(String newName) {
        this.newName = newName;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the next button restarts login; any other click just dismisses.
        if (v.getId() == nextButton.getId()) {
            dismiss();
            finishLogin();
        } else {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_login_new_success");
        setContentView(rootView);
        initViews();
        bindListeners();
    }

    /**
     * Session data and the stored login result are cleared before the logout callback hears of the
     * switch. The new login starts only after screens and dialogs are closed.
     */
    public void finishLogin() {
        SessionManager.getInstance().clearAll();
        UserUtil.setLoginResult(null);
        // Without a registered logout callback the switch is simply not reported, and the rest of
        // the reset still runs.
        if (CallbackRegistry.getInstance().getLogoutCallBack() != null) {
            CallbackRegistry.getInstance().getLogoutCallBack().onSwitch();
        }
        AccountStateManager.getInstance().finishAll();
        DialogManager.getInstance().closeAfterLanding();
        UserUtil.userlogin(mContext);
    }
}
