/*
 * Turns an HTTP reply into a list of config strings for a subclass. A 200 reply is parsed with
 * Gson into a ResultWrapper, checked by CheckUtil and SignVerifier, and its data is DES-decoded as
 * JSON. The "configs" field of that JSON is split on commas. Non-200 codes, failed checks, empty
 * data and exceptions all call onConfigs(null) instead.
 */
package com.beltato.supersdk.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.manager.CallbackHolder;
import com.beltato.supersdk.model.response.ResultWrapper;
import com.beltato.supersdk.signature.SignVerifier;
import com.beltato.supersdk.utils.CheckUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.net.NetUtil;

import org.json.JSONObject;

public abstract class ConfigCallback implements NetUtil.HttpCallback {

	private Context context;

	public ConfigCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onHttpResult(int code, String response) {
		if (code == 200) {
			try {
				LogUtil.d("paytype", "请求成功接口返回:" + response);
				ResultWrapper resultWrapper = new Gson().fromJson(response, ResultWrapper.class);
				// CheckUtil receives the stored context. A failed code check reports null before
				// the sign is verified.
				if (!CheckUtil.checkCode(resultWrapper, context)) {
					onConfigs(null);
					return;
				}
				if (SignVerifier.verifySign(resultWrapper)) {
					// Data that is null, empty or the literal text "null" counts as no configs.
					if (resultWrapper.getData() == null || TextUtils.isEmpty(resultWrapper.getData().toString()) || resultWrapper.getData().toString().equals("null")) {
						onConfigs(null);
						return;
					}
					String data = DesUtil.decode(resultWrapper.getData().toString().trim());
					LogUtil.d("paytype", "请求接口解密:" + data);
					String[] dataStrs = null;
					JSONObject json = new JSONObject(data);
					// Spaces are stripped before the split, so "a, b" gives {"a", "b"}. A missing
					// "configs" key throws JSONException and lands in the catch.
					String configs = json.getString("configs").replaceAll(" ", "");
					dataStrs = configs.split(",");
					onConfigs(dataStrs);
				} else {
					onConfigs(null);
				}
			} catch (Exception e) {
				onConfigs(null);
			}
		} else {
			LogUtil.d("paytype", code+"请求失败接口返回:" + response);
			onConfigs(null);
		}
	}

	public abstract void onConfigs(String[] configs);
}
