package com.zalrezo.pay.callback;

/**
 * 版本更新结果回调, 与超级SDK的同名回调同一接口
 */
public interface UpdataVersionCallBack extends com.beltato.supersdk.callback.UpdataVersionCallBack {
}
