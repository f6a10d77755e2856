/*
 * Pairs one page of PayRecardResult records with the PageResult describing its paging; both are
 * null until set and stored by reference.
 */
package com.zalrezo.pay.model.response;

import java.util.List;

public class PayRecardResultWrapper {
	
	private PageResult pages;
	private List<PayRecardResult> rdata;
	
	
	
	
	public PageResult getPages() {
		return pages;
	}
	public List<PayRecardResult> getRdata() {
		return rdata;
	}
	public void setPages(PageResult pages) {
		this.pages = pages;
	}
	public void setRdata(List<PayRecardResult> rdata) {
		this.rdata = rdata;
	}
	
	
}
