/*
 * Performs a daily sign-in for the signed-in user: requestSignIn sends the Ucid with a Logintype
 * header through a RequestTask that is given this object as its callback. onSuccess parses a
 * UCResultWrapper holding a UCSignInfoResult, toasts according to the sign status, records the
 * current time as the sign date for statuses 1 and 2, and hands the data to the registered
 * sign-info callback.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.os.AsyncTask;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.model.response.UCSignInfoResult;
import com.zalrezo.pay.util.KPSDKParams;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltato.supersdk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * @description 签到任务处理类
 */
public class SignInTask extends ContextHolder implements TaskCallback2 {

    public SignInTask(Context context) {
        super(context);
    }

    public void requestSignIn() {
        List<NameValuePair> headers = new ArrayList<NameValuePair>();
        headers.add(new BasicNameValuePair("Logintype", "3"));
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("Ucid", UserUtil.getLoginResult().getUcuid() + ""));
        RequestTask task = new RequestTask(headers, params, this, context, "95", false, false);
        // Same executor choice as the other account tasks: the thread pool when
        // Utils.hasHoneycomb() is true, start() otherwise.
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
    public void onSuccess(Object result) {
        String value = (String) result;
        try {
            Gson gson = new Gson();
            // The TypeToken keeps the generic parameter, so data is parsed as a UCSignInfoResult
            // rather than a plain map.
            java.lang.reflect.Type type = new TypeToken<UCResultWrapper<UCSignInfoResult>>() {
            }.getType();
            UCResultWrapper<UCSignInfoResult> tmp = gson.fromJson(value, type);
            if (tmp.getSuccess() && tmp.getErrorCode() == 0) {

                // Status 1 and status 2 both store the current time in KPSDKParams; any other
                // status only toasts a retry message.
                if (tmp.getData().getSignStatus() == 1) {
                    ToastUtil.showToast("签到成功", context);
                    KPSDKParams.getInstance(context).setSignDate(System.currentTimeMillis());

                } else if (tmp.getData().getSignStatus() == 2) {
                    ToastUtil.showToast("您今天已经签过", context);
                    KPSDKParams.getInstance(context).setSignDate(System.currentTimeMillis());
                } else {
                    ToastUtil.showToast("签到失败，请重试！", context);

                }
                // Once the reply is successful the registered callback receives the data for every
                // status, including an unrecognised one.
                CallbackRegistry.getInstance().getGetSignInfoCallBack().onRequestSuccess(tmp.getData());
                LogUtil.d(tmp.getData().toString());
            } else {
                ToastUtil.showToast("数据获取失败!", context);
                LogUtil.e(tmp.getErrorMessage());
            }

        } catch (Exception e) {
            // Any exception here, such as malformed JSON or null data, is toasted with its own
            // message.
            ToastUtil.showToast(e.getMessage(), context);
        }
    }

    @Override
    public void onCancle(Object result) {

    }

    @Override
    public void onfailure(Object result) {
        ToastUtil.showToast("数据获取失败!", context);
    }
}
