package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

@SuppressWarnings("deprecation")
public class AuthCheckCallback implements NetUtil.HttpCallback {

	private Context context = null;

	public AuthCheckCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onHttpResult(int statu, String result) {
		if (statu != 200) {
			LogUtil.d("advertclick", statu + "请求失败接口返回:" + result);
			onFailure(result);
			return;
		}

		LogUtil.d("advertclick", "请求成功接口返回:" + result);
		try {
			ResultWrapper wrapper = new Gson().fromJson(result, ResultWrapper.class);
			boolean checkSign = HttpToolkit.checkSign(wrapper, context);
			if (!checkSign) {
				ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_data_check_err"), context);
				CallbackRegistry.getInstance().getAuthCallBack().onAuthFailed();
				return;
			}
			if (wrapper.getCode() == 1) {
				
			} else {
				ToastUtil.showToast(wrapper.getMsg(), context);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void onFailure(Object obj) {
	}
}
