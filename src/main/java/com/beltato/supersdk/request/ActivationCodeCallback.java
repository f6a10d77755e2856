/*
 * Handles the HTTP reply to an activation-code submission made during login. Every reply first
 * dismisses the progress dialog. A non-200 status, a result code other than 1, a failed signature
 * or any exception goes to reportLoginFailure, which records a login-failure stat and notifies the
 * handler's login callback. A signed result with code 1 closes the activation dialog and clears
 * KPSuperSDK.inputActivationCodeStatus, which LoginHandler sets when the server answers 404. It
 * then hands the result to the same LoginHandler, which completes the login.
 */
package com.beltato.supersdk.request;

import android.content.Context;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.model.response.LoginResult;
import com.beltato.supersdk.model.response.ResultWrapper;
import com.beltato.supersdk.signature.SignVerifier;
import com.beltato.supersdk.utils.InterfaceStatsParams;
import com.beltato.supersdk.utils.MessageUtils;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.net.HttpURLConnection;

/**
 * 激活码请求回调
 */
public class ActivationCodeCallback implements NetUtil.HttpCallback {

    private Context context;
    private String logTag = "KPActivationCodeListen";
    /**
     * Handler whose callback receives failures and whose handleLoginResult finishes a successful
     * activation; it may be null, and reportLoginFailure tolerates that.
     */
    private LoginHandler loginHandler;

    public ActivationCodeCallback(Context context, LoginHandler handler) {
        this.context = context;
        loginHandler = handler;
    }

    /**
     * Counts the failure in interface stats even when there is no handler or callback to notify.
     */
    public void reportLoginFailure() {
        InterfaceStatsParams.getStats(context).saveAct(InterfaceStatsParams.InterfaceAct.SUPER_LOGIN_FAIL);
        if (loginHandler != null && loginHandler.getCallback() != null) {
            loginHandler.getCallback().onLoginFailed();
        }
    }

    @Override
    public void onHttpResult(int code, String result) {
        DialogManager2.getInstance().dismissProgressDialog();
        if (code != HttpURLConnection.HTTP_OK) {
            LogUtil.d(logTag, code + "请求失败接口返回:" + result);
            reportLoginFailure();
        } else {
            ResultWrapper<LoginResult> loginResult = null;
            try {
                loginResult = SignVerifier.parseResult(result, LoginResult.class);
                int loginStatus = loginResult.getCode();
                if (loginStatus == 1) {
                    // Only code 1 that also passes verifySuperSign is accepted; code 1 with a bad
                    // signature is a failure and shows no toast.
                    if (SignVerifier.verifySuperSign(loginResult)) {
                        DialogManager2.getInstance().dismissActivationDialog();
                        KPSuperSDK.inputActivationCodeStatus = false;
                        loginHandler.handleLoginResult(loginResult);
                    } else {
                        LogUtil.d(logTag, "激活码登录http非法签名");
                        reportLoginFailure();
                    }
                } else {
                    // Any result code other than 1 shows the server message, mapped by
                    // MessageUtils, before reporting failure.
                    ToastUtil.showToast(MessageUtils.getCaseMsg(loginResult.getMsg(), context), context);
                    reportLoginFailure();
                }
            } catch (Exception exception) {
                // Exceptions from parsing or from handleLoginResult end here; the server message
                // is shown only when parsing got far enough to assign loginResult.
                reportLoginFailure();
                ReflectResource reflectSource = ReflectResource.getInstance(context);
                LogUtil.d(logTag, reflectSource.getString("text_activation_code_err") + ":" + exception.getMessage());
                if (loginResult != null) {
                    ToastUtil.showToast(MessageUtils.getCaseMsg(loginResult.getMsg(), context), context);
                }
            }
        }
    }
}
