package com.beltato.supersdk.callback;

/**
 * 版本更新结果回调
 */
public interface UpdataVersionCallBack {

    /**
     * Kept in CallbackHolder between the upgrade request and its response.
     */
    void onSuccess();

    void onFailure();

    void onCancel();
}
