/*
 * Holds a nullable Integer vip and a String vipname, with plain getters and setters.
 */
package com.zalrezo.pay.model.response;

public class VipInfoResult {

    private Integer vip;
    private String vipname;

    public Integer getVip() {
        return vip;
    }

    public String getVipname() {
        return vipname;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    public void setVipname(String vipname) {
        this.vipname = vipname;
    }
}
