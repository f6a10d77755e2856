/*
 * Handles the response to a request for extra SDK parameters. On HTTP 200 it parses a
 * ResultWrapper, checks its code and signature, decodes the data with DesUtil into a JSON object,
 * and stores every key as a string in KPSuperConfig. It then sets the ReYunUtil flag from two keys
 * and may post a toast to the main thread. Any exception ends processing with nothing logged.
 */
package com.beltato.supersdk.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.api.KPSuperConfig;
import com.beltato.supersdk.model.response.ResultWrapper;
import com.beltato.supersdk.signature.SignVerifier;
import com.beltato.supersdk.utils.CLog;
import com.beltato.supersdk.utils.CheckUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.ReYunUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.Utils;
import com.beltato.supersdk.utils.net.NetUtil;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class ExtendParamsCallback implements NetUtil.HttpCallback {
	Context context;
	public ExtendParamsCallback(Context context){
		this.context = context;
	}
	
	@Override
	public void onHttpResult(int httpCode, String resultObj) {
		// Non-200 responses are only logged, and no stored parameter is touched.
		if(httpCode != 200){
			LogUtil.d("kaopuapi","获取sdk额外参数请求失败:"+ httpCode);
			return;
		}
		LogUtil.d("kaopuapi","获取sdk额外参数请求成功");
		String backValue = null;
		JSONObject obj = null;
		try {
			ResultWrapper wrapper = new Gson().fromJson(resultObj, ResultWrapper.class);
			if(!CheckUtil.checkCode(wrapper, context)) {
				return;
			}
			if(!SignVerifier.verifySign(wrapper)){
				LogUtil.d("kaopuapi","获取sdk额外参数验签失败");
				return;
			}
			// Only code 1 goes on; any other code returns before ParamCallback or KPSuperConfig
			// change.
			if(1 != wrapper.getCode()) {
				return;
			}
			CLog.d("superParam", "参数列表:"+wrapper.getData());
			//参数默认空串
			ParamCallback.paramValue1="";
			ParamCallback.paramValue2="";
			// get data
			if(null!=wrapper.getData()){
				backValue =DesUtil.decode(wrapper.getData().toString());
			}else{
				// Null data counts as an empty JSON object, so an empty configMap is still passed
				// to setConfigMap.
				backValue="{}";
			}
			obj=new JSONObject(backValue);
			//params json 转 map
			HashMap<String,String> configMap = new HashMap<String,String>();
			String key=null;
			@SuppressWarnings("unchecked")
			Iterator<String> its = obj.keys();
			while(its.hasNext()){
				key=its.next();
				// optString turns every value into text, so a number 5 is stored as "5".
				configMap.put(key, obj.optString(key, ""));
			}
			//config params
			KPSuperConfig.getKPSuperConfig().setConfigMap(context,configMap);
			// 是否需要热云
			boolean isNeedReYun = false;
			if(obj.has("1002008")&&"1".equals(obj.getString("1002008"))){
				isNeedReYun = true;
			}
			// Both conditions must hold: key "1002008" equal to "1" with isNeedPermissionDialog
			// false still gives false.
			ReYunUtil.setNeedReYun(isNeedReYun && Utils.isNeedPermissionDialog(context));
			if(ReYunUtil.kpReYunExist()){
				try {
					// The reflected class gets isNeedReYun alone, without the permission-dialog
					// condition applied above.
					Class<?> reyun = Class.forName("com.zalrezo.pay.util.ReYunUtil");
					// Failures here are caught and only logged, so parsing carries on.
					reyun.getMethod("setNeedReYun", boolean.class).invoke(null, isNeedReYun);
				} catch (Exception e) {
					LogUtil.e("reyun", "无需热云数据");
				}
			}
			//需要热云但是没有热云文件
			if((obj.has("1002007")&&"1".equals(obj.getString("1002007")))||ReYunUtil.superReYunExist()){
				//对接时 这里不需要操作
			}else{
				// Reached only when key "1002007" is not "1" and superReYunExist is false; posting
				// to the main looper shows the toast on the UI thread whatever thread runs this
				// callback.
				new Handler(Looper.getMainLooper()).post(new Runnable(){

					@Override
					public void run() {
						ToastUtil.showToast("sdk file error", context);
					}
					
				});
			}
			CLog.d("superParam", "参数列表:"+backValue);
		} catch (Exception e) {
			// Config already stored by setConfigMap stays in place when a later step throws.
			return;
		}

	}

}
