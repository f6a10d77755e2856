/*
 * Handles a parameter-fetch response. After the status, result-code and signature checks, it
 * decrypts the data, pulls two values under fixed keys, stores them in static fields and passes
 * them to the subclass's onParamsReceived. The static fields are shared by every instance and hold
 * the values of the last verified response; any exception is swallowed without calling the
 * subclass.
 */
package com.beltato.supersdk.request;

import android.content.Context;

import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.model.response.ResultWrapper;
import com.beltato.supersdk.signature.SignVerifier;
import com.beltato.supersdk.utils.CLog;
import com.beltato.supersdk.utils.CheckUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.net.NetUtil;

import org.json.JSONObject;

public abstract class ParamCallback implements NetUtil.HttpCallback{
	Context context;
	public static String paramValue1;
	public static String paramValue2;
	/**
	 * Called only after a verified response with code 1, with an empty string for each missing
	 * key.
	 */
	public abstract void onParamsReceived(String param1,String param2);

	public ParamCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onHttpResult(int responseCode, String json) {
		if (responseCode != 200) {
			LogUtil.e("anti", responseCode + "请求失败:" + json);
			return;
		}
		LogUtil.e("anti", "获取superSDK参数返回:" + json);
		try {
			Gson gson = new Gson();
			ResultWrapper respon = (ResultWrapper) gson.fromJson(json, ResultWrapper.class);
			if (!CheckUtil.checkCode(respon, context))
				return;
			// Both a valid signature and code 1 are required; otherwise nothing is stored or
			// reported.
			if( SignVerifier.verifySign(respon) && (respon.getCode().intValue() == 1)){
				// Cleared before parsing, so a parse failure leaves empty values rather than the
				// previous ones.
				paramValue1 = "";
				paramValue2 = "";
				CLog.d("anti", "参数列表:" + respon.getData());
				String desData = "";
				if (respon.getData() != null) {
					desData = DesUtil.decode(respon.getData().toString());
				} else {
					// Missing data is treated as an empty object, so both values become "".
					desData = "{}";
				}
				JSONObject obj = new JSONObject(desData);
				// A missing key gives "", and any present value is turned into its string form,
				// e.g. the number 5 becomes "5".
				String info1 = obj.has("1002005") ? obj.get("1002005") + "" : "", 
					   info2 = obj.has("1002006") ? obj.get("1002006") + "" : ""; 
				paramValue1 = info1;
				paramValue2 = info2;
				onParamsReceived(info1, info2);
			}
		} catch (Exception e) {
		}
	}

}
