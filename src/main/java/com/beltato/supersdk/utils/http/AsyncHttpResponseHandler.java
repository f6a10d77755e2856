package com.beltato.supersdk.utils.http;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives the answer of an AsyncHttpClient request on the main thread.
 */
public class AsyncHttpResponseHandler {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The server answered with a 2xx status; content is the body as text. */
    public void onSuccess(int statusCode, String content) {
    }

    void sendSuccess(final int statusCode, final String content) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(statusCode, content);
            }
        });
    }
}
