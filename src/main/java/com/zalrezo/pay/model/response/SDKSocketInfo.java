/*
 * Stores socket setup values. url and guid start as empty strings and ratio and hearbeat start at
 * 0, so an instance whose setters were never called still returns non-null strings from its
 * getters.
 */
package com.zalrezo.pay.model.response;

/**
 * @Summary ：Sokcet初始化信息
 */
public class SDKSocketInfo {
    /**
     * Socket服务器地址
     */
    private String url = "";
    /**
     * 心跳频率
     */
    private int ratio = 0;
    /**
     * 心跳时间
     */
    private int hearbeat = 0;
    /**
     * 心跳包
     */
    private String guid = "";

    public String getGuid() {
        return guid;
    }

    public int getHearbeat() {
        return hearbeat;
    }

    public int getRatio() {
        return ratio;
    }

    public String getUrl() {
        return url;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHearbeat(int hearbeat) {
        this.hearbeat = hearbeat;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Prints all four fields in declaration order with the two strings in single quotes; a null
     * passed to a setter prints as null.
     */
    @Override
    public String toString() {
        return "SDKSocketInfo{" +
                "url='" + url + '\'' +
                ", ratio=" + ratio +
                ", hearbeat=" + hearbeat +
                ", guid='" + guid + '\'' +
                '}';
    }
}
