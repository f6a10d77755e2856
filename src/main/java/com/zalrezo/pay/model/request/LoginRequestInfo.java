/*
 * Carries the login form fields of a request: device name, network operator, network type,
 * username and password, read and written through plain accessors. Only the password setter
 * transforms its input, so pwd holds either null or the result of DesUtil.encode.
 */
package com.zalrezo.pay.model.request;

import com.zalrezo.pay.base.BaseRequestInfo;
import com.beltato.supersdk.utils.DesUtil;

/**
 * 登录请求数据
 * 
 */
public class LoginRequestInfo extends BaseRequestInfo {
	/**
	 * 设备名称
	 */
	private String devicename;

	/**
	 * 运营商
	 */
	private String networkoperator;

	/**
	 * 网络类型 wifi 4g 3g 2g 无网络
	 */
	private String networktype;

	/**
	 * 密码
	 */
	private String pwd;

	/**
	 * 账号
	 */
	private String username;

	public String getDevicename() {
		return devicename;
	}

	public String getNetworkoperator() {
		return networkoperator;
	}

	public String getNetworktype() {
		return networktype;
	}

	/**
	 * Returns the encoded value stored by setPwd, not the text that was passed in.
	 */
	public String getPwd() {
		return pwd;
	}

	public String getUsername() {
		return username;
	}

	public void setDevicename(String devicename) {
		this.devicename = devicename;
	}

	public void setNetworkoperator(String networkoperator) {
		this.networkoperator = networkoperator;
	}

	public void setNetworktype(String networktype) {
		this.networktype = networktype;
	}

	/**
	 * 保存 DES 加密后的密码
	 */
	public void setPwd(String pwd) throws Exception {
		// If encode throws, the exception propagates and pwd keeps its earlier value.
		this.pwd = DesUtil.encode(pwd);
	}

	public void setUsername(String username) {
		this.username = username;
	}

}
