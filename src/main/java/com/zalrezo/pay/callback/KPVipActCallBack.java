package com.zalrezo.pay.callback;

import com.zalrezo.pay.model.kpresponse.VipActInfo;

import java.util.List;

/**
 * VIP活动列表回调
 */
public interface KPVipActCallBack {

    /**
     * Success passes the parsed VIP activity list; failure carries no reason.
     */
    void onRequestSuccess(List<VipActInfo> acts);

    void onRequestFailure();
}
