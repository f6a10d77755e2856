/*
 * Wraps one page of vouchers: rdata holds the VouchersResult entries and pages holds the
 * VouchersPageResult paging block, following the rdata and pages keys of the sample. toString
 * prints both, and printing the list calls each voucher's own toString.
 */
package com.zalrezo.pay.model.response;

import java.util.ArrayList;

public class VouchersResultWrapper {
    /**
     * rdata : [{"vcode":"4747587442776899","vstauts":0,"gettime":"2016-12-21 10:26:35","usetime":"2016-12-21 10:26:35","timeout":"2017-12-21 10:26:35","price":"10","gameid":"20313","residual":"1","allowcount":1,"vouchertype":0,"mostdiscount":"0","singlepurchase":"0"},{"vcode":"4343044777583796","vstauts":0,"gettime":"2016-12-21 10:28:18","usetime":"2016-12-21 10:28:18","timeout":"2017-12-21 10:28:18","price":"100","gameid":"20315","residual":"200","allowcount":1,"vouchertype":0,"mostdiscount":"0","singlepurchase":"0"},{"vcode":"2064024805942416","vstauts":0,"gettime":"2016-12-21 10:28:18","usetime":"2016-12-21 10:28:18","timeout":"2017-12-21 10:28:18","price":"30","gameid":"","residual":"1232","allowcount":2,"vouchertype":0,"mostdiscount":"0","singlepurchase":"0"}]
     * pages : {"CurrentPage":"1","DataCount":"3","IsLastPage":"false","PageCount":"1","PageSize":"10"}
     */

    private ArrayList<VouchersResult> rdata;
    /**
     * Null until set, so reading paging fields through it needs a null check.
     */
    private VouchersPageResult pages;



    /**
     * Returns the list itself, so a caller who adds or removes vouchers changes this wrapper's
     * contents; it is null if never set.
     */
    public ArrayList<VouchersResult> getRdata() {
        return rdata;
    }

    public void setRdata(ArrayList<VouchersResult> rdata) {
        this.rdata = rdata;
    }

    public VouchersPageResult getPages() {
        return pages;
    }

    public void setPages(VouchersPageResult pages) {
        this.pages = pages;
    }

    @Override
    public String toString() {
        return "VouchersResultWrapper{" +
                "rdata=" + rdata +
                ", pages=" + pages +
                '}';
    }
}
