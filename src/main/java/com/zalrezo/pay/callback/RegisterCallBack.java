package com.zalrezo.pay.callback;

import com.zalrezo.pay.model.response.RegisterResult;

/**
 * 注册结果回调
 */
public interface RegisterCallBack {

    void onRegisterSuccess(RegisterResult result);

    /**
     * Success passes the server's RegisterResult; failure carries no reason.
     */
    void onRegisterFailed();
}
