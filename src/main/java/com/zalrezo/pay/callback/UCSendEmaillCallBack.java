package com.zalrezo.pay.callback;

/**
 * 验证邮件发送成功回调
 */
public interface UCSendEmaillCallBack {

    /**
     * Only a successful send is reported; a failed send gets no callback.
     */
    void Success();
}
