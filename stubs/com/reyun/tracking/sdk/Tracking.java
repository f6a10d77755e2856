// Stand-in for the ReYun tracking SDK class com.reyun.tracking.sdk.Tracking (not in any registry); it only logs, nothing is sent.
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

public class Tracking {
    private static final String TAG = "ReYunTracking";

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        Log.d(TAG, "init appKey=" + appKey + " channelId=" + channelId);
    }

    public static void exitSdk() {
        Log.d(TAG, "exit");
    }

    public static void setPaymentStart(String transactionId, String paymentType, String currencyType,
                                       float currencyAmount) {
        Log.d(TAG, "payment start " + transactionId + " " + paymentType + " " + currencyType + " " + currencyAmount);
    }
}
