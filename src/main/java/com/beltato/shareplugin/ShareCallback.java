/*
 * Prints a line to standard output, then forwards to the given callback. The parameter type is the
 * nested IShareCallback, which shadows the package's own interface, so instances of that one can't
 * be passed.
 */
package com.beltato.shareplugin;

public class ShareCallback {
    public void onComplete(IShareCallback shareCallback) {
        System.out.println("doing onComplete...");
        shareCallback.onComplete();
    }

    public void onError(IShareCallback shareCallback) {
        System.out.println("doing onError...");
        shareCallback.onError();
    }

    public void onCancel(IShareCallback shareCallback) {
        System.out.println("doing onCancel...");
        shareCallback.onCancel();
    }

    interface IShareCallback {
        void onComplete();

        void onError();

        void onCancel();
    }
}
