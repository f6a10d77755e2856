/*
 * Implements IPay by forwarding payment to UCSDK and answering goods queries locally, with no
 * network call.
 */
package com.telmerio.ucsdk;

import android.app.Activity;

import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.callback.KpGoodsInfoCallback;
import com.beltato.supersdk.face.IPay;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.model.response.GoodsInfoResult;

import java.util.List;

public class UCPay implements IPay {

	@Override
	public void Pay(Activity activity, PayParams payParams, KPPayCallBack kpPayCallBack) {
		UCSDK.getInstance().Pay(activity, payParams, kpPayCallBack);
	}

	@Override
	public void getGoodsInfo(Activity activity, List<String> goodsIds, KpGoodsInfoCallback kpGoodsInfoCallback) {
		// goodsIds is ignored; the callback always runs at once and reports no product info, with
		// country code "CN".
		GoodsInfoResult goodsInfoResult = new GoodsInfoResult();
		goodsInfoResult.setHaveProductInfo(false);
		goodsInfoResult.setCountryCode("CN");
		kpGoodsInfoCallback.onResult(goodsInfoResult);
	}

}
