/*
 * Application-level plugin hook that only logs the attach-base-context call under the plugin_reyun
 * tag; configuration changes and create do nothing.
 */
package com.beltato.plugin;

import android.content.Context;
import android.content.res.Configuration;

import com.beltato.supersdk.pluginface.PluginIApp;
import com.beltato.supersdk.utils.LogUtil;

public class PluginApp implements PluginIApp{
    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onProxyAttachBaseContext(Context base) {
        LogUtil.d("plugin_reyun","onProxyAttachBaseContext");
    }

    @Override
    public void onProxyCreate() {

    }
}
