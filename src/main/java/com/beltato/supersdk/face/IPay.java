/*
 * Declares the payment contract: one call starts a channel payment and reports through a pay
 * callback, another looks up goods details for product ids.
 */
package com.beltato.supersdk.face;

import android.app.Activity;

import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.callback.KpGoodsInfoCallback;
import com.beltato.supersdk.model.params.PayParams;

import java.util.List;

public interface IPay {
    /**
     * 拿第三方渠道支付
     * 支付
     */
    public void Pay(Activity activity, PayParams params, KPPayCallBack payCallBack);

    public void getGoodsInfo(Activity a, List<String> productIds, final KpGoodsInfoCallback listener);
}
