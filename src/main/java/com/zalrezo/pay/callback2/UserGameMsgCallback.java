/*
 * Delivers a user game message result to subclasses through onGetSuccess or onGetFailed. A 200
 * body is first read as raw JSON so that any code other than 1 is rejected early. HttpToolkit then
 * decodes it into a ResultWrapper, which goes through the code and signature checks. Non-200
 * responses also show a message-error toast before onGetFailed.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.model.response.UserGameMsgResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import org.json.JSONObject;

public abstract class UserGameMsgCallback implements NetUtil.HttpCallback {
	private Context mContext = null;
	public static final String TAG="usergamemsg";

	public UserGameMsgCallback(Context context) {
		this.mContext = context;
	}

	public abstract void onGetSuccess(UserGameMsgResultWrapper wrapper);

	public abstract void onGetFailed();

	public void onfailure(Object error) {
		ToastUtil.showToast(
				ReflectResource.getInstance(this.mContext).getString(
						"beltato_msg_get_msg_err"), this.mContext);
		onGetFailed();
	}

	@Override
	public void onHttpResult(int tag, String result) {
		if (tag != 200) {
			LogUtil.d(TAG, tag + "请求失败接口返回:" + result);
			onfailure(result);
			return;
		}
		LogUtil.d(TAG, "请求成功接口返回:" + result);
		try{
			// optInt reads a missing code as 0, which fails the check below before any decoding.
			JSONObject jsonObject = new JSONObject(result);
			int code = jsonObject.optInt("code");
			if (code!=1) {
				onGetFailed();
				return;
			}
			ResultWrapper<UserGameMsgResultWrapper> resultWrapper = HttpToolkit
					.dataSwitchAndDecodeData(result,
							UserGameMsgResultWrapper.class);
			if (!CheckUtil.checkCode(resultWrapper, mContext)) {
				onGetFailed();
				return;
			}
			// A failed signature returns without calling either subclass method.
			if (!HttpToolkit.checkSign(resultWrapper, mContext)) {
				return;
			}
			if (resultWrapper.getCode() == 1) {
				UserGameMsgResultWrapper wrapper = resultWrapper.getData();
				onGetSuccess(wrapper);
				return;
			}
		}catch (Exception e){
			e.printStackTrace();
			onGetFailed();
		}
	}

}
