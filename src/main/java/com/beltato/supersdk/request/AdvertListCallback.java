/*
 * Handles the advert-list HTTP response: it checks the status, the result code and the signature,
 * decrypts the data into a JSON array of adverts, and shows them in an AdvertDialog when at least
 * one is present. The constructor's logintype argument is not stored. Every failure ends with a
 * log line or a toast, and exceptions from parsing are swallowed without a trace.
 */
package com.beltato.supersdk.request;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.dialog.AdvertDialog;
import com.beltato.supersdk.model.response.AdvertResult;
import com.beltato.supersdk.model.response.ResultWrapper;
import com.beltato.supersdk.signature.SignVerifier;
import com.beltato.supersdk.utils.CLog;
import com.beltato.supersdk.utils.CheckUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.MessageUtils;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdvertListCallback implements NetUtil.HttpCallback {
	private Context context = null;
	public AdvertListCallback(Context context,int logintype) {
		this.context = context;
	}

	@Override
	public void onHttpResult(int responseCode, String json) {
		Log.i("SuperSDKAdvert", json);
		// A non-200 status is only logged; no dialog or toast is shown.
		if (responseCode != 200) {
			LogUtil.d("advertlist", responseCode + "请求失败接口返回:" + json);
			if (json != null) {
				LogUtil.e("advert", json.toString());
			}
			return;
		}

		LogUtil.d("advertlist", "请求成功接口返回:" + json);

		try {
			Gson gson = new Gson();
			ResultWrapper respon = (ResultWrapper)gson.fromJson(json, ResultWrapper.class);
		
			// The result code goes through CheckUtil first, then the signature; a bad signature
			// shows a data-check toast and stops.
			if (!CheckUtil.checkCode(respon, context))
				return;

			if(!SignVerifier.verifySign(respon)){
				ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_data_check_err"), context);
				return;
			}
			
			
			if(respon.getData()==null){
				return;
			}
			// Only code 1 builds adverts; any other code just logs the server message.
			int rescode = respon.getCode();

			// 根据返回码开始处理事件
			switch (rescode) {
			case 1:
				ArrayList<AdvertResult> mAdvertResultList = new ArrayList<AdvertResult>();
				// The payload is decrypted from its string form, and the result is parsed below as
				// a JSON array.
				String desData = DesUtil.decode(respon.getData().toString());
				CLog.d("advert", "广告列表: " + desData);
				if (respon.getData() == null) {
					ToastUtil.showToast(MessageUtils.getCaseMsg(respon.getMsg(), context), context);
					return;
				} else {
					JSONArray data = new JSONArray(desData);
					for (int i = 0; i < data.length(); i++) {
						AdvertResult mAdvertResult = new AdvertResult();
						JSONObject obj = data.getJSONObject(i);
						// getString makes adid, pid, adimg, adname, adurl and position required;
						// if any is missing, the exception drops the whole list with no dialog.
						mAdvertResult.setAdid(obj.getString("adid"));
						mAdvertResult.setPid(obj.getString("pid"));
						mAdvertResult.setAdimg(obj.getString("adimg"));
						mAdvertResult.setAdname(obj.getString("adname"));
						mAdvertResult.setAdurl(obj.getString("adurl"));
						mAdvertResult.setPosition(obj.getString("position"));
						// adverttype and adcontent are optional and become an empty string when
						// absent.
						mAdvertResult.setAdverttype(obj.optString("adverttype"));
						mAdvertResult.setAdcontent(obj.optString("adcontent"));
						mAdvertResultList.add(mAdvertResult);
					}
				}
				CLog.d("advert", "开始弹出广告:" + mAdvertResultList);
				// The dialog appears only when at least one advert was parsed.
				if (mAdvertResultList.size() > 0) {
					Log.i("getAdvertList", "开始弹出广告==========================");
					AdvertDialog mAdvertDialog = new AdvertDialog(context);
					mAdvertDialog.setAdvertData(mAdvertResultList);
					mAdvertDialog.show();
				}

				break;

			default:
				LogUtil.e("advertlist", respon.getMsg());
			}

		} catch (Exception e) {
		}
	}
}
