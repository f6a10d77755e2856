/*
 * Carries a user id plus a game name, role name and openid for a game-role request, each as a
 * plain string.
 */
package com.zalrezo.pay.model.request;

import com.zalrezo.pay.base.BaseRequestInfo;

/**
 * 用户游戏角色请求数据
 * 
 */
public class UserGameRoleRequestInfo extends BaseRequestInfo{

	/**
	 * Not filled from the login result, unlike ModifyEmailRequestInfo; callers must set it before
	 * use.
	 */
	private String userid;
	//游戏名
	private String gamename;
	//角色名
	private String rolename;
	//渠道ID：openid
	private String uopenid;
	
	public String getGamename() {
		return gamename;
	}
	public String getRolename() {
		return rolename;
	}
	public String getUopenid() {
		return uopenid;
	}
	public String getUserid() {
		return userid;
	}
	public void setGamename(String gamename) {
		this.gamename = gamename;
	}
	public void setRolename(String rolename) {
		this.rolename = rolename;
	}
	public void setUopenid(String uopenid) {
		this.uopenid = uopenid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	
}
