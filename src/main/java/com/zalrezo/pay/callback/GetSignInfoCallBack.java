package com.zalrezo.pay.callback;

import com.zalrezo.pay.model.response.UCSignInfoResult;

/**
 * 签到信息回调
 */
public interface GetSignInfoCallBack {

    void onRequestSuccess(UCSignInfoResult result);

    void onRequestFailure();
}
