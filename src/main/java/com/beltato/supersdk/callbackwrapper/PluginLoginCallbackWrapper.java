/*
 * Relays channel login outcomes to plugins and then to the game. Success and failure first send an
 * analytics event, each outcome goes to the shared plugin listener, and the game callback is
 * called last with the same arguments. Cancel skips the event.
 */
package com.beltato.supersdk.callbackwrapper;

import com.beltato.supersdk.callback.KPLoginCallBack;
import com.beltato.supersdk.model.UserInfo;
import com.beltato.supersdk.plugincomponents.KPPluginListener;
import com.beltato.supersdk.utils.ReYunUtil;

/**
 * 登录回调函数包装类，在此处进行数据统计与回调
 */
public class PluginLoginCallbackWrapper extends CallbackWrapper<KPLoginCallBack> implements KPLoginCallBack {

    public PluginLoginCallbackWrapper(KPLoginCallBack callback) {
        super(callback);
    }

    @Override
    public void onLoginCanceled() {
        KPPluginListener.getInstance().onLoginCanceled();
        callback.onLoginCanceled();
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        //统计渠道用户登录通知到插件
        ReYunUtil.sendEvent(ReYunUtil.ReyunAct.LOGIN_SUCCESS);
        KPPluginListener.getInstance().onLoginSuccess(userInfo);
        callback.onLoginSuccess(userInfo);
    }

    @Override
    public void onLoginFailed() {
        //统计渠道用户登录通知到插件
        ReYunUtil.sendEvent(ReYunUtil.ReyunAct.LOGIN_FAIL);

        KPPluginListener.getInstance().onLoginFailed();
        callback.onLoginFailed();
    }
}
