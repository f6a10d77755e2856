package com.zalrezo.pay.callback;

import com.zalrezo.pay.model.kpresponse.GiftInfo;

import java.util.ArrayList;

/**
 * 礼包列表回调
 */
public interface KPGetGiftsListCallBack {

    /**
     * Success passes the parsed gift list; failure carries no reason.
     */
    void onRequestSuccess(ArrayList<GiftInfo> gifts);

    void onRequestFailure();
}
