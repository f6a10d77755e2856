/*
 * Passes the raw voucher-list body to onGetSuccess after the inherited checkNewest test, and calls
 * onGetFail for a non-200 status. A rejected result is logged and dropped. The two constructors
 * differ only in whether a second tag is passed to BaseTagCallback along with the class TAG.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.beltato.log.LogUtil;

public abstract class VoucherListCallback extends BaseTagCallback {
	protected Context mContext = null;

	public VoucherListCallback(Context context) {
		super(TAG);
		this.mContext = context;
	}

	public VoucherListCallback(Context context,String tag ) {
		super(TAG,tag);
		this.mContext = context;
	}

	public static final String TAG="voucherlist";
	
	public abstract void onGetSuccess(String result);

	public abstract void onGetFail();

	public void onfailure(Object error) {
		onGetFail();
	}
	@Override
	public void onHttpResult(int tag, String result) {
		if (!checkNewest()) {
			LogUtil.d(TAG,"不满足单例验证, 抛弃回调:" + nowTag);
			return;
		}else {
			LogUtil.d(TAG,"满足单例验证, tag:" + classTag + nowTag);
		}
		if (tag != 200) {
			LogUtil.d(TAG, tag + "请求失败接口返回:" + result);
			onfailure(result);
			return;
		}
		try {
			LogUtil.d(TAG, "请求成功接口返回:" + result);
		} catch (Exception e) {
			e.printStackTrace();
		}

		onGetSuccess(result);
	}

}
