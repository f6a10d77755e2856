package com.beltato.supersdk.utils.net;

/**
 * A failed request; the code is the HTTP status, or -1 when none was obtained.
 */
public class HttpRequestException extends Exception {
    private final int code;

    public HttpRequestException(int code, String message) {
        super(message);
        this.code = code;
    }

    public HttpRequestException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
