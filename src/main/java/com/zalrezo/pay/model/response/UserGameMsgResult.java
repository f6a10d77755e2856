/*
 * Holds five message strings with plain accessors and a toString; it is the element type of the
 * list in UserGameMsgResultWrapper.
 */
package com.zalrezo.pay.model.response;

/**
 * @Summary ：用户消息
 */
public class UserGameMsgResult {

    /**
     * 消息ID
     */
    private String mid;
    /**
     * 消息标题
     */
    private String mtitle;
    /**
     * 消息时间
     */
    private String mtime;
    /**
     * 消息内容
     */
    private String mcontent;
    /**
     * 消息URL
     */
    private String url;

    public String getMcontent() {
        return mcontent;
    }

    public String getMid() {
        return mid;
    }

    /**
     * mtime stays a raw string, with no date parsing or time-zone handling here.
     */
    public String getMtime() {
        return mtime;
    }

    public String getMtitle() {
        return mtitle;
    }

    public String getUrl() {
        return url;
    }

    public void setMcontent(String mcontent) {
        this.mcontent = mcontent;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public void setMtitle(String mtitle) {
        this.mtitle = mtitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Each field prints single-quoted in declaration order, so a null mcontent shows as 'null' and
     * an empty one as ''.
     */
    @Override
    public String toString() {
        return "UserGameMsgResult{" +
                "mid='" + mid + '\'' +
                ", mtitle='" + mtitle + '\'' +
                ", mtime='" + mtime + '\'' +
                ", mcontent='" + mcontent + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
