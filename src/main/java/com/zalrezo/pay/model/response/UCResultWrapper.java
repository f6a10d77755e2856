/*
 * Generic response envelope holding a success flag, an error code and message, a callback url and
 * a payload of type T, with no logic tying them together.
 */
package com.zalrezo.pay.model.response;

public class UCResultWrapper<T> {
    /**
     * 成功标识
     */
    private Boolean Success;
    /**
     * 错误码
     */
    private Integer ErrorCode;
    /**
     * 错误消息
     */
    private String ErrorMessage;
    private String CallBackUrl;
    /**
     * 实体结果
     */
    private T Data;


    public String getCallBackUrl() {
        return CallBackUrl;
    }

    public T getData() {
        return Data;
    }

    public Integer getErrorCode() {
        return ErrorCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    /**
     * Returns a Boolean, not a boolean, so the result is null when the flag was never set. Writing
     * if (result.getSuccess()) then throws NullPointerException, while
     * Boolean.TRUE.equals(result.getSuccess()) treats null as false.
     */
    public Boolean getSuccess() {
        return Success;
    }

    public void setCallBackUrl(String callBackUrl) {
        CallBackUrl = callBackUrl;
    }

    public void setData(T data) {
        Data = data;
    }

    public void setErrorCode(Integer errorCode) {
        ErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setSuccess(Boolean success) {
        Success = success;
    }
}
