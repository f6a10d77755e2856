/*
 * Receives the player's age after the addiction check was enabled. Age -1 or 18 and over passes
 * the saved request on to the next handler after AddictionCheckHandler; any other age stops the
 * chain and shows content, the server-supplied message, in a dialog whose dismissal fails the
 * payment.
 */
package com.beltato.supersdk.pay;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.callback.KPGetAddictInfoListener;
import com.beltato.supersdk.dialog.SingleNotifyDialog;
import com.beltato.supersdk.model.response.AddictInfoResult;

class AddictionInfoCallback implements KPGetAddictInfoListener {
    final CheckCallback checkCallback;
    final String content;

    AddictionInfoCallback(CheckCallback checkCallback, String content) {
        this.checkCallback = checkCallback;
        this.content = content;
    }

    @Override
    public void onGetAddictInfo(AddictInfoResult result) {
        // 年龄为-1或已成年时继续支付流程
        if (result.getAge() == -1) {
            this.checkCallback.handler.next.handle(this.checkCallback.activity, this.checkCallback.params, this.checkCallback.deepAttach, this.checkCallback.callBack);
        } else if (result.getAge() >= 18) {
            this.checkCallback.handler.next.handle(this.checkCallback.activity, this.checkCallback.params, this.checkCallback.deepAttach, this.checkCallback.callBack);
        } else {
            LogUtil.d("supersdk_pay", "防沉迷开关开启, 不允许支付");
            // The chain does not continue here; onPayFailed is sent only when the dialog is
            // dismissed.
            new SingleNotifyDialog(this.checkCallback.activity).setShowContent(content, true, new AddictionDismissListener(this)).show();
        }
    }
}
