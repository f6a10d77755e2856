package com.zalrezo.pay.callback;

/**
 * 激活码输入回调
 */
public interface ActivationCodeCallBack {

    /**
     * Receives the activation code the player entered, for verification.
     */
    void onVerify(String cdkey);
}
