package com.beltato.supersdk.callback;

/**
 * 退出游戏回调
 */
public interface KPExitCallBack {

    /**
     * No failure or cancel method: only a completed exit is reported.
     */
    void exitSuccess();
}
