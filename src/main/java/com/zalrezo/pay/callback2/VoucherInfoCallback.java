/*
 * Passes the raw body of a voucher-info response to onSuccess, or calls onFail for a non-200
 * status. A result rejected by the inherited checkNewest test is logged and dropped, so neither
 * method runs.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.beltato.log.LogUtil;

public abstract class VoucherInfoCallback extends BaseTagCallback {
	private Context mContext = null;

	public VoucherInfoCallback(Context context) {
		super(TAG);
		this.mContext = context;
	}

	public static final String TAG="voucherInfo";
	
	public abstract void onSuccess(String result);

	public abstract void onFail();

	public void onfailure(Object error) {
		onFail();
	}

	@Override
	public void onHttpResult(int tag, String result) {
		if (!checkNewest()) {
			LogUtil.d(TAG,"不满足单例验证, 抛弃回调:" + nowTag);
			return;
		}
		if (tag != 200) {
			LogUtil.d(TAG, tag + "请求失败接口返回:" + result);
			onfailure(result);
			return;
		}
		LogUtil.d(TAG, "请求成功接口返回:" + result);
		onSuccess(result);
	}

}
