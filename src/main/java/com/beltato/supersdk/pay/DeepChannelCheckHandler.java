/*
 * Pay-chain step that decides whether payment goes on through the chain or moves into
 * FQWebCenterDialog. Channels other than "beltato" ask the server for pay types; a null or empty
 * list continues to the next handler, while a non-empty list hands the params, deepAttach and
 * callback to the dialog. In that case next is never called from here, so the dialog is
 * responsible for finishing the payment and reporting its result.
 */
package com.beltato.supersdk.pay;

import android.app.Activity;

import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.fq.FQWebCenterDialog;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.request.ConfigCallback;
import com.beltato.supersdk.request.SuperApi;
import com.beltato.supersdk.utils.CLog;

public class DeepChannelCheckHandler extends PayHandler<PayHandler> {

    public DeepChannelCheckHandler(PayHandler next) {
        super(next);
    }

    @Override
    public void handle(final Activity activity, final PayParams params, final String deepAttach, final KPPayCallBack callBack) {
        // The "beltato" deep channel always skips the pay-type check.
        if (KPSuperSDK.getDeepChannel().equals("beltato")) {
            next.handle(activity, params, deepAttach, callBack);
            return;
        }
        CLog.d("payParam", "开始判断支付");
        SuperApi.getPayParams(activity, new ConfigCallback(activity) {
            @Override
            public void onConfigs(String[] types) {
                CLog.d("payParam", "判断支付方式返回状态:" + types);
                if (types == null || types.length == 0) {
                    next.handle(activity, params, deepAttach, callBack);
                } else {
                    // From here the dialog owns the callback; later chain steps such as order
                    // creation are not reached through this handler.
                    FQWebCenterDialog fqDialog = new FQWebCenterDialog(activity,
                            params, deepAttach, callBack);
                    fqDialog.customShow();
                }
            }
        });
    }
}
