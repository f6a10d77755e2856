/*
 * Runs a TaskCallback2's work off the main thread and reports back through a status code: 0 for
 * success, 1 for a caught BaseException, 2 for cancellation or no network. doInBackground stores
 * the result or the exception in fields, and onPostExecute reads them on the main thread to choose
 * the callback. Nothing runs until start or executeTask is called.
 */
package com.zalrezo.pay.base;

import android.content.Context;
import android.os.AsyncTask;

import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.Utils;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class CallbackTask extends AsyncTask<Void, Void, Integer> {
	private BaseException exception;
	private Object result;
	private boolean cancelled = false;
	private TaskCallback2 callback;
	private Context context;

	public CallbackTask(TaskCallback2 callback, Context context) {
		this.callback = callback;
		this.context = context;
	}

	@Override
	protected Integer doInBackground(Void... params) {
		try {
			if (cancelled) {
				return 2;
			}

			// With no connection a toast is shown and code 2 is returned, so the callback gets
			// onCancle, not onfailure.
			if (!CheckUtil.checkNetworkConnection(context)) {
				String netNoConnectResource = ReflectResource.getInstance(context).getString("beltato_net_noconnect");
				ToastUtil.showToast(netNoConnectResource, context);
				return 2;
			}

			if (callback != null) {
				result = callback.doInBackground();
			}

			// A cancel that arrives while the callback is working discards its result and reports
			// 2.
			if (cancelled) {
				return 2;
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

		// Code 2 reaches this switch only when there was no network or the flag was set through
		// setCancelled, because an AsyncTask cancel leads to onCancelled instead of onPostExecute.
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

	public void cancelTask() {
		cancelled = true;
		this.cancel(true);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (callback != null) {
			callback.onPreExecute();
		}
	}

	@Override
	protected void onCancelled() {
		cancelled = true;
		super.onCancelled();
	}

	public void executeTask() {
		if (Utils.hasHoneycomb()) {// 判断版本号
			executeOnExecutor(THREAD_POOL_EXECUTOR);
		} else {
			super.execute();
		}
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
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
