/*
 * Fetches user information and hands the decrypted data to a UserInfoCallback. requestUserInfo
 * stores the callback in listener and calls PayApi.realNameAuth with that same callback. When a
 * response reaches onSuccess, the wrapper's data is DES-decoded into a JSONObject and passed to
 * onData. On the other outcomes a toast is shown and onFinish is called.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.model.response.NewUCUserInfoResult;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取用户信息
 */
public class UserInfoTask extends ContextHolder implements TaskCallback2 {

    /**
     * Set by requestUserInfo; each callback checks it for null before use.
     */
    private UserInfoCallback listener = null;
    

    public UserInfoTask(Context context) {
        super(context);
    }

    public void requestUserInfo(String token, String sign, UserInfoCallback cb) {
        listener = cb;
        PayApi.realNameAuth(context, token, sign, cb);
    }

    /**
     * onData receives the decoded payload; onFinish marks the end of the request on the paths that
     * do not deliver data.
     */
    public interface UserInfoCallback extends NetUtil.HttpCallback {
        void onData(JSONObject data) throws JSONException;
        void onFinish();
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public Object doInBackground() throws BaseException {
        return null;
    }

    @Override
    public void onSuccess(Object response) {
        String result = (String) response;
        try {
            Gson gson = new Gson();
            UCResultWrapper<NewUCUserInfoResult> base = gson.fromJson(result,
                    new TypeToken<UCResultWrapper<NewUCUserInfoResult>>() {
                    }.getType());
            // The success path returns right after onData, so onFinish runs only when that path is
            // skipped or onData throws.
            if ((base.getErrorCode() == 0) && base.getSuccess()) {
                if (listener != null) {
                    // The data is converted to a string with toString, DES-decoded and parsed. A
                    // decode or JSON error falls into the catch block and leads to onFinish.
                    listener.onData(new JSONObject(DesUtil.decode(base.getData().toString())));
                }
                return;
            } else {
                if (!TextUtils.isEmpty(base.getErrorMessage())) {
                    ToastUtil.showToast(base.getErrorMessage(), context);
                } else {
                    ToastUtil.showToast("获取数据失败", context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("获取数据失败", context);
        }
        // Reached after a server error or an exception, so when a listener is set these outcomes
        // end with onFinish.
        if (listener!=null) {
            listener.onFinish();
        }
    }

    @Override
    public void onCancle(Object response) {

    }

    @Override
    public void onfailure(Object response) {
        ToastUtil.showToast("获取数据失败", context);
        if (listener!=null) {
            listener.onFinish();
        }
    }

}
