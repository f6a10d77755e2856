/*
 * Shared handler that turns a raw HTTP reply into either onSuccess or onFailure for subclasses. A
 * 200 reply is parsed by Gson into a ResultWrapper, then must pass CheckUtil.checkCode and
 * HttpToolkit.checkSign, in that order, before onSuccess receives it.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.net.NetUtil;

public abstract class BaseHttpCallback implements NetUtil.HttpCallback {

    private Context context = null;
    public final String tag;

    public abstract void onSuccess(ResultWrapper object);

    public abstract void onFailure(Object data);

    public BaseHttpCallback(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    /**
     * Final, so subclasses cannot skip the code and signature checks. Each failing path, including
     * a non-200 status, passes the raw reply string to onFailure.
     */
    @Override
    public final void onHttpResult(int code, String result) {
        if (code == 200) {
            try {
                ResultWrapper wrapper = (ResultWrapper) (new Gson()).fromJson(result, ResultWrapper.class);
                if (CheckUtil.checkCode(wrapper, context)) {
                    LogUtil.d(tag, code + "请求成功接口返回:" + result);
                    if (HttpToolkit.checkSign(wrapper, context)) {
                        onSuccess(wrapper);
                    } else {
                        LogUtil.d(tag, code + "返回结果验签失败:" + result);
                        onFailure(result);
                    }
                }else{
                    LogUtil.d(tag, code + "请求失败接口返回:" + result);
                    onFailure(result);
                }
            } catch (Exception e) {
                // The try also covers onSuccess, so an exception thrown by a subclass's onSuccess
                // is reported through onFailure as well.
                e.printStackTrace();
                onFailure(result);
            }
        } else {
            LogUtil.d(tag, code + "请求失败接口返回:" + result);
            onFailure(result);
        }

    }
}
