package com.zalrezo.pay.callback;

/**
 * 修改密码结果回调
 */
public interface ModifyPwdCallBack {

    void Success();

    /**
     * Failuer is spelled as declared, and implementers must use this name.
     */
    void Failuer();
}
