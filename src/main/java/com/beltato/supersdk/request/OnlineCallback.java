/*
 * Abstract base for the "useronline" request: it drops stale responses through checkNewest, turns
 * non-200 into onfailure with a new Exception, and parses 200 bodies into a ResultWrapper passed
 * to onSuccess. Subclasses supply both methods.
 */
package com.beltato.supersdk.request;

import android.content.Context;

import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.model.response.ResultWrapper;

public abstract class OnlineCallback extends TaggedRequest {
    public static final String TAG = "useronline";
    private Context mContext = null;

    public OnlineCallback(Context context) {
        super(TAG);
        this.mContext = context;
    }

    @Override
    public void onHttpResult(int resultcode, String result) {

        // 如果不满足单例限制, 丢弃本次回调
        if (!checkNewest()) {
            // A stale response calls neither onSuccess nor onfailure.
            return;
        }

        if (resultcode != 200) {
            LogUtil.d("useronline", resultcode + "请求失败接口返回:" + result);
            onfailure(new Exception("接口请求失败"));
            return;
        }
        LogUtil.d("useronline", "请求成功接口返回:" + result);
        try {
            ResultWrapper resultWrapper = new Gson().fromJson(result, ResultWrapper.class);
            // No code or signature check happens here, and an exception thrown inside onSuccess
            // itself is also caught and sent to onfailure.
            onSuccess(resultWrapper);
        } catch (Exception e) {
            onfailure(e);
        }
    }

    public abstract void onSuccess(Object resultObject);

    public abstract void onfailure(Object resultObject);
}
