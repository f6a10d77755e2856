package com.zalrezo.pay.callback2;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.APKResultInfo;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.net.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ApkInfoCallback implements NetUtil.HttpCallback {
	// 本地缓存apk的信息
	private static HashMap<String, APKResultInfo> apkInfoCache = new HashMap<String, APKResultInfo>();

	private Context context = null;

	public ApkInfoCallback(Context context) {
		this.context = context;
	}

	private String cacheKey = "2";

	public static boolean isCached(String key) {
		return apkInfoCache.containsKey(key + "");
	}

	public static HashMap<String, APKResultInfo> getCache() {
		return apkInfoCache;
	}

	public void onFailure(Object obj) {
		onError();
	}

	public abstract void onSuccess(APKResultInfo apkInfo);

	public abstract void onError();

	@Override
	public void onHttpResult(int statu, String result) {
		if (statu != 200) {
			LogUtil.d("akpinfo", statu + "请求失败接口返回:" + result);
			onFailure(result);
			return;
		}

		LogUtil.d("akpinfo", "请求成功接口返回:" + result);
		try {
			ResultWrapper wrapper = new Gson().fromJson(result, ResultWrapper.class);
			if (!HttpToolkit.checkSign(wrapper, context)) {
				onError();
				return;
			}
			JSONObject objs = new JSONObject(result);
			int code = objs.optInt("code");
			if (code == 1) {
				JSONObject object = new JSONObject(DesUtil.decode(objs.get("data") + ""));
				APKResultInfo info = new APKResultInfo();
				info.setMd5(object.getString("md5"));
				info.setUrl(object.getString("url"));
				JSONObject extend = new JSONObject(object.getString("extend"));
				info.setPackname(extend.getString("packname"));
				info.setActivity(extend.getString("activity"));
				info.setAppname(extend.getString("appname"));
				info.setAppicon(extend.getString("appicon"));
				info.setTilte(extend.getString("title"));
				JSONArray descArray = extend.getJSONArray("desc");
				List<String> list = new ArrayList<String>();
				for (int i = 0; i < descArray.length(); i++) {
					list.add(descArray.getString(i));
				}
				info.setDesc(list);
				apkInfoCache.put(cacheKey + "", info);
				onSuccess(info);
			} else {
				if (!TextUtils.isEmpty(objs.optString("msg"))) {
					onError();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			onError();
		}
	}

}
