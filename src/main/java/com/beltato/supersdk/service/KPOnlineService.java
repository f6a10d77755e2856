/*
 * Background service that runs a heartbeat. Each start command reads the regtime and timestamp
 * extras and fetches the heartbeat config through SuperApi.getServerTime. Once status, interval
 * and url are parsed, it schedules an OnLineTask on the service's Timer, first after one second
 * and then every interval seconds. Each run posts url, regtime, stamps and interval through
 * SuperApi.reportTimeInfo, then replaces stamps with the value the server returns. HTTP callbacks
 * write the fields and the timer thread reads them.
 */
package com.beltato.supersdk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.beltato.supersdk.model.response.ResultWrapper;
import com.beltato.supersdk.request.SuperApi;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.LogUtil;
import com.beltato.supersdk.utils.net.NetUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class KPOnlineService extends Service {
    /**
     * Set from the config status ("1" means on) and cleared in onDestroy; each task run posts only
     * while it is true.
     */
    private boolean isRuning = false;
    /**
     * Seconds between heartbeats, multiplied by 1000 for the Timer period. A value of 0 makes
     * Timer.schedule throw inside the try in getConfig, so no heartbeat starts.
     */
    private int intervals = 0;
    private String url = "";
    private String stamps = "", regtime = "";


    public void getConfig(Context mContext, final configCallBack callBack) {
        //获取配置
        SuperApi.getServerTime(mContext, new NetUtil.HttpCallback() {
            @Override
            public void onHttpResult(int code, String body) {
                // On a non-200 reply the fields stay as they were and the callback is never
                // called, so nothing is scheduled.
                if (code != 200) {
                    LogUtil.i("心跳配置获取失败");
                    return;
                }
                try {

                    ResultWrapper wrapper = new Gson().fromJson(body, ResultWrapper.class);
                    JSONObject obj = new JSONObject(DesUtil.decode(wrapper.getData().toString()));

                    LogUtil.i("心跳配置:" + obj.toString());

                    isRuning = "1".equals(obj.getString("status"));
                    intervals = obj.getInt("interval");
                    url = obj.getString("url");
                    // Reached only when all three keys parse; any failure before it is caught and
                    // ignored.
                    callBack.doHeartBeatWork();
                } catch (Exception e) {
                }
            }
        });
    }

    private Timer timer;

    @Override
    public void onCreate() {
        // One Timer serves every task of this service instance; once onDestroy cancels it, it
        // accepts no more tasks.
        timer = new Timer();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        LogUtil.i("心跳服务停止");
        isRuning = false;
        timer.cancel();
        onLineTask = null;
        super.onDestroy();
    }

    OnLineTask onLineTask;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            regtime = intent.getStringExtra("regtime");
            stamps = intent.getStringExtra("timestamp");
            LogUtil.i(String.format("KPOnlineService收到参数： regtime:%s,stamps:%s", regtime, stamps));
            Log.i("KPOnlineService", String.format("KPOnlineService收到参数： regtime:%s,stamps:%s", regtime, stamps));
            // Cancels the previous heartbeat so repeated start commands do not stack tasks on the
            // shared Timer.
            if (onLineTask != null)
                onLineTask.cancel();
            onLineTask = new OnLineTask();
            final OnLineTask task = onLineTask;
            getConfig(this, new configCallBack() {
                @Override
                public void doHeartBeatWork() {
                    // Schedules only if no newer start command replaced the task while the config
                    // request was pending. A cancelled TimerTask would make schedule throw
                    // IllegalStateException.
                    if (onLineTask == task)
                        timer.schedule(task, 1000, intervals * 1000);
                }
            });

        }

        // START_NOT_STICKY: if the process is killed, the service is not recreated until something
        // starts it again.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    class OnLineTask extends TimerTask {
        @Override
        public void run() {
            if (isRuning) {
                Log.i("KPOnlineService", "=================>");
                LogUtil.i(String.format("KPOnlineService post url:%s,regtime:%s,stamps:%s", url, regtime, stamps));
                Log.i("KPOnlineService", String.format("KPOnlineService post url:%s,regtime:%s,stamps:%s", url, regtime, stamps));

                SuperApi.reportTimeInfo(KPOnlineService.this, url, regtime, stamps, intervals + "", new NetUtil.HttpCallback() {
                    @Override
                    public void onHttpResult(int code, String body) {
                        if (code != 200) {
                            return;
                        }
                        try {
                            ResultWrapper wrapper = new Gson().fromJson(body, ResultWrapper.class);
                            JSONObject obj = new JSONObject(DesUtil.decode(wrapper.getData().toString()));
                            //刷新stamps时间戳
                            stamps = obj.getString("stamps");
                            Log.i("KPOnlineService", "stamps:" + stamps);
                        } catch (Exception e) {
                        }
                    }
                });

            }
        }
    }

    /**
     * 配置获取成功后的回调接口
     */
    interface configCallBack {
        void doHeartBeatWork();
    }

}
