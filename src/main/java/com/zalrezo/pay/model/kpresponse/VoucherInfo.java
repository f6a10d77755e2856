package com.zalrezo.pay.model.kpresponse;

/**
 * 首页可兑换的一张代金券(代金券分页接口的Rows元素)
 */
public class VoucherInfo {
    private String Title;
    private String GameName;
    private String ICONUrl;
    /**
     * Kept as the string sent by the server; it is not parsed into a number here.
     */
    private String Integral;
    private String JumpInfo;

    public String getTitle() {
        return Title;
    }

    public String getGameName() {
        return GameName;
    }

    public String getICONUrl() {
        return ICONUrl;
    }

    public String getIntegral() {
        return Integral;
    }

    public String getJumpInfo() {
        return JumpInfo;
    }
}
