/*
 * Holds the fields of a JSON reply (code, data, msg, r, sign) and fills them from its text.
 */
package com.beltato.supersdk.utils.net.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultRoot
{

    /**
     * 通常为json格式
     */
    private String data;
    /**
     * 错误msg
     */
    private String msg;
    /**
     * 错误码
     */
    private Integer code;
    private String sign;
    /**
     * 0、成功
     * != 0、错误
     */
    private int r;

    public Integer getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getR() {
        return r;
    }

    public String getSign() {
        return sign;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Needs all five keys: org.json getInt and getString throw JSONException when a key is missing
     * or cannot be converted. Fields are assigned one by one, so a failure on a later key leaves
     * the earlier fields already overwritten.
     */
    public void setForJson(String data ) throws JSONException {
        JSONObject jsonObject = new JSONObject(data) ;
        this.code = jsonObject.getInt("code") ;
        this.data = jsonObject.getString("data");
        this.msg = jsonObject.getString("msg");
        this.r = jsonObject.getInt("r");
        this.sign = jsonObject.getString("sign");
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String toString() {
        return "ResultRoot{" +
                "data='" + data + '\'' +
                ", msg='" + msg + '\'' +
                ", code=" + code +
                ", sign='" + sign + '\'' +
                ", r=" + r +
                '}';
    }
}
