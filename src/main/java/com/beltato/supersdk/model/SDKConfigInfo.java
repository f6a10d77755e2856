package com.beltato.supersdk.model;

/**
 * 游戏配置(beltato_game_config.json)的对象形式; 字段与支付SDK的配置相同, 所以直接继承它,
 * 可以原样交给支付SDK使用
 */
public class SDKConfigInfo extends com.zalrezo.pay.model.SDKConfigInfo {
}
