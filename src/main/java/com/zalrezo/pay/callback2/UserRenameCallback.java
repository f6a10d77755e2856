/*
 * Reports the result of a rename request to the rename callback held by CallbackRegistry. Code 1
 * passes the requested new name to onRenameSuccess, and any other code passes the response's msg
 * field to onRenameFail. A non-200 status and an exception both report an empty message; an
 * exception also shows a toast. The body is parsed twice: with Gson for the code and as a
 * JSONObject for msg.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;

import org.json.JSONObject;

public class UserRenameCallback implements NetUtil.HttpCallback{
	private Context context = null;
	/**
	 * Kept from the constructor because the success report echoes this value rather than reading a
	 * name from the response.
	 */
	String newName="";
	public UserRenameCallback(Context context, String newName) {
		this.context = context;
		this.newName = newName;
	}

	public void onFailure(Object error) {
		if (CallbackRegistry.getInstance().getRenameCallBack() != null) {
			CallbackRegistry.getInstance().getRenameCallBack().onRenameFail("");
		}
	}

	@Override
	public void onHttpResult(int tag, String result) {
		if (tag != 200) {
			LogUtil.d("userrename", tag + "请求失败接口返回:" + result);
			onFailure(result);
			return;
		}
		LogUtil.d("userrename", "请求成功接口返回:" + result);
		Gson gson=new Gson();
		try {
			ResultWrapper resultWrapper = gson.fromJson(result,ResultWrapper.class);
			JSONObject obj = new JSONObject(result);

			if (resultWrapper.getCode() == 1) {
				CallbackRegistry.getInstance().getRenameCallBack().onRenameSuccess(newName);
			}else if (CallbackRegistry.getInstance().getRenameCallBack() != null) {
				String msg = obj.getString("msg");
				com.zalrezo.pay.util.LogUtil.d("csl_rename", "result msg:" + result);
				CallbackRegistry.getInstance().getRenameCallBack().onRenameFail(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.showToast("请求失败!", context);
			if (CallbackRegistry.getInstance().getRenameCallBack() != null) {
				CallbackRegistry.getInstance().getRenameCallBack().onRenameFail("");
			}
		}
	}

}
