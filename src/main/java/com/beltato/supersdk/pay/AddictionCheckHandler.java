/*
 * Pay-chain step that asks the server for a parameter before payment goes on. The reply lands in
 * CheckCallback, which either passes straight to the next handler or first checks the player's
 * age.
 */
package com.beltato.supersdk.pay;

import android.app.Activity;

import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.request.SuperApi;

public class AddictionCheckHandler extends PayHandler<PayHandler> {

    public AddictionCheckHandler(PayHandler next) {
        super(next);
    }

    @Override
    public void handle(final Activity activity, final PayParams params, final String deepAttach, final KPPayCallBack callBack) {
        // The activity serves as both the context of the request callback and the activity later
        // handed to the next handler.
        CheckCallback checkCallback = new CheckCallback(this, activity, activity, params, deepAttach, callBack);
        SuperApi.getParams(activity, checkCallback);
    }
}
