package com.beltato.supersdk.base;

/**
 * 请求过程中的异常, 消息用于提示用户
 */
public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
