/*
 * Carries the outcome of one login as a mutable bean: the result code and description, several
 * user and account ids, and access and refresh tokens with their deadline. It also holds contact
 * details, binding data, registration and timestamp strings, the game id and name, and flags for
 * phone login and first login. Every field has a getter and a setter that stores its argument
 * unchanged. Most strings start as "" and read as empty rather than null, but description, openid,
 * ucuid, img, email, tele, timestamp and regtime start null.
 */
package com.beltato.supersdk.model.response;

public class LoginResult {
    /**
     * Starts at -1, so getMsgCount returns -1, not 0, until setMsgCount is called.
     */
    private int msgCount = -1;
    /**
     * Defaults to 0, and nothing in this class gives particular codes a meaning.
     */
    private int resultcode;     // 登陆结果
    private String description; // 描述
    private String openid;      // openid
    private String ucuid;       // UCUID
    /**
     * A long, unlike the other ids here, which are strings; it is 0 until set.
     */
    private long loginlogid;
    private String img;
    private String email;
    private String tele;
    /**
     * username through ucusername all start as empty strings, so their getters return null only if
     * a setter stores null.
     */
    private String username = "";
    private String userid = "";
    private String accesstoken = "";
    private String refreshtoken = "";
    private String tokendeadline = "";
    private String ucusername = "";
    // 深度绑定数据
    private String deepattach = "";
    private String vurl = "";
    private String vdata = "";
    /**
     * Defaults to false; its accessor is isTelLogin and its setter setTelLogin.
     */
    private boolean isTelLogin;
    // 时间戳
    private String timestamp;
    // 用户注册时间
    private String regtime;
    // 游戏id
    private String sdkgameid = "";
    // 游戏名字
    private String gamename = "";
    // 是否是第一次登陆
    private boolean newuser = false;
    /**
     * Starts as "", and toString prints it without quotes, unlike the other strings.
     */
    private String pi = "";
    // 用户是否已经实名认证
    private String authstate = "";

    public String getAccesstoken() {
        return this.accesstoken;
    }

    /**
     * Returns a String here, while AddictInfoResult and UserInfo keep the auth state as an int. It
     * is "" until setAuthState runs and is not printed by toString.
     */
    public String getAuthState() {
        return this.authstate;
    }

    public String getDeepattach() {
        return this.deepattach;
    }

    public String getDescription() {
        return this.description;
    }

    public String getEmail() {
        return this.email;
    }

    public String getGamename() {
        return this.gamename;
    }

    public String getImg() {
        return this.img;
    }

    public long getLoginlogid() {
        return this.loginlogid;
    }

    public int getMsgCount() {
        return this.msgCount;
    }

    public String getOpenid() {
        return this.openid;
    }

    public String getPi() {
        return this.pi;
    }

    public String getRefreshtoken() {
        return this.refreshtoken;
    }

    public String getRegtime() {
        return this.regtime;
    }

    public int getResultcode() {
        return this.resultcode;
    }

    public String getSdkgameid() {
        return this.sdkgameid;
    }

    public String getTele() {
        return this.tele;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public String getTokendeadline() {
        return this.tokendeadline;
    }

    public String getUcuid() {
        return this.ucuid;
    }

    public String getUcusername() {
        return this.ucusername;
    }

    public String getUserid() {
        return this.userid;
    }

    public String getUsername() {
        return this.username;
    }

    public String getVdata() {
        return this.vdata;
    }

    public boolean isTelLogin() {
        return this.isTelLogin;
    }

    public String getVurl() {
        return this.vurl;
    }

    /**
     * False unless setNewuser(true) was called.
     */
    public boolean isNewuser() {
        return this.newuser;
    }

    /**
     * Stores the token as given, so passing null replaces the "" default.
     */
    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setAuthState(String authstate) {
        this.authstate = authstate;
    }

    public void setDeepattach(String deepattach) {
        this.deepattach = deepattach;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLoginlogid(long loginlogid) {
        this.loginlogid = loginlogid;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setNewuser(boolean newuser) {
        this.newuser = newuser;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setRefreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public void setSdkgameid(String sdkgameid) {
        this.sdkgameid = sdkgameid;
    }

    /**
     * Writes isTelLogin; the setter name drops the is prefix of the field.
     */
    public void setTelLogin(boolean telLogin) {
        this.isTelLogin = telLogin;
    }

    public void setTele(String tele) {
        this.tele = tele;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Stores the deadline as a string exactly as given, and nothing here parses or compares it as
     * a time.
     */
    public void setTokendeadline(String tokendeadline) {
        this.tokendeadline = tokendeadline;
    }

    public void setUcuid(String ucuid) {
        this.ucuid = ucuid;
    }

    public void setUcusername(String ucusername) {
        this.ucusername = ucusername;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVdata(String vdata) {
        this.vdata = vdata;
    }

    public void setVurl(String vurl) {
        this.vurl = vurl;
    }

    @Override
    public String toString() {
        // Lists every field except authstate in declaration order. Null strings print as the text
        // null, and msgCount prints -1 when never set.
        return "LoginResult{msgCount=" + this.msgCount + ", resultcode=" + this.resultcode + ", description='" + this.description + '\'' + ", openid='" + this.openid + '\'' + ", ucuid='" + this.ucuid + '\'' + ", loginlogid=" + this.loginlogid + ", img='" + this.img + '\'' + ", email='" + this.email + '\'' + ", tele='" + this.tele + '\'' + ", username='" + this.username + '\'' + ", userid='" + this.userid + '\'' + ", accesstoken='" + this.accesstoken + '\'' + ", refreshtoken='" + this.refreshtoken + '\'' + ", tokendeadline='" + this.tokendeadline + '\'' + ", ucusername='" + this.ucusername + '\'' + ", deepattach='" + this.deepattach + '\'' + ", vurl='" + this.vurl + '\'' + ", vdata='" + this.vdata + '\'' + ", isTelLogin=" + this.isTelLogin + ", timestamp='" + this.timestamp + '\'' + ", regtime='" + this.regtime + '\'' + ", sdkgameid='" + this.sdkgameid + '\'' + ", gamename='" + this.gamename + '\'' + ", newuser=" + this.newuser + ", pi=" + this.pi + '}';
    }
}
