/*
 * Carries five paging values, every one kept as a String, in a Serializable bean with no logic
 * beyond getters and setters.
 */
package com.zalrezo.pay.model.response;

import java.io.Serializable;

public class RecordPagesBean implements Serializable {
    private String CurrentPage;
    private String DataCount;
    private String IsLastPage;
    private String PageCount;
    private String PageSize;

    /**
     * Counts are kept as text, so callers must parse them: Integer.parseInt("3") gives 3, while a
     * null or non-numeric value throws NumberFormatException.
     */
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

    /**
     * The this qualifier is needed because the parameter has the same name as the field.
     */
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
