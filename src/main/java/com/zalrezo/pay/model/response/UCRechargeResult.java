/*
 * Bundles five strings from a charge request: url, two order identifiers and two payment-parameter
 * payloads. All are kept opaque and never parsed here.
 */
package com.zalrezo.pay.model.response;

public class UCRechargeResult {
    /**
     * 充值成功返回地址
     */
    private String url;
    /**
     * 订单id
     */
    private String OrderChargeID;
    /**
     * 微信订单号
     */
    private String WeiXinOrderID;
    /**
     * 支付宝充值参数
     */
    private String PayData;
    /**
     * 微信充值参数
     */
    private String WechatData;

    public String getOrderChargeID() {
        return OrderChargeID;
    }

    /**
     * PayData and WechatData are handed through as whole strings; this class does not decode them
     * into fields.
     */
    public String getPayData() {
        return PayData;
    }

    public String getUrl() {
        return url;
    }

    public String getWechatData() {
        return WechatData;
    }

    public String getWeiXinOrderID() {
        return WeiXinOrderID;
    }

    public void setOrderChargeID(String orderChargeID) {
        OrderChargeID = orderChargeID;
    }

    public void setPayData(String payData) {
        PayData = payData;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWechatData(String wechatData) {
        WechatData = wechatData;
    }

    public void setWeiXinOrderID(String weiXinOrderID) {
        WeiXinOrderID = weiXinOrderID;
    }

    /**
     * Prints all five fields in declaration order, each single-quoted; null values print as null.
     */
    @Override
    public String toString() {
        return "UCRechargeResult{" +
                "url='" + url + '\'' +
                ", OrderChargeID='" + OrderChargeID + '\'' +
                ", WeiXinOrderID='" + WeiXinOrderID + '\'' +
                ", PayData='" + PayData + '\'' +
                ", WechatData='" + WechatData + '\'' +
                '}';
    }
}
