package com.zalrezo.pay.callback;

/**
 * 密码校验结果回调
 */
public interface UCPasswordCheckCallBack {

    void onCheckSuccess();

    /**
     * description carries the failure text, unlike the bare failure callbacks.
     */
    void onCheckFailed(String description);
}
