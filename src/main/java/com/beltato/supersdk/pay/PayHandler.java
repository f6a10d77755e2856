/*
 * Base of the pay chain: each subclass's handle either continues by calling next.handle with the
 * same four arguments or ends the payment itself, often from an asynchronous callback.
 */
package com.beltato.supersdk.pay;

import android.app.Activity;

import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.model.params.PayParams;

// 支付流程中的一个处理环节, next为下一环节
public abstract class PayHandler<T> {
    /**
     * Subclasses here bind T to PayHandler so next.handle can be called; the field is public and
     * can be replaced after construction.
     */
    public T next;

    public PayHandler(T next) {
        this.next = next;
    }

    public abstract void handle(Activity activity, PayParams params, String deepAttach, KPPayCallBack callBack);
}
