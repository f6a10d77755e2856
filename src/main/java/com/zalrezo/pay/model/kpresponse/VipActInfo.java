package com.zalrezo.pay.model.kpresponse;

/**
 * VIP中心轮播的一个活动
 */
public class VipActInfo {
    /**
     * No setters, so both fields are filled only by reflective parsing and keep their reply key
     * names.
     */
    private String Url;
    private String V5BigImageStr;

    public String getUrl() {
        return Url;
    }

    public String getV5BigImageStr() {
        return V5BigImageStr;
    }
}
