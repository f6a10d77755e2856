package com.beltato.supersdk.callback;

import com.beltato.supersdk.model.UserInfo;

/**
 * 登录结果回调
 */
public interface KPLoginCallBack {

    /**
     * Failure and cancel are separate calls; only success carries the user info.
     */
    void onLoginSuccess(UserInfo userinfo);

    void onLoginFailed();

    void onLoginCanceled();
}
