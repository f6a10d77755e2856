package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import org.json.JSONObject;

public class RefreshCodeCallback extends BaseTagCallback {
	private Context context = null;
	
	public RefreshCodeCallback(Context context) {
		super("refreshCode");
		this.context = context;
	}

	@Override
	public void onHttpResult(int statu, String result) {
		if (statu != 200) {
			LogUtil.d("refreshCode", statu + "请求失败接口返回:" + result);
			onfailure(result);
			return;
		}

		LogUtil.d("refreshCode", "请求成功接口返回:" + result);
		try {
			ResultWrapper wrapper = new Gson().fromJson(result, ResultWrapper.class);
			boolean checkValidate = CheckUtil.checkCode(wrapper, context);
			if (!checkValidate) {
				return;
			}
			boolean checkSign = HttpToolkit.checkSign(wrapper, context);
			if (!checkSign) {
				DialogManager.getInstance().refreshRegisterByNameStatus(0, "");
				ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_data_check_err"), context);
				return;
			}
			if (wrapper.getCode() == 1) {
				String decode = DesUtil.decode(wrapper.getData().toString());
				JSONObject obj = new JSONObject(decode);
				String code = obj.getString("code");
				DialogManager.getInstance().refreshRegisterByNameStatus(3, code);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void onfailure(Object obj) {
		DialogManager.getInstance().refreshRegisterByNameStatus(0, "");
		ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_check_get_code_failed"), context);
	}
}
