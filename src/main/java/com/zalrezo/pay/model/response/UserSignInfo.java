/*
 * Holds four Integer values; each stays null until set, so none defaults to 0.
 */
package com.zalrezo.pay.model.response;

public class UserSignInfo {
    private Integer CompleteDay;
    private Integer Complete;
    private Integer Integral;
    private Integer ICO;

    public Integer getComplete() {
        return Complete;
    }

    public Integer getCompleteDay() {
        return CompleteDay;
    }

    /**
     * An Integer here, while UCSignInfoResult.UserSignInfoBean types its ICO as Object.
     */
    public Integer getICO() {
        return ICO;
    }

    public Integer getIntegral() {
        return Integral;
    }

    public void setComplete(Integer complete) {
        Complete = complete;
    }

    public void setCompleteDay(Integer completeDay) {
        CompleteDay = completeDay;
    }

    public void setICO(Integer ICO) {
        this.ICO = ICO;
    }

    public void setIntegral(Integer integral) {
        Integral = integral;
    }

    /**
     * Prints the four fields unquoted in declaration order, with null for fields that were never
     * set.
     */
    @Override
    public String toString() {
        return "UserSignInfo{" +
                "CompleteDay=" + CompleteDay +
                ", Complete=" + Complete +
                ", Integral=" + Integral +
                ", ICO=" + ICO +
                '}';
    }
}
