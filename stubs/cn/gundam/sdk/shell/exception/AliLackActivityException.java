// Stand-in for the UC game SDK's cn.gundam.sdk.shell.exception.AliLackActivityException (not served by any registry).
package cn.gundam.sdk.shell.exception;

public class AliLackActivityException extends Exception {
    public AliLackActivityException(String message) {
        super(message);
    }
}
