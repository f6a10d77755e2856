package com.zalrezo.pay.callback;

import com.zalrezo.pay.model.response.NewUCUserInfoResult;

/**
 * 用户中心用户信息回调
 */
public interface UCGetUserInfoCallBack {

    void onRequestSuccess(NewUCUserInfoResult info);

    /**
     * Success passes the parsed user info; failure carries no reason.
     */
    void onRequestFailure();
}
