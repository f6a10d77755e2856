/*
 * Keeps one user's account and session values in a Serializable bean made of private fields, each
 * with a public getter and setter, plus a toString that joins most of them into one line. The user
 * id is handled apart from the rest: setUserid writes it, but it is read only through the static
 * getDeprecatedUserID or the private deprecated getUserid. That private getter first writes an
 * error-level log line when showUserIDLog has been switched on. No method checks or transforms a
 * value, and each setter stores exactly what it is given, null included.
 */
package com.beltato.supersdk.model;

import android.util.Log;

import java.io.Serializable;

/**
 * Because the class is Serializable, every non-static, non-transient field here, showUserIDLog
 * included, goes into the default serialized form.
 */
public class UserInfo implements Serializable{
    private String username;
    /**
     * Has a public setter but no public instance getter, so code outside the class reads it
     * through getDeprecatedUserID.
     */
    private String userid;
    // 头像
    private String iconurl;
    // 描述
    private String description;
    // token
    private String token;
    // openid
    private String openid;
    // 签名
    private String sign;
    /**
     * Starts at 0, like authstate, because int fields are zeroed, and toString prints it unquoted.
     */
    private int r;
    // imei
    private String imei;
    // 标签
    private String tag;
    // tagid
    private String tagid;
    // appid
    private String appid;
    // 渠道key
    private String channelKey;
    // 设备类型
    private String devicetype;
    // 版本
    private String version;
    // 自定数据
    private String deepattatch;
    // 实名认证相关地址
    private String verifyurl;
    private String pi;
    // 是否实名认证
    private int authstate;
    // 注册时间
    private String regtime;
    // 时间戳信息
    private String timestamp;


    public String getAppid() {
        return appid;
    }

    /**
     * Returns 0 if setAuthState was never called, since the field has no initializer.
     */
    public int getAuthState() {
        return authstate;
    }

    public String getChannelKey() {
        return channelKey;
    }

    public String getDeepattatch() {
        return deepattatch;
    }

    public String getDescription() {
        return description;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getImei() {
        return imei;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPi() {
        return pi;
    }

    public int getR() {
        return r;
    }

    public String getRegtime() {
        return regtime;
    }

    public String getSign() {
        return sign;
    }

    public String getTag() {
        return tag;
    }

    public String getTagid() {
        return tagid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }


    public String getUsername() {
        return username;
    }

    public String getVerifyurl() {
        return verifyurl;
    }

    public String getVersion() {
        return version;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setAuthState(int authState) {
        this.authstate = authState;
    }

    public void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    public void setDeepattatch(String deepattatch) {
        this.deepattatch = deepattatch;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    /**
     * Off by default, so getUserid logs nothing until setShowUserIDLog(true) has been called on
     * this instance.
     */
    private boolean showUserIDLog = false;

    public void setShowUserIDLog(boolean showUserIDLog) {
        this.showUserIDLog = showUserIDLog;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVerifyurl(String verifyurl) {
        this.verifyurl = verifyurl;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null, and regtime and timestamp are left out. authstate
        // is wrapped in quotes although it is an int, so a value of 1 prints as authstate='1'.
        return "UserInfo{" +
                "username='" + username + '\'' +
                ", userid='" + userid + '\'' +
                ", iconurl='" + iconurl + '\'' +
                ", description='" + description + '\'' +
                ", token='" + token + '\'' +
                ", openid='" + openid + '\'' +
                ", sign='" + sign + '\'' +
                ", r=" + r +
                ", imei='" + imei + '\'' +
                ", tag='" + tag + '\'' +
                ", tagid='" + tagid + '\'' +
                ", appid='" + appid + '\'' +
                ", channelKey='" + channelKey + '\'' +
                ", devicetype='" + devicetype + '\'' +
                ", version='" + version + '\'' +
                ", deepattatch='" + deepattatch + '\'' +
                ", verifyurl='" + verifyurl + '\'' +
                ", pi='" + pi + '\'' +
                ", authstate='" + authstate + '\'' +
                '}';
    }

    /**
     * Reads the private field directly instead of calling getUserid, so it never logs, whatever
     * showUserIDLog holds. A null argument throws NullPointerException.
     */
    public static String getDeprecatedUserID(UserInfo userinfo){
        return userinfo.userid;
    }

    @Deprecated
    private String getUserid() {
        // While the flag is true, every call logs under the tag beltato_sdk, with a message
        // telling new games not to use the user id.
        if (showUserIDLog) {
            Log.e("beltato_sdk", "新游戏请勿使用Userid!!!!!!!!!!!!!!!!!!!");
        }
        return userid;
    }
}
