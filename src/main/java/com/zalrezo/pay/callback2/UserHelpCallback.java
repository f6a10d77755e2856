/*
 * Parses a user-help response, a bare JSON array, into UserHelpResult[] for subclasses. The
 * inherited checkNewest test runs first, and a result it rejects is logged and dropped without
 * calling anything. A non-200 status and a parse exception both end in onGetFailed.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.model.response.UserHelpResult;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;

public abstract class UserHelpCallback extends BaseTagCallback {
	private Context mContext = null;

	public UserHelpCallback(Context context) {
		super(TAG);
		this.mContext = context;
	}

	public static final String TAG="userhelp";
	
	public abstract void onGetSuccess(UserHelpResult[] result);

	public abstract void onGetFailed();

	public void onfailure(Object error) {
		onGetFailed();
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
		
		try {
			Gson gson = new Gson();
			// Gson returns null for an empty body; the toString call below then throws and the
			// catch calls onGetFailed.
			UserHelpResult[] UserHelpArray = gson.fromJson(result,
					UserHelpResult[].class);
			com.zalrezo.pay.util.LogUtil.i(UserHelpArray.toString());
			onGetSuccess(UserHelpArray);
			return;
		} catch (Exception e) {
			e.printStackTrace();
			onGetFailed();
			return;
		}
	}

}
