package com.zalrezo.pay.callback;

import com.zalrezo.pay.model.response.UCAccountBindingStatusResult;

/**
 * 帐号绑定状态回调
 */
public interface RequestBindingInfoCallBack {

    void onRequestSuccess(UCAccountBindingStatusResult result);

    /**
     * onRequetFailed is spelled as declared, and implementers must match it.
     */
    void onRequetFailed();
}
