/*
 * Holds four message strings and an int mstatus, with getters and setters but no toString, so
 * printing an instance shows only the class name and hash code from Object.
 */
package com.zalrezo.pay.model.response;

/**
 * @Summary ：用户消息
 */
public class UserMsgResult {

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
     * 消息状态
     */
    private int mstatus;

    public String getMcontent() {
        return mcontent;
    }

    public String getMid() {
        return mid;
    }

    /**
     * An int, so an mstatus that was never set reads as 0.
     */
    public int getMstatus() {
        return mstatus;
    }

    public String getMtime() {
        return mtime;
    }

    public String getMtitle() {
        return mtitle;
    }

    public void setMcontent(String mcontent) {
        this.mcontent = mcontent;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * Accepts any int; no range is enforced.
     */
    public void setMstatus(int mstatus) {
        this.mstatus = mstatus;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public void setMtitle(String mtitle) {
        this.mtitle = mtitle;
    }
}
