/*
 * Auth plugin that, rather than authenticating, initializes ReYunUtil with the application context
 * and fixed key and channel strings; the callback is never invoked.
 */
package com.beltato.plugin;

import android.content.Context;

import com.beltato.supersdk.callback.KPAuthCallBack;
import com.beltato.supersdk.pluginface.PluginIAuth;
import com.beltato.supersdk.utils.ReYunUtil;

public class PluginAuth implements PluginIAuth {
    @Override
    public void auth(Context context, KPAuthCallBack callback) {
        ReYunUtil.initWithKeyAndChannelId(context.getApplicationContext(), "YOUR_REYUN_APP_KEY", "YOUR_CHANNEL_ID");
    }
}
