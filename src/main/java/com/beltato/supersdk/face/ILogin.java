package com.beltato.supersdk.face;

import android.app.Activity;
import android.content.Context;

import com.beltato.supersdk.callback.KPLoginCallBack;
import com.beltato.supersdk.callback.KPLogoutCallBack;

/**
 * Both login methods receive extraParams. isLogged needs a Context while isLogin does not, and
 * logoutAccount takes no activity.
 */
public interface ILogin {
    /**
     * 渠道登录
     */
    public void Login(Activity activity, KPLoginCallBack loginCallBack, String extraParams);

    public void LoginDefault(Activity activity, KPLoginCallBack loginCallBack, String extraParams);

    public boolean isLogged(Context context);

    public boolean isLogin();

    public void logoutAccount();

    public void registerLogoutCallBack(KPLogoutCallBack logoutCallBack);
}
