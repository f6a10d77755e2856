/*
 * Processes the auth response. Stale responses are dropped through TaggedRequest's checkNewest. On
 * code 1 with a valid signature, the decrypted data is used to store server domains, rebuild API
 * URLs from encrypted asset configs, and store special keys and urlversion. It then requests
 * notices, and auth success and the forced update check happen only after that request finishes.
 * Failure paths call the registered auth callback's onAuthFailed when one is registered.
 */
package com.beltato.supersdk.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.callback.UpdataVersionCallBack;
import com.beltato.supersdk.manager.CallbackHolder;
import com.beltato.supersdk.manager.CallbackManager;
import com.beltato.supersdk.manager.KPSuperSDKManager;
import com.beltato.supersdk.manager.UpgradeManager;
import com.beltato.supersdk.model.response.ResultWrapper;
import com.beltato.supersdk.signature.SignVerifier;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.MessageUtils;
import com.beltato.supersdk.utils.NetAddressUriSetting;
import com.beltato.supersdk.utils.NetDomainSetting;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.io.InputStream;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class AuthCallback extends TaggedRequest {

	private Context context = null;

	public AuthCallback(Context context) {
		// The "superauth" tag is handed to TaggedRequest, which checkNewest and nowTag rely on.
		super("superauth");
		this.context = context;
	}

	@Override
	public void onHttpResult(int responseCode, String json) {
		// A response that is no longer the newest is dropped without calling any auth callback.
		if (!checkNewest()) {
			LogUtil.d("superauth", "不满足单例验证, 抛弃回调:" + nowTag);
			return;
		}
		if (responseCode != 200) {
			LogUtil.d("superauth", responseCode + "请求失败接口返回:" + json);
			notifyAuthFailed();
			return;
		}

		LogUtil.d("superauth", "请求成功接口返回:" + json);
		try {
			Gson gson = new Gson();
			ResultWrapper respon = (ResultWrapper) gson.fromJson(json, ResultWrapper.class);
			int rescode = respon.getCode();

			// 根据返回码开始处理事件
			switch (rescode) {
			case 1:
				// The signature is checked only for success code 1; any other code goes straight
				// to the error toast.
				if (!SignVerifier.verifySign(respon)) {
					ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_data_check_err"), context);
					notifyAuthFailed();
					return;
				}
			    // The data is read as a string, trimmed, decrypted, then parsed as one JSON
			    // object.
			    handleAuthData(new JSONObject(DesUtil.decode(respon.getData().toString().trim())));
				break;
			default:
				// A non-empty server message is mapped through MessageUtils; otherwise the generic
				// auth-error string is shown.
				if (!TextUtils.isEmpty(respon.getMsg())) {
					ToastUtil.showToast(MessageUtils.getCaseMsg(respon.getMsg(), context), context);
				} else {
					Toast.makeText(context, ReflectResource.getInstance(context).getString("kp_super_auth_error") + respon.getMsg(), Toast.LENGTH_SHORT).show();
				}
				if (CallbackManager.getInstance().getAuthCallBack() != null) {
					CallbackManager.getInstance().getAuthCallBack().onAuthFailed();
				}
			}

		} catch (Exception e) {
			// A decode or JSON error in the top-level response counts as auth failure.
			LogUtil.e("superauth", "授权失败,解析数据错误" + e.getMessage());
			if (CallbackManager.getInstance().getAuthCallBack() != null) {
				CallbackManager.getInstance().getAuthCallBack().onAuthFailed();
			}
		}
	}

	/**
	 * Null-safe, so failure paths work even when no auth callback is registered.
	 */
	public void notifyAuthFailed() {
		if (CallbackManager.getInstance().getAuthCallBack() != null) {
			CallbackManager.getInstance().getAuthCallBack().onAuthFailed();
		}
	}

	private void handleAuthData(JSONObject auth) {
		LogUtil.d("superauth", "开始解析域名:" + nowTag);
		try {
			/* 处理网站域名 */
			JSONObject domains = auth.getJSONObject("domains");
			// Each domain key is saved under its own name in NetDomainSetting, so a later auth
			// replaces earlier values with the same key.
			Iterator<String> keys = domains.keys();
			String key, value;
			while (keys.hasNext()) {
				key = keys.next();
				value = domains.getString(key);
				NetDomainSetting.getInstance(context).saveKey(key, value);
			}
			/* 处理网站域名完毕 */

			/* 开始读取配置文件 */
			if (domains.length() > 0) {// 只有在获取到最新的域名列表的时候才去重写地址.
				// The base config is required and the dkp config is optional; dkp entries are
				// appended to the base array, so both sets are written.
				JSONArray net_config = readConfigAsset("beltato_net_config.json");
				JSONArray dkp_net_config = readConfigAsset("beltato_net_config_dkp.json");
				if (net_config == null) {
					LogUtil.e("TAG", "beltato_net_config.json" + "配置文件错误");
					Log.e("TAG", "beltato_net_config.json" + "配置文件错误, 授权失败");
					notifyAuthFailed();
					return;
				}
				if (dkp_net_config != null) {
					for (int dkp = 0; dkp < dkp_net_config.length(); dkp++) {
						net_config.put(dkp_net_config.getJSONObject(dkp));
					}
				}
				/* 读取配置文件完毕 */

				/* 开始解析网站域名地址 */
				SharedPreferences.Editor editor = NetAddressUriSetting.getInstance(context).getEditor();
				for (int i = 0; i < net_config.length(); i++) {
					JSONObject jsonuri = net_config.getJSONObject(i);
					// With urlindex 0 the api value is stored as is; otherwise it is prefixed by
					// the domain saved under that index, e.g. urlindex 2 and api "user/login"
					// store loadKey("2") + "/user/login" under apinum.
					int urlindex = jsonuri.getInt("urlindex");
					if (urlindex == 0) {
						editor.putString(jsonuri.getString("apinum"), jsonuri.getString("api"));
					} else {
						editor.putString(jsonuri.getString("apinum"), NetDomainSetting.getInstance(context).loadKey(urlindex + "") + "/"
								+ jsonuri.getString("api"));
					}
				}
				// One apply after all entries are put writes them together.
				editor.apply();
				/* 网站域名地址解析完毕 */
			}

			/* 解析服务端特殊部分 */
			JSONObject specials = auth.getJSONObject("specials");
			// specials is required; if it is missing, getJSONObject throws and auth fails through
			// the catch below.
			Iterator<String> specialKeys = specials.keys();
			String specialKey, specialValue;
			while (specialKeys.hasNext()) {
				specialKey = specialKeys.next();
				specialValue = specials.getString(specialKey);
				NetAddressUriSetting.getInstance(context).saveKey(specialKey, specialValue);
			}

			/* 匹配urlversion 参数 */
			String urlversion = "" + auth.opt("urlversion");
			if (!TextUtils.isEmpty(urlversion)) {
				// Saved in the same NetAddressUriSetting store as the rebuilt URLs.
				NetAddressUriSetting.getInstance(context).saveKey("urlversion", urlversion);
				com.beltato.supersdk.utils.LogUtil.d("getUrl", "存在urlversion参数:" + urlversion);
			} else {
				com.beltato.supersdk.utils.LogUtil.d("getUrl", "无urlversion参数");
			}
			
			// Success is not reported here; it waits for the notice request's onFinished.
			SuperApi.getNoticeInfo(context, new NoticeCallback(context) {
				@Override
				public void onFinished() {
					// With no auth callback registered, neither success nor the update check runs.
					if (CallbackManager.getInstance().getAuthCallBack() != null) {
						CallbackManager.getInstance().getAuthCallBack().onAuthSuccess();
						
						UpgradeManager.getInstance();
						Context upgradeContext = AuthCallback.this.context;
						// A no-op update callback is placed in CallbackHolder before forceUpdate,
						// so the update's result is ignored.
						UpdataVersionCallBack updateCallBack = new UpdataVersionCallBack() {

							@Override
							public void onSuccess() {
							}
							
							@Override
							public void onFailure() {
							}
							
							@Override
							public void onCancel() {
							}
						};
						try {
							CallbackHolder.getInstance().setUpdataVersionCallBack(updateCallBack);
							// Errors from the update call are only logged, because success has
							// already been reported.
							SuperApi.forceUpdate(upgradeContext);
						} catch (Exception e) {
							com.beltato.supersdk.utils.LogUtil.out("KPSuperSDK 调用升级接口出错   " + e.getMessage());
						}
					}
				}
			});

		} catch (Exception e) {
			// Any missing key or bad value while handling the data reports auth failure.
			notifyAuthFailed();
		}
	}

	/**
	 * 读取指定的assets配置文件
	 */
	public JSONArray readConfigAsset(String assetspath) {
		try {
			// Reads through the SDK manager's context, not this.context; available() is taken as
			// the whole size and read once, then decrypted and parsed, and any error returns null.
			InputStream is = KPSuperSDKManager.getInstance().getContext().getAssets().open(assetspath);
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			String configstr = new String(buffer, "UTF-8");
			configstr = DesUtil.decode(configstr);
			return new JSONArray(configstr);
		} catch (Exception e) {
			return null;
		}
	}
}
