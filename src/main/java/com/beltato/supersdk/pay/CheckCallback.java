/*
 * Holds one pay request's arguments while the server parameter request is in flight, then picks
 * the path. An empty value skips the age check; a non-empty value starts an age lookup and becomes
 * the message shown if payment is blocked.
 */
package com.beltato.supersdk.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.request.ParamCallback;

class CheckCallback extends ParamCallback {
    final AddictionCheckHandler handler;
    final Activity activity;
    final KPPayCallBack callBack;
    final String deepAttach;
    final PayParams params;

    CheckCallback(AddictionCheckHandler handler, Context context, Activity activity, PayParams p, String de, KPPayCallBack call) {
        super(context);
        this.handler = handler;
        this.activity = activity;
        this.params = p;
        this.deepAttach = de;
        this.callBack = call;
    }

    @Override
    public void onParamsReceived(String key, String value) {
        // An empty value means the check is off, so payment proceeds with the arguments unchanged;
        // the key is not used.
        if (value == null || TextUtils.isEmpty(value)) {
            this.handler.next.handle(activity, params, deepAttach, callBack);
        } else {
            KPSuperSDK.getAddictionInfo(activity, new AddictionInfoCallback(this, value));
        }
    }


}
