package com.beltato.supersdk.utils.net;

/**
 * Result of one request run by a task.
 */
public interface HttpResponseCallback {

    void onFail(int errCode, String msg);

    void onSuccess(String result);
}
