package com.zalrezo.pay.model.kpresponse;

import com.zalrezo.pay.model.response.UserGameMsgResult;

/**
 * 本地保存的一条游戏消息及其已读状态(1为已读)
 */
public class GameMsgInfo {
    private UserGameMsgResult gameMsg;
    /**
     * 1 means read; any other value, including the default 0, counts as unread.
     */
    private int isRead;

    public UserGameMsgResult getGameMsg() {
        return gameMsg;
    }

    public void setGameMsg(UserGameMsgResult gameMsg) {
        this.gameMsg = gameMsg;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
