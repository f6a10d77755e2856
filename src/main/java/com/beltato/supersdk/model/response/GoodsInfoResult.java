/*
 * Holds goods lookup results as a map from string key to KpGoodsInfo, along with an error message,
 * a country code and a flag for whether product info exists.
 */
package com.beltato.supersdk.model.response;

import com.beltato.supersdk.model.KpGoodsInfo;

import java.util.Map;

public class GoodsInfoResult {
    private Map<String, KpGoodsInfo> goodsInfos;
    private String errorMsg;
    private String countryCode = "";
    private boolean isHaveProductInfo;

    /**
     * Static readers are the only way to read countryCode and isHaveProductInfo; countryCode
     * starts as "" and the flag as false.
     */
    public static String getDeprecatedCountryCode(GoodsInfoResult goodsInfoResult) {
        return goodsInfoResult.countryCode;
    }

    public static boolean getDeprecatedHaveProductInfoSwitch(GoodsInfoResult goodsInfoResult) {
        return goodsInfoResult.isHaveProductInfo;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Map<String, KpGoodsInfo> getGoodsInfos() {
        return goodsInfos;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Returns this, so a new result can be built and given its message in one expression.
     */
    public GoodsInfoResult setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public void setGoodsInfos(Map<String, KpGoodsInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public void setHaveProductInfo(boolean haveProductInfo) {
        this.isHaveProductInfo = haveProductInfo;
    }

    @Override
    public String toString() {
        return "GoodsInfoResult{" +
                "goodsInfos=" + goodsInfos +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
