/*
 * Holds two integer switches, one for phone binding and one for email binding, plus a tip string,
 * starting at 0, 0 and an empty string.
 */
package com.zalrezo.pay.model.response;

/**
 * 绑定手机号或邮箱是否可以赠送开关
 */
public class BindGiftSwitchInfo {

    /**
     * 手机号是否可以送礼卷开关
     */
    private int bindTelGift = 0;

    /**
     * 绑定邮箱是否能送礼卷开关
     */
    private int bindEmailGift = 0;
    
    /**
     * 送值劵提示语言
     */
    private String giftTip = "";

    /**
     * The switches are ints rather than booleans, and this class defines no value meaning on, so
     * the meaning of each value is fixed outside this class.
     */
    public int getBindEmailGift() {
        return bindEmailGift;
    }

    public int getBindTelGift() {
        return bindTelGift;
    }

    public String getGiftTip() {
        return giftTip;
    }

    public void setBindEmailGift(int bindEmailGift) {
        this.bindEmailGift = bindEmailGift;
    }

    public void setBindTelGift(int bindTelGift) {
        this.bindTelGift = bindTelGift;
    }

    public void setGiftTip(String giftTip) {
        this.giftTip = giftTip;
    }

    @Override
    public String toString() {
        return "BindGiftSwitchInfo{" + "bindTelGift=" + bindTelGift + ", bindEmailGift=" + bindEmailGift + ", giftTip='" + giftTip + '\'' + '}';
    }
}
