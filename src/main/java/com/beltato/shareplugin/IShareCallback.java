/*
 * Receives a share's completion, error or cancellation from BeltatoShareSDK.
 */
package com.beltato.shareplugin;

public interface IShareCallback {
    void onComplete();

    void onError();

    void onCancel();
}
