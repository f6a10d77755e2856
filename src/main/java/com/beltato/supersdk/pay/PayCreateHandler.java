/*
 * Pay-chain step that creates the order and starts the actual payment through IPay. The caller's
 * callback is wrapped in PayStatsCallbackWrapper and the wrapper is what IPay receives. For the
 * "beltato" deep channel no server order is made and the caller's deepAttach goes straight into
 * the params; otherwise an order is created from the UI thread and its id, time and
 * server-returned deepAttach are written into the params before paying. next is not called, so
 * this acts as the end of the chain.
 */
package com.beltato.supersdk.pay;

import android.app.Activity;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.callbackwrapper.PayStatsCallbackWrapper;
import com.beltato.supersdk.face.IPay;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.request.OrderCallback;
import com.beltato.supersdk.request.SuperApi;

public class PayCreateHandler extends PayHandler<PayHandler> {
    private IPay pay;

    public PayCreateHandler(PayHandler next, IPay pay) {
        super(next);
        this.pay = pay;
    }

    @Override
    public void handle(final Activity activity, final PayParams params, final String deepAttach, final KPPayCallBack callBack) {
        // With no IPay the request ends here and callBack is never called.
        if (pay == null) {
            return;
        }
        //对回调进行包装
        final KPPayCallBack callback = new PayStatsCallbackWrapper(callBack, activity);
        LogUtil.d("supersdk_pay", "开始创建订单");
        // For the "beltato" deep channel no server order is made; the caller's deepAttach is used
        // directly.
        if (KPSuperSDK.getDeepChannel().equals("beltato")) {
            params.setDeepattach(deepAttach);
            pay.Pay(activity, params, callback);
        } else {
            OrderCallback orderCallback = new OrderCallback(activity) {
                @Override
                public void onOrderCreated(String orderId, String orderTime, String deepAttach) {
                    params.setOrderid(orderId);
                    params.setOrderTime(orderTime);
                    params.setDeepattach(deepAttach);
                    LogUtil.d("supersdk_pay", "开始第三方支付");
                    pay.Pay(activity, params, callback);
                }

                @Override
                public void onFinished() {
                    if (callBack != null) {
                        // Order-creation failure goes to the unwrapped callBack, so the stats
                        // wrapper does not see it.
                        callBack.onPayFailed();
                    }
                }
            };
            // runOnUiThread runs the request at once when already on the UI thread, otherwise
            // posts it to that thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SuperApi.createOrder(activity, params, deepAttach, orderCallback);
                }
            });

        }
    }
}
