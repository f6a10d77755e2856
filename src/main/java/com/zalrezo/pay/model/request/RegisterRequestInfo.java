/*
 * Holds the code and password of a registration request; code starts as an empty string and pwd as
 * null.
 */
package com.zalrezo.pay.model.request;

import com.zalrezo.pay.base.BaseRequestInfo;
import com.beltato.supersdk.utils.DesUtil;

/**
 * 注册请求数据
 * 
 */
public class RegisterRequestInfo extends BaseRequestInfo {

	/**
	 * 推工卡卷码
	 */
	private String code = "";

	/**
	 * 密码
	 */
	private String pwd;

	public String getCode() {
		return code;
	}

	public String getPwd() {
		return pwd;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * 保存 DES 加密后的密码
	 */
	public void setPwd(String pwd) throws Exception {
		// If encode throws, the exception propagates and pwd keeps its earlier value.
		this.pwd = DesUtil.encode(pwd);
	}

}
