/*
 * Holds the outcome of a login as a mutable bean. It carries a result code with its description,
 * the user's identity and contact data, the access and refresh tokens, anti-addiction and
 * real-name settings for the game, and a nested VipInfoResult. Every field has a plain getter and
 * setter, except that setIsTelLogin also derives the boolean telLogin from the string it is given.
 * Nothing else validates values or links fields together, so the object reports only what its
 * caller set, on top of the field defaults.
 */
package com.zalrezo.pay.model.response;

/**
 * Unset fields are read as they stand, so the defaults matter: msgCount starts at -1,
 * antiaddiction at 2, realauthnameorder at 1, and isTelLogin at "0" with telLogin false to match,
 * while resultcode, authstate and loginlogid start at 0. Most strings start empty. However,
 * description, openid, ucuid, img, email, tele, password, lastLoginPackageArr and account start as
 * null, as does vipinfo, so callers must null-check those.
 */
public class LoginResult {

	/** 未读消息条数 */
	private int msgCount = -1;
	/** 错误码(0 登录成功 否则登录失败) */
	private int resultcode;
	/** 错误描述 */
	private String description;
	/** 第三方登录使用的openid */
	private String openid;
	/** 第三方通信使用的用户id */
	private String ucuid;
	/** 登录日志id */
	private long loginlogid;
	/** 用户头像 */
	private String img;
	/** 邮箱地址 */
	private String email;
	/** 手机号码 */
	private String tele;
	/** 用户名 */
	private String username = "";
	/** 用户id */
	private String userid = "";
	/** 服务端接口调用安全验证使用令牌 */
	private String accesstoken = "";
	/** 访问令牌过期后使用 刷新令牌 */
	private String refreshtoken = "";
	/** 令牌过期 */
	private String tokendeadline = "";
	/** 登录用户名 */
	private String ucusername = "";
	/** 用户真实姓名＋身份证号 */
	private String idcard = "";
	/**
	 * antiaddiction
	 * 1: 需要防沉迷，且授权未过期，</br>2: 不需要防沉迷;
	 * 0: 需要防沉迷，但授权已过期，需要重新获取授权;
	 * </br>3：没有防沉迷授权
	 */
	private int antiaddiction = 2;
	/** "vurl":"", //如果需要防沉迷，则发起支付时，validatetype=3 */
	private String vurl = "";
	/** "vdata":"" //如果需要防沉迷，则发起支付时，与vurl一起返回客户端 */
	private String vdata = "";
	/** 游戏id，与demo中的id对应 */
	private String sdkgameid = "";
	/** kpzs中的游戏发布id */
	private String kpzsgameid = "";
	/** 游戏名称 */
	private String gamename = "";
	/** antiaddictionisclosable
	 * 1：游戏已开通防沉迷功能，需授权验证，</br>2：游戏没有开通防沉迷功能,不提示授权信息;
	 */
	private String antiaddictionisclosable = "";
	/** istelogin 登录是否手机号快速登录 0 否，1是 */
	private String isTelLogin = "0";
	/** 登陆密码 */
	private String password;
	/** 是否手机号快速登录 */
	private boolean telLogin;
	/** vipInfo相关 */
	private VipInfoResult vipinfo;
	/** 邮箱是否验证过了 */
	private boolean validEmail;
	/** 电话是否验证过了 */
	private boolean validTel;
	//最近使用登录方式的第三方包名列表
	private String lastLoginPackageArr;
	/**
	 * Starts null, unlike username, userid and ucusername, which start as empty strings.
	 */
	private String account;
	// 时间戳
	private String timestamp = "";
	// 实名认证强制顺序(1常规模式,2短信认证)
	private int realauthnameorder = 1;
	/**
	 * 注册时间
	 */
	private String regtime = "";
	/**
	 * uctoken
	 */
	private String uctoken="";
	/**
	 * newuser
	 * 是否是新用户
	 */
	private boolean newuser=false;
	
