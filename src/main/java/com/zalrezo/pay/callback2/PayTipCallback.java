/*
 * Fetches a QR code and points text for a payment tip and shows them in a QrCodeDialog. A 200
 * reply must pass checkCode and checkSign and carry result code 1 with non-null data; the data is
 * DES-decoded to JSON and the dialog is posted to the main thread. The usePayPoints flag given at
 * construction picks whether the pay or the login points text is shown.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalrezo.pay.dialog2.QrCodeDialog;
import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.net.NetUtil;

import org.json.JSONObject;

public class PayTipCallback implements NetUtil.HttpCallback {
    private Context context = null;
    public boolean usePayPoints = false;

    public PayTipCallback(Context context, boolean usePayPoints) {
        this.context = context;
        this.usePayPoints = usePayPoints;
    }

    /**
     * Empty, so a non-200 reply ends after the log line.
     */
    public void onfailure(Object data) {
    }

    @Override
    public void onHttpResult(int code, final String result) {

        if (code == 200) {
            LogUtil.d("iospaytip", "请求成功接口返回:" + result);

            try {
                ResultWrapper wrapper = (ResultWrapper) (new Gson()).fromJson(result, ResultWrapper.class);
                if (CheckUtil.checkCode(wrapper, context)) {
                    if (HttpToolkit.checkSign(wrapper, context)) {
                        if (wrapper.getCode() == 1) {
                            if (wrapper.getData() != null) {
                                // The cast assumes the data is an encrypted string; a
                                // ClassCastException, bad DES data or bad JSON is caught below and
                                // only printed.
                                String data = (String) wrapper.getData();
                                String s = DesUtil.decode(data);
                                JSONObject jb = new JSONObject(s);
                                // optString yields an empty string for a missing key, so absent
                                // fields still reach the dialog as empty text.
                                final String sdkQrCode = jb.optString("sdkqrcode");
                                final String loginPoints = jb.optString("loginpoints");
                                final String payPoints = jb.optString("paypoints");
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {

                                        QrCodeDialog.show(context,sdkQrCode, usePayPoints ? payPoints : loginPoints);
                                    }
                                });

                            }

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogUtil.d("iospaytip", code + "请求失败接口返回:" + result);
            onfailure(result);
        }

    }
}
