/*
 * Models a sign-in response as a self-contained tree: three int status fields, one
 * SignStrategyBean, one UserInfoBean and a list of UserSignInfoBean, each declared here as a
 * static nested class. The nested types parallel SignStrategy, SignUserInfo and UserSignInfo in
 * this package, but they use primitive or Object fields instead of Integer, so numbers that were
 * never set read as 0. Because the nested classes are static, each bean can be created without an
 * outer instance.
 */
package com.zalrezo.pay.model.response;

import java.util.List;

public class UCSignInfoResult {

    /**
     * The three int fields default to 0, so a missing value and an explicit 0 look the same to
     * callers.
     */
    private int IsSignIn;
    private int SignInDays;
    private int SignStatus;
    private SignStrategyBean SignStrategy;
    private UserInfoBean UserInfo;
    private List<UserSignInfoBean> UserSignInfo;

    public int getIsSignIn() {
        return IsSignIn;
    }

    public int getSignInDays() {
        return SignInDays;
    }

    public int getSignStatus() {
        return SignStatus;
    }

    public SignStrategyBean getSignStrategy() {
        return SignStrategy;
    }

    public UserInfoBean getUserInfo() {
        return UserInfo;
    }

    /**
     * Returns the stored list as is, or null if the setter was never called.
     */
    public List<UserSignInfoBean> getUserSignInfo() {
        return UserSignInfo;
    }

    public void setIsSignIn(int IsSignIn) {
        this.IsSignIn = IsSignIn;
    }

    public void setSignInDays(int SignInDays) {
        this.SignInDays = SignInDays;
    }

    public void setSignStatus(int SignStatus) {
        this.SignStatus = SignStatus;
    }

    public void setSignStrategy(SignStrategyBean SignStrategy) {
        this.SignStrategy = SignStrategy;
    }

    public void setUserInfo(UserInfoBean UserInfo) {
        this.UserInfo = UserInfo;
    }

    public void setUserSignInfo(List<UserSignInfoBean> UserSignInfo) {
        this.UserSignInfo = UserSignInfo;
    }

    /**
     * Holds the same three strings as SignStrategy but is a distinct type, so values pass between
     * the two only by copying field by field.
     */
    public static class SignStrategyBean {

        private String BeginTime;
        private String EndTime;
        private String SginDESC;

        public String getBeginTime() {
            return BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getSginDESC() {
            return SginDESC;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setSginDESC(String SginDESC) {
            this.SginDESC = SginDESC;
        }
    }

    public static class UserInfoBean {

        /**
         * An int, so reading a value that was never set gives 0 rather than null.
         */
        private int CurrentIntegral;
        /**
         * A double, unlike the Integer used for the same name in SignUserInfo, so a fractional
         * amount such as 1.5 is kept here.
         */
        private double CurrentKPCoin;
        private int SignReward;
        private int SignRewardType;

        public int getCurrentIntegral() {
            return CurrentIntegral;
        }

        public double getCurrentKPCoin() {
            return CurrentKPCoin;
        }

        public int getSignReward() {
            return SignReward;
        }

        public int getSignRewardType() {
            return SignRewardType;
        }

        public void setCurrentIntegral(int CurrentIntegral) {
            this.CurrentIntegral = CurrentIntegral;
        }

        public void setCurrentKPCoin(double CurrentKPCoin) {
            this.CurrentKPCoin = CurrentKPCoin;
        }

        public void setSignReward(int SignReward) {
            this.SignReward = SignReward;
        }

        public void setSignRewardType(int SignRewardType) {
            this.SignRewardType = SignRewardType;
        }
    }

    public static class UserSignInfoBean {

        private int Complete;
        private int CompleteDay;
        /**
         * Typed Object, so the getter returns whatever was stored without conversion; callers must
         * check the runtime type before casting.
         */
        private Object ICO;
        private int Integral;

        public int getComplete() {
            return Complete;
        }

        public int getCompleteDay() {
            return CompleteDay;
        }

        public Object getICO() {
            return ICO;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setComplete(int Complete) {
            this.Complete = Complete;
        }

        public void setCompleteDay(int CompleteDay) {
            this.CompleteDay = CompleteDay;
        }

        public void setICO(Object ICO) {
            this.ICO = ICO;
        }

        public void setIntegral(int Integral) {
            this.Integral = Integral;
        }
    }
}