	/**
	 * Starts as an empty string; apart from its accessors, only toString reads it.
	 */
	private String pi = "";
	
	/** 实名认证状态(0.只允许未验证用户和已做过实名认证的用户登录， 1.只允许未做过实名认证的用户登录，2所有用户登录) */
	private int authstate;

	/**
	 * The accessors are named AuthState while the field is authstate, so by JavaBeans naming the
	 * exposed property is authState; toString prints the value under the field name authstate.
	 */
	public int getAuthState() {
		return authstate;
	}

	public void setAuthState(int authState) {
		this.authstate = authState;
	}
	
	public String getPi() {
		return pi;
	}

	public void setPi(String pi) {
		this.pi = pi;
	}

	public boolean isNewuser() {
		return newuser;
	}

	public void setNewuser(boolean newuser) {
		this.newuser = newuser;
	}

	public String getUctoken() {
		return uctoken;
	}

	public void setUctoken(String uctoken) {
		this.uctoken = uctoken;
	}

	public String getRegtime() {
		return regtime;
	}

	public void setRegtime(String regtime) {
		this.regtime = regtime;
	}

	public int getRealauthnameorder() {
		return realauthnameorder;
	}

	public void setRealauthnameorder(int realauthnameorder) {
		this.realauthnameorder = realauthnameorder;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getLastLoginPackageArr() {
		return lastLoginPackageArr;
	}

	public void setLastLoginPackageArr(String lastLoginPackageArr) {
		this.lastLoginPackageArr = lastLoginPackageArr;
	}

	public boolean isValidEmail() {
		return validEmail;
	}

	public void setValidEmail(boolean validEmail) {
		this.validEmail = validEmail;
	}

	public boolean isValidTel() {
		return validTel;
	}

	public void setValidTel(boolean validTel) {
		this.validTel = validTel;
	}

	public String getIsTelLogin() {
		return isTelLogin;
	}

	/**
	 * Keeps the string form and the boolean telLogin in step. The string is stored first and then
	 * parsed, and telLogin becomes true only when it parses to exactly 1: "1" gives true, while
	 * "0" or "2" give false.
	 */
	public void setIsTelLogin(String isTelLogin) {
		this.isTelLogin = isTelLogin;
		// Integer.valueOf neither trims nor accepts null, so null, "", " 1" or "yes" throw
		// NumberFormatException. By then isTelLogin already holds the new string, and telLogin
		// keeps its old value.
		int t = Integer.valueOf(isTelLogin);
		setTelLogin(t == 1);
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isTelLogin() {
		return telLogin;
	}

	/**
	 * Sets only the boolean and leaves the isTelLogin string as it was, so whichever of the two
	 * setters runs last decides what isTelLogin() returns.
	 */
	public void setTelLogin(boolean telLogin) {
		this.telLogin = telLogin;
	}

	/**
	 * Returns -1 until set, so a count that was never filled in can be told apart from a real
	 * count of zero.
	 */
	public int getMsgCount() {
		return msgCount;
	}

	public void setMsgCount(int msgCount) {
		this.msgCount = msgCount;
	}

	/**
	 * Returns 0 until set, and the field comment reads 0 as a successful login, so a result whose
	 * code is never set looks successful.
	 */
	public int getResultcode() {
		return resultcode;
	}

	public void setResultcode(int resultcode) {
		this.resultcode = resultcode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getUcuid() {
		return ucuid;
	}

	public void setUcuid(String ucuid) {
		this.ucuid = ucuid;
	}

	public long getLoginlogid() {
		return loginlogid;
	}

	public void setLoginlogid(long loginlogid) {
		this.loginlogid = loginlogid;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTele() {
		return tele;
	}

	public void setTele(String tele) {
		this.tele = tele;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getAccesstoken() {
		return accesstoken;
	}

	public void setAccesstoken(String accesstoken) {
		this.accesstoken = accesstoken;
	}

	public String getRefreshtoken() {
		return refreshtoken;
	}

	public void setRefreshtoken(String refreshtoken) {
		this.refreshtoken = refreshtoken;
	}

	public String getTokendeadline() {
		return tokendeadline;
	}

	public void setTokendeadline(String tokendeadline) {
		this.tokendeadline = tokendeadline;
	}

	public String getUcusername() {
		return ucusername;
	}

	public void setUcusername(String ucusername) {
		this.ucusername = ucusername;
	}

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public int getAntiaddiction() {
		return antiaddiction;
	}

	public void setAntiaddiction(int antiaddiction) {
		this.antiaddiction = antiaddiction;
	}

	public String getVurl() {
		return vurl;
	}

	public void setVurl(String vurl) {
		this.vurl = vurl;
	}

	public String getVdata() {
		return vdata;
	}

	public void setVdata(String vdata) {
		this.vdata = vdata;
	}

	public String getSdkgameid() {
		return sdkgameid;
	}

	public void setSdkgameid(String sdkgameid) {
		this.sdkgameid = sdkgameid;
	}

	public String getKpzsgameid() {
		return kpzsgameid;
	}

	public void setKpzsgameid(String kpzsgameid) {
		this.kpzsgameid = kpzsgameid;
	}

	public String getGamename() {
		return gamename;
	}

	public void setGamename(String gamename) {
		this.gamename = gamename;
	}

	public String getAntiaddictionisclosable() {
		return antiaddictionisclosable;
	}

	public void setAntiaddictionisclosable(String antiaddictionisclosable) {
		this.antiaddictionisclosable = antiaddictionisclosable;
	}

	/**
	 * Returns null until setVipinfo is called; the nested object is stored by reference, not
	 * copied.
	 */
	public VipInfoResult getVipinfo() {
		return vipinfo;
	}

	public void setVipinfo(VipInfoResult vipinfo) {
		this.vipinfo = vipinfo;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public String toString() {
		// Concatenates every field in declaration order, quoting strings and printing null ones as
		// null. Password, accesstoken, refreshtoken and idcard appear exactly as stored, and
		// vipinfo appears through its own toString.
		return "LoginResult{" +
				"msgCount=" + msgCount +
				", resultcode=" + resultcode +
				", description='" + description + '\'' +
				", openid='" + openid + '\'' +
				", ucuid='" + ucuid + '\'' +
				", loginlogid=" + loginlogid +
				", img='" + img + '\'' +
				", email='" + email + '\'' +
				", tele='" + tele + '\'' +
				", username='" + username + '\'' +
				", userid='" + userid + '\'' +
				", accesstoken='" + accesstoken + '\'' +
				", refreshtoken='" + refreshtoken + '\'' +
				", tokendeadline='" + tokendeadline + '\'' +
				", ucusername='" + ucusername + '\'' +
				", idcard='" + idcard + '\'' +
				", antiaddiction=" + antiaddiction +
				", vurl='" + vurl + '\'' +
				", vdata='" + vdata + '\'' +
				", sdkgameid='" + sdkgameid + '\'' +
				", kpzsgameid='" + kpzsgameid + '\'' +
				", gamename='" + gamename + '\'' +
				", antiaddictionisclosable='" + antiaddictionisclosable + '\'' +
				", isTelLogin='" + isTelLogin + '\'' +
				", password='" + password + '\'' +
				", telLogin=" + telLogin +
				", vipinfo=" + vipinfo +
				", validEmail=" + validEmail +
				", validTel=" + validTel +
				", lastLoginPackageArr='" + lastLoginPackageArr + '\'' +
				", account='" + account + '\'' +
				", timestamp='" + timestamp + '\'' +
				", realauthnameorder=" + realauthnameorder +
				", regtime='" + regtime + '\'' +
				", uctoken='" + uctoken + '\'' +
				", newuser=" + newuser +
				", pi='" + pi + '\'' +
				", authstate=" + authstate +
				'}';
	}
}
