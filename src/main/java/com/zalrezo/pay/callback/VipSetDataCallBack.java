package com.zalrezo.pay.callback;

import com.zalrezo.pay.model.response.PrivilegeListSetResult;

/**
 * 特权设置数据回调
 */
public interface VipSetDataCallBack {

    void onRequestSuccess(PrivilegeListSetResult result);

    /**
     * onRequestFailed carries no reason; success passes the parsed setting list.
     */
    void onRequestFailed();
}
