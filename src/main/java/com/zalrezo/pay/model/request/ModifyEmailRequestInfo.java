/*
 * Pairs a new email address with the logged-in user's id.
 */
package com.zalrezo.pay.model.request;

import com.zalrezo.pay.base.BaseRequestInfo;
import com.zalrezo.pay.util.UserUtil;

/**
 * 修改邮箱请求数据
 * 
 */
public class ModifyEmailRequestInfo extends BaseRequestInfo {

	private String newemail;
	private String userid;

	/**
	 * Reads the openid from UserUtil.getLoginResult() without a null check, so building this
	 * before a login result exists throws NullPointerException.
	 */
	public ModifyEmailRequestInfo() {
		userid = UserUtil.getLoginResult().getOpenid();
	}

	public String getNewemail() {
		return newemail;
	}

	public String getUserid() {
		return userid;
	}

	public void setNewemail(String newemail) {
		this.newemail = newemail;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

}
