package com.zalrezo.pay.model.response;

/**
 * 特权"游戏代练": 联系QQ
 */
public class GameLeveling {
    /**
     * No setter, so only reflective parsing fills it; the name must match the reply key.
     */
    private String QQ;

    public String getQQ() {
        return QQ;
    }
}
