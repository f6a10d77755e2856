/*
 * Runs one ApiRequest off the main thread and reports the outcome through TaskCallback2.
 * doInBackground reduces the outcome to a code: 0 for success, 1 for a BaseException, 2 for
 * cancellation or no network. onPostExecute maps the code to onSuccess, onfailure or onCancle, and
 * skips all callbacks once the task is cancelled.
 */
package com.zalrezo.pay.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.Utils;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.List;

import org.apache.http.NameValuePair;

public class RequestTask extends AsyncTask<Void, Void, Integer> {

    private TaskCallback2 callback;
    private String result = "";
    /**
     * Set by cancelTask and by both onCancelled hooks; checked before the request starts and again
     * before any callback fires.
     */
    private boolean cancelled = false;
    private BaseException error;
    private Context context;
    private List<NameValuePair> noSignParams;
    private String urlKey;
    private List<NameValuePair> params;
    private boolean signed;
    private boolean useGet = false;

    /**
     * 普通的Post请求
     */
    public RequestTask(List<NameValuePair> params, TaskCallback2 callback, Context context, String urlKey,
	    boolean signed) {
	this.callback = callback;
	this.context = context;
	this.urlKey = urlKey;
	this.params = params;
	this.signed = signed;
	useGet = false;
    }

    /**
     * 带DES加密的Post请求
     */
    public RequestTask(List<NameValuePair> params, List<NameValuePair> noSignParams, TaskCallback2 callback,
	    Context context, String urlKey, boolean signed) {
	this.callback = callback;
	this.context = context;
	this.urlKey = urlKey;
	this.params = params;
	this.noSignParams = noSignParams;
	this.signed = signed;
	useGet = false;
    }

    /**
     * 带DES加密的Get请求
     */
    public RequestTask(List<NameValuePair> params, List<NameValuePair> noSignParams, TaskCallback2 callback,
	    Context context, String urlKey, boolean signed, boolean isGet) {
	this.callback = callback;
	this.context = context;
	this.urlKey = urlKey;
	this.params = params;
	this.noSignParams = noSignParams;
	this.signed = signed;
	this.useGet = isGet;
    }

    @Override
    protected Integer doInBackground(Void... arg0) {
	// A task cancelled before it began returns without touching the network.
	if (cancelled) {
	    return 2;
	}
	if (!CheckUtil.checkNetworkConnection(context)) {
	    // Lack of network is reported as code 2, so the callback receives onCancle rather than
	    // onfailure.
	    ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_net_noconnect"), context);
	    return 2;
	}
	try {
	    // A fresh ApiRequest is created for each run because its parameter list accumulates.
	    ApiRequest apiRequest = new ApiRequest(context, urlKey);
	    if (useGet) {
		result = apiRequest.get(params, noSignParams, signed);
	    } else {
		result = apiRequest.post(params, noSignParams, signed);
	    }
	} catch (BaseException e) {
	    // Only BaseException becomes code 1; its message is logged and kept for onfailure.
	    LogUtil.e(e.getMessage());
	    error = e;
	    return 1;
	}
	return 0;
    }

    /**
     * 使用默认线程池执行任务
     */
    @SuppressLint("NewApi")
    public void executeTask() {
	// From Honeycomb on, plain execute runs AsyncTasks one at a time, so the shared thread pool
	// lets several requests run at once.
	if (Utils.hasHoneycomb()) {
	    executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	} else {
	    super.execute();
	}
    }

    /**
     * 开始任务
     */
    public void start() {
	executeTask();
    }

    /**
     * 停止任务
     */
    public void cancelTask() {
	this.cancelled = true;
	// The flag is set before cancel, so doInBackground and onPostExecute see it even if the task
	// finishes in between.
	this.cancel(true);
    }

    @Override
    protected void onCancelled(Integer result) {
	this.cancelled = true;
	super.onCancelled(result);
    }

    @Override
    protected void onCancelled() {
	this.cancelled = true;
	super.onCancelled();
    }

    @Override
    protected void onPostExecute(Integer result) {
	super.onPostExecute(result);
	if (!cancelled && callback != null) {
	    switch (result) {
	    case 0:
		callback.onSuccess(this.result);
		break;
	    case 1:
		callback.onfailure(error);
		break;
	    case 2:
		// No exception is attached to a cancellation, so null is passed.
		callback.onCancle(null);
		break;

	    default:
		break;
	    }
	}
    }
}
