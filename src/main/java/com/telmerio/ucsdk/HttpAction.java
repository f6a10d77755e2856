package com.telmerio.ucsdk;

import android.os.AsyncTask;

/**
 * 在后台线程执行请求，在UI线程返回结果
 */
public class HttpAction extends AsyncTask<Void, Void, String> {

    private GetHttpActionResult getHttpActionResult;
    private HttpActionWork httpActionWork;

    public HttpAction(GetHttpActionResult getHttpActionResult, HttpActionWork httpActionWork) {
        this.getHttpActionResult = getHttpActionResult;
        this.httpActionWork = httpActionWork;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Runs on the background thread, so the work must not touch views.
        return httpActionWork.doPost();
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the UI thread with whatever doPost returned.
        getHttpActionResult.verifySessionCallBack(result);
    }

    public interface GetHttpActionResult {
        void verifySessionCallBack(String data);
    }

    public interface HttpActionWork {
        String doPost();
    }
}
