package com.zalrezo.pay.callback;

/**
 * 获取码的结果回调: 图形验证码(GetCodeRequest, isCheckCode为true)或领取的礼包码(ReceiveGiftTask, false)
 */
public interface GetCodeCallBack {

    /**
     * Check isCheckCode before using data, since two different requests share this callback.
     */
    void onRequestSuccess(String data, boolean isCheckCode);

    void onRequestFailure();
}
