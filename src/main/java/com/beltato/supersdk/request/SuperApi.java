/*
 * Static entry points that build one HttpRequestModel per server call and hand it, with a reply
 * callback, to sendRequest. Each method sets GET or POST, takes its URL from NetAddressUriSetting
 * by key (a few take a constant or a caller URL), and puts request-specific sign params.
 * sendRequest first runs addCommonParams, which picks a random key index "r" and adds device and
 * app fields. It then runs encryptParams, which turns all sign params into one DES-encoded JSON
 * "data" value plus an MD5 "sign" and empties the sign params. Finally NetUtil.doRequest sends the
 * request through a RetryCallback. That order is required, because encryptParams reads the "r"
 * that addCommonParams stores.
 */
package com.beltato.supersdk.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import com.beltato.log.LogUtil;
import com.beltato.log.csl.LogConstants;
import com.beltato.supersdk.api.KPSuperConfig;
import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.components.OtherManager;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.model.UpLoadData;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.receiver.UserOnlineActiveReceiver;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.InterfaceStatsParams;
import com.zalrezo.pay.util.KPAppSetting;
import com.beltato.supersdk.utils.MD5Util;
import com.beltato.supersdk.utils.NetAddressUriSetting;
import com.beltato.supersdk.utils.TelephoneUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.net.NetUtil.HttpCallback;
import com.beltato.supersdk.utils.net.model.HttpRequestModel;
import com.beltato.supersdk.utils.net.model.HttpRequestModel.HttpType;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口出口
 * SuperApi 接口调用类
 */
public class SuperApi {

	/**
	 * 获取广告列表
	 */
	public static void getAdvertList(Context context, int adType) {
		Log.i("getAdvertList", "getAdvertList==========================");
		LogUtil.d(LOG + "advertlist", "获取广告");

		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(context).loadKey("336"));

