/*
 * Holds four Integer values. The boxed type lets a value that was never set stay null instead of
 * defaulting to 0.
 */
package com.zalrezo.pay.model.response;

public class SignUserInfo {
    private Integer CurrentIntegral;
    private Integer CurrentKPCoin;
    private Integer SignRewardType;
    private Integer SignReward;

    /**
     * Returns null if the value was never set, so unboxing the result into an int throws
     * NullPointerException.
     */
    public Integer getCurrentIntegral() {
        return CurrentIntegral;
    }

    public Integer getCurrentKPCoin() {
        return CurrentKPCoin;
    }

    public Integer getSignReward() {
        return SignReward;
    }

    public Integer getSignRewardType() {
        return SignRewardType;
    }

    public void setCurrentIntegral(Integer currentIntegral) {
        CurrentIntegral = currentIntegral;
    }

    public void setCurrentKPCoin(Integer currentKPCoin) {
        CurrentKPCoin = currentKPCoin;
    }

    public void setSignReward(Integer signReward) {
        SignReward = signReward;
    }

    public void setSignRewardType(Integer signRewardType) {
        SignRewardType = signRewardType;
    }

    /**
     * Prints SignRewardType and SignReward before CurrentIntegral and CurrentKPCoin, all unquoted,
     * with null for fields that were never set.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "SignRewardType=" + SignRewardType +
                ", SignReward=" + SignReward +
                ", CurrentIntegral=" + CurrentIntegral +
                ", CurrentKPCoin=" + CurrentKPCoin +
                '}';
    }
}
