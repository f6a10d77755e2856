package com.zalrezo.pay.callback;

import com.zalrezo.pay.model.kpresponse.ActivityPageInfo;

/**
 * 活动列表回调
 */
public interface KPGetActivityDataCallBack {

    /**
     * Success passes the parsed activity page info; failure carries no reason.
     */
    void onRequestSuccess(ActivityPageInfo pageInfo);

    void onRequestFailure();
}
