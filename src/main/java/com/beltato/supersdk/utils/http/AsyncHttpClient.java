package com.beltato.supersdk.utils.http;

import android.util.Log;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.util.EntityUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests on a background thread and hands 2xx answers to the response handler, which
 * gets them on the main thread. Other answers and failures are logged.
 */
public class AsyncHttpClient {

    private static final String TAG = "AsyncHttpClient";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public void post(final String url, final RequestParams params, final AsyncHttpResponseHandler handler) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpPost request = new HttpPost(url);
                    if (params != null) {
                        request.setEntity(params.getEntity());
                    }
                    HttpResponse response = SSLSocketFactoryEx.getNewHttpClient().execute(request);
                    int status = response.getStatusLine().getStatusCode();
                    String content = response.getEntity() == null ? null
                            : EntityUtils.toString(response.getEntity(), "UTF-8");
                    if (status >= 200 && status < 300) {
                        if (handler != null) {
                            handler.sendSuccess(status, content);
                        }
                    } else {
                        Log.e(TAG, "POST " + url + " -> " + status);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "POST " + url + " failed", e);
                }
            }
        });
    }
}
