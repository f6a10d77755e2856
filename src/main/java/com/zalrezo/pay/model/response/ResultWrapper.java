package com.zalrezo.pay.model.response;

/**
 * 支付SDK接口的统一返回 {code, msg, data, r, sign}, 与超级SDK的ResultWrapper同一结构
 */
public class ResultWrapper<T> extends com.beltato.supersdk.model.response.ResultWrapper<T> {
}
