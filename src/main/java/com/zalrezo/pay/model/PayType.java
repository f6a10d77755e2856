/*
 * Maps each payment channel to its string type code, such as Alipay, bank card, WeChat and
 * code-scan variants. The codes are not contiguous: 7, 14, 16 and 17 do not appear.
 */
package com.zalrezo.pay.model;

public class PayType {
    //支付宝支付
    public static String TYPE_ALIPAY="1";
    //网银支付
    public static String TYPE_BANK_CARD="6";
    //KPB支付
    public static String TYPE_KP_COIN="8";
    //代金券支付
    public static String TYPE_VOUCHERS="9";
    //微信支付
    public static String TYPE_WEIXIN="10";
    //组合支付
    public static String TYPE_GROUP="11";
    //支付宝码支付
    public static String TYPE_ALIPAY_CODE = "12";
    //微信码支付
    public static String TYPE_WEIXIN_CODE = "13";
    //招商码支付
    public static String TYPE_CMB_CODE = "15";

    //微信H5
    public static String TYPE_WEIXIN_XZH5 = "18";
    /**
     * Code 19 has no label of its own and follows the WeChat H5 entry 18.
     */
    public static String TYPE_WEIXIN_H5 = "19";
    //天联支付宝码(支付跳转天联H5)
    public static String TYPE_ALIPAY_CODE_TL = "20";
    //天联支付宝网关(支付跳转天联H5)
    public static String TYPE_ALIPAY_TL = "21";

}
