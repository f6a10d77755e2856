package com.beltato.supersdk.callback;

/**
 * 支付结果回调
 */
public interface KPPayCallBack {

    /**
     * Three outcomes, with cancel kept apart from failure; none carries order data.
     */
    void onPaySuccess();

    void onPayFailed();

    void onPayCancel();
}
