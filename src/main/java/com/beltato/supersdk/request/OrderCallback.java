/*
 * Handles the reply to an order-creation request and reports to a subclass through onOrderCreated,
 * with the order id, time and deep attach, or through onFinished. A non-200 status shows the
 * localized create-order error. A 200 reply is parsed with Gson and checked first by
 * verifySuperSign, then by result code. The progress dialog is dismissed both before and after
 * handling, so it is closed whichever branch runs.
 */
package com.beltato.supersdk.request;

import android.content.Context;

import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.model.response.ResultWrapper;
import com.beltato.supersdk.signature.SignVerifier;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.MessageUtils;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.net.HttpURLConnection;

import org.json.JSONObject;

public abstract class OrderCallback implements NetUtil.HttpCallback {
    private Context context = null;

    public OrderCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onHttpResult(int code, String result) {
        if (code != HttpURLConnection.HTTP_OK) {
            LogUtil.e("createOrder", code + "请求失败:" + result);
            DialogManager2.getInstance().dismissProgressDialog();
            // The text comes from the string resource kp_super_createorder_error, loaded through
            // ReflectResource.
            ToastUtil.showToast(ReflectResource.getInstance(context).getString("kp_super_createorder_error"), context);
            onFinished();
            DialogManager2.getInstance().dismissProgressDialog();
        } else {
            DialogManager2.getInstance().dismissProgressDialog();
            ResultWrapper resultWrapper = null;
            try {
                //解析获得的信息
                Gson gson = new Gson();
                resultWrapper = gson.fromJson(result, ResultWrapper.class);
                // The signature is checked before the code, so a bad signature shows the server
                // message even for code 1.
                boolean verificationResult = SignVerifier.verifySuperSign(resultWrapper);
                String tag = KPSuperConstants.TAG;
                String imei = KPSuperConstants.IMEI;
                if (verificationResult) {
                    // A signed reply with a code other than 1 ends with onFinished and shows no
                    // message.
                    if (resultWrapper.getCode() == 1) {
                        //解密订单信息
                        String data = "" + resultWrapper.getData();
                        data = DesUtil.decode(data);
                        JSONObject jsonObject = new JSONObject(data);
                        String createdId = jsonObject.getString("orderid");
                        String createdTime = jsonObject.getString("ordertime");
                        String deepAttach = jsonObject.optString("deepattach");
                        onOrderCreated(createdId, createdTime, deepAttach);
                    } else {
                        onFinished();
                    }
                } else {
                    ToastUtil.showToast(MessageUtils.getCaseMsg(resultWrapper.getMsg(), context), context);
                    onFinished();
                }
            } catch (Exception exception) {
                // Parse errors and exceptions thrown inside onOrderCreated both end here, so
                // onFinished can follow onOrderCreated; the server message is shown only if Gson
                // produced a wrapper.
                LogUtil.e("createOrder", "创建订单解析失败:" + exception.getMessage() + "\n" + result);
                onFinished();
                if (resultWrapper != null) {
                    ToastUtil.showToast(MessageUtils.getCaseMsg(resultWrapper.getMsg(), context), context);
                }
            }
            DialogManager2.getInstance().dismissProgressDialog();
        }
    }

    public abstract void onFinished();

    public abstract void onOrderCreated(String orderId, String orderCreateTime, String deepAttach);
}
