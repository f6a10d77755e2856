package com.zalrezo.pay.callback;

import com.zalrezo.pay.model.response.VipPrivilegeTypeResult;

/**
 * 特权类型回调
 */
public interface PrivilegeTypeInfoCallBack {

    void onRequestSuccess(VipPrivilegeTypeResult result);

    /**
     * Success passes the parsed privilege types; failure carries no reason.
     */
    void onRequestFailure();
}
