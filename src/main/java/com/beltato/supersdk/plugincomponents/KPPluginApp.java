/*
 * Forwards application lifecycle callbacks to each plugin that ComponentFactory creates under the
 * "plugin_app" key. init must run first to fill the list. Until it does, or if the factory returns
 * null, every callback returns without doing anything. Plugins are called in list order, each
 * inside its own try block, so an exception from one is logged and the others still run.
 */
package com.beltato.supersdk.plugincomponents;

import android.content.Context;
import android.content.res.Configuration;

import com.beltato.supersdk.manager.ComponentFactory;
import com.beltato.supersdk.pluginface.PluginIApp;
import com.beltato.supersdk.utils.LogUtil;

import java.util.List;

/**
 * 执行application生命周期回调
 */
public class KPPluginApp implements PluginIApp {

    /**
     * Created on the first getInstance call and shared by every caller after that.
     */
    private static KPPluginApp instance = null;
    private List<PluginIApp> authComponent;

    /* 获取单例 */
    public static KPPluginApp getInstance() {
        if (instance == null) {
            instance = new KPPluginApp();
        }
        return instance;
    }

    @Override
    public void onProxyAttachBaseContext(Context base) {

        if (authComponent == null) {
            return;
        }

        for (PluginIApp item : authComponent) {
            try {
                item.onProxyAttachBaseContext(base);
            } catch (Exception e) {
                LogUtil.e("执行插件出错:" + e.getMessage());
            }
        }
    }

    @Override
    public void onProxyCreate() {

        if (authComponent == null) {
            return;
        }

        for (PluginIApp item : authComponent) {
            try {
                item.onProxyCreate();
            } catch (Exception e) {
                LogUtil.e("执行插件出错:" + e.getMessage());
            }
        }
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

        if (authComponent == null) {
            return;
        }

        for (PluginIApp item : authComponent) {
            try {
                item.onProxyConfigurationChanged(newConfig);
            } catch (Exception e) {
                LogUtil.e("执行插件出错:" + e.getMessage());
            }
        }
    }

    public void init() {
        // Calling init again replaces the list with whatever the factory returns.
        authComponent = ComponentFactory.getInstance().createPlugins("plugin_app");
    }
}
