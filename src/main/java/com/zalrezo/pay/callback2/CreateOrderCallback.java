package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.DesUtil;

/**
 * 创建订单(322)请求回调. The reply {code, msg, data, r, sign} must pass the code check and the
 * signature check and carry code 1; its DES-encoded data is then handed on decoded. Only the
 * newest request of this tag may deliver a result.
 */
public abstract class CreateOrderCallback extends BaseTagCallback {

    public static final String TAG = "createorder";

    private Context mContext = null;

    public CreateOrderCallback(Context context) {
        super(TAG);
        this.mContext = context;
    }

    /**
     * @param orderData 解密后的订单数据(json)
     */
    public abstract void onSuccess(String orderData);

    /**
     * @param msg 服务端的提示, 可能为空
     */
    public abstract void onFail(String msg);

    @Override
    public void onHttpResult(int statusCode, String content) {
        // A reply to a request that a newer one of the same tag replaced is dropped here, so
        // neither onSuccess nor onFail runs for it.
        if (!checkNewest()) {
            LogUtil.d(TAG, "不满足单例验证, 抛弃回调:" + nowTag);
            return;
        }
        if (statusCode != 200) {
            LogUtil.d(TAG, statusCode + "请求失败接口返回:" + content);
            onFail(null);
            return;
        }
        LogUtil.d(TAG, "请求成功接口返回:" + content);
        // A parse error, or any exception from the checks or the decoding, ends in onFail(null)
        // rather than in the caller.
        try {
            ResultWrapper wrapper = new Gson().fromJson(content, ResultWrapper.class);
            // The checks run in this order and stop at the first false. The data is decoded only
            // after all three pass.
            if (CheckUtil.checkCode(wrapper, mContext) && HttpToolkit.checkSign(wrapper, mContext)
                    && wrapper.getCode() == 1) {
                onSuccess(DesUtil.decode((String) wrapper.getData()));
            } else {
                onFail(wrapper.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFail(null);
        }
    }
}
