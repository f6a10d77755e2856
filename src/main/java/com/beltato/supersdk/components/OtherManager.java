/*
 * Forwards exit, release, the user, game and session id getters, activity lifecycle events, key,
 * permission and activity results, and the anti-addiction lookup to an IOther component that
 * initComponent fetches from ComponentFactory. Each method first checks that the component is set.
 * Before initComponent, void calls do nothing, getters return null and onKeyDown returns false.
 * Only exit and release also set a check flag, and both use the same key.
 */
package com.beltato.supersdk.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.beltato.supersdk.callback.KPExitCallBack;
import com.beltato.supersdk.callback.KPGetAddictInfoListener;
import com.beltato.supersdk.face.IOther;
import com.beltato.supersdk.manager.ComponentFactory;
import com.beltato.supersdk.utils.CheckSDKUtils;
import com.beltato.supersdk.utils.LogUtil;
import com.beltato.supersdk.utils.ReYunUtil;

public class OtherManager {

    private static OtherManager instance;
    /**
     * Stays null until initComponent runs; every method below tests it before use.
     */
    private IOther otherComponent;

    public static OtherManager getInstance() {
        if (instance == null) {
            instance = new OtherManager();
        }
        return instance;
    }

    public OtherManager() {

    }

    public void initComponent() {

        otherComponent = (IOther) ComponentFactory.getInstance().initComponent("6");
    }

    /**
     * With no component, this returns without calling the callback.
     */
    public void exit(Activity activity, KPExitCallBack callback) {
        if (otherComponent == null) {
            return;
        }
        CheckSDKUtils.setSuperCheckEnable("kpsuper_release");
        otherComponent.exitGame(activity, callback);
    }

    /**
     * Null means the component is not set, not only that no user is known; the same holds for
     * getGameId and getSessionId.
     */
    public String getUserId() {
        if (otherComponent == null) {
            return null;
        }
        return otherComponent.getUserId();
    }

    public String getGameId() {
        if (otherComponent == null) {
            return null;
        }
        return otherComponent.getGameId();
    }

    public String getSessionId() {
        if (otherComponent == null) {
            return null;
        }
        return otherComponent.getSessionId();
    }

    /**
     * ReYunUtil.exitSdk runs before the null check, so it happens even when the component was
     * never set up.
     */
    public void release() {
        //停止reyun
        ReYunUtil.exitSdk();
        if (otherComponent == null) {
            return;
        }
        CheckSDKUtils.setSuperCheckEnable("kpsuper_release");
        otherComponent.release();
    }

    public void onCreate(Activity activity) {
        // The log line is written before the null check, so it appears even without a component.
        LogUtil.d("superlife", "create");
        if (otherComponent == null) {
            return;
        }
        otherComponent.onCreate(activity);
    }

    public void onStart(Activity activity) {
        if (otherComponent == null) {
            return;
        }
        otherComponent.onStart(activity);
    }

    public void onResume(Activity activity) {
        if (otherComponent == null) {
            return;
        }
        otherComponent.onResume(activity);
    }

    public void onPause(Activity activity) {
        if (otherComponent == null) {
            return;
        }
        otherComponent.onPause(activity);
    }

    public void onStop(Activity activity) {
        if (otherComponent == null) {
            return;
        }
        otherComponent.onStop(activity);
    }

    public void onRestart(Activity activity) {
        if (otherComponent == null) {
            return;
        }
        otherComponent.onRestart(activity);
    }

    public void onDestroy(Activity activity) {
        if (otherComponent == null) {
            return;
        }
        otherComponent.onDestroy(activity);
    }

    public void onNewIntent(Intent intent) {
        if (otherComponent == null) {
            return;
        }
        otherComponent.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (otherComponent == null) {
            return;
        }
        otherComponent.onActivityResult(requestCode, resultCode, data);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (otherComponent == null) {
            return;
        }
        otherComponent.onConfigurationChanged(newConfig);
    }

    /**
     * Returns false when there is no component; otherwise it returns whatever the component
     * reports for the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (otherComponent == null) {
            return false;
        }
        return otherComponent.onKeyDown(keyCode, event);
    }

    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        if (otherComponent == null) {
            return;
        }
        otherComponent.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
    }

    /**
     * The listener is not called at all when there is no component, so a caller waiting on it gets
     * no result.
     */
    public void getAddictionInfo(Context context,KPGetAddictInfoListener listener){
        if (otherComponent == null) {
            return;
        }
        otherComponent.getAddictionInfo(context,listener);
    }
}
