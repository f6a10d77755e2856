/*
 * Generic envelope that pairs a message type, a long timestamp and a Sign string with a payload of
 * any type T. The wrapper stores these values as given and checks neither Sign nor the timestamp.
 */
package com.zalrezo.pay.model.response;

public class SocketResultWrapper<T> {
    /**
     * 消息类型
     */
    private int SocketMsgType;
    /**
     * Primitive long, so a timestamp that was never set reads as 0 rather than null.
     */
    private long UnixTimeStamp;
    /**
     * 消息体
     */
    private T MsgData;
    private String Sign;

    public T getMsgData() {
        return MsgData;
    }

    public String getSign() {
        return Sign;
    }

    public int getSocketMsgType() {
        return SocketMsgType;
    }

    public long getUnixTimeStamp() {
        return UnixTimeStamp;
    }

    public void setMsgData(T msgData) {
        MsgData = msgData;
    }

    public void setSign(String sign) {
        Sign = sign;
    }

    public void setSocketMsgType(int socketMsgType) {
        SocketMsgType = socketMsgType;
    }

    public void setUnixTimeStamp(long unixTimeStamp) {
        UnixTimeStamp = unixTimeStamp;
    }

    /**
     * MsgData is rendered through its own toString and wrapped in single quotes; a null payload
     * prints as 'null'.
     */
    @Override
    public String toString() {
        return "SocketResultWrapper{" +
                "SocketMsgType=" + SocketMsgType +
                ", UnixTimeStamp=" + UnixTimeStamp +
                ", MsgData='" + MsgData + '\'' +
                ", Sign='" + Sign + '\'' +
                '}';
    }
}
