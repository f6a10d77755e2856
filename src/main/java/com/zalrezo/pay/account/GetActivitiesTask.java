/*
 * Loads one page of activities for a VIP grade through an encrypted request and reports either the
 * page data or a bare failure to a KPGetActivityDataCallBack. requestActivities keeps both the
 * callback and the EncryptedRequestTask in fields, so cancelRequest can stop the latest request
 * while it is unfinished. The reply is parsed into ResultWrapper<ActivityPageInfo> and checked by
 * CheckUtil.checkCode; it succeeds only when its code is 1. Transport failures show the exception
 * message as a toast before reporting failure, and cancellation reports nothing.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.EncryptedRequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.callback.KPGetActivityDataCallBack;
import com.zalrezo.pay.model.kpresponse.ActivityPageInfo;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltato.supersdk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GetActivitiesTask extends ContextHolder implements
        TaskCallback2 {
    private KPGetActivityDataCallBack callback;
    private EncryptedRequestTask task;

    public GetActivitiesTask(Context context) {
        super(context);
    }

    /**
     * Page number and size are sent as decimal strings, so pageNum 2 and pageSize 10 become "2"
     * and "10". Each call overwrites callback and task, so only the most recent request can be
     * cancelled.
     */
    public void requestActivities(int pageNum, int pageSize, String vipGrade, KPGetActivityDataCallBack callBack) {
        this.callback = callBack;
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("VipGrade", vipGrade));
        params.add(new BasicNameValuePair("PageSize", pageSize + ""));
        params.add(new BasicNameValuePair("CurrentPageIndex", pageNum + ""));

        this.task = new EncryptedRequestTask(params, null, this, context, "90", true);
        if (Utils.hasHoneycomb()) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.start();
        }
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public Object doInBackground() throws BaseException {
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        LogUtil.d(obj.toString());
        try {
            String jsonStr = (String) obj;
            // The TypeToken carries the generic type to Gson, so data is built as
            // ActivityPageInfo; a plain class literal would lose that type to erasure.
            ResultWrapper<ActivityPageInfo> result = new Gson().fromJson(
                    jsonStr, new TypeToken<ResultWrapper<ActivityPageInfo>>() {
                    }.getType());
            // When checkCode rejects the result, onRequestFailure is called.
            if(!CheckUtil.checkCode(result, context)){
                callback.onRequestFailure();
                return;
            }
            // Code 1 is the only success value. Every other code reports failure, whether or not a
            // message came back.
            if (result.getCode()==1) {
                callback.onRequestSuccess(result.getData());
            } else if (!TextUtils.isEmpty(result.getMsg())) {
                callback.onRequestFailure();
            } else {
                callback.onRequestFailure();
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onRequestFailure();
        }
    }

    @Override
    public void onCancle(Object obj) {
    }

    @Override
    public void onfailure(Object obj) {
        // Expects the failure object to be a BaseException; any other type throws here before the
        // callback runs.
        BaseException e = (BaseException) obj;
        ToastUtil.showToast(e.getMessage(), context);
        callback.onRequestFailure();
    }

    /**
     * 终止请求
     */
    public void cancelRequest() {
        // A finished task is left alone, and a null task means no request has been made yet.
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancelTask();
        }
    }

}
