/*
 * Saves each payment outcome as an interface stat act, one per outcome, then forwards it unchanged
 * to the game callback. Unlike PayCallbackWrapper, it sends no analytics event and does not
 * involve plugins.
 */
package com.beltato.supersdk.callbackwrapper;

import android.app.Activity;

import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.utils.InterfaceStatsParams;

/**
 * 支付回调函数包装类，在此处进行数据统计与回调
 */
public class PayStatsCallbackWrapper extends CallbackWrapper<KPPayCallBack> implements KPPayCallBack {

    /**
     * Used only as the context for looking up the stats store.
     */
    Activity activity;

    public PayStatsCallbackWrapper(KPPayCallBack callback, Activity activity) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public void onPayCancel() {
        InterfaceStatsParams.getStats(activity).saveAct(InterfaceStatsParams.InterfaceAct.PAY_CANCEL);
        callback.onPayCancel();
    }

    @Override
    public void onPaySuccess() {
        InterfaceStatsParams.getStats(activity).saveAct(InterfaceStatsParams.InterfaceAct.PAY_SUCCESS);
        callback.onPaySuccess();
    }

    @Override
    public void onPayFailed() {
        InterfaceStatsParams.getStats(activity).saveAct(InterfaceStatsParams.InterfaceAct.PAY_FAIL);
        callback.onPayFailed();
    }
}
