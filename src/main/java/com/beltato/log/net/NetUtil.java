package com.beltato.log.net;

import com.beltato.log.callback.NetCallback;

/**
 * Holds the transport the log module uploads through.
 */
public class NetUtil {
    /**
     * Created eagerly, so every caller gets the same holder; the callback stays null until it is
     * set.
     */
    private static final NetUtil netUtil = new NetUtil();
    private NetCallback netCallBack;

    public static NetUtil getNetUtil() {
        return netUtil;
    }

    public NetCallback getNetCallBack() {
        return netCallBack;
    }

    public void setNetCallBack(NetCallback netCallBack) {
        this.netCallBack = netCallBack;
    }
}
