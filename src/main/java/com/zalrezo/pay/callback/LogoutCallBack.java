package com.zalrezo.pay.callback;

/**
 * 注销与切换帐号回调
 */
public interface LogoutCallBack {

    void onLogout();

    /**
     * Kept apart from onLogout so the game can tell a switch from a plain logout.
     */
    void onSwitch();
}
