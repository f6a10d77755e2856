/*
 * Connects the plugin host to BeltatoShareSDK. Lifecycle hooks log their names under
 * "plugin_share". QQ activity results are passed into the SDK, and share requests arrive as
 * key-value maps in doTask, which wraps the host listener so the SDK's single stored callback
 * reports back to the host. The class holds no fields, so calls need no particular order.
 */
package com.beltato.shareplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.KeyEvent;

import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.callback.KPPluginTaskListener;
import com.beltato.supersdk.pluginface.PluginIOther;
import com.beltato.supersdk.utils.CLog;

import java.util.Map;

/**
 * Share plugin lifecycle; everything only logs except onActivityResult, which forwards to
 * BeltatoShareSDK, and doTask, which shares through it.
 */
public class SharePluginOther implements PluginIOther {


    @Override
    public void release() {
        CLog.d("plugin_share", "release");
    }

    @Override
    public KPSuperConstants.KPPluginType getPluginType() {
        return KPSuperConstants.KPPluginType.KP_PLUGIN_SHARE;
    }

    @Override
    public void onPause(Activity act) {
        CLog.d("plugin_share", "onPause");
    }

    @Override
    public void onResume(Activity act) {
        CLog.d("plugin_share", "onResume");
    }

    @Override
    public void onRestart(Activity act) {
        CLog.d("plugin_share", "onRestart");
    }

    @Override
    public void onStop(Activity act) {
        CLog.d("plugin_share", "onStop");
    }

    @Override
    public void onDestroy(Activity act) {
        CLog.d("plugin_share", "onDestroy");
    }

    @Override
    public void onCreate(Activity act) {
        CLog.d("plugin_share", "onCreate");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CLog.d("plugin_share", "onActivityResult");
        // Before any QQ share has created the Tencent instance and stored a callback,
        // BeltatoShareSDK drops this result.
        BeltatoShareSDK.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The intent is not passed to BeltatoShareSDK.handleIntent, so WeChat responses arriving here
     * are not handled.
     */
    @Override
    public void onNewIntent(Intent intent) {
        CLog.d("plugin_share", "onNewIntent");
    }

    @Override
    public void onStart(Activity act) {
        CLog.d("plugin_share", "onStart");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        CLog.d("plugin_share", "onConfigurationChanged");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        CLog.d("plugin_share", "onKeyDown");
        // False is returned for every key after logging, so no key press is claimed.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        CLog.d("plugin_share", "onRequestPermissionsResult");
    }

    /**
     * Hands the game's share request to BeltatoShareSDK: the map's keys are the share methods' parameter names, and
     * "isQzone" picks onShare, "scene" share2Wechar, "reqType" share2QQ. The share callback's result goes to the
     * listener.
     */
    @Override
    public void doTask(Context context, Map<String, Object> map, final KPPluginTaskListener kpPluginTaskListener) {
        CLog.d("plugin_share", "doTask");
        // context must be an Activity; otherwise this cast throws ClassCastException before any
        // share starts.
        Activity activity = (Activity) context;
        // Each outcome goes straight to the host listener; a null listener throws only when an
        // outcome arrives.
        IShareCallback callback = new IShareCallback() {
            @Override
            public void onComplete() {
                kpPluginTaskListener.onComplete();
            }

            @Override
            public void onError() {
                kpPluginTaskListener.onError();
            }

            @Override
            public void onCancel() {
                kpPluginTaskListener.onCancel();
            }
        };
        // Keys are checked in this order, so a map holding both isQzone and scene goes to onShare.
        // A map with none of the three keys starts nothing, and the listener is never called.
        if (map.containsKey("isQzone")) {
            // isQzone must be an Integer: a missing value is unboxed to int and throws
            // NullPointerException, and a Long or String fails the cast.
            BeltatoShareSDK.onShare(activity, (String) map.get("imageUrl"), (Integer) map.get("isQzone"), callback);
        } else if (map.containsKey("scene")) {
            // type and scene must be present Integers for the same unboxing reason. For types 1 to
            // 4 the bitmap must be non-null, and the SDK recycles it after use.
            BeltatoShareSDK.share2Wechar(activity, (Integer) map.get("type"), (Integer) map.get("scene"),
                    (String) map.get("text"), (String) map.get("title"), (String) map.get("description"),
                    (Bitmap) map.get("bitmap"), (String) map.get("musicUrl"), (String) map.get("videoUrl"),
                    (String) map.get("url"), callback);
        } else if (map.containsKey("reqType")) {
            // reqType and cflag must both be present Integers; with reqType 5 the imageUrl entry
            // is sent as a local file path.
            BeltatoShareSDK.share2QQ(activity, (Integer) map.get("reqType"), (Integer) map.get("cflag"),
                    (String) map.get("title"), (String) map.get("summary"), (String) map.get("url"),
                    (String) map.get("imageUrl"), (String) map.get("appAudioUrl"), (String) map.get("appName"), callback);
        }
    }
}
