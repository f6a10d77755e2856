package com.beltato.supersdk.callback;

/**
 * 注销回调
 */
public interface KPLogoutCallBack {

    /**
     * One flag is all that is passed; no reason or user comes with a logout.
     */
    void onLogout(boolean isNormal);
}
