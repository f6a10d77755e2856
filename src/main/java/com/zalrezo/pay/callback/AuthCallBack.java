package com.zalrezo.pay.callback;

/**
 * 初始化(鉴权)结果回调
 */
public interface AuthCallBack {

    void onAuthSuccess();

    /**
     * Neither method carries data; implementers learn only the outcome.
     */
    void onAuthFailed();
}
