/*
 * Names one message to read by user id, message id and message type.
 */
package com.zalrezo.pay.model.request;

import com.zalrezo.pay.base.BaseRequestInfo;

/**
 * 读取消息请求数据
 * 
 */
public class ReadMsgRequestInfo extends BaseRequestInfo{

	private String userid;
	private String msgid;
	/**
	 * Stays 1 unless setMsgtype is called; userid, unlike ModifyEmailRequestInfo, is left null
	 * until it is set.
	 */
	private int msgtype = 1;
	
	public String getMsgid() {
		return msgid;
	}
	public int getMsgtype() {
		return msgtype;
	}
	public String getUserid() {
		return userid;
	}
	public void setMsgid(String msgid) {
		this.msgid = msgid;
	}
	public void setMsgtype(int msgtype) {
		this.msgtype = msgtype;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	
}
