/*
 * Application-level hooks for the plugin host. Each of the three callbacks only writes a debug
 * line under the "plugin_reyun" tag and keeps no state, so the host may call them in any order.
 */
package com.beltato.pluginshare;

import android.content.Context;
import android.content.res.Configuration;

import com.beltato.supersdk.pluginface.PluginIApp;
import com.beltato.supersdk.utils.CLog;
import com.beltato.supersdk.utils.LogUtil;

/**
 * Aplication 层插件
 */
public class SharePluginApp implements PluginIApp {

    @Override
    public void onProxyCreate() {
        // The logged text names the application-create event, not this method.
        CLog.d("plugin_reyun", "onApplicationCreate");
    }

    @Override
    public void onProxyAttachBaseContext(Context base) {
        // This hook logs through LogUtil, while the other two use CLog.
        LogUtil.d("plugin_reyun", "onProxyAttachBaseContext");
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {
        CLog.d("plugin_reyun", "onProxyConfigurationChanged");
    }
}
