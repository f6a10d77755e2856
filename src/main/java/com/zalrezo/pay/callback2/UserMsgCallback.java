/*
 * Delivers a user message result to subclasses through onSuccess or onGetFailed. HttpToolkit
 * decodes the 200 body into a ResultWrapper<UserMsgResultWrapper>, which is checked by code and
 * signature. Only code 1 reaches onSuccess with the decoded data. Non-200 responses go through
 * onFailure, which shows a message-error toast before onGetFailed.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.model.response.UserMsgResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public abstract class UserMsgCallback implements NetUtil.HttpCallback{

	private Context context = null;

	public UserMsgCallback(Context context) {
		this.context = context;
	}

	public abstract void onSuccess(UserMsgResultWrapper account);

	public void onFailure(Object error) {
		ToastUtil.showToast(
				ReflectResource.getInstance(this.context).getString(
						"beltato_msg_get_msg_err"), this.context);
		onGetFailed();
	}

	public abstract void onGetFailed();

	@Override
	public void onHttpResult(int tag, String result) {
		if (tag != 200) {
			LogUtil.d("usermsg", tag + "请求失败接口返回:" + result);
			onFailure(result);
			return;
		}

		LogUtil.d("usermsg", "请求成功接口返回:" + result);
		try {
			ResultWrapper<UserMsgResultWrapper> resultWrapper = HttpToolkit
					.dataSwitchAndDecodeData(result,UserMsgResultWrapper.class);

			if (!CheckUtil.checkCode(resultWrapper, this.context)) {
				onGetFailed();
				return;
			}

			// When the signature fails or the code is not 1, the method returns with neither
			// onSuccess nor onGetFailed called.
			if (HttpToolkit.checkSign(resultWrapper, this.context)) {

				if (resultWrapper.getCode() == 1) {

					UserMsgResultWrapper userMsgResultWrapper = resultWrapper
							.getData();

					onSuccess(userMsgResultWrapper);
					return;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			onGetFailed();
		}
	}
}
