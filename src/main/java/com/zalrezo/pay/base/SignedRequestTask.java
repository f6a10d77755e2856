/*
 * Runs one SignedApiRequest off the main thread and hands the outcome to a TaskCallback2 on the
 * main thread. Code 0 carries the reply text, 1 the caught BaseException, and 2 a cancel before
 * start or a missing connection. Cancelling goes through AsyncTask's own cancel, after which
 * onCancelled sets the flag. Call start or executeTask to run it.
 */
package com.zalrezo.pay.base;

import android.content.Context;
import android.os.AsyncTask;

import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.Utils;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.List;

import org.apache.http.NameValuePair;

public class SignedRequestTask extends AsyncTask<Void, Void, Integer> {
    private BaseException exception;
    private String result = "";
    private boolean cancelled = false;
    private TaskCallback2 callback;
    private Context context;
    private List<NameValuePair> params;
    private List<NameValuePair> noSignParams;
    private String keyName;
    private boolean useGet = false;

    public SignedRequestTask(List<NameValuePair> params, List<NameValuePair> noSignParams, TaskCallback2 callback, Context context, String keyName, boolean useGet) {
        this.callback = callback;
        this.context = context;
        this.keyName = keyName;
        this.params = params;
        this.noSignParams = noSignParams;
        this.useGet = useGet;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Only a cancel before the work begins is seen here; once the request starts, it runs to
        // the end.
        if (cancelled) {
            return 2;
        }

        if (!CheckUtil.checkNetworkConnection(context)) {
            String netNoConnectResource = ReflectResource.getInstance(context).getString("beltato_net_noconnect");
            ToastUtil.showToast(netNoConnectResource, context);
            return 2;
        }
        SignedApiRequest requestApi;
        try {
            // A fresh SignedApiRequest is made for each run, because its params list only grows.
            requestApi = new SignedApiRequest(context, keyName);
            if (useGet) {
                result = requestApi.get(this.params, this.noSignParams);
            } else {
                result = requestApi.post(this.params, noSignParams);
            }
        } catch (BaseException e) {
            exception = e;
            return 1;
        }

        return 0;
    }

    @Override
    protected void onPostExecute(Integer taskResult) {
        super.onPostExecute(taskResult);
        // A set flag suppresses every callback, onCancle included.
        if (cancelled) {
            return;
        }

        if (this.callback != null) {
            switch (taskResult) {
                case 0:
                    callback.onSuccess(result);
                    break;
                case 1:
                    callback.onfailure(exception);
                    break;
                case 2:
                    callback.onCancle(null);
                    break;
            }
        }

    }

    @Override
    protected void onCancelled() {
        cancelled = true;
        super.onCancelled();
    }

    public void executeTask() {
        // From Honeycomb on, the shared thread pool lets this run alongside other tasks instead of
        // queuing on the default serial executor.
        if (Utils.hasHoneycomb()) {
            executeOnExecutor(THREAD_POOL_EXECUTOR);
        } else {
            super.execute();
        }
    }

    @Override
    protected void onCancelled(Integer integer) {
        cancelled = true;

        super.onCancelled(integer);
    }

    public void start() {
        executeTask();
    }
}
