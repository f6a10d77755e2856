/*
 * Holds the wrapped callback that subclasses call after their own handling.
 */
package com.beltato.supersdk.callbackwrapper;

public class CallbackWrapper<T> {
    protected T callback;

    public CallbackWrapper(T callback) {
        this.callback = callback;
    }
}
