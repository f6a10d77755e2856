// Stand-in for the ReYun game analytics SDK class com.reyun.sdk.ReYunGame (not in any registry): nothing is sent; it
// logs each call and keeps it in calls (with the Tracking stand-in's) for a run to read.
package com.reyun.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ReYunGame {
    private static final String TAG = "ReYunGame";
    /** the calls received, each as logged, oldest first */
    public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    public static void keep(String call) {
        Log.d(TAG, call);
        calls.add(call);
    }

    public enum Gender {
        UNKNOWN
    }

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        keep("init appKey=" + appKey + " channelId=" + channelId);
    }

    public static void exitSdk() {
        keep("exit");
    }

    public static void setEvent(String eventName, Map<String, String> extra) {
        keep("event " + eventName + " " + extra);
    }

    public static void setLoginWithAccountID(String accountId, int level, String serverId, String campaignId,
                                             Gender gender, String age) {
        keep("login " + accountId + " " + level + " " + serverId + " " + campaignId + " " + gender + " " + age);
    }

    public static void setRegisterWithAccountID(String accountId, String gameType, Gender gender, String age,
                                                String serverId, String accountType) {
        keep("register " + accountId + " " + gameType + " " + gender + " " + age + " " + serverId + " " + accountType);
    }

    public static void setPaymentStart(String transactionId, String paymentType, String currencyType,
                                       float currencyAmount, float virtualCoinAmount, String iapName, int iapAmount) {
        keep("payment start " + transactionId + " " + paymentType + " " + currencyType + " " + currencyAmount
                + " " + virtualCoinAmount + " " + iapName + " " + iapAmount);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType,
                                  float currencyAmount, float virtualCoinAmount, String iapName, int iapAmount, int level) {
        keep("payment " + transactionId + " " + paymentType + " " + currencyType + " " + currencyAmount
                + " " + virtualCoinAmount + " " + iapName + " " + iapAmount + " " + level);
    }
}
