/*
 * Maps two JSON keys onto Java fields through Gson's @SerializedName, so the accessor names differ
 * from the wire names.
 */
package com.zalrezo.pay.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * 绑定手机号或邮箱是否可以赠送高级防沉迷开关
 */
public class BindAntiSwitchInfo {
    /**
     * Keys missing from the JSON leave the initial 0 and empty string in place.
     */
    @SerializedName("AntiaddictionResidual")
    private int bindAntiGift = 0;
    @SerializedName("Description")
    private String giftTip = "";

    public int getBindAntiGift() {
        return this.bindAntiGift;
    }

    public String getGiftTip() {
        return this.giftTip;
    }

    public void setBindAntiGift(int bindAntiGift) {
        this.bindAntiGift = bindAntiGift;
    }

    public void setGiftTip(String giftTip) {
        this.giftTip = giftTip;
    }

    @Override
    public String toString() {
        return "BindAntiSwitchInfo{bindAntiGift=" + this.bindAntiGift + ", giftTip='" + this.giftTip + '\'' + '}';
    }
}
