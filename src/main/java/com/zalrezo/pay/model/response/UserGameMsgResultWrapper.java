/*
 * Pairs a list of UserGameMsgResult entries with a PageResult.
 */
package com.zalrezo.pay.model.response;

import java.util.List;

public class UserGameMsgResultWrapper {
    /**
     * 消息内容
     */
    private List<UserGameMsgResult> rdata;
    /**
     * 分页信息
     */
    private PageResult pages;

    public PageResult getPages() {
        return pages;
    }

    public List<UserGameMsgResult> getRdata() {
        return rdata;
    }

    public void setPages(PageResult pages) {
        this.pages = pages;
    }

    public void setRdata(List<UserGameMsgResult> rdata) {
        this.rdata = rdata;
    }

    /**
     * The list renders through its own toString, which for standard java.util lists prints each
     * UserGameMsgResult through its toString; pages prints through whatever toString PageResult
     * has.
     */
    @Override
    public String toString() {
        return "UserGameMsgResultWrapper{" +
                "rdata=" + rdata +
                ", pages=" + pages +
                '}';
    }
}
