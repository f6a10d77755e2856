package com.zalrezo.pay.callback;

import com.zalrezo.pay.model.response.NewUCUserInfoResult;

import java.util.List;

/**
 * 用户特权列表回调
 */
public interface UCGetPrivilegeListCallBack {

    /**
     * Success passes the privilege beans from NewUCUserInfoResult; failure carries no reason.
     */
    void onRequestSuccess(List<NewUCUserInfoResult.PrivilegeListBean> privileges);

    void onRequestFailure();
}
