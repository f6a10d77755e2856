/*
 * Request data for changing a password; both password setters store the result of DesUtil.encode,
 * so the getters return encoded values, not the text passed in.
 */
package com.zalrezo.pay.model.request;

import com.zalrezo.pay.base.BaseRequestInfo;
import com.beltato.supersdk.utils.DesUtil;

/**
 * 修改密码请求数据
 * 
 */
public class ModifyPwdRequestInfo extends BaseRequestInfo {

	/**
	 *用户ID
	 */
	private String userid;
	/**
	 * 旧密码
	 */
	private String oldpwd;
	/**
	 * 新密码
	 */
	private String newpwd;
	
	
	public String getNewpwd() {
		return newpwd;
	}
	public String getOldpwd() {
		return oldpwd;
	}
	public String getUserid() {
		return userid;
	}
	/**
	 * If encoding throws, the exception reaches the caller and the field keeps its earlier value.
	 */
	public void setNewpwd(String newpwd) throws Exception {
		this.newpwd = DesUtil.encode(newpwd);
	}
	public void setOldpwd(String oldpwd) throws Exception {
		this.oldpwd = DesUtil.encode(oldpwd);
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	
}
