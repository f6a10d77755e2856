package com.beltato.dkpplugin.ysdk;

/**
 * Callbacks from the anti-addiction module; they reach the game only after being registered
 * through BeltatoDkpManager.setAntiAddictListener.
 */
public interface YSDKAntiAddictListener {
    //时长限制
    void onTimeLimitNotify(YSDKAntiAddictRet ret);
    //登陆限制
    void onLoginLimitNotify(YSDKAntiAddictRet ret);
}
