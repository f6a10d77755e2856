/*
 * Handles the server reply to an activation-code check during login. Every reply first closes the
 * progress dialog. A 200 reply is decoded into a LoginResult; on result code 1 the activation
 * dialog is closed and the wrapper goes to the LoginHttpCallback given at construction. Other
 * result codes and non-200 replies only show a toast, while a decoding exception also reports
 * login failure to the registered login callback and clears the session.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.model.response.LoginResult;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 功能说明：激活码验证结果处理
 */
public class ActivationCodeCallback implements NetUtil.HttpCallback {
    private String tag = "KPActivationCodeListen";

    private Context context;

    /**
     * 登录回调
     */
    private LoginHttpCallback callback;

    public ActivationCodeCallback(Context context, LoginHttpCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onHttpResult(final int code, final String result) {
        // Runs before any branch, so the spinner is dismissed for success, error and exception
        // alike.
        DialogManager.getInstance().closeProgressDialog();
        if (code == 200) {
            try {
                ResultWrapper wrapper = HttpToolkit.dataSwitchAndDecodeData(result, LoginResult.class);
                if (wrapper != null && wrapper.getCode() == 1) {
                    //关闭弹起的激活码对话框
                    DialogManager.getInstance().closeKPActivationCodeDialog();

                    callback.handleLoginResult(wrapper);
                } else {
                    // Prefers the server's own message; the generic activation-code error text is
                    // used only when decoding gave no wrapper.
                    ToastUtil.showToast(wrapper != null ? wrapper.getMsg() : ReflectResource.getInstance(context).getString("text_activation_code_err"), context);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d(tag, ReflectResource.getInstance(context).getString("text_activation_code_err") + ":" + e.getMessage());
                // The registered login callback may be absent, so it is checked before
                // onLoginFailed is called.
                if (CallbackRegistry.getInstance().getLoginCallBack() != null)
                    CallbackRegistry.getInstance().getLoginCallBack().onLoginFailed();
                SessionManager.getInstance().clearAll();

                ToastUtil.showToast(ReflectResource.getInstance(context).getString("text_activation_code_err"), context);

            }
        } else {
            LogUtil.d(tag, code + "请求失败接口返回:" + result);
            showError(result);
        }

    }

    /**
     * Shows the generic activation-code error text; the passed data does not appear in the
     * message.
     */
    public void showError(Object data) {
        ToastUtil.showToast(ReflectResource.getInstance(context).getString("text_activation_code_err"), context);
    }
}
