/*
 * Broadcast receiver, kept as a lazily created singleton, that on each ACTION_TIME_TICK decides
 * whether to report the user as online through SuperApi.reportOnline. Its state lives in
 * KPAppSetting under analys_status, status_time_star and status_time_end. execAnalys writes these
 * from the report result, and onReceive reads them back to pick a schedule. After a success it
 * reports again every half hour, and after failures it retries on a widening timetable. When
 * Utils.isRunning says the package is not running, the receiver unregisters itself from the
 * application context and drops the singleton.
 */
package com.beltato.supersdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beltato.supersdk.request.OnlineCallback;
import com.beltato.supersdk.request.SuperApi;
import com.zalrezo.pay.util.KPAppSetting;
import com.beltato.supersdk.utils.LogUtil;
import com.beltato.supersdk.utils.Utils;

public class UserOnlineActiveReceiver extends BroadcastReceiver {

    /**
     * Cleared when the receiver unregisters itself, so a later getInstance call builds a new one.
     */
    private static UserOnlineActiveReceiver userOnlineActiveReceiver;
    /**
     * Durations in milliseconds; for example halfHour is 30 × 60 × 1000 = 1,800,000.
     */
    long oneMinutes = 1000 * 60;
    long tenMinutes = 10 * 60 * 1000;
    long twentyMinutes = 20 * 60 * 1000;
    long halfHour = 30 * 60 * 1000;
    long oneHour = 60 * 60 * 1000;
    long twoHour = 120 * 60 * 1000;

    private UserOnlineActiveReceiver() {
    }

    public static UserOnlineActiveReceiver getInstance() {
        if (userOnlineActiveReceiver == null) {
            userOnlineActiveReceiver = new UserOnlineActiveReceiver();
        }
        return userOnlineActiveReceiver;
    }

    /**
     * Returns the current instance without creating one, so it is null before getInstance runs or
     * after the receiver has unregistered itself.
     */
    public static UserOnlineActiveReceiver getUserOnlineActiveReceiver() {
        return userOnlineActiveReceiver;
    }

    /**
     * 在线激活统计广播
     */
    public void execAnalys(final Context mContext) {
        SuperApi.reportOnline(mContext, new OnlineCallback(mContext) {

            @Override
            public void onSuccess(Object obj) {
                // The start time moves only when switching from a stored failure to success; the
                // end time always becomes now.
                if (!KPAppSetting.getInstance(mContext).loadBooleanKey("analys_status", true)) {
                    KPAppSetting.getInstance(mContext).saveLongKey("status_time_star", System.currentTimeMillis());
                }
                KPAppSetting.getInstance(mContext).saveBooleanKey("analys_status", true);
                KPAppSetting.getInstance(mContext).saveLongKey("status_time_end", System.currentTimeMillis());
            }

            @Override
            public void onfailure(Object obj) {
                // A missing status counts as true, so the first failure of a streak stamps
                // status_time_star. Later failures keep that value and only push status_time_end
                // forward, so end minus start is the streak length.
                if (KPAppSetting.getInstance(mContext).loadBooleanKey("analys_status", true)) {
                    KPAppSetting.getInstance(mContext).saveLongKey("status_time_star", System.currentTimeMillis());
                }
                KPAppSetting.getInstance(mContext).saveBooleanKey("analys_status", false);
                KPAppSetting.getInstance(mContext).saveLongKey("status_time_end", System.currentTimeMillis());
            }
        });
    }

