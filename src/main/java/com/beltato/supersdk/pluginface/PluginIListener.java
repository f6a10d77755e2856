/*
 * Callback contract through which a plugin reports login, logout, registration, payment and
 * data-upload results back to the host project.
 */
package com.beltato.supersdk.pluginface;

import com.beltato.supersdk.model.UpLoadData;
import com.beltato.supersdk.model.UserInfo;
import com.beltato.supersdk.model.params.PayParams;

/**
 * 功能：插件和主项目交互接口
 */
public interface PluginIListener {
    /**
     * 登录成功
     */
    void onLoginSuccess(UserInfo userinfo);

    /**
     * The failure and cancel callbacks carry no user info or reason, unlike onLoginSuccess.
     */
    void onLoginFailed();

    void onLoginCanceled();

    /**
     * 注销成功失败
     */
    void onLogout(boolean status);

    void onRegistSuccess(UserInfo info);

    /**
     * 支付失败
     */
    void onPayFailed(PayParams payinfo, String message);

    /**
     * 支付取消
     */
    void onPayCancel(PayParams payinfo, String message);

    /**
     * 支付成功
     */
    void onPaySuccess(PayParams payParams, String message);

    void onUploadData(UpLoadData upLoadData, int type);
}
