/*
 * Adapts the Java-WebSocket client so that socket events reach an IReceiveMsgCallBack. Each
 * overridden handler checks the callback and forwards the event with the same arguments; text
 * messages go to onReceive. Only the three-argument constructor sets the callback, so instances
 * built with the other constructors drop every event.
 */
package com.zalrezo.pay.util;

import com.zalrezo.pay.callback.IReceiveMsgCallBack;

import java.net.URI;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;

public class  KPWebSokectClient extends WebSocketClient {

    String Tag = KPWebSokectClient.class.getName();

    private IReceiveMsgCallBack iReceiveMsgCallBack;

    /**
     * The only constructor that stores a callback.
     */
    public KPWebSokectClient(URI serverUri, Draft draft, IReceiveMsgCallBack iReceiveMsgCallBack) {
        super( serverUri, draft );
        this.iReceiveMsgCallBack = iReceiveMsgCallBack;
    }

    /**
     * No callback is set, so open, message, close and error events are all ignored.
     */
    public KPWebSokectClient(URI serverUri) {
        super( serverUri );
    }

    public KPWebSokectClient(URI serverUri, Draft draft) {
        super( serverUri, draft );
    }

    public KPWebSokectClient(URI serverUri, Draft protocolDraft, Map<String, String> httpHeaders, int connectTimeout) {
        super( serverUri, protocolDraft, httpHeaders, connectTimeout );
    }


    @Override
    public void onOpen(ServerHandshake handshakedata) {
        if (null != iReceiveMsgCallBack) {
            iReceiveMsgCallBack.onOpen(handshakedata);
        }
    }


    /**
     * Only text frames arrive here. The library calls this from its own connection thread, not the
     * Android main thread, so the callback must switch threads before it touches views.
     */
    @Override
    public void onMessage(String message) {
        if (null != iReceiveMsgCallBack) {
            iReceiveMsgCallBack.onReceive(message);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (null != iReceiveMsgCallBack) {
            iReceiveMsgCallBack.onClose(code, reason, remote);
        }
    }

    @Override
    public void onError(Exception ex) {
        if (null != iReceiveMsgCallBack) {
            iReceiveMsgCallBack.onError(ex);
        }
    }

}
