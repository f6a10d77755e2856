package com.zalrezo.pay.callback;

/**
 * 绑定手机结果回调
 */
public interface BindTelCallBack {

    /**
     * These capitalised names are part of the interface; renaming them breaks implementers.
     */
    void Success();

    void Failure();
}
