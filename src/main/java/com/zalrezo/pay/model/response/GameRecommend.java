package com.zalrezo.pay.model.response;

/**
 * 特权"游戏推荐". 只看它在PrivilegeSetResult里是否存在, 不读字段
 */
public class GameRecommend {
}
