/*
 * Ends a blocked minor login when the notice closes: the game gets a login failure and then the
 * account is logged out, whatever way the dialog was dismissed.
 */
package com.beltato.supersdk.callbackwrapper;

import android.content.DialogInterface;

import com.beltato.supersdk.api.KPSuperSDK;

class LoginDismissListener implements DialogInterface.OnDismissListener {
    final AddictInfoListener infoListener;

    LoginDismissListener(AddictInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        infoListener.checkListener.loginWrapper.callback.onLoginFailed();
        KPSuperSDK.logoutAccount();
    }

}
