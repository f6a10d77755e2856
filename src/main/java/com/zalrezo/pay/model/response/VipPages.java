/*
 * Carries the paging details for a privilege list: current page, total data count, last-page flag
 * and page size. Every value, the flag included, is a string, so a caller has to parse it; the
 * sample gives IsLastPage as "True" with a capital T.
 */
package com.zalrezo.pay.model.response;

public class VipPages {

	/**
	 * CurrentPage : 0
	 * DataCount : 21
	 * IsLastPage : True
	 * PageSize : 10
	 */
	private String CurrentPage;
	private String DataCount;
	private String IsLastPage;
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

	public void setPageSize(String PageSize) {
		this.PageSize = PageSize;
	}
}
