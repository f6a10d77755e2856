/*
 * Combines an Integer SignStatus, a SignUserInfo, a SignStrategy and a list of UserSignInfo
 * entries. It reuses the standalone classes of this package rather than nested types.
 */
package com.zalrezo.pay.model.response;

import java.util.List;

public class UCResetnameResult {

    private Integer SignStatus;
    private SignUserInfo UserInfo;
    private SignStrategy SignStrategy;
    private List<UserSignInfo> UserSignInfo;

    /**
     * Integer, so this returns null when the status was never set, and unboxing it directly throws
     * NullPointerException.
     */
    public Integer getSignStatus() {
        return SignStatus;
    }

    /**
     * The fully qualified return type names the same class that the field declares as
     * SignUserInfo.
     */
    public com.zalrezo.pay.model.response.SignUserInfo getUserInfo() {
        return UserInfo;
    }

    public com.zalrezo.pay.model.response.SignStrategy getSignStrategy() {
        return SignStrategy;
    }

    public List<com.zalrezo.pay.model.response.UserSignInfo> getUserSignInfo() {
        return UserSignInfo;
    }

    public void setSignStatus(Integer signStatus) {
        SignStatus = signStatus;
    }

    public void setUserInfo(com.zalrezo.pay.model.response.SignUserInfo userInfo) {
        UserInfo = userInfo;
    }

    public void setSignStrategy(com.zalrezo.pay.model.response.SignStrategy signStrategy) {
        SignStrategy = signStrategy;
    }

    public void setUserSignInfo(List<com.zalrezo.pay.model.response.UserSignInfo> userSignInfo) {
        UserSignInfo = userSignInfo;
    }
}
