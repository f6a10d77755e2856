/*
 * Lifecycle plugin that logs the name of each forwarded activity event under the plugin_reyun tag
 * via CLog: create through destroy, new intents, activity and permission results, key presses,
 * configuration changes and release. Logging is the only effect of those members. The two that do
 * not log do no work either: doTask is empty and getPluginType returns null.
 */
package com.beltato.plugin;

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

public class PluginOther implements PluginIOther {
    @Override
    public void onCreate(Activity activity) {
        CLog.d("plugin_reyun", "onCreate");
    }

    @Override
    public void onDestroy(Activity activity) {
        CLog.d("plugin_reyun", "onDestroy");
    }

    @Override
    public void onPause(Activity activity) {
        CLog.d("plugin_reyun", "onPause");
    }

    @Override
    public void onResume(Activity activity) {
        CLog.d("plugin_reyun", "onResume");
    }

    @Override
    public void onNewIntent(Intent intent) {
        CLog.d("plugin_reyun", "onNewIntent");
    }

    @Override
    public void onStart(Activity activity) {
        CLog.d("plugin_reyun", "onStart");
    }

    @Override
    public void onStop(Activity activity) {
        CLog.d("plugin_reyun", "onStop");
    }

    @Override
    public void onRestart(Activity activity) {
        CLog.d("plugin_reyun", "onRestart");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CLog.d("plugin_reyun", "onActivityResult");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        CLog.d("plugin_reyun", "onKeyDown");
        // Returning false reports the key event as not handled to the caller.
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        CLog.d("plugin_reyun", "onConfigurationChanged");
    }

    /**
     * Has an empty body, so the listener is never called and a caller waiting for task completion
     * gets no result.
     */
    @Override
    public void doTask(Context context, Map<String, Object> args, final KPPluginTaskListener listener) {

    }

    @Override
    public KPSuperConstants.KPPluginType getPluginType() {
        // Callers receive null rather than a plugin type and must handle that.
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        CLog.d("plugin_reyun", "onRequestPermissionsResult");
    }

    @Override
    public void release() {
        CLog.d("plugin_reyun", "release");
    }
}
