/*
 * Holds four service sections and one privilege entry as public fields, each field named after its
 * own type. The getters and setters read and write those same fields, so direct field access and
 * accessor calls always see the same state.
 */
package com.zalrezo.pay.model.response;

public class PrivilegeSetResult {
    public GameLeveling GameLeveling;
    public GameRecommend GameRecommend;
    public MorningCall MorningCall;
    public PrivateService PrivateService;
    public NewUCUserInfoResult.PrivilegeListBean PrivilegeInfo;

    public GameLeveling getGameLeveling() {
        return GameLeveling;
    }

    public GameRecommend getGameRecommend() {
        return GameRecommend;
    }

    public MorningCall getMorningCall() {
        return MorningCall;
    }

    public PrivateService getPrivateService() {
        return PrivateService;
    }

    public NewUCUserInfoResult.PrivilegeListBean getPrivilegeInfo() {
        return PrivilegeInfo;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is what stores the
     * value; a bare assignment would only reassign the parameter.
     */
    public void setGameLeveling(GameLeveling GameLeveling) {
        this.GameLeveling = GameLeveling;
    }

    public void setGameRecommend(GameRecommend GameRecommend) {
        this.GameRecommend = GameRecommend;
    }

    public void setMorningCall(MorningCall MorningCall) {
        this.MorningCall = MorningCall;
    }

    public void setPrivateService(PrivateService PrivateService) {
        this.PrivateService = PrivateService;
    }

    public void setPrivilegeInfo(NewUCUserInfoResult.PrivilegeListBean PrivilegeInfo) {
        this.PrivilegeInfo = PrivilegeInfo;
    }
}
