/*
 * Describes one page of a payment-record query for a user over a chosen time window.
 */
package com.zalrezo.pay.model.request;

import com.zalrezo.pay.base.BaseRequestInfo;

/**
 * 获取支付记录请求参数
 * 
 */
public class SearchPayRecardRequestInfo extends BaseRequestInfo {

	/**
	 * 页数
	 */
	private int currentpage;

	/**
	 * 单页条数
	 */
	private int Pagesize;

	/**
	 * 0：1天内<br>
	 * 1：7天内<br>
	 * 2：1月内<br>
	 * 3：3月内
	 */
	private int timetype;

	/**
	 * 用户ID
	 */
	private String userid;

	/**
	 * All three int fields start at 0, so an unset request asks for page 0 with page size 0 over
	 * timetype 0, the one-day window.
	 */
	public int getCurrentpage() {
		return currentpage;
	}

	public int getPagesize() {
		return Pagesize;
	}

	public int getTimetype() {
		return timetype;
	}

	public String getUserid() {
		return userid;
	}

	public void setCurrentpage(int currentpage) {
		this.currentpage = currentpage;
	}

	public void setPagesize(int pagesize) {
		Pagesize = pagesize;
	}

	/**
	 * Expects one of the codes 0 to 3 listed on the field; no range check is made here.
	 */
	public void setTimetype(int timetype) {
		this.timetype = timetype;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

}
