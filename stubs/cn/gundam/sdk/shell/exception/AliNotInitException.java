// Stand-in for the UC game SDK's cn.gundam.sdk.shell.exception.AliNotInitException (not served by any registry).
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
    public AliNotInitException(String message) {
        super(message);
    }
}
