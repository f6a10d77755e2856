/*
 * Receives the parameters fetched by LoginCallbackWrapper and decides whether an age check runs.
 * An empty first parameter completes the login at once; otherwise age information is requested,
 * and that text is carried along for the minors' notice.
 */
package com.beltato.supersdk.callbackwrapper;

import android.content.Context;
import android.text.TextUtils;

import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.request.ParamCallback;
import com.beltato.supersdk.model.UserInfo;

class AddictionCheckListener extends ParamCallback {

    final LoginCallbackWrapper loginWrapper;
    final UserInfo userInfo;

    AddictionCheckListener(LoginCallbackWrapper loginWrapper, Context context, UserInfo userInfo) {
        super(context);
        this.loginWrapper = loginWrapper;
        this.userInfo = userInfo;
    }


    @Override
    public void onParamsReceived(final String content, String param2) {
        if (content == null || TextUtils.isEmpty(content)) {
            loginWrapper.callback.onLoginSuccess(userInfo);
        } else {
            KPSuperSDK.getAddictionInfo(loginWrapper.activity, new AddictInfoListener(this, content));
        }
    }
}
