package com.zalrezo.pay.model;

/**
 * 靠谱币充值记录的充值方式(chargeType), 取PayType的支付类型编号
 */
public class KPCoinPayType {
    //支付宝支付
    public static String TYPE_ALIPAY = PayType.TYPE_ALIPAY;
    //支付宝网关(天联)
    public static String TYPE_ALIPAY2 = PayType.TYPE_ALIPAY_TL;
    //支付宝码支付
    public static String TYPE_ALIPAY_CODE = PayType.TYPE_ALIPAY_CODE;
    //网银支付
    public static String TYPE_BANK_CARD = PayType.TYPE_BANK_CARD;
    //微信支付
    public static String TYPE_WEIXIN = PayType.TYPE_WEIXIN;
    //微信码支付
    public static String TYPE_WEIXIN_CODE = PayType.TYPE_WEIXIN_CODE;
}
