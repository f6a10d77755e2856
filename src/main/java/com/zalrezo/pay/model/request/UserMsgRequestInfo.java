/*
 * Requests one page of account-center messages for the logged-in user, whose id the constructor
 * takes from the login result.
 */
package com.zalrezo.pay.model.request;

import com.zalrezo.pay.base.BaseRequestInfo;
import com.zalrezo.pay.util.UserUtil;

/**
 * 帐号中心消息公告请求参数
 * 
 */
public class UserMsgRequestInfo extends BaseRequestInfo {

	/**
	 * 页数
	 */
	private int currentpage;

	/**
	 * 条数
	 */
	private int Pagesize;

	/**
	 * 用户ID
	 */
	private String userid;

	/**
	 * Dereferences getLoginResult() directly, so creating this while no login result exists throws
	 * NullPointerException; the paging fields start at 0.
	 */
	public UserMsgRequestInfo() {
		userid = UserUtil.getLoginResult().getOpenid();
	}

	public int getCurrentpage() {
		return currentpage;
	}

	public int getPagesize() {
		return Pagesize;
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

	public void setUserid(String userid) {
		this.userid = userid;
	}

}
