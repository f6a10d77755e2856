/*
 * Serializable settings that change SDK defaults: a virtual currency name, its ratio to RMB, a
 * custom prompt text, and whether a custom amount entry is shown.
 */
package com.zalrezo.pay.model;

import java.io.Serializable;

/**
 * 此类用于改变SDK 功能的默认行为
 *
 */
public class PaySetting implements Serializable {

    private String currencyname;//配置货币名称，这里可以配置类似元宝的商品
    /**
     * Nothing assigns a default, so an unset ratio reads 0.0.
     */
    private double proportion;//人民币与虚拟币比例

    public String getCurrencyname() {
        return currencyname;
    }

    public String getCustomText() {
        return customText;
    }

    private String customText;//自定义文本框提示内容

    public double getProportion() {
        return proportion;
    }

    public boolean isCustomPrice() {
        return isCustomPrice;
    }

    private boolean isCustomPrice = false;//是否显示自定义金额




    public void setCurrencyname(String currencyname) {
        this.currencyname = currencyname;
    }

    public void setCustomPrice(boolean customPrice) {
        isCustomPrice = customPrice;
    }

    public void setCustomText(String customText) {
        this.customText = customText;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }



}
