/*
 * Pairs a list of UserMsgResult entries with a PageResult; unlike UserGameMsgResultWrapper, it has
 * no toString.
 */
package com.zalrezo.pay.model.response;

import java.util.List;

public class UserMsgResultWrapper {
    /**
     * 消息内容
     */
    private List<UserMsgResult> rdata;
    /**
     * 分页信息
     */
    private PageResult pages;

    public PageResult getPages() {
        return pages;
    }

    /**
     * Returns the list the setter stored, or null before any set.
     */
    public List<UserMsgResult> getRdata() {
        return rdata;
    }

    public void setPages(PageResult pages) {
        this.pages = pages;
    }

    public void setRdata(List<UserMsgResult> rdata) {
        this.rdata = rdata;
    }
}
