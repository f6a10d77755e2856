// Stand-in for the ReYun tracking SDK class com.reyun.tracking.sdk.Tracking (not in any registry): nothing is sent; it
// keeps each call, marked "tracking", with ReYunGame's calls.
package com.reyun.tracking.sdk;

import android.content.Context;
import com.reyun.sdk.ReYunGame;

public class Tracking {
    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        ReYunGame.keep("tracking init appKey=" + appKey + " channelId=" + channelId);
    }

    public static void exitSdk() {
        ReYunGame.keep("tracking exit");
    }

    public static void setPaymentStart(String transactionId, String paymentType, String currencyType,
                                       float currencyAmount) {
        ReYunGame.keep("tracking payment start " + transactionId + " " + paymentType + " " + currencyType + " " + currencyAmount);
    }
}
