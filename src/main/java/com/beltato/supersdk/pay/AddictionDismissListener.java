/*
 * When the underage notice dialog closes, reports the payment as failed to the caller's callback,
 * skipping a null callback; closing is the only way this blocked payment ends.
 */
package com.beltato.supersdk.pay;

import android.content.DialogInterface;

class AddictionDismissListener implements DialogInterface.OnDismissListener {
    final AddictionInfoCallback infoCallback;

    AddictionDismissListener(AddictionInfoCallback addictionInfoCallback) {
        this.infoCallback = addictionInfoCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.infoCallback.checkCallback.callBack != null) {
            this.infoCallback.checkCallback.callBack.onPayFailed();
        }
    }
}
