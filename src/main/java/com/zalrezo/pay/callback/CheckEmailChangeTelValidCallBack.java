package com.zalrezo.pay.callback;

/**
 * 邮箱验证(更换手机)结果回调
 */
public interface CheckEmailChangeTelValidCallBack {

    void Success();

    /**
     * No failure reason is passed; implementers learn only the outcome.
     */
    void Failure();
}
