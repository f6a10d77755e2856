package com.zalrezo.pay.callback;

import com.zalrezo.pay.model.UserInfo;

/**
 * 登录结果回调
 */
public interface LoginCallBack {

    void onLoginSuccess(UserInfo userInfo);

    void onLoginFailed();

    /**
     * Cancellation is reported separately from failure, so the game can tell them apart.
     */
    void onLoginCanceled();
}
