package com.zalrezo.pay.callback;

import org.java_websocket.handshake.ServerHandshake;

/**
 * 推送消息长连接的事件回调
 */
public interface IReceiveMsgCallBack {

    void onOpen(ServerHandshake handshakedata);

    void onReceive(String message);

    /**
     * These follow the Java-WebSocket close arguments; remote is true when the server closed the
     * connection.
     */
    void onClose(int code, String reason, boolean remote);

    void onError(Exception ex);
}
