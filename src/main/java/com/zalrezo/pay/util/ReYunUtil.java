/*
 * Thin wrappers over the ReYun game and tracking SDKs. Each forwarding call first asks
 * kpReYunExist, which probes by reflection for the com.beltato.reyun.ReYunTag class, so the call
 * is skipped when that class is not packaged in the app. setEvent also needs the static needReYun
 * flag, which stays false until setNeedReYun(true) is called. The payment-start and exit wrappers
 * notify both SDKs, while the other wrappers reach only one of them.
 */
package com.zalrezo.pay.util;

import android.content.Context;
import android.util.Log;

import com.reyun.sdk.ReYunGame;
import com.reyun.tracking.sdk.Tracking;

public class ReYunUtil {

    public static String Tag = "beltato_ReYunUtil";
    private static boolean needReYun = false;

    public static void exitSdk() {
        if (kpReYunExist()) {
            ReYunGame.exitSdk();
            Tracking.exitSdk();
        }
    }

    public static void initWithKeyAndChannelId(Context appId, String keyId, String channelId) {
        // This log line is written even when the SDK is absent.
        Log.e("csl_test", "热云Tracking初始化");

        if (kpReYunExist()) {
            Tracking.initWithKeyAndChannelId(appId, keyId, channelId);
        }
    }

    public static boolean isNeedReYun() {

        return needReYun;
    }

    public static boolean kpReYunExist() {
        try {
            // Class.forName runs again on every call. A lookup that throws an Exception, such as
            // ClassNotFoundException, counts as the SDK being absent.
            Class<?> forName = Class.forName("com.beltato.reyun.ReYunTag");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void setEvent(String event) {
        if (kpReYunExist() && needReYun) {
            ReYunGame.setEvent(event, null);
        }
    }

    public static void setLoginSuccessBusiness(String id) {
    }

    public static void setLoginWithAccountID(String id, int gender, String ageRager, String typeAcount,
                                             String accountName) {
        if (kpReYunExist()) {
            // The fifth argument is fixed to ReYunGame.Gender.UNKNOWN.
            ReYunGame.setLoginWithAccountID(id, gender, ageRager, typeAcount, ReYunGame.Gender.UNKNOWN, accountName);
        }
    }

    public static void setNeedReYun(boolean isNeed) {
        needReYun = isNeed;
    }

    public static void setPayment(String paymentType, String currentType, String order, float abc) {
    }

    public static void setPayment(String order, String currentType, String payType, float abc, float change,
                                  String result) {
        if (kpReYunExist()) {
            ReYunGame.setPayment(order, currentType, payType, abc, change, result, 1, -1);
        }
    }

    public static void setPaymentStart(String order, String currentType, String payType, float abc, float change,
                                       String result) {
        if (kpReYunExist()) {
            // Both SDKs are told that the payment started, but Tracking receives only the order,
            // currency, pay type and amount.
            ReYunGame.setPaymentStart(order, currentType, payType, abc, change, result, 1);
            Tracking.setPaymentStart(order, currentType, payType, abc);
        }
    }

    public static void setRegisterWithAccountID(String name) {
        if (kpReYunExist()) {
            // Only the account name varies; the other arguments are fixed values.
            ReYunGame.setRegisterWithAccountID(name, "unknown", ReYunGame.Gender.UNKNOWN, "1", "unknown", "unknown");
        }
    }
}
