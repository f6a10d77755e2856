/*
 * Watches ACTION_CLOSE_SYSTEM_DIALOGS broadcasts. When the reason is the home key, it clears all
 * sessions through SessionManager and sets PayConstants.ISACTIVE to false. getInstance hands out a
 * single lazily created instance. onReceive unregisters the receiver from the application context
 * and drops the static reference once the app is no longer running or
 * BeltatoMainPay.getAuthStatus() returns false.
 */
package com.zalrezo.pay.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.main.BeltatoMainPay;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.Utils;

public class HomeListenerReceiver extends BroadcastReceiver {
    /**
     * These are the extra key and the reason values sent with ACTION_CLOSE_SYSTEM_DIALOGS; the
     * recent-apps reason is recognised but triggers no action.
     */
    String SYSTEM_REASON = "reason";
    String SYSTEM_HOME_KEY = "homekey";
    String SYSTEM_HOME_KEY_LONG = "recentapps";

    private static HomeListenerReceiver homeListenerReceiver;

    private HomeListenerReceiver() {
    }

    /**
     * Not synchronized; it creates the instance on the first call and returns that same one until
     * onReceive clears it.
     */
    public static HomeListenerReceiver getInstance() {
        if (homeListenerReceiver == null) {
            homeListenerReceiver = new HomeListenerReceiver();
        }
        return homeListenerReceiver;
    }

    /**
     * Returns the current instance without creating one, so it is null before getInstance runs and
     * after the receiver unregisters itself.
     */
    public static HomeListenerReceiver getHomeListenerReceiver() {
        return homeListenerReceiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Because && binds tighter than ||, this reads as (instance present and app not running)
        // or auth status false.
        if (getHomeListenerReceiver() != null && !Utils.isRunning(context, context.getPackageName()) || !BeltatoMainPay.getAuthStatus()) {
            context.getApplicationContext().unregisterReceiver(getHomeListenerReceiver());
            homeListenerReceiver = null;
            return;
        }
        String action = intent.getAction();
        CLog.d("homekey","全局按键:"+action);
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra(SYSTEM_REASON);
            CLog.d("homekey","全局按键事件:"+reason);
            // TextUtils.equals accepts a null reason, which then matches neither key.
            if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                SessionManager.getInstance().clearAll();
                // 按了home键，清空session，
                PayConstants.ISACTIVE = false;
            } else if (TextUtils.equals(reason, SYSTEM_HOME_KEY_LONG)) {
            }
        }
    }
}
