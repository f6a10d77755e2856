package com.zalrezo.pay.callback;

import com.zalrezo.pay.model.response.PrivilegeSetResult;

/**
 * 开启特权结果回调
 */
public interface EnableprivilegeCallBack {

    /**
     * result holds the privilege setting on success; onFaile carries nothing.
     */
    void onSuccess(PrivilegeSetResult result);

    void onFaile();
}
