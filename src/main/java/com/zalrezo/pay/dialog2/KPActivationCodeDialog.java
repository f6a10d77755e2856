package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.zalrezo.pay.callback.ActivationCodeCallBack;
import com.zalrezo.pay.manager.DialogManager;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 激活码填写框：登录返回 404 时弹出，与 supersdk 的 VerifyActivationCodeDialog 同一布局，
 * 填写的激活码交给 ActivationCodeCallBack 去兑换。
 */
public class KPActivationCodeDialog extends BaseBlurDialog {

    private View contentView;
    private EditText codeInput;
    private Button verifyButton;
    private ActivationCodeCallBack callback;

    /**
     * callback must not be null; onVerify is called on it without a check.
     */
    public KPActivationCodeDialog(Context context, ActivationCodeCallBack callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_activation_code_layout");
        codeInput = (EditText) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_activation_code_et");
        verifyButton = (Button) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_verify_bt");
        return contentView;
    }

    @Override
    public void initListener() {
        super.initListener();
        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces counts as empty.
                String cdkey = codeInput.getText().toString().trim();
                if (TextUtils.isEmpty(cdkey)) {
                    ToastUtil.showToast("激活码不能为空", mContext);
                    return;
                }
                // ActivationCodeCallback closes this progress dialog when the reply arrives.
                DialogManager.getInstance().showProgressDialog("", mContext);
                // This dialog stays open while the code is checked. Only the progress dialog is
                // shown over it.
                callback.onVerify(cdkey);
            }
        });
    }

    @Override
    public void removeListener() {
        super.removeListener();
        // Undoes what initListener set, so the two stay paired.
        verifyButton.setOnClickListener(null);
    }
}
