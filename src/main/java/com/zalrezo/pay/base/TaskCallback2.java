package com.zalrezo.pay.base;

/**
 * Callback driven by RequestTask, SignedRequestTask, EncryptedRequestTask and CallbackTask.
 * onSuccess gets the reply (or the doInBackground result), onfailure the BaseException, onCancle
 * null when there is no network or the task was cancelled.
 */
public interface TaskCallback2 {

    void onPreExecute();

    Object doInBackground() throws BaseException;

    void onSuccess(Object result);

    /**
     * This receives null per the contract above, so implementations must not read the argument.
     */
    void onCancle(Object result);

    void onfailure(Object result);
}
