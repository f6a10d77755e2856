/*
 * Decides a login's outcome once age information arrives. An age of -1, or 18 and above, passes
 * the stored user straight to the game's login callback. Any other age shows a notice dialog with
 * the text that AddictionCheckListener received, and LoginDismissListener handles what follows.
 */
package com.beltato.supersdk.callbackwrapper;

import com.beltato.supersdk.callback.KPGetAddictInfoListener;
import com.beltato.supersdk.dialog.SingleNotifyDialog;
import com.beltato.supersdk.model.response.AddictInfoResult;

class AddictInfoListener implements KPGetAddictInfoListener {

    final AddictionCheckListener checkListener;
    final String content;

    AddictInfoListener(AddictionCheckListener checkListener, String content) {
        this.checkListener = checkListener;
        this.content = content;
    }


    @Override
    public void onGetAddictInfo(AddictInfoResult addictInfo) {
        // -1 is tested before the adult check, so for example 17 reaches the dialog while 18 and
        // -1 do not.
        if(addictInfo.getAge() == -1){
            checkListener.loginWrapper.callback.onLoginSuccess(checkListener.userInfo);
        }else {
            if (addictInfo.getAge() >= 18) {
                checkListener.loginWrapper.callback.onLoginSuccess(checkListener.userInfo);
            } else {
                SingleNotifyDialog notifyDialog = new SingleNotifyDialog(checkListener.loginWrapper.activity).setShowContent(content, true, new LoginDismissListener(this));
                notifyDialog.show();
            }
        }
    }
}
