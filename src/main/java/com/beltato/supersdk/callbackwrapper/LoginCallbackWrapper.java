/*
 * Puts an age check between a successful login and the game. Success does not reach the wrapped
 * callback directly; it starts a parameter fetch, and AddictionCheckListener, AddictInfoListener
 * and LoginDismissListener then decide on success or failure. Cancel and failure pass through
 * unchanged.
 */
package com.beltato.supersdk.callbackwrapper;

import android.app.Activity;

import com.beltato.supersdk.callback.KPLoginCallBack;
import com.beltato.supersdk.request.SuperApi;
import com.beltato.supersdk.model.UserInfo;

/**
 * 登录接口回调类，包含防沉迷逻辑
 */
public class LoginCallbackWrapper extends CallbackWrapper<KPLoginCallBack> implements KPLoginCallBack {

    Activity activity;

    public LoginCallbackWrapper(KPLoginCallBack callback, Activity activity) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public void onLoginCanceled() {
        callback.onLoginCanceled();
    }

    @Override
    public void onLoginSuccess(final UserInfo userInfo) {
        SuperApi.getParams(activity, new AddictionCheckListener(this, activity, userInfo));
    }

    @Override
    public void onLoginFailed() {
        callback.onLoginFailed();
    }
}
