/*
 * Keeps five account fields as plain strings with matching getters and setters and no toString; no
 * field is checked or derived here.
 */
package com.zalrezo.pay.model.response;

/**
 * @Summary ：登录成功
 */
public class UCLoginResult {
    /**
     * 用户名称
     */
    private String Username;
    /**
     * 用户密码
     */
    private String Password;
    /**
     * 是否已绑定手机
     */
    private String BindTel;
    /**
     * 是否已绑定邮箱
     */
    private String Email;
    /**
     * 用户Id
     */
    private String Ucid;

    /**
     * BindTel is a String rather than a boolean, so callers compare its text; no conversion
     * happens in this class.
     */
    public String getBindTel() {
        return BindTel;
    }

    public String getEmail() {
        return Email;
    }

    public String getPassword() {
        return Password;
    }

    /**
     * Ucid is also text, so any numeric comparison needs parsing by the caller.
     */
    public String getUcid() {
        return Ucid;
    }

    public String getUsername() {
        return Username;
    }

    public void setBindTel(String bindTel) {
        BindTel = bindTel;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setUcid(String ucid) {
        Ucid = ucid;
    }

    public void setUsername(String username) {
        Username = username;
    }
}
