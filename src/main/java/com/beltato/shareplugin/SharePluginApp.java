/*
 * Application-level hooks for the plugin host. Each of the three only writes a debug line under
 * "plugin_share" and keeps no state, so the share SDK's ids and instances are set up on the first
 * share rather than here.
 */
package com.beltato.shareplugin;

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
        CLog.d("plugin_share", "onApplicationCreate");
    }

    @Override
    public void onProxyAttachBaseContext(Context base) {
        LogUtil.d("plugin_share", "onProxyAttachBaseContext");
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {
        CLog.d("plugin_share", "onProxyConfigurationChanged");
    }
}
