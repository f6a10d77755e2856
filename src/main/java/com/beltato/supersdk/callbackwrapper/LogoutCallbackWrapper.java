/*
 * Forwards each logout result first to the shared plugin listener and then to the game callback,
 * with the same success flag for both.
 */
package com.beltato.supersdk.callbackwrapper;

import com.beltato.supersdk.callback.KPLogoutCallBack;
import com.beltato.supersdk.plugincomponents.KPPluginListener;

/**
 * 登出回调函数包装类，在此处进行数据统计与回调
 */
public class LogoutCallbackWrapper extends CallbackWrapper<KPLogoutCallBack> implements KPLogoutCallBack {

    public LogoutCallbackWrapper(KPLogoutCallBack callback) {
        super(callback);
    }

    @Override
    public void onLogout(boolean isSuccess) {
        KPPluginListener.getInstance().onLogout(isSuccess);
        callback.onLogout(isSuccess);
    }
}
