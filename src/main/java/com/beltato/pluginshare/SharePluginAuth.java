/*
 * Auth hook that only logs under "plugin_reyun"; the callback is never invoked, so this plugin
 * gives no auth result.
 */
package com.beltato.pluginshare;

import android.content.Context;

import com.beltato.supersdk.callback.KPAuthCallBack;
import com.beltato.supersdk.pluginface.PluginIAuth;
import com.beltato.supersdk.utils.CLog;

public class SharePluginAuth implements PluginIAuth {
    @Override
    public void auth(Context context, KPAuthCallBack authCallBack) {
        CLog.d("plugin_reyun", "auth");
    }
}
