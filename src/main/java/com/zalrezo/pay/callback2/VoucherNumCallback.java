/*
 * Fetches the count of available vouchers and reports it through onGetSuccess or onGetFail. A
 * reply is dropped if checkNewest is false; otherwise every path, including a non-200 status via
 * onfailure, ends in one of the two callbacks.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import org.json.JSONObject;

public abstract class VoucherNumCallback extends BaseTagCallback {
    public static final String TAG = "voucherNum";
    private Context             mContext = null;

    public abstract void onGetSuccess(String available);

    public abstract void onGetFail();

    public VoucherNumCallback(Context context) {
        super(TAG);
        mContext = context;
    }

    @Override
    public void onHttpResult(int code, String result) {
        if (!checkNewest()) {
            LogUtil.d(TAG, "不满足单例验证, 抛弃回调:" + nowTag);
            return;
        }
        if (code == 200) {
            LogUtil.d(TAG, "请求成功接口返回:" + result);

            try {
                ResultWrapper wrapper = (ResultWrapper) (new Gson()).fromJson(result, ResultWrapper.class);
                // When checkCode rejects the wrapper onGetFail is called.
                if (CheckUtil.checkCode(wrapper, mContext)) {
                    if (HttpToolkit.checkSign(wrapper, mContext)) {
                        // The data is DES-decoded and read as JSON; getString throws if
                        // "available" is missing, and that exception, like one from onGetSuccess,
                        // is caught and turned into onGetFail.
                        JSONObject jb = new JSONObject(DesUtil.decode((String) wrapper.getData()));
                        String available = jb.getString("available");
                        onGetSuccess(available + "");
                    } else {
                        // A failed signature check is the only path that also shows a toast before
                        // onGetFail.
                        ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("beltato_msg_data_check_err"), mContext);
                        onGetFail();
                    }
                } else {
                    onGetFail();
                }
            } catch (Exception e) {
                onGetFail();
            }
        } else {
            LogUtil.d(TAG, code + "请求失败接口返回:" + result);
            onfailure(result);
        }

    }

    /**
     * Non-200 replies arrive here; it is public and not final, and by default it just forwards to
     * onGetFail.
     */
    public void onfailure(Object data) {
        onGetFail();
    }
}
