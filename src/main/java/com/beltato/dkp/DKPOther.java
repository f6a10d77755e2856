/*
 * Implements the IOther lifecycle and account surface. Exit, addiction info, release and onCreate
 * go to the DKPSDK singleton, while resume and configuration changes go to BeltatoMainPay.
 * onResume shows the floating view and onPause closes it, so the two are paired. The three id
 * getters return null for one deep channel and an empty string otherwise. Most remaining hooks
 * only log.
 */
package com.beltato.dkp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.zalrezo.pay.main.BeltatoMainPay;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.LogUtil;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.callback.KPExitCallBack;
import com.beltato.supersdk.callback.KPGetAddictInfoListener;
import com.beltato.supersdk.components.KPFloatView;
import com.beltato.supersdk.face.IOther;

public class DKPOther implements IOther {

    @Override
    public String getSessionId() {
        // The "beltato" deep channel yields null, any other channel an empty string; callers must
        // handle both.
        if(KPSuperSDK.getDeepChannel().equals("beltato"))
            return null;
        return "";
    }

    @Override
    public String getUserId() {
        if(KPSuperSDK.getDeepChannel().equals("beltato"))
            return null;
        return "";
    }

    @Override
    public String getGameId() {
        if(KPSuperSDK.getDeepChannel().equals("beltato"))
            return null;
        return "";
    }

    @Override
    public void exitGame(Activity mActivity, KPExitCallBack exitCallBack) {
        DKPSDK.getInstance().exit(mActivity, exitCallBack);
    }

    @Override
    public void getAddictionInfo(Context context, KPGetAddictInfoListener listener) {
        // The context argument is not passed on; a real-name dialog raised here uses the activity
        // saved through onCreate below.
        DKPSDK.getInstance().getAddictInfo(listener);
    }

    @Override
    public void release() {
        DKPSDK.getInstance().release();
    }

    @Override
    public void onResume(Activity mActivity) {
        LogUtil.i("DKPOther.onResume>>>>>>>>>>>>>>>>>>>>>>");
        CLog.d("dkp_life","onResume");

        // Called on every resume; closeFloatView in onPause is its counterpart.
        KPFloatView.getInstance().showFloatView(mActivity);
        BeltatoMainPay.onResume(mActivity);
    }

    @Override
    public void onPause(Activity mActivity) {
        // 关闭悬浮球
        LogUtil.i("DKPOther.onPause>>>>>>>>>>>>>>>>>>>>>>");
        KPFloatView.getInstance().closeFloatView(mActivity);
    }

    @Override
    public void onStop(Activity mActivity) {
        LogUtil.i("DKPOther.onStop>>>>>>>>>>>>>>>>>>>>>>");

    }

    @Override
    public void onDestroy(Activity activity) {
        LogUtil.i("DKPOther.onDestory>>>>>>>>>>>>>>>>>>>>>>");
    }


    @Override
    public void onRestart(Activity mActivity) {
        LogUtil.i("DKPOther.onRestart>>>>>>>>>>>>>>>>>>>>>>");
    }

    @Override
    public void onNewIntent(Intent activity) {
        LogUtil.i("DKPOther.onNewIntent>>>>>>>>>>>>>>>>>>>>>>");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i("DKPOther.onActivityResult>>>>>>>>>>>>>>>>>>>>>>");
    }

    @Override
    public void onStart(Activity mActivity) {
        LogUtil.i("DKPOther.onStart>>>>>>>>>>>>>>>>>>>>>>");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key, reporting the event as not consumed.
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only BeltatoMainPay sees configuration changes; DKPSDK is not involved.
        BeltatoMainPay.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Activity activity) {
        CLog.d("dkplife","oncreate");
        LogUtil.i("DKPOther.onCreate>>>>>>>>>>>>>>>>>>>>>>");
        // Hands the activity to DKPSDK, which saves it for later dialogs before passing it on to
        // BeltatoMainPay.
        DKPSDK.getInstance().onCreate(activity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

    }
}
