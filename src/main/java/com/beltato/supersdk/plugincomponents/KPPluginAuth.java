/*
 * Passes an auth request, with the caller's context and callback, to each plugin created under the
 * "plugin_auth" key, in list order. Nothing happens before init has loaded the list.
 */
package com.beltato.supersdk.plugincomponents;

import android.content.Context;

import com.beltato.supersdk.callback.KPAuthCallBack;
import com.beltato.supersdk.manager.ComponentFactory;
import com.beltato.supersdk.pluginface.PluginIAuth;

import java.util.List;

/**
 * 执行插件鉴权的方法
 */
public class KPPluginAuth {

    private static KPPluginAuth instance = null;
    private List<PluginIAuth> authComponent;

    /* 获取单例 */
    public static KPPluginAuth getInstance() {
        if (instance == null) {
            instance = new KPPluginAuth();
        }
        return instance;
    }

    public void auth(Context context, KPAuthCallBack callback) {

        if (authComponent == null) {
            return;
        }

        for (PluginIAuth item : authComponent) {
            // The same callback object goes to every plugin. An exception from one plugin is
            // dropped without logging, so later plugins still get the request.
            try {
                item.auth(context, callback);
            } catch (Exception e) {
            }
        }
    }

    public void init() {
        authComponent = ComponentFactory.getInstance().createPlugins("plugin_auth");
    }
}
