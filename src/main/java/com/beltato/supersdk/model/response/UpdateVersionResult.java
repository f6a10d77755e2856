package com.beltato.supersdk.model.response;

/**
 * 版本更新信息; 字段与支付SDK的 UpdateVersionResult 相同, 直接继承它
 */
public class UpdateVersionResult extends com.zalrezo.pay.model.response.UpdateVersionResult {
}
