/*
 * Asks for a new user name, checks it locally and sends it to the rename API. The outcome comes
 * through a RenameCallBack placed in the shared CallbackRegistry when the dialog is created.
 * Success dismisses this dialog and opens LoginNewSuccessDialog with the new name. Failure shows
 * the returned message or a generic one.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zalrezo.pay.base.BaseNothingDialog;
import com.zalrezo.pay.callback.RenameCallBack;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.LogUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class RenameDialog extends BaseNothingDialog implements View.OnClickListener {
    private View rootView;
    private View confirmButton;
    private EditText nameInput;

    public RenameDialog(Context context) {
        super(context);

    }

    private void submitName() {
        String name = nameInput.getText().toString();
        // A name that checkUserName rejects gets a toast and no request is sent.
        if (!CheckUtil.checkUserName(name)) {
            ToastUtil.showToast(ReflectResource.getInstance(mContext).getString(
                    "kp_login_rename_str"), mContext);
        } else {
            PayApi.renameUser(mContext, name);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == confirmButton.getId()) {
            submitName();

        } else {
            DialogManager.getInstance().closeBindingHomeDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView(
                "kp_login_new");
        setContentView(rootView);
        initViews();
        bindListeners();

    }

    private void bindListeners() {
        // The callback is stored in the shared registry on each creation, and bindListeners must
        // follow initViews because confirmButton is set there.
        CallbackRegistry.getInstance().setRenameCallBack(new RenameCallBack() {

            @Override
            public void onRenameSuccess(String name) {
                dismiss();
                // The confirmed name from the callback is shown, not the text still in the input
                // field.
                new LoginNewSuccessDialog(mContext).setNewName(name).show();
            }

            @Override
            public void onRenameFail(String msg) {


                LogUtil.d("csl_rename", "result msg2:" + msg);
                // A null or empty message falls back to a generic failure text.
                ToastUtil.showToast(TextUtils.isEmpty(msg) ? "操作失败" : msg, mContext);

            }
        });
        confirmButton.setOnClickListener(this);

    }

    /**
     * Must follow setContentView, since both views are found inside rootView.
     */
    private void initViews() {
        nameInput = (EditText) ReflectResource.getInstance(mContext)
                .getWidgetView(rootView, "kp_login_username");
        confirmButton = ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_login_new");

    }
}