		// adType is sent as text, while the other three flags are fixed. AdvertListCallback
		// receives the same adType to handle the reply.
		requestModel.getSignParams().put("adtype", adType + "");
		requestModel.getSignParams().put("adversion", "1");
		requestModel.getSignParams().put("vip", "0");
		requestModel.getSignParams().put("issupersdk", "1");
		sendRequest(context, requestModel, new AdvertListCallback(context, adType));
	}

	public static void getExtendParams(Context context) {
		LogUtil.d(LOG, "开始获取超级包额外参数");

		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(context).loadKey("309"));
		// This uses the same endpoint and extendtype as the network path of getParams, but the
		// reply goes to ExtendParamsCallback instead of a caller-supplied ParamCallback.
		requestModel.getSignParams().put("extendtype", "1");

		sendRequest(context, requestModel, new ExtendParamsCallback(context));
	}

	/**
	 * 强更
	 */
	public static void forceUpdate(Context context) {
		LogUtil.d(LOG + UPDATE_APP, "开始强更");

		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(context).loadKey("312"));
		// The only request-specific field is the current app version. ForceUpdateCallback handles
		// the reply.
		requestModel.getSignParams().put("ver", KPSuperConstants.APP_VERSION);

		sendRequest(context, requestModel, new ForceUpdateCallback(context));
	}

	/**
	 * 埋点上报
	 */
	public static void uploadBuriedData(Context context) {
		// Any exception while gathering stats or sending is swallowed, so the caller never sees a
		// failed upload.
		try {
			LogUtil.d(LOG + BURIED_HOLP, "开始上报埋点");
			String url = InterfaceStatsParams.getStats(context).getUploadUrl();
			// The request is skipped when the stats report no upload is needed or the upload URL
			// is null or empty.
			if (!InterfaceStatsParams.getStats(context).getNeedUpload() || url == null || "".equals(url)) {
				LogUtil.d(LOG + BURIED_HOLP, "无需上报埋点");
				return;
			}

			HttpRequestModel requestModel = new HttpRequestModel();
			requestModel.setRequestType(HttpType.HTTP_POST);
			requestModel.setUrl(url);

			Map<String, Map<String, String>> historyStats = InterfaceStatsParams.getStats(context).getHistoryCount(true);
			Map<String, String> nowStats = InterfaceStatsParams.getStats(context).getNowAllCount(true);
			SimpleDateFormat fm = new SimpleDateFormat("yyyy-MM-dd");
			// Current counts are labelled with today's date in yyyy-MM-dd form. History entries
			// keep their own map keys as labels.
			String now = fm.format(new Date());
			JSONObject total = new JSONObject();
			JSONArray array = new JSONArray();
			if (nowStats != null) {
				// Today's entry goes first in the array. Each history entry follows it in the
				// map's iteration order.
				array.put(InterfaceStatsParams.statsToJson(now, nowStats));
			}
			if (historyStats != null) {
				for (String key : historyStats.keySet()) {
					array.put(InterfaceStatsParams.statsToJson(key, historyStats.get(key)));
				}
			}

			requestModel.getSignParams().put("burieds", array.toString());

			// Naming "burieds" as a no-param makes encryptParams embed this array text as a real
			// JSON array instead of a string.
			sendRequest(context, requestModel, new BuriedCallback(context), "burieds");
		} catch (Exception e) {

		}
	}

	/**
	 * 激活码绑定用户
	 *
	 * @param context       Context对象
	 * @param handler       LoginHandler对象
	 * @param cdkey         激活码
	 * @param activationKey acode 参数
	 */
	public static void activateCode(Context context, LoginHandler handler, String cdkey, String activationKey) {
		// The context is cast to Activity for the progress dialog, so a non-Activity context
		// throws ClassCastException before any request is built.
		DialogManager2.getInstance().showProgressDialog("", (Activity) context);
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(context).loadKey("364"));
		// The session id and key held by the handler identify the user. ActivationCodeCallback
		// gets the same handler for the reply.
		requestModel.getSignParams().put("useropenid", handler.getSessionId());
		requestModel.getSignParams().put("usertoken", handler.getSessionKey());
		requestModel.getSignParams().put("cdkey", cdkey);
		requestModel.getSignParams().put("acode", activationKey);
		requestModel.getSignParams().put("KPChannel", KPSuperSDK.getDeepChannel());
		sendRequest(context, requestModel, new ActivationCodeCallback(context, handler));
	}

	/**
	 * 获取实名制开关信息
	 */
	public static void getParams(final Context context, final ParamCallback callback) {
		try {
			// A non-empty config map answers at once with entries "1002005" and "1002006" and
			// skips the network. An exception here falls through to the cached or network path.
			Map listMap = KPSuperConfig.getKPSuperConfig().getConfigMap(context, true);
			if (listMap != null && listMap.size() != 0) {
				String pValue1 = (String) listMap.get("1002005");
				String pValue2 = (String) listMap.get("1002006");
				callback.onParamsReceived(pValue1, pValue2);
				return;
			}
		} catch (Exception e) {

		}
		// The network is queried while either static value on ParamCallback is still null. Once
		// both are set, they are returned directly.
		if (ParamCallback.paramValue1 == null ||
				ParamCallback.paramValue2 == null) {
			LogUtil.d(LOG, "开始获取实名制限制信息");
			HttpRequestModel requestModel = new HttpRequestModel();
			requestModel.setRequestType(HttpType.HTTP_GET);
			requestModel.setUrl(NetAddressUriSetting.getInstance(context).loadKey("309"));
			requestModel.getSignParams().put("extendtype", "1");
			// The ParamCallback itself handles the HTTP reply.
			sendRequest(context, requestModel, callback);
		} else {
			if (callback != null) {
				callback.onParamsReceived(ParamCallback.paramValue1, ParamCallback.paramValue2);
			}
		}


	}


	/**
	 * deep登录
	 */
	public static void deepLogin(Activity activity, String userId, String sessionId,
								 String deepattach, LoginHandler callback) {
		// A null deepattach is sent as an empty string.
		String _deepattach = deepattach == null ? "" : deepattach;
		// The handler stores userId as its session id and sessionId as its session key before the
		// request is sent.
		callback.setSessionId(userId);
		callback.setSessionKey(sessionId);
		LogUtil.d(LOG, "开始深度登录");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(activity).loadKey("301"));

		requestModel.getSignParams().put("useropenid", userId);
		requestModel.getSignParams().put("usertoken", sessionId);
		requestModel.getSignParams().put("deepattach", _deepattach);

		String gameid = OtherManager.getInstance().getGameId();

		// A missing game id, including empty or the text "null", is sent as "0".
		if (gameid == null || "".equals(gameid) || "null".equals(gameid)) {
			gameid = "0";
		}
		requestModel.getSignParams().put("gameid", gameid);

		// The dialog message is looked up by resource name through ReflectResource.
		DialogManager2.getInstance().showProgressDialog(
				ReflectResource.getInstance(activity)
						.getString("kp_super_dialog_msg_login"), activity);

		sendRequest(activity, requestModel, callback);
	}


	/**
	 * 获取游戏计费点
	 */
	public static void getGoodsList(Context context, String aim, String currency, GoodsCallback goodsCallback) {
		LogUtil.d(LOG, "开始获取游戏计费点");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(context).loadKey("308"));
		// An empty country defaults to "CN" and an empty currency is sent as "". Non-empty values
		// are trimmed, e.g. " US " becomes "US".
		requestModel.getSignParams().put("Country", TextUtils.isEmpty(aim) ? "CN" : aim.trim());
		requestModel.getSignParams().put("Currency", TextUtils.isEmpty(currency) ? "" : currency.trim());
		sendRequest(context, requestModel, goodsCallback);
	}



	/**
	 * 功能描述：获取支付参数
	 *
	 * @param context Context
	 */
	public static void getPayParams(Context context, ConfigCallback callback) {
		LogUtil.d(LOG, "开始获取支付参数");

		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.getSignParams().put("ctype", "4");
		// isvm is "1" or "0" from the TelephoneUtil check. The ConfigCallback decodes the reply
		// into a config list.
		requestModel.getSignParams().put("isvm", TelephoneUtil.isTianTianOrBeltaTo(context) ? "1" : "0");
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(context).loadKey("305"));

		sendRequest(context, requestModel, callback);
	}

	public static void createOrder(Activity activity, PayParams payParams, String deepattach, OrderCallback orderCallback) {
		LogUtil.d(LOG, "开始deep创建订单");
		DialogManager2.getInstance().showProgressDialog(ReflectResource.getInstance(activity).getString("kp_super_dialog_msg_pay"), activity);
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(activity).loadKey("304"));

		// Numeric fields become strings by concatenation with "".
		requestModel.getSignParams().put("amount", payParams.getAmount() + "");
		requestModel.getSignParams().put("orderid", payParams.getOrderid());
		requestModel.getSignParams().put("gamename", payParams.getGamename());
		requestModel.getSignParams().put("rolename", payParams.getRolename());
		requestModel.getSignParams().put("goodsid", payParams.getGameGoodsId());
		requestModel.getSignParams().put("goodscount", payParams.getGoodsCount() + "");
		requestModel.getSignParams().put("goodscurrency", payParams.getGoodsCurrency() + "");

		// A null deepattach is sent as an empty string.
		deepattach = deepattach == null ? "" : deepattach;
		requestModel.getSignParams().put("deepattach", deepattach);

		// Because gameserver is set here, addCommonParams keeps this value instead of its empty
		// default.
		requestModel.getSignParams().put("gameserver", payParams.getGameserver());
		requestModel.getSignParams().put("roleid", payParams.getRoleId() + "");
		requestModel.getSignParams().put("serverid", payParams.getGameServerid() + "");
		requestModel.getSignParams().put("userlevel", payParams.getUserlevel() + "");

		sendRequest(activity, requestModel, orderCallback);
	}

	/**
	 * 获取游戏参数（公告遮罩）
	 */
	public static void getNoticeInfo(Context context, NoticeCallback callback) {
		LogUtil.d(LOG, "开始获取游戏参数(公告遮罩)");

		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(context).loadKey("307"));

		// 设置游戏参数
		requestModel.getSignParams().put("deepattach", "");
		requestModel.getSignParams().put("ImageShade", "1");
		sendRequest(context, requestModel, callback);
	}

	/**
	 * 在线数据上报
	 */
	public static void reportOnline(Context context, OnlineCallback callback) {
		LogUtil.d(LOG + USER_ONLINE, "开始上报用户在线");

		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(context).loadKey("316"));
		// Only the common params are sent. The caller's OnlineCallback handles the reply.
		sendRequest(context, requestModel, callback);
	}

	/**
	 * 登录后开始在线激活统计: 立即上报一次, 之后由每分钟的时间广播决定何时再上报
	 */
	public static void loadStatus(Context context) {
		// The receiver is registered for ACTION_TIME_TICK on the application context only when
		// getUserOnlineActiveReceiver returns null.
		if (UserOnlineActiveReceiver.getUserOnlineActiveReceiver() == null) {
			context.getApplicationContext().registerReceiver(UserOnlineActiveReceiver.getInstance(), new IntentFilter(Intent.ACTION_TIME_TICK));
		}
		// execAnalys runs at once on every call, whether or not registration happened above.
		UserOnlineActiveReceiver.getInstance().execAnalys(context);
	}

	/**
	 * 用户信息上传
	 */
	public static void uploadRoleInfo(Context context, UpLoadData data) {
		LogUtil.d(LOG + USER_ROLEINFO, "开始上报用户信息");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(context).loadKey("313"));
		requestModel.getSignParams().put("serviceid", data.getServerID());
		requestModel.getSignParams().put("servicename", data.getServerName());
		requestModel.getSignParams().put("gamerolebalance", data.getGameRoleBalance());
		requestModel.getSignParams().put("viplevel", data.getVipLevel());
		requestModel.getSignParams().put("partyname", data.getPartyName());
		requestModel.getSignParams().put("roleid", data.getRoleId());
		requestModel.getSignParams().put("rolename", data.getRoleName());
		requestModel.getSignParams().put("rolectime", data.getRoleCTime());
		// Numeric role fields become strings by concatenation with "".
		requestModel.getSignParams().put("rolelevel", data.getRoleLevel() + "");
		requestModel.getSignParams().put("rolelevelmtime", data.getRoleLevelMTime() + "");
		requestModel.getSignParams().put("guildid", data.getGuildId());
		requestModel.getSignParams().put("guildname", data.getGuildName());
		requestModel.getSignParams().put("guildlevel", data.getGuildLevel());
		requestModel.getSignParams().put("guildleader", data.getGuildLeader());
		requestModel.getSignParams().put("power", data.getPower() + "");
		// Extra entries from getOthers are added after the fixed fields, so an extra key such as
		// "roleid" replaces the fixed value. Each key and value goes through toString.
		if (data.getOthers() != null && data.getOthers().size() > 0) {
			Iterator iter = data.getOthers().entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				Object key = entry.getKey();
				Object val = entry.getValue();
				requestModel.getSignParams().put(key.toString(), val.toString());
			}
		}
		sendRequest(context, requestModel, new RoleUploadCallback(context));
	}

	/**
	 * 获取域名地址
	 */
	public static void getNetAddress(Context context) {
		LogUtil.d(LOG + "superauth", "开始获取url");

		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		// Unlike the other requests, this URL is a constant and is not looked up through
		// NetAddressUriSetting.
		requestModel.setUrl(KPSuperConstants.GET_NET_ADDRESS_URL);
		String urlver = NetAddressUriSetting.getInstance(context).loadKey("urlversion");
		// An empty stored urlversion is sent as "random".
		requestModel.getSignParams().put("urlversion", TextUtils.isEmpty(urlver) ? "random" : urlver);
		sendRequest(context, requestModel, new AuthCallback(context));
	}

	/**
	 * 上传图片
	 */
	public static void uploadImage(Context context, String fid, String images) {
		LogUtil.d(LOG + UPLOAD_IMAGE, "开始上传图片");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(context)
				.loadKey("315"));
		requestModel.getSignParams().put("feedbackid", fid);
		requestModel.getSignParams().put("images", images);
		sendRequest(context, requestModel, new ImageUploadCallback(context));
	}

	/**
	 * 用户登出上报
	 */
	public static void reportLogout(Context context, String pi) {
		LogUtil.d(LOG + USER_LOGOUT, "开始上报登出");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(context)
				.loadKey("382"));
		// The caller's pi value is the only request-specific field. LogoutCallback handles the
		// reply.
		requestModel.getSignParams().put("pi", pi);
		sendRequest(context, requestModel, new LogoutCallback(context));
	}

	/**
	 * 获取服务器时间
	 */
	public static void getServerTime(Context context, HttpCallback callback) {
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(context).loadKey(
				"358"));
		// The caller's callback handles the reply directly.
		sendRequest(context, requestModel, callback);
	}

	/**
	 * 设备注册上报
	 */
	public static void reportTimeInfo(Context context, String url,
									  String regtime, String stamps, String intervals, HttpCallback callback) {
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_POST);
		// The URL comes from the caller instead of NetAddressUriSetting.
		requestModel.setUrl(url);
		requestModel.getSignParams().put("regtime", regtime);
		requestModel.getSignParams().put("stamps", stamps);
		requestModel.getSignParams().put("intervals", intervals);
		sendRequest(context, requestModel, callback);
	}



	/**
	 * noParams names sign params whose text encryptParams must embed as nested JSON rather than as
	 * strings.
	 */
	private static void sendRequest(final Context context, HttpRequestModel requestModel, final HttpCallback httpCallback, String... noParams) {
		// Common params must come first, because encryptParams reads the "r" index they add.
		addCommonParams(context, requestModel);
		encryptParams(requestModel, noParams);
		if (LogConstants.SWITCH_ANDROID) {
			LogUtil.d(LOG, "请求地址:" + requestModel.doGetUrl());
		}

		// The callback is wrapped in RetryCallback together with the request model.
		NetUtil.doRequest(requestModel, new RetryCallback(requestModel, httpCallback));
	}

	/**
	 * This requires "r" in the unsigned params, as set by addCommonParams. Without it, parseInt
	 * receives null and throws NumberFormatException. The model is changed in place and returned.
	 */
	public static HttpRequestModel encryptParams(HttpRequestModel requestModel, String... noParamsArray) {
		List<String> noParams = new ArrayList<String>();
		if (noParamsArray != null && noParamsArray.length > 0) {
			noParams = Arrays.asList(noParamsArray);
		}
		int rindex = Integer.parseInt((String) requestModel.getNoSignParams().get("r"));
		// r picks one of KPSuperConstants.keys. For example, r = "2" uses keys[2] for the sign
		// below.
		String key = KPSuperConstants.keys[rindex];

		StringBuilder value = new StringBuilder();
		StringBuilder deblogs = new StringBuilder();

		JSONObject jsonObject = new JSONObject();
		try {
			for (String k : requestModel.getSignParams().keySet()) {
				// Listed names are parsed into nested JSON: text starting with "[" becomes an
				// array and anything else an object. Text that fails to parse is logged and left
				// out of the payload.
				if (noParams.contains(k)) {
					String p1 = requestModel.getSignParams().get(k);
					try {
						if (p1 != null && p1.startsWith("[")) {
							jsonObject.put(k, new JSONArray(p1));
						} else {
							jsonObject.put(k, new JSONObject(p1));
						}
					} catch (Exception e) {
						LogUtil.e(LOG, "请求参数转换出错!!! ->" + k + ":" + p1);
					}

				} else {
					// Any other param goes in as its plain string value.
					jsonObject.put(k, requestModel.getSignParams().get(k));
				}
				value.append(requestModel.getSignParams().get(k));
				deblogs.append(k + " : " + requestModel.getSignParams().get(k) + "\n");
			}
			deblogs.append("r : " + rindex + "\n").append("rvalue : " + key);
		} catch (JSONException e) {
		}

		String data = "";

		// If DES encoding fails, data is the empty string and the sign is still computed over it.
		try {
			data = DesUtil.encode(jsonObject.toString());
		} catch (Exception e) {
			data = "";
		}
		// The sign is MD5 of data, then r as decimal text, then the chosen key, in that order. For
		// example, r = 3 hashes data + "3" + keys[3].
		requestModel.getNoSignParams().put("sign", MD5Util.MD5(data + rindex + key));
		requestModel.getNoSignParams().put("data", data);
		// Clearing leaves the sign params empty, so their values remain only inside the encrypted
		// data.
		requestModel.getSignParams().clear();
		return requestModel;
	}


	public static HttpRequestModel addCommonParams(Context context, HttpRequestModel requestModel) {
		// This is a random index in [0, keys.length), stored as text under "r" in the unsigned
		// params for encryptParams to read back.
		requestModel.getNoSignParams().put("r", new Random().nextInt(KPSuperConstants.keys.length) + "");

		// for data signParams sign
		requestModel.getSignParams().put("random", UUID.randomUUID().toString());
		requestModel.getSignParams().put("devicetype", "android");
		requestModel.getSignParams().put("imei", KPSuperConstants.IMEI);
		// A null or empty TAG is sent as "0". APPID below follows the same rule.
		requestModel.getSignParams().put("tag", KPSuperConstants.TAG == null || "".equals(KPSuperConstants.TAG) ? "0" : KPSuperConstants.TAG);
		requestModel.getSignParams().put("tagid", KPSuperConstants.TAG_ID);
		// gameserver is filled only when the caller did not set it, so createOrder's value is
		// kept.
		if (!requestModel.getSignParams().containsKey("gameserver"))
			requestModel.getSignParams().put("gameserver", "");
		requestModel.getSignParams().put("channelname", KPSuperConstants.PARAM);
		requestModel.getSignParams().put("version", KPSuperConstants.APP_VERSION);
		requestModel.getSignParams().put("appid", KPSuperConstants.APPID == null || "".equals(KPSuperConstants.APPID) ? "0" : KPSuperConstants.APPID);
		requestModel.getSignParams().put("channelkey", KPSuperConstants.CHANNEL_KEY);
		requestModel.getSignParams().put("jarver", "5.1.1");
		requestModel.getSignParams().put("superjarver", KPSuperConstants.JAR_VERSION);
		requestModel.getSignParams().put("token", KPSuperConstants.USER_TOKEN);
		requestModel.getSignParams().put("openid", KPSuperConstants.USER_OPENID);
		requestModel.getSignParams().put("kpchannel", KPSuperSDK.getDeepChannel());
		// Concatenation with "" turns a null serial or id into the text "null".
		requestModel.getSignParams().put("DeviceSN",  KPSuperConstants.ANDROID_SERIAL+"");
		requestModel.getSignParams().put("DeviceID",  KPSuperConstants.ANDROID_ID+"");
		// Device fields from KPAppSetting are added only when the context is non-null. A null
		// context still gets all the fields above.
		if (context != null) {
			requestModel.getSignParams().put("devicebrandname", KPAppSetting.getInstance(context).loadKey("DeviceBrandName"));
			requestModel.getSignParams().put("devicename", KPAppSetting.getInstance(context).loadKey("DeviceName"));
			requestModel.getSignParams().put("resolution", KPAppSetting.getInstance(context).loadKey("Resolution"));
			requestModel.getSignParams().put("ostypeversion", KPAppSetting.getInstance(context).loadKey("OSTypeVersion"));
			requestModel.getSignParams().put("networktype", KPAppSetting.getInstance(context).loadKey("MobileNetworkTypeId"));
			requestModel.getSignParams().put("productsdkversion", KPAppSetting.getInstance(context).loadKey("ProductSDKVersion"));
			requestModel.getSignParams().put("devicemac", KPAppSetting.getInstance(context).loadKey("devicemac"));
			requestModel.getSignParams().put("networkoperator", KPAppSetting.getInstance(context).loadKey("networkoperator"));
		}
		return requestModel;
	}

	/**
	 * These are suffixes appended to LOG to form per-request log tags; for example, LOG +
	 * USER_ONLINE gives "superapi_useronline".
	 */
	private static final String UPDATE_APP = "updateapp";
	private static final String USER_ONLINE = "useronline";
	private static final String BURIED_HOLP = "buried";
	private static final String USER_ROLEINFO = "userroleupload";
	private static final String LOG = "superapi_";
	private static final String UPLOAD_IMAGE = "uploadImage";
	private static final String USER_LOGOUT = "uploadLogout";
}
