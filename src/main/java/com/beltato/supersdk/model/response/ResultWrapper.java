package com.beltato.supersdk.model.response;

/**
 * 服务端返回的统一结构(code, data, msg, r, sign); data 通常是DES加密的json,
 * 解密后可换成具体的数据对象. utils.net.model.ResultRoot 的泛型形式.
 */
public class ResultWrapper<T> {

    /**
     * 错误码
     */
    private Integer code;
    /**
     * 通常为json格式
     */
    private T data;
    /**
     * 错误msg
     */
    private String msg;
    /**
     * 签名用的key序号
     */
    private int r;
    /**
     * Signature over the reply; r gives the number of the key it was made with.
     */
    private String sign;

    public Integer getCode() {
        return code;
    }

    /**
     * Holds the raw, usually encrypted payload until setData puts the decoded object in.
     */
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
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

}
