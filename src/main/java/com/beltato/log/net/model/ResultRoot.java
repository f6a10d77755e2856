/*
 * Holds the parsed fields of a JSON server reply, namely code, data, msg, r and sign, with plain
 * getters and setters, or fills them all at once from a JSON string through setForJson.
 */
package com.beltato.log.net.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultRoot {
    private Integer code;
    private String data;
    private String msg;
    private int r;
    private String sign;

    public Integer getCode() {
        return this.code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getR() {
        return this.r;
    }

    public void setR(int r) {
        this.r = r;
    }

    public String getSign() {
        return this.sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * All five keys are required: getInt and getString throw JSONException when one is missing,
     * and fields assigned before the failing key keep their new values.
     */
    public void setForJson(String jsonStr) throws JSONException {
        JSONObject jobj = new JSONObject(jsonStr);
        // The int from getInt is autoboxed, so code is never null after a successful parse.
        this.code = jobj.getInt("code");
        this.data = jobj.getString("data");
        this.msg = jobj.getString("msg");
        this.r = jobj.getInt("r");
        this.sign = jobj.getString("sign");
    }

    @Override
    public String toString() {
        return "ResultRoot{data='" + this.data + '\'' + ", msg='" + this.msg + '\'' + ", code=" + this.code + ", sign='" + this.sign + '\'' + ", r=" + this.r + '}';
    }
}
