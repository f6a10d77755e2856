package com.beltato.supersdk.pluginface;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 功能：插件的 Application 生命周期接口
 */
public interface PluginIApp {

    void onProxyAttachBaseContext(Context base);

    void onProxyConfigurationChanged(Configuration newConfig);

    /**
     * Mirrors Application.onCreate, which Android runs after attachBaseContext.
     */
    void onProxyCreate();
}
