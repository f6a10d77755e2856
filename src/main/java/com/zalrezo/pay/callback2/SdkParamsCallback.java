package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.constants.DownLoadConstants;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.manager.FlbJumpManager;
import com.zalrezo.pay.model.response.APKResultInfo;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.KPSDKParams;
import com.zalrezo.pay.util.UserStatsParams;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.MD5Util;
import com.beltato.supersdk.utils.net.NetUtil;

import java.io.File;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取SDK额外参数
 * 
 */
@SuppressWarnings("deprecation")
public class SdkParamsCallback implements NetUtil.HttpCallback {

	Context context;

	public SdkParamsCallback(Context context) {
		this.context = context;
	}

	private void checkFlbJump() {
		boolean isJump = KPSDKParams.getInstance(context).loadBooleanKey("flb_jump_app", false);
		if (isJump) {
			PayApi.getApkInfo(context, new ApkInfoCallback(context) {
				@Override
				public void onSuccess(APKResultInfo apkInfo) {
					if (!FlbJumpManager.isPackageInstalled(context, apkInfo.getPackname())) {
						File apkFile = new File(DownLoadConstants.getGameDownloadPath(context, "goody_bag.apk"));
						LogUtil.d("akpinfo", "开始静默下载APK; 匹配路径:" + apkFile.getAbsolutePath());
						if (apkFile.exists() && MD5Util.checkFileMd5(apkFile, apkInfo.getMd5())) {
							LogUtil.d("akpinfo", "静默下载, 文件存在");
						} else {
							if (apkFile.exists()) {
								apkFile.delete();
							}
							UserStatsParams.getUserStatsParams(context).saveUserAct(UserStatsParams.UserAct.DOWNLOAD_FLB_HIDE);
							FlbJumpManager.downloadApk(context, apkInfo.getUrl(), apkInfo.getMd5(), true, new FlbJumpManager.DownloadCallback() {
							});
						}
					}
				}

				@Override
				public void onError() {
					LogUtil.d("akpinfo", "获取福利宝信息失败");
				}
			});
		}
	}

	@Override
	public void onHttpResult(int statu, String result) {
		if (statu != 200) {
			LogUtil.d("sdkparams", "获取sdk额外参数请求失败:" + statu);
			return;
		}
		LogUtil.d("sdkparams", "获取sdk额外参数请求成功");

		LogUtil.d("sdkparams", "获取SDK参数返回:" + result);
		try {
			ResultWrapper wrapper = new Gson().fromJson(result, ResultWrapper.class);
			boolean checkValidate = CheckUtil.checkCode(wrapper, context);
			if (!checkValidate) {
				return;
			}
			if (HttpToolkit.checkSign(wrapper, context) && wrapper.getCode() == 1) {

				LogUtil.d("sdkparams",
						"时间:" + KPSDKParams.getInstance(context).loadLongKey("update_username_time", 0L));
				LogUtil.d("sdkparams", "参数列表:" + wrapper.getData());
				String decode = DesUtil.decode(wrapper.getData().toString());
				JSONObject obj = new JSONObject(decode);
				JSONArray array = new JSONArray(obj.optString("extenddata", ""));
				HashMap<String, String> hashMap = new HashMap<String, String>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = array.getJSONObject(i);
					hashMap.put(object.getString("key") + "", object.getString("value") + "");
				}
				if (hashMap.containsKey("1")) {
					KPSDKParams.getInstance(context).saveLongKey("update_username_time", Long.parseLong(hashMap.get("1")) * 1000L);
					LogUtil.d("sdkparams",
							"用户ID:" + KPSDKParams.getInstance(context).loadLongKey("update_username_time", Long.MAX_VALUE));
				}
				if (hashMap.containsKey("2")) {
					boolean isFlb = hashMap.get("2").equals("1");
					KPSDKParams.getInstance(context).saveBooleanKey("flb_jump_app", isFlb);
					LogUtil.d("sdkparams",
							"福利宝开关:" + KPSDKParams.getInstance(context).loadBooleanKey("flb_jump_app", false));
					checkFlbJump();
				}
				if (hashMap.containsKey("3")) {
					KPSDKParams.getInstance(context).saveBooleanKey("autouse_voucher", hashMap.get("3").equals("1"));
				}
				if (hashMap.containsKey("5")) {
					String downKey = hashMap.get("5");
					KPSDKParams.getInstance(context).saveKey("wx_download", downKey);
				}
				JSONObject object = obj.optJSONObject("gamedata");
				PayConstants.ISSUE = object.optInt("gametype", 0) == 1;
				LogUtil.d("sdkparams", "参数列表:" + decode);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
