package com.beltato.supersdk.pluginface;

import android.content.Context;

import com.beltato.supersdk.callback.KPAuthCallBack;

/**
 * 功能：插件授权(初始化)接口
 */
public interface PluginIAuth {

    /**
     * The outcome comes through callback, not a return value.
     */
    void auth(Context context, KPAuthCallBack callback);
}
