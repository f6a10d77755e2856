package com.zalrezo.pay.model.response;

/**
 * 注册结果, 由注册接口返回的数据填入
 */
public class RegisterResult {
    /**
     * Plain holder: each field stays null or 0 until a caller copies the value from the register
     * reply with the setters.
     */
    private int resultcode;
    private String code;
    private String description;
    private String userid;
    private String username;

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
