/*
 * Pairs one SignStrategy with a list of UserSignInfo entries; the getter returns the same list
 * instance the setter received.
 */
package com.zalrezo.pay.model.response;

import java.util.List;

public class SignInfoResult {
    private SignStrategy SignStrategy;
    private List<UserSignInfo> UserSignInfo;

    public SignStrategy getSignStrategy() {
        return SignStrategy;
    }

    public List<UserSignInfo> getUserSignInfo() {
        return UserSignInfo;
    }

    public void setSignStrategy(SignStrategy signStrategy) {
        SignStrategy = signStrategy;
    }

    public void setUserSignInfo(List<UserSignInfo> userSignInfo) {
        UserSignInfo = userSignInfo;
    }
}
