package com.beltato.supersdk.pluginface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.callback.KPPluginTaskListener;

import java.util.Map;

/**
 * 功能：插件的 Activity 生命周期和任务接口
 */
public interface PluginIOther {

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onConfigurationChanged(Configuration newConfig);

    /**
     * Return true when the key is consumed, as Activity.onKeyDown expects.
     */
    boolean onKeyDown(int keyCode, KeyEvent event);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void release();

    /**
     * 执行插件任务
     */
    void doTask(Context context, Map<String, Object> args, KPPluginTaskListener listener);

    /**
     * Says which kind of plugin this is, so a caller can pick plugins by type.
     */
    KPSuperConstants.KPPluginType getPluginType();
}
