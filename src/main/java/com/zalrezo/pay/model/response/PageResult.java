/*
 * Holds the paging data for a list reply as ints: page count, page size, current page, a last-page
 * flag and the total item count.
 */
package com.zalrezo.pay.model.response;

public class PageResult {
	private int PageCount; 
	private int PageSize; 
	private int CurrentPage; 
	/**
	 * Stored as given, with no check against CurrentPage or PageCount, so the caller must set all
	 * three consistently; every field starts at 0.
	 */
	private int IsLastPage; 
	private int DataCount;
	
	
	public int getPageCount() {
		return PageCount;
	}
	public int getPageSize() {
		return PageSize;
	}
	public int getCurrentPage() {
		return CurrentPage;
	}
	public int getIsLastPage() {
		return IsLastPage;
	}
	public int getDataCount() {
		return DataCount;
	}
	
	
	public void setPageCount(int pageCount) {
		PageCount = pageCount;
	}
	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}
	public void setCurrentPage(int currentPage) {
		CurrentPage = currentPage;
	}
	public void setIsLastPage(int isLastPage) {
		IsLastPage = isLastPage;
	}
	public void setDataCount(int dataCount) {
		DataCount = dataCount;
	}
	
	
	
}
