/*
 * Uploads an HTTP error report synchronously as log type 9 through a LogCollectionTask.
 * reportHttpError builds a JSON object with title, url and content and nests it under a msg key.
 * It encodes that object with DesUtil, adds it as sdkdata, and returns whatever runWithParams
 * returns. The class is abstract and holds no per-instance state, and its static method can be
 * called without an instance.
 */
package com.zalrezo.pay.account;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.upload.LogCollectionTask;
import com.zalrezo.pay.util.LogUtil;
import com.beltato.supersdk.utils.DesUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ErrorReporter extends ContextHolder implements TaskCallback2 {

    public static String reportHttpError(String url, String error) throws BaseException {
        LogUtil.d("beltato_log", "开始上报get错误日志");
        LogCollectionTask task = new LogCollectionTask(null);
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // logtype 9 表示错误日志
        params.add(new BasicNameValuePair("logtype", "9"));
        // 构建msg
        JSONObject msgjo = new JSONObject();
        try {
            // If building or encoding throws, the error is only printed and the request still goes
            // out with just logtype and no sdkdata.
            msgjo.put("msg", buildErrorLog(true, url, error));
            String encodeResult = DesUtil.encode(msgjo.toString());
            params.add(new BasicNameValuePair("sdkdata", encodeResult));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return task.runWithParams(params);

    }

    private static JSONObject buildErrorLog(boolean isGet, String url, String error) {
        JSONObject jo = new JSONObject();
        try {
            // reportHttpError always passes true for isGet, so the title it produces reads http
            // get error.
            jo.put("title", "http " + (isGet ? "get" : "post") + " error");
            // Concatenating with an empty string turns a null url into the text null instead of
            // leaving the key out.
            jo.put("url", "" + url);
            jo.put("content", error + "'");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    /**
     * Passes a null context to ContextHolder, so subclasses get no context from here.
     */
    protected ErrorReporter() {
        super(null);
    }
}
