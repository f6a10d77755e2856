package com.zalrezo.pay.callback;

/**
 * 退出确认回调
 */
public interface ExitCallBack {

    /**
     * Only a confirmed exit is reported; declining to exit has no callback.
     */
    void onExitSueecss();
}
