/*
 * Builds the message object sent over the long-lived socket connection. The three static factories
 * all go through createSocketMsg, which copies the access token and openid from UserUtil's login
 * result when one exists, and then set SocketMsgType to 0 for connect, 1 for keep-alive or 2 for a
 * user request. App id, tag, channel key, version and IMEI start from PayConstants values, while
 * MsgData and Sign are filled by the caller before sending.
 */
package com.zalrezo.pay.model.request;

import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.util.UserUtil;

/**
 * 长链接请求参数
 * 
 */
public class SocketRequest {

	/**
	 * Token是登录服务器返回的
	 */
	private String Token;
	
	private String OpenID;

	/**
	 * 0：socket连接消息(连接完后，发送此消息：无 MsgData)<br>
	 * 1：socket保持消息(循环发送此消息：无 MsgData)<br>
	 * 2：socket用户请求消息(待添加：定义 MsgData 的协议)
	 */
	private int SocketMsgType = 2;


	/**
	 * 技术中心分配的接入方渠道索引
	 */
	private String AppID = PayConstants.APPID;

	/**
	 * 推工卡传0,其他默认=0
	 */
	private String Tag = PayConstants.TAG;

	/**
	 * 推工卡传0,其他传 ChannelKey 的 Md5加密值（32位大写）
	 */
	private String ChannelKey = PayConstants.CHANNEL_KEY;

	/**
	 * 推工卡传"0",其他版本号
	 */
	private String version = PayConstants.APP_VERSION;

	/**
	 * 推工卡传"0",其他用IMEI号
	 */
	private String IMEI = PayConstants.IMEI;

	/**
	 * 是否深夜：0为否，1为是
	 */
	private int IsDeep = 0;
	
	/**
	 * Starts as an empty string, so a message whose setMsgData is never called carries '' rather
	 * than null, as toString then shows with MsgData=''.
	 */
	private String MsgData = "";

	/**
	 * 发送消息时的签名
	 */
	private String Sign;

	private String devicetype = "android";

	public static SocketRequest creatSocketMsgConnected() {
		SocketRequest request = createSocketMsg();
		request.setSocketMsgType(0);
		return request;
	}

	/**
	 * Setting 2 repeats the field default, but it keeps the result a user request even if that
	 * default changes.
	 */
	public static SocketRequest creatSocketMsgSend() {
		SocketRequest request = createSocketMsg();
		request.setSocketMsgType(2);
		return request;
	}

	public static SocketRequest creatSocketProtectMsg() {
		SocketRequest request = createSocketMsg();
		request.setSocketMsgType(1);
		return request;
	}

	/**
	 * 创建消息，已登录时带上 Token 和 OpenID
	 */
	public static SocketRequest createSocketMsg() {
		SocketRequest request = new SocketRequest();
		// When there is no login result, Token and OpenID stay null and the message is still
		// returned.
		if (UserUtil.getLoginResult() != null) {
			// getLoginResult() is called again for each value, so both come from whatever it
			// returns at that moment.
			request.Token = UserUtil.getLoginResult().getAccesstoken();
			request.OpenID = UserUtil.getLoginResult().getOpenid();
		}
		return request;
	}

	public String getAppID() {
		return AppID;
	}

	public String getChannelKey() {
		return ChannelKey;
	}

	public String getIMEI() {
		return IMEI;
	}

	public int getIsDeep() {
		return IsDeep;
	}

	public String getMsgData() {
		return MsgData;
	}

	public String getOpenID() {
		return OpenID;
	}

	public String getSign() {
		return Sign;
	}

	public int getSocketMsgType() {
		return SocketMsgType;
	}

	public String getTag() {
		return Tag;
	}

	public String getToken() {
		return Token;
	}

	public String getVersion() {
		return version;
	}

	public void setAppID(String appID) {
		AppID = appID;
	}

	public void setChannelKey(String channelKey) {
		ChannelKey = channelKey;
	}

	public void setIMEI(String iMEI) {
		IMEI = iMEI;
	}

	public void setIsDeep(int isDeep) {
		IsDeep = isDeep;
	}

	/**
	 * 设置MsgData的值，发送消息时有值，创建消息时，不调
	 * 
	 * @param msgData
	 */
	public void setMsgData(String msgData) {
		MsgData = msgData;
	}

	public void setOpenID(String openID) {
		OpenID = openID;
	}

	public void setSign(String sign) {
		Sign = sign;
	}

	public void setSocketMsgType(int socketMsgType) {
		SocketMsgType = socketMsgType;
	}

	public void setTag(String tag) {
		Tag = tag;
	}

	public void setToken(String token) {
		Token = token;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		// Prints every field, including Token, Sign and the fixed devicetype, which has no
		// accessor in this class.
		return "SocketRequest{" + "SocketMsgType=" + SocketMsgType + ", OpenID='" + OpenID + '\'' + ", Token='" + Token + '\'' + ", AppID='" + AppID + '\'' + ", Tag='" + Tag + '\'' + ", ChannelKey='" + ChannelKey + '\'' + ", version='" + version + '\'' + ", IMEI='" + IMEI + '\'' + ", IsDeep=" + IsDeep + ", MsgData='" + MsgData + '\'' + ", Sign='" + Sign + '\'' + ", devicetype='" + this.devicetype + '\'' + '}';
	}
}
