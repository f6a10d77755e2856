package com.zalrezo.pay.base;

/**
 * 支付SDK请求异常, 与超级SDK的BaseException同一类型
 */
public class BaseException extends com.beltato.supersdk.base.BaseException {

    public BaseException(String message) {
        super(message);
    }

    /**
     * Wraps a lower-level throwable so callers can catch a single exception type.
     */
    public BaseException(Throwable cause) {
        super(cause);
    }
}
