package com.beltato.supersdk.face;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.beltato.supersdk.callback.KPExitCallBack;
import com.beltato.supersdk.callback.KPGetAddictInfoListener;

/**
 * Collects everything outside login, auth, float view and role reports: ids, exit, anti-addiction
 * info, release, and forwarding of the activity lifecycle.
 */
public interface IOther {

    public String getSessionId();

    public String getUserId();

    public String getGameId();

    /**
     * 退出游戏
     */
    public void exitGame(Activity activity, KPExitCallBack exitCallBack);

    /**
     * 获取防沉迷信息
     */
    public void getAddictionInfo(Context context, KPGetAddictInfoListener listener);

    public void release();

    /**
     * Activity 生命周期
     */
    public void onCreate(Activity activity);

    public void onStart(Activity activity);

    public void onResume(Activity activity);

    public void onPause(Activity activity);

    public void onStop(Activity activity);

    public void onRestart(Activity activity);

    public void onDestroy(Activity activity);

    /**
     * This method and the three after it that take no Activity are passed none; an implementation
     * must keep one itself if it needs it.
     */
    public void onNewIntent(Intent intent);

    public void onActivityResult(int requestCode, int resultCode, Intent data);

    public void onConfigurationChanged(Configuration newConfig);

    public boolean onKeyDown(int keyCode, KeyEvent event);

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
