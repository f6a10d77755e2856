/*
 * Reports each payment outcome before passing it to the game. Success and failure send an
 * analytics event through ReYunUtil. All three outcomes inform the plugin listener with the stored
 * pay parameters and extra text. Cancel sends no event.
 */
package com.beltato.supersdk.callbackwrapper;

import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.plugincomponents.KPPluginListener;
import com.beltato.supersdk.utils.ReYunUtil;

/**
 * 支付回调函数包装类，在此处进行数据统计与回调
 */
public class PayCallbackWrapper extends CallbackWrapper<KPPayCallBack> implements KPPayCallBack {

    /**
     * Kept for the plugin listener calls, because the game callback methods take no arguments.
     */
    PayParams payParams;
    String payExtra;

    public PayCallbackWrapper(KPPayCallBack callback, PayParams payParams, String payExtra) {
        super(callback);
        this.payParams = payParams;
        this.payExtra = payExtra;
    }

    @Override
    public void onPayCancel() {
        KPPluginListener.getInstance().onPayCancel(payParams, payExtra);
        callback.onPayCancel();
    }

    @Override
    public void onPaySuccess() {
        ReYunUtil.sendEvent(ReYunUtil.ReyunAct.PAY_SUCCESS);
        KPPluginListener.getInstance().onPaySuccess(payParams, payExtra);
        callback.onPaySuccess();
    }

    @Override
    public void onPayFailed() {
        ReYunUtil.sendEvent(ReYunUtil.ReyunAct.PAY_FAIL);
        KPPluginListener.getInstance().onPayFailed(payParams, payExtra);
        callback.onPayFailed();
    }
}