    @Override
    public void onReceive(Context mContext, Intent intent) {
        try {
            if (userOnlineActiveReceiver != null) {
                if (!Utils.isRunning(mContext, mContext.getPackageName())) {
                    mContext.getApplicationContext().unregisterReceiver(userOnlineActiveReceiver);
                    userOnlineActiveReceiver = null;
                    return;
                }
            }
            String action = intent.getAction();
            // The default is false here, so with nothing stored the retry branch runs and endTime
            // == 0 triggers an immediate report.
            boolean analysStatus = KPAppSetting.getInstance(mContext).loadBooleanKey("analys_status", false);
            // A null action throws NullPointerException, which the catch below logs.
            if (!action.equals(Intent.ACTION_TIME_TICK)) return;
            if (analysStatus) {//页面已经上报
//                进入启动或激活统计广播上报间隔时间查询数据
                Long starTime = KPAppSetting.getInstance(mContext).loadLongKey("status_time_star", 0);//开始时间
                Long endTimes = KPAppSetting.getInstance(mContext).loadLongKey("status_time_end", 0);//结束时间
                // Time since the last report ended; for example, with the last one 31 minutes ago,
                // 31 ≥ 30 triggers a new report.
                Long currentTime = System.currentTimeMillis() - endTimes;
                if (currentTime >= halfHour) {
                    execAnalys(mContext);
                }
            } else {//页面没上报
//                进入首次延迟上报时间数据
                Long starTimes = KPAppSetting.getInstance(mContext).loadLongKey("status_time_star", 0);
                Long endTime = KPAppSetting.getInstance(mContext).loadLongKey("status_time_end", 0);//结束时间
                // subtractionTime is how long the failure streak had lasted at the last attempt,
                // and currentTimes is how long it has lasted now. Each clause retries once the
                // streak passes the end of the band the last attempt fell in. Traced from start S,
                // retries come at S+1, S+2, S+3, S+13, S+23 and S+33 minutes, then every half hour
                // after the last attempt.
                Long subtractionTime = endTime - starTimes;
                Long currentTimes = System.currentTimeMillis() - starTimes;
                //                0-1分钟内的
                if ((endTime == 0)
                        || (endTime != 0 && subtractionTime >= 0 && subtractionTime < oneMinutes && currentTimes >= oneMinutes && currentTimes < oneMinutes * 2)
                        //                1-2分钟内的
                        || (endTime != 0 && subtractionTime >= oneMinutes && subtractionTime < oneMinutes * 2 && currentTimes >= oneMinutes * 2 && currentTimes <
                        oneMinutes * 3)
                        //                2-3分钟内的
                        || (endTime != 0 && subtractionTime >= oneMinutes * 2 && subtractionTime < oneMinutes * 3 && currentTimes >= oneMinutes * 3 && currentTimes <
                        oneMinutes * 3 + tenMinutes)) {
                    execAnalys(mContext);
                } else if ((endTime != 0 && subtractionTime >= oneMinutes * 3 && subtractionTime < oneMinutes * 3 + tenMinutes && currentTimes >= oneMinutes * 3 +
                        tenMinutes && currentTimes < oneMinutes * 3 + tenMinutes * 2)
                        ) {
                    execAnalys(mContext);
                } else if (
                        //                10-20分钟内的
                        (endTime != 0 && subtractionTime >= oneMinutes * 3 + tenMinutes && subtractionTime < oneMinutes * 3 + tenMinutes * 2 && currentTimes >=
                        oneMinutes * 3 + tenMinutes * 2 && currentTimes < oneMinutes * 3 + halfHour) ||
                        //                20-30分钟内的
                        (endTime != 0 && subtractionTime >= oneMinutes * 3 + tenMinutes * 2 && subtractionTime < oneMinutes * 3 + halfHour && currentTimes >=
                                oneMinutes * 3 + halfHour) ||
                        //                30分钟未发送数据上报在30分钟后执行
                        (endTime != 0 && (System.currentTimeMillis() - endTime) >= halfHour && subtractionTime > oneMinutes * 3 + tenMinutes * 3)
                        ) {
                    execAnalys(mContext);
                }
            }
        } catch (Exception e) {
            // Throwable is caught too, so neither exceptions nor errors escape onReceive; both are
            // only logged.
            LogUtil.e("UserOnlineActiveReceiver.onReceive: 用户在线激活记录统计广播出现错误: " + e.getMessage());
        } catch (Throwable e) {
            LogUtil.e("UserOnlineActiveReceiver.onReceive: 用户在线激活记录统计广播出现错误: " + e.getMessage());
        }

    }
}
