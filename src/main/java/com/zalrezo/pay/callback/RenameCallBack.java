package com.zalrezo.pay.callback;

/**
 * 修改用户名结果回调
 */
public interface RenameCallBack {

    void onRenameSuccess(String name);

    /**
     * Unlike most callbacks here, the failure method receives a message string.
     */
    void onRenameFail(String msg);
}
