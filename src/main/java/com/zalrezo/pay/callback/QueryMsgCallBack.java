package com.zalrezo.pay.callback;

import com.zalrezo.pay.model.response.ResultWrapper;

/**
 * 未读消息查询回调
 */
public interface QueryMsgCallBack {

    /**
     * Only success is reported; a failed query gets no callback here.
     */
    void onQuerySuccess(ResultWrapper result);
}
