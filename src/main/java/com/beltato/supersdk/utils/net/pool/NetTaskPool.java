/*
 * Starts each request as a NetTask and adapts the task's success and failure callbacks to the
 * single onHttpResult(code, result) form used by NetUtil.
 */
package com.beltato.supersdk.utils.net.pool;

import android.os.AsyncTask;
import android.os.Build;

import com.beltato.supersdk.utils.net.HttpResponseCallback;
import com.beltato.supersdk.utils.net.NetFrameCallback;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.net.TaskCallback;
import com.beltato.supersdk.utils.net.model.HttpRequestModel;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 基于AsyncTask的执行框架
 */
public class NetTaskPool implements TaskCallback
{

    private static Executor threadPool = Executors.newFixedThreadPool( 5 );//线程池

    @Override
    public void doTask(HttpRequestModel model, NetFrameCallback frame, final NetUtil.HttpCallback callback)
    {
        // Success is reported as code 200 with the body; failure passes the task's code (the HTTP
        // status or -1) with an empty message.
        AsyncTask<String, String, String> task = new NetTask( frame , model, new HttpResponseCallback(){
            @Override
            public void onFail(int errCode, String msg) {
                callback.onHttpResult(errCode,msg);
            }

            @Override
            public void onSuccess(String resultStr) {
                callback.onHttpResult(200,resultStr ) ;
            }
        });
        // If starting the task throws, the exception is dropped and the callback is never invoked.
        try {
            // executeOnExecutor exists from API level 11, where tasks run in parallel on
            // AsyncTask's shared pool; earlier levels use plain execute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            } else {
                task.execute(new String[0]);
            }
        }catch (Exception e ){}
    }
}
