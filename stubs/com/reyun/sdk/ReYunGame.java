// Stand-in for the ReYun game analytics SDK class com.reyun.sdk.ReYunGame (not in any registry); it only logs, nothing is sent.
package com.reyun.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class ReYunGame {
    private static final String TAG = "ReYunGame";

    public enum Gender {
        UNKNOWN
    }

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        Log.d(TAG, "init appKey=" + appKey + " channelId=" + channelId);
    }

    public static void exitSdk() {
        Log.d(TAG, "exit");
    }

    public static void setEvent(String eventName, Map<String, String> extra) {
        Log.d(TAG, "event " + eventName + " " + extra);
    }

    public static void setLoginWithAccountID(String accountId, int level, String serverId, String campaignId,
                                             Gender gender, String age) {
        Log.d(TAG, "login " + accountId + " " + level + " " + serverId + " " + campaignId + " " + gender + " " + age);
    }

    public static void setRegisterWithAccountID(String accountId, String gameType, Gender gender, String age,
                                                String serverId, String accountType) {
        Log.d(TAG, "register " + accountId + " " + gameType + " " + gender + " " + age + " " + serverId + " " + accountType);
    }

    public static void setPaymentStart(String transactionId, String paymentType, String currencyType,
                                       float currencyAmount, float virtualCoinAmount, String iapName, int iapAmount) {
        Log.d(TAG, "payment start " + transactionId + " " + paymentType + " " + currencyType + " " + currencyAmount
                + " " + virtualCoinAmount + " " + iapName + " " + iapAmount);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType,
                                  float currencyAmount, float virtualCoinAmount, String iapName, int iapAmount, int level) {
        Log.d(TAG, "payment " + transactionId + " " + paymentType + " " + currencyType + " " + currencyAmount
                + " " + virtualCoinAmount + " " + iapName + " " + iapAmount + " " + level);
    }
}
