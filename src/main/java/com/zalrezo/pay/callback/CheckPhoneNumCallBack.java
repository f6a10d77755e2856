package com.zalrezo.pay.callback;

/**
 * 手机号验证结果回调
 */
public interface CheckPhoneNumCallBack {

    void checkSuccess();

    /**
     * No failure reason is passed; implementers learn only the outcome.
     */
    void checkFailure();
}
