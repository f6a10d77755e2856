package com.zalrezo.pay.callback;

/**
 * 支付结果回调
 */
public interface PayCallBack {

    void onPaySuccess();

    void onPayFailed();

    /**
     * PayResultWebActivity never calls this; it reports an unconfirmed payment as failed.
     */
    void onPayCancel();
}
