/*
 * Loads the list of VIP activities. loadVipActs stores the callback and starts an
 * EncryptedRequestTask carrying an 18-character random "r" parameter, keeping the task so
 * cancelRequest can stop it while unfinished. onSuccess first reads the reply as a ResultWrapper
 * only to get its code and message. On code 1 it reparses the raw JSON and converts each element
 * of the "data" array into a VipActInfo before passing the list to the callback; other outcomes
 * toast a message and call onRequestFailure.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.EncryptedRequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.callback.KPVipActCallBack;
import com.zalrezo.pay.model.kpresponse.VipActInfo;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.beltato.supersdk.utils.CharUtil;
import com.beltato.supersdk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * vip活动网络请求
 */
public class VipActTask extends ContextHolder implements TaskCallback2 {

    /**
     * The last request started; it is replaced on each loadVipActs call, so cancelRequest only
     * reaches the latest one.
     */
    private EncryptedRequestTask task;

    private KPVipActCallBack callback;

    public VipActTask(Context context) {
        super(context);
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
        try {
            String value = (String) result;
            // With no callback set, the reply is ignored entirely and no toast is shown.
            if (callback != null) {
                Gson gson = new Gson();
                // The raw ResultWrapper class is used, so data is not typed as VipActInfo; this
                // parse serves only for the code and the message.
                ResultWrapper<VipActInfo> activityListResultWrapper = gson.fromJson(value, ResultWrapper.class);
                int code = activityListResultWrapper.getCode();
                if (code == 1) {
                    //服务端传回的data是json数组，此处直接用json对象逐个解析
                    JsonParser parser = new JsonParser();
                    ArrayList<VipActInfo> value1 = new ArrayList<>();
                    JsonObject jsonObject = parser.parse(value).getAsJsonObject();
                    JsonArray data = jsonObject.getAsJsonArray("data");
                    // For example, a data array of three objects yields a list of three VipActInfo
                    // in the same order, and an empty array still reaches onRequestSuccess with an
                    // empty list.
                    for (int i = 0; i < data.size(); i++) {
                        JsonElement je = data.get(i);
                        VipActInfo vact = gson.fromJson(je, VipActInfo.class);
                        value1.add(vact);
                    }
                    callback.onRequestSuccess(value1);
                } else {
                    if (!TextUtils.isEmpty(activityListResultWrapper.getMsg())) {
                        ToastUtil.showToast(activityListResultWrapper.getMsg(), context);
                        callback.onRequestFailure();
                    } else {
                        ToastUtil.showToast("数据获取失败", context);
                        callback.onRequestFailure();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("数据获取失败!!", context);
            callback.onRequestFailure();
        }
    }

    @Override
    public void onCancle(Object result) {

    }

    @Override
    public void onfailure(Object result) {
        callback.onRequestFailure();
    }

    public void loadVipActs(KPVipActCallBack callback) {
        this.callback = callback;
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // A fresh random value is generated for every request.
        params.add(new BasicNameValuePair("r", CharUtil.getRandomString(18)));
        task = new EncryptedRequestTask(params, null, this, context, "100", true);
        if (Utils.hasHoneycomb()) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.start();
        }
    }

    public void cancelRequest() {
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancelTask();
        }
    }
}
