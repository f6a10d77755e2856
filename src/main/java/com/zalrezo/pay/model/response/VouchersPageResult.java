/*
 * Carries the paging block of a voucher list: current page, data count, last-page flag, page count
 * and page size. Unlike VipPages it also has PageCount. Every field is a string, so the sample's
 * IsLastPage "false" has to be compared as text or parsed by the caller.
 */
package com.zalrezo.pay.model.response;

public class VouchersPageResult {
    /**
     * CurrentPage : 1
     * DataCount : 3
     * IsLastPage : false
     * PageCount : 1
     * PageSize : 10
     */

    private String CurrentPage;
    private String DataCount;
    /**
     * This sample uses lowercase "false" while VipPages shows "True", so a case-sensitive string
     * compare treats the two differently; Boolean.parseBoolean ignores case.
     */
    private String IsLastPage;
    private String PageCount;
    private String PageSize;



    public String getCurrentPage() {
        return CurrentPage;
    }

    public String getDataCount() {
        return DataCount;
    }

    public String getIsLastPage() {
        return IsLastPage;
    }

    public String getPageCount() {
        return PageCount;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setCurrentPage(String CurrentPage) {
        this.CurrentPage = CurrentPage;
    }

    public void setDataCount(String DataCount) {
        this.DataCount = DataCount;
    }

    public void setIsLastPage(String IsLastPage) {
        this.IsLastPage = IsLastPage;
    }

    public void setPageCount(String PageCount) {
        this.PageCount = PageCount;
    }

    public void setPageSize(String PageSize) {
        this.PageSize = PageSize;
    }
}
