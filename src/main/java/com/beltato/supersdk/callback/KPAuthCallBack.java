package com.beltato.supersdk.callback;

/**
 * 授权(初始化)结果回调
 */
public interface KPAuthCallBack {

    /**
     * Neither method carries a reason, so no failure detail reaches the game.
     */
    void onAuthSuccess();

    void onAuthFailed();
}
