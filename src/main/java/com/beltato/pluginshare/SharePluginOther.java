/*
 * Activity-lifecycle and task hooks for the plugin host that tell the host this is a share plugin.
 * Every hook except getPluginType and doTask logs its own name under "plugin_reyun" and returns.
 * No fields are read or written, so the host may call these hooks in any order and any number of
 * times.
 */
package com.beltato.pluginshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.callback.KPPluginTaskListener;
import com.beltato.supersdk.pluginface.PluginIOther;
import com.beltato.supersdk.utils.CLog;

import java.util.Map;

/**
 * Lifecycle hooks that only log under "plugin_reyun"; unlike the shareplugin version,
 * onActivityResult does not forward to BeltatoShareSDK.
 */
public class SharePluginOther implements PluginIOther {

    @Override
    public void release() {
        CLog.d("plugin_reyun", "release");
    }

    @Override
    public KPSuperConstants.KPPluginType getPluginType() {
        // This constant is returned on every call and is the only value this class reports to the
        // host besides the key result.
        return KPSuperConstants.KPPluginType.KP_PLUGIN_SHARE;
    }

    @Override
    public void onPause(Activity act) {
        CLog.d("plugin_reyun", "onPause");
    }

    @Override
    public void onResume(Activity act) {
        CLog.d("plugin_reyun", "onResume");
    }

    @Override
    public void onRestart(Activity act) {
        CLog.d("plugin_reyun", "onRestart");
    }

    @Override
    public void onStop(Activity act) {
        CLog.d("plugin_reyun", "onStop");
    }

    @Override
    public void onDestroy(Activity act) {
        CLog.d("plugin_reyun", "onDestroy");
    }

    @Override
    public void onCreate(Activity act) {
        CLog.d("plugin_reyun", "onCreate");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CLog.d("plugin_reyun", "onActivityResult");
    }

    @Override
    public void onNewIntent(Intent intent) {
        CLog.d("plugin_reyun", "onNewIntent");
    }

    @Override
    public void onStart(Activity act) {
        CLog.d("plugin_reyun", "onStart");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        CLog.d("plugin_reyun", "onConfigurationChanged");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        CLog.d("plugin_reyun", "onKeyDown");
        // False is returned for every key code after logging, so this plugin never claims a key
        // press as handled.
        return false;
    }

    @Override
    public void doTask(Context context, Map<String, Object> map, KPPluginTaskListener kpPluginTaskListener) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are only logged; nothing in this class waits on them.
        CLog.d("plugin_reyun", "onRequestPermissionsResult");
    }
}
