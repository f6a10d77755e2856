/*
 * Parses the advert list from a server response into two parallel lists: image values and their
 * link URLs. A 200 body passes through Gson, the code check, the signature check and a null-data
 * check. For code 1, the DES-decoded data is then read as a JSON array. Every failure, including a
 * non-200 status, a code other than 1 and an exception, is reported as onResult(null, null), so
 * subclasses must treat null lists as no adverts.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.CheckUtil;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ExitAdvertCallback implements NetUtil.HttpCallback{
	public static final String TAG="exitAdvert";
	private Context mContext = null;

	public static final String ADVERT_EXIT = "1";
	public static final String ADVERT_HOME = "9";

	public ExitAdvertCallback(Context context) {
		this.mContext = context;
	}

	/**
	 * The lists share indexes: entry i of advertList is the image for the URL at entry i of
	 * advertUrlList; both are null on failure.
	 */
	public abstract void onResult(List<String> advertList, List<String> advertUrlList);

	public void onfailure(Object error) {
		onResult(null, null);
	}

	@Override
	public void onHttpResult(int tag, String result) {
		if (tag != 200) {
			LogUtil.d(TAG, tag + "请求失败接口返回:" + result);
			onfailure(result);
			return;
		}
		LogUtil.d(TAG, "请求成功接口返回:" + result);

		try {
			Gson gson = new Gson();
			ResultWrapper resultWrapper = gson.fromJson(result,
					ResultWrapper.class);

			// The checkCode failure, a null data field and a failed signature all report that no
			// adverts are available before returning.
			if (!CheckUtil.checkCode(resultWrapper, this.mContext)) {
				onResult(null, null);
				return;
			}
			if (!HttpToolkit.checkSign(resultWrapper, mContext)) {
				ToastUtil.showToast(
						ReflectResource.getInstance(mContext).getString(
								"beltato_msg_data_check_err"), mContext);
				onResult(null, null);
				return;
			}
			if (resultWrapper.getData() == null) {
				onResult(null, null);
				return;
			}
			if (resultWrapper.getCode() == 1) {
				List<String> adImgs = new ArrayList<String>();
				String aDData = "";

	            aDData = DesUtil.decode(resultWrapper.getData().toString());
				
				CLog.d("advert", "广告列表: " + aDData);
				if (resultWrapper.getData() != null) {

					JSONArray ifds = new JSONArray(aDData);
					List<String> ids = new ArrayList<String>();
					List<String> adUrls = new ArrayList<String>();
					// Every element needs string adurl and adimg keys, because getString throws on
					// a missing key and the catch then drops the whole list. An empty array yields
					// two empty lists, not null.
					for (int i = 0; i < ifds.length(); i++) {

						JSONObject json = ifds.getJSONObject(i);
						adUrls.add(json.getString("adurl"));
						ids.add(json.getString("adimg"));
					}

					onResult(ids, adUrls);
					return;


				} else {
					ToastUtil.showToast(resultWrapper.getMsg(), mContext);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		onResult(null, null);
	}

}
