package com.beltato.dkpplugin.ysdk;

/**
 * YSDK 登录用户信息, 由 BeltatoDkpManager.getUserInfo 返回给游戏
 */
public class YSDKUserInfo {
    /**
     * Plain holder with no checks: every field stays null until its setter runs, and the getters
     * return what was stored.
     */
    private String openid;
    private String accessToken;
    private String pf;
    private String pfkey;
    private String payToken;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getPf() {
        return pf;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public String getPfkey() {
        return pfkey;
    }

    public void setPfkey(String pfkey) {
        this.pfkey = pfkey;
    }

    public String getPayToken() {
        return payToken;
    }

    public void setPayToken(String payToken) {
        this.payToken = payToken;
    }
}
