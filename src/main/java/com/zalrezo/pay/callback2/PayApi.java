/*
 * Builds and sends the SDK's HTTP requests. Most public methods fill an HttpRequestModel with a
 * request type, a URL looked up by key in NetAddressUriSetting and their own parameters, then pass
 * it to doRequest with a callback. doRequest adds the shared device, app and login parameters
 * through addCommonParams. signRequest then folds all sign parameters into one JSON object,
 * encodes it with DesUtil, signs it natively with the random index r, and leaves only r, data and
 * sign in the no-sign map. addCommonParams must run before signRequest, because signRequest reads
 * r and clears the sign map.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;
import com.zalrezo.cjsdkencrypt.SDKEncryptJni;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.PayOrder;
import com.zalrezo.pay.model.PayType;
import com.zalrezo.pay.model.response.APKResultInfo;
import com.zalrezo.pay.model.response.VouchersResult;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.KPAppSetting;
import com.zalrezo.pay.util.NetAddressUriSetting;
import com.zalrezo.pay.util.UserStatsParams;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.account.UserInfoTask.UserInfoCallback;
import com.beltato.log.LogUtil;
import com.beltato.log.csl.LogConstants;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.net.NetUtil.HttpCallback;
import com.beltato.supersdk.utils.net.model.HttpRequestModel;
import com.beltato.supersdk.utils.net.model.HttpRequestModel.HttpType;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK网络请求接口
 */
public class PayApi {

	/**
	 * 获取活动信息
	 */
	public static void getActivityInfo(Context context) {
		// Sends only the common parameters; the reply goes to a new RefreshCodeCallback built from
		// the same context.
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(context).loadKey("319"));
		doRequest(context, requestModel, new RefreshCodeCallback(context));
	}

	/**
	 * 通过密码登录，登录失败时显示登录界面
	 *
	 * @param uname
	 * @param pwd
	 */
	public static void loginWithPassword(Context mContext, final String uname, final String pwd, final LoginHttpCallback callback) {
		// Name, encoded password and the show-login flag are stored on the callback before the
		// request is built, so they are in place whatever the reply is; loginUser sets the first
		// two but not this flag.
		callback.setAccountName(uname);
		callback.setEncodedPassword(pwd);
		callback.setShowLoginOnFailure(true);
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("317"));
		requestModel.getSignParams().put("username", uname);
		// If DesUtil.encode throws, only the stack trace is printed and the request is still sent,
		// with no pwd parameter; registerUser returns instead in the same situation.
		try {
			String decodePwd = pwd;
			requestModel.getSignParams().put("pwd", DesUtil.encode(decodePwd));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 用户注册
	 *
	 * @param username 为空则做手机号验证
	 * @param phoneNum 与username都为空时使用默认注册
	 * @param code     验证码
	 */
	public static void registerUser(Context mContext, String username, String phoneNum, String pwd, String code) {
		// The registration action is recorded in UserStatsParams before anything else, so it is
		// saved even when encoding fails below and no request is sent.
		UserStatsParams.saveReyunAct(UserStatsParams.ReyunAct.REGIST);
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_POST);
		// Key 318 is the default; it is replaced by 320 when a username is given and by 321 when
		// only a phone number is given, so a username wins when both are set. Example: username ""
		// and a non-empty phone give key 321 and a phone parameter.
		String action = "318";
		// A null code becomes "", so the code parameter is always present and RegisterCallback
		// never receives null for it.
		code = (code == null ? "" : code);
		requestModel.getSignParams().put("code", code);
		try {
			requestModel.getSignParams().put("pwd", DesUtil.encode(pwd));
		} catch (Exception e1) {
			LogUtil.e("kaopuapi_registuser", "加密失败");
			e1.printStackTrace();
			// Returning here means no request is sent and RegisterCallback is never created, so
			// the caller gets no result at all.
			return;
		}
		if (!TextUtils.isEmpty(username)) {
			requestModel.getSignParams().put("username", username);
			action = "320";
		} else if (!TextUtils.isEmpty(phoneNum)) {
			requestModel.getSignParams().put("phone", phoneNum);
			action = "321";
		}
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey(action));
		// The callback gets the raw password, not the DES-encoded one, along with the normalised
		// code.
		doRequest(mContext, requestModel, new RegisterCallback(mContext, username, phoneNum, pwd, code));
	}

	/**
	 * 用户登录
	 */
	public static void loginUser(Context mContext, final String username, String pwd, LoginHttpCallback callback) {
		// The progress dialog is shown before the request is built, so it is already up when the
		// network check in doRequest fails.
		DialogManager.getInstance().showProgressDialog("", mContext);
		callback.setAccountName(username);
		callback.setEncodedPassword(pwd);
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("317"));
		requestModel.getSignParams().put("username", username);
		try {
			String decodePwd = pwd;
			requestModel.getSignParams().put("pwd", DesUtil.encode(decodePwd));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 验证码登陆
	 */
	public static void loginByCode(Context mContext, final String username, final String validationCode,
	                               LoginHttpCallback callback) {
		// Code login uses the same key 317 as password login; the server tells the two apart by
		// iscodelogin "1" plus the code, and no pwd is sent, so the callback's encoded password is
		// set to "".
		UserStatsParams.saveReyunAct(UserStatsParams.ReyunAct.REGIST_ONKEY);
		callback.setTelLogin(true);
		DialogManager.getInstance().showProgressDialog("", mContext);
		callback.setAccountName(username);
		callback.setEncodedPassword("");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("317"));
		requestModel.getSignParams().put("username", username);
		requestModel.getSignParams().put("code", validationCode);
		requestModel.getSignParams().put("iscodelogin", "1");
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 实名认证
	 */
	public static void realNameAuth(Context mContext, String name, String idCard, UserInfoCallback callback) {
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("381"));
		// Concatenating with "" turns a null name or id number into the string "null" instead of a
		// missing value.
		requestModel.getSignParams().put("Name", "" + name);
		requestModel.getSignParams().put("idCard", "" + idCard);
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 通知服务器 用户已分享
	 */
	public static void reportSharingSuccess(Context mContext, HttpCallback callbck) {
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		// Uses a fixed address rather than a key looked up in NetAddressUriSetting, so changes to
		// that setting do not affect this request.
		requestModel.setUrl("https://act.sdk.payhost.example/Lottery/Sharing/Success");
		doRequest(mContext, requestModel, callbck);
	}

	/**
	 * 构建带公共参数并签名的GET请求地址
	 *
	 * @param url
	 * @param params 需要按JSON解析的参数名
	 */
	public static String buildGetUrl(Context mContext, String url, String... params) {
		// Runs the same parameter and signing steps as doRequest but skips the URL check, the
		// network check and the send. It returns the address that doGetUrl builds from the signed
		// model; params names the keys whose values signRequest parses as JSON.
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(url);
		addCommonParams(mContext, requestModel);
		signRequest(requestModel, params);
		return requestModel.doGetUrl();
	}

	/**
	 * 获取扩展参数
	 */
	public static void getExtendParams(Context mContext) {
		LogUtil.d("kaopuapi_sdkparams", "开始获取靠谱包额外参数");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("334"));
		requestModel.getSignParams().put("extendtype", "2");
		doRequest(mContext, requestModel, new SdkParamsCallback(mContext));
	}

	/**
	 * 上报用户行为统计，无数据时不请求
	 */
	public static void reportUserStats(Context mContext) {
		LogUtil.d("kaopuapi_userstats", "用户行为统计");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("341"));
		// The request is built before this check, but nothing is sent when the map is empty, and
		// no callback is made.
		Map allCount = UserStatsParams.getUserStatsParams(mContext).getAllCount(true);
		if (allCount.size() == 0) {
			LogUtil.d("kaopuapi_userstats", "无用户行为数据");
			return;
		}
		StringBuilder typesBuilder = new StringBuilder();
		StringBuilder countsBuilder = new StringBuilder();
		// Both lists are filled in the same loop, so types and counts line up by position in the
		// map's iteration order. Example: {a=3, b=5} gives ",a,b" and ",3,5", which become "a,b"
		// and "3,5" after the leading commas are removed.
		for (String menuType : (Set<String>) allCount.keySet()) {
			typesBuilder.append("," + menuType);
			countsBuilder.append("," + allCount.get(menuType));
		}
		// 去掉开头的逗号
		typesBuilder.deleteCharAt(0);
		// The builder cannot be empty here: the size check returned on an empty map, so each
		// builder starts with a comma.
		countsBuilder.deleteCharAt(0);
		requestModel.getSignParams().put("menutypes", typesBuilder.toString());
		requestModel.getSignParams().put("counts", countsBuilder.toString());
		doRequest(mContext, requestModel, new UserStatsCallback());
	}

	/**
	 * 获取用户未读消息数
	 */
	public static void getUserMessageCount(Context mContext) {
		LogUtil.d("kaopuapi_msgService", "获取用户消息数");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpRequestModel.HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("351"));
		doRequest(mContext, requestModel, new MsgServiceCallback(mContext));
	}

	/**
	 * 上报即时事件
	 */
	public static void sendInstantEvent(Context mContext, int eventType) {
		LogUtil.d("kaopuapi_sendEvent", "上报即时事件");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpRequestModel.HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("353"));
		doRequest(mContext, requestModel, new SendEventCallback(mContext));
	}

	/**
	 * 获取充值记录
	 */
	public static void getOrderList(Context mContext, PayRecordCallback callback, int currentPage, int pagesize,
	                                int time) {
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpRequestModel.HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("324"));
		// The requested page is sent as currentpage.
		requestModel.getSignParams().put("currentpage", currentPage + "");
		// Page size and time type are sent as decimal strings; the server receives whatever values
		// the caller passes, with no range check here.
		requestModel.getSignParams().put("pagesize", pagesize + "");
		requestModel.getSignParams().put("timetype", time + "");
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 读取充值记录
	 */
	public static void getPayRecords(Context mContext, int currentpage, int pageSize, UserMsgCallback
			callback) {
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("325"));
		requestModel.getSignParams().put("currentpage", "1");
		requestModel.getSignParams().put("pagesize", "10000");
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 读取消息
	 *
	 * @param msgId     消息id
	 */
	public static void readUserMessage(Context mContext, final String msgId,
	                                   final int type, UserMsgRequest userMsgRequest) {
		LogUtil.d("kaopuapi_readusermsg", "开始读取消息");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpRequestModel.HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("326"));
		requestModel.getSignParams().put("msgtype", "1");
		requestModel.getSignParams().put("msgid", msgId);
		doRequest(mContext, requestModel, userMsgRequest);
	}

	/**
	 * 获取游戏公告信息
	 */
	public static void readGameMessage(Context mContext, int currentPage, int pageSize, String AD_ID, UserGameMsgCallback userGameMsgCallback) {
		LogUtil.d("kaopuapi_usergamemsg", "开始读取消息");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpRequestModel.HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("328"));
		// The page numbers go out as decimal strings, and AD_ID is sent as msgid.
		requestModel.getSignParams().put("currentpage", "" + currentPage);
		requestModel.getSignParams().put("pagesize", pageSize + "");
		requestModel.getSignParams().put("msgid", AD_ID);
		doRequest(mContext, requestModel, userGameMsgCallback);
	}

	/**
	 * 代金券列表
	 */
	public static void getVoucherList(Context mContext, String orderPrice, int currentpage, int pageSize,
	                                  String voucherStatus, VoucherListCallback callback) {
		LogUtil.d("kaopuapi_voucherlist", "开始读取代金券列表");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("329"));
		requestModel.getSignParams().put("currentpage", "" + currentpage);
		requestModel.getSignParams().put("pagesize", pageSize + "");
		// "" + voucherStatus turns null into the literal "null".
		requestModel.getSignParams().put("vstauts", "" + voucherStatus);
		// vgameid is added only for a non-null, non-empty game id; addCommonParams also adds
		// gameid from the same constant.
		if (PayConstants.GAME_ID != null && !"".equals(PayConstants.GAME_ID)) {
			requestModel.getSignParams().put("vgameid", PayConstants.GAME_ID);
		}
		requestModel.getSignParams().put("orderprice", "" + orderPrice);
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 获取可用代金劵的数量
	 */
	public static void getVoucherCount(Context mContext, String orderPrice, VoucherNumCallback callback) {
		LogUtil.d("kaopuapi_voucherNum", "开始读取代金券列表");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("330"));
		// A null orderPrice is sent as the text "null", because of the concatenation.
		requestModel.getSignParams().put("orderprice", "" + orderPrice);
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 获取代金卷信息
	 */
	public static void getVoucherInfo(Context mContext, String activeCode, String orderPrice, VoucherInfoCallback
			callback) {
		LogUtil.d("kaopuapi_voucherInfo", "开始读取代金券信息");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("331"));
		// These values are put without concatenation, so a null stays null; in signRequest the
		// JSONObject.put call then leaves the key out of the data.
		requestModel.getSignParams().put("code", activeCode);
		requestModel.getSignParams().put("orderprice", orderPrice);
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 获取悬浮窗配置
	 */
	public static void getFloatWindowConfig(Context mContext, LogoParamCallback callback) {
		LogUtil.d("kaopuapi_logoparam", "获取悬浮窗配置");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpRequestModel.HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("332"));
		requestModel.getSignParams().put("type", "100201");
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 获取广告
	 *
	 * @param adtype 广告类型
	 */
	public static void getAdvertList(Context mContext, int adtype) {
		LogUtil.d("kaopuapi_advertlist", "获取广告");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpRequestModel.HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("336"));
		requestModel.getSignParams().put("adtype", "" + adtype);
		// adversion "1" is added for every ad type except 10.
		if (adtype != 10) {
			requestModel.getSignParams().put("adversion", "1");
		}
		
		// vip comes from the logged-in user's vip info; without a login result or vip info, "0" is
		// sent.
		if (UserUtil.getLoginResult() != null && UserUtil.getLoginResult().getVipinfo() != null) {
			requestModel.getSignParams().put("vip", "" + UserUtil.getLoginResult().getVipinfo().getVip());
		} else {
			requestModel.getSignParams().put("vip", "0");
		}
		doRequest(mContext, requestModel, new AdvertCallback(mContext, adtype));
	}

	/**
	 * 广告点击统计
	 *
	 * @param cptype 投放渠道
	 * @param adid   广告id
	 * @param adtype 广告类型
	 */
	public static void reportAdvertClick(Context mContext, String cptype, String adid, String pid, String adtype) {
		LogUtil.d("kaopuapi_advertclick", "广告点击统计");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpRequestModel.HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("337"));
		requestModel.getSignParams().put("cptype", cptype);
		requestModel.getSignParams().put("adid", adid);
		requestModel.getSignParams().put("adtype", adtype);
		requestModel.getSignParams().put("pid", pid);
		// The click report's reply is handled by a new AuthCheckCallback, not by a callback passed
		// in by the caller.
		doRequest(mContext, requestModel, new AuthCheckCallback(mContext));
	}

	/**
	 * 获取支付方式
	 */
	public static void getPayConfig(Context mContext, PayConfigCallback request) {
		LogUtil.d("kaopuapi_payconfig", "广告点击统计");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpRequestModel.HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("338"));
		requestModel.getSignParams().put("PayType", "1");
		doRequest(mContext, requestModel, request);
	}

	/**
	 * 用户改名
	 */
	public static void renameUser(Context mContext, String adid) {
		LogUtil.d("kaopuapi_userrename", "用户改名");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpRequestModel.HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("339"));
		// The new name goes out as username and is also given to UserRenameCallback along with the
		// context.
		requestModel.getSignParams().put("username", adid);
		doRequest(mContext, requestModel, new UserRenameCallback(mContext, adid));
	}

	/**
	 * 获取主页或退出广告图片
	 */
	public static void getHomeAdvert(Context mContext, String adstype, ExitAdvertCallback callback) {
		LogUtil.d("kaopuapi_userrename", "获取主页或退出广告图片");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpRequestModel.HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("340"));
		// A null ad type defaults to "1", and the number of ads requested is always "3".
		requestModel.getSignParams().put("adstype", adstype == null ? "1" : adstype);
		requestModel.getSignParams().put("adnumber", "3");
		// The catch covers the whole chain. If any call throws, for example a NullPointerException
		// when no user info is loaded, the rest of the block is skipped and the request still goes
		// out without vip. username may already have been added by then.
		try {
			if (UserUtil.getLoginResult() != null) {
				requestModel.getSignParams().put("username", "" + UserUtil.getLoginResult().getUsername());
			}
			requestModel.getSignParams().put("vip", "" + UserUtil.getUcUserInfoResult().getVipInfo().getVIP());
		} catch (Exception e) {
			e.printStackTrace();
		}
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 获取新游列表
	 */
	public static void getNewGameList(Context mContext, int number, NewGameListCallback callback) {
		LogUtil.d("kaopuapi_newgamelist", "获取新游列表");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("342"));
		// gametype is always "1"; number is the caller's count as a decimal string.
		requestModel.getSignParams().put("gametype", "1");
		requestModel.getSignParams().put("number", number + "");
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 获取IOS支付提示
	 */
	public static void getIosPayTip(Context mContext, PayTipCallback callback) {
		LogUtil.d("kaopuapi_iospaytip", "获取ios支付提示");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("343"));
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 获取绑定奖励
	 */
	public static void getBindGift(Context mContext, BindGiftCallback callback) {
		LogUtil.d("kaopuapi_bindgift", "获取绑定送礼");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("344"));
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 获取绑定手机奖励
	 */
	public static void getBindPhoneGift(Context mContext, BindPhoneGiftCallback callback) {
		LogUtil.d("kaopuapi_bindphonegift", "获取绑定送礼");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("345"));
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 获取绑定实名制送礼
	 */
	public static void getBindAntiGift(Context mContext, BindAntiGiftCallback callback) {
		LogUtil.d("kaopuapi_bindantigift", "获取绑定实名制送礼");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("346"));
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 防沉迷拿礼物
	 */
	public static void getAntiGift(Context mContext) {
		LogUtil.d("kaopuapi_getAntiGift", "获取绑定送礼");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("347"));
		doRequest(mContext, requestModel, new AntiGiftCallback(mContext));
	}

	/**
	 * 获取apk下载配置信息
	 */
	public static void getApkInfo(Context mContext, ApkInfoCallback callback) {
		LogUtil.d("kaopuapi_akpinfo", "获取APK信息");
		// 有缓存则直接使用缓存，否则请求接口
		if (ApkInfoCallback.isCached("2")) {
			callback.onSuccess((APKResultInfo) ApkInfoCallback.getCache().get("2"));
		} else {
			HttpRequestModel requestModel = new HttpRequestModel();
			requestModel.setRequestType(HttpType.HTTP_GET);
			requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("348"));
			requestModel.getSignParams().put("type", "2");
			doRequest(mContext, requestModel, callback);
		}
	}

	/**
	 * 获取已有的代金券
	 */
	public static void getOwnVoucher(Context mContext, String msgtype, OwnVoucherCallback callback) {
		LogUtil.d("kaopuapi_ownvoucher", "获取绑定送礼");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("349"));
		// A null or empty msgtype is sent as "0".
		if(TextUtils.isEmpty(msgtype)){
			requestModel.getSignParams().put("msgtype", "0");
		}else{
			requestModel.getSignParams().put("msgtype", msgtype);
		}
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 获取是否发放支付信息
	 */
	public static void getSendPayVoucher(Context mContext, SendVoucherRequest callback) {
		LogUtil.d("kaopuapi_sendpayvoucher", "获取绑定送礼");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("350"));
		doRequest(mContext, requestModel, callback);
	}

	/**
	 * 获取帮助
	 */
	public static void getHelp(Context mContext, UserHelpCallback callback) {
		LogUtil.d("kaopuapi_userhelp", "获取帮助");
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpRequestModel.HttpType.HTTP_GET);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("352"));
		doRequest(mContext, requestModel, callback);
	}

	/********************************** 统一处理 ****************************************/

	private static void doRequest(Context mContext, HttpRequestModel requestModel, HttpCallback callback, String... needSign) {
		// Order matters: addCommonParams puts r and the shared keys into the model, then
		// signRequest reads r, packs every sign parameter into data and clears the sign map.
		// Anything added to the sign map after this point is not part of data.
		addCommonParams(mContext, requestModel);
		signRequest(requestModel, needSign);
		// An empty or null URL is only logged; the flow goes on to the network check and the send.
		if (requestModel.getUrl() == null || "".equals(requestModel.getUrl())) {
			LogUtil.e("kaopuapi_", "url读取失败");
		}
		// The full address is built with doGetUrl only for this log line, and only when the log
		// switch is on.
		if (LogConstants.SWITCH_ANDROID) {
			LogUtil.d("kaopuapi_", "请求地址:" + requestModel.doGetUrl());
		}
		// 如果网络不可用，则直接返回
		if (!CheckUtil.checkNetworkConnection(mContext)) {
			ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("beltato_net_noconnect"), mContext);
			callback.onHttpResult(-1, "网络不可用");
			return;
		}
		// The caller's callback is wrapped in a RetryHttpCallback together with the already-signed
		// model before NetUtil sends it.
		NetUtil.doRequest(requestModel, new RetryHttpCallback(requestModel,callback));
	}

	/**
	 * 把请求参数转换为JSON，加密后签名
	 *
	 * @param needSign 值需要按JSON解析的参数名
	 */
	@SuppressWarnings("unused")
	public static HttpRequestModel signRequest(HttpRequestModel requestModel, String... needSign) {
		// Holds the parameter names whose string values are parsed as JSON instead of being copied
		// as strings; it stays an empty list when none are given.
		List<String> needSignkeys = new ArrayList<String>();
		if (needSign != null && needSign.length > 0) {
			needSignkeys = Arrays.asList(needSign);
		}
		// 获取随机r
		int r = Integer.parseInt((String) requestModel.getNoSignParams().get("r"));
		StringBuilder paramsBuilder = new StringBuilder();
		StringBuilder beatifyBuilder = new StringBuilder();
		JSONObject json = new JSONObject();
		try {
			Iterator<String> iter = requestModel.getSignParams().keySet().iterator();
			while (iter.hasNext()) {
				String key = iter.next();
				// Ordinary keys are copied as they are. A listed key whose value starts with "["
				// becomes a JSONArray, and any other listed value becomes a JSONObject. If parsing
				// fails, the error is logged and the key is left out of the JSON. Example: pay
				// "[{...}]" is embedded as a nested array, not as a quoted string.
				if (!needSignkeys.contains(key)) {
					json.put(key, requestModel.getSignParams().get(key));
				} else {
					String value = (String) requestModel.getSignParams().get(key);
					try {
						if (value != null && value.startsWith("[")) {
							json.put(key, new JSONArray(value));
						} else {
							json.put(key, new JSONObject(value));
						}
					} catch (Exception e) {
						LogUtil.e("kaopuapi_", "请求参数转换出错!!! ->" + key + ":" + value);
						e.printStackTrace();
					}
				}
				paramsBuilder.append("" + (String) requestModel.getSignParams().get(key));
				beatifyBuilder.append(key + " : " + (String) requestModel.getSignParams().get(key) + "\n");
			}
			beatifyBuilder.append("r : " + r + "\n");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// If encoding fails, jsonParams keeps the plain JSON text, and that text is both signed
		// and sent as data.
		String jsonParams = json.toString();
		try {
			jsonParams = DesUtil.encode(jsonParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
		SDKCJEncrypt sdkcjEncrypt = new SDKCJEncrypt();
		// The signed source is the encoded data with r's single digit appended; for example, r = 5
		// signs data + "5". r is also passed as the index, so server and client use the same
		// value.
		sdkcjEncrypt.setSource(jsonParams + r);
		sdkcjEncrypt.setCryptType(6);
		sdkcjEncrypt.setIndex(r);
		String signStr = SDKEncryptJni.getInstance().Encrypt(sdkcjEncrypt, null);
		// sign and data go into the no-sign map, which already holds r; these three entries are
		// what the request carries from the signing step.
		requestModel.getNoSignParams().put("sign", signStr);
		try {
			requestModel.getNoSignParams().put("data", jsonParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Clearing the sign map means each model can be signed only once, after all its parameters
		// are in. A second call would sign an empty JSON object, and its data and sign would
		// overwrite these.
		requestModel.getSignParams().clear();
		return requestModel;
	}

	/**
	 * 添加公共的请求参数到model
	 */
	public static HttpRequestModel addCommonParams(Context context, HttpRequestModel requestModel) {
		// Each request gets a fresh UUID inside the signed data, while r stays outside it so the
		// receiver can read the index before decoding.
		requestModel.getSignParams().put("random", "" + UUID.randomUUID().toString());
		requestModel.getNoSignParams().put("r", "" + randomNonce());
		requestModel.getSignParams().put("devicetype", PayConstants.NET_DEVICE_TYPE);
		requestModel.getSignParams().put("imei", PayConstants.IMEI);
		requestModel.getSignParams().put("tag", PayConstants.TAG);
		requestModel.getSignParams().put("tagid", PayConstants.TAG_ID);
		requestModel.getSignParams().put("channelname", PayConstants.PARAM);
		requestModel.getSignParams().put("version", PayConstants.APP_VERSION);
		requestModel.getSignParams().put("appid", PayConstants.APPID);
		requestModel.getSignParams().put("channelkey", PayConstants.CHANNEL_KEY);
		// gameid is skipped only when the constant equals "".
		if (!"".equals(PayConstants.GAME_ID)) {
			requestModel.getSignParams().put("gameid", PayConstants.GAME_ID);
		}
		requestModel.getSignParams().put("jarver", PayConstants.JAR_VERSION);
		// These keys are written after the caller's own parameters, so they overwrite any caller
		// values with the same name. For example, redeemCdkey's empty openid and token are
		// replaced whenever a login result exists.
		if (UserUtil.getLoginResult() != null) {
			requestModel.getSignParams().put("token", UserUtil.getLoginResult().getAccesstoken());
			requestModel.getSignParams().put("openid", UserUtil.getLoginResult().getOpenid());
			requestModel.getSignParams().put("ucusername", UserUtil.getLoginResult().getUcusername());
		}
		/** 追加设备信息 */
		requestModel.getSignParams().put("DeviceSN", "" + PayConstants.ANDROID_SERIAL);
		requestModel.getSignParams().put("DeviceID", "" + PayConstants.ANDROID_ID);
		// The remaining device fields are read by key from KPAppSetting on every request, so they
		// reflect whatever values are stored there at call time.
		requestModel.getSignParams().put("devicebrandName",
				KPAppSetting.getInstance(context).loadKey("DeviceBrandName"));
		requestModel.getSignParams().put("devicename",
				KPAppSetting.getInstance(context).loadKey("DeviceName"));
		requestModel.getSignParams().put("resolution",
				KPAppSetting.getInstance(context).loadKey("Resolution"));
		requestModel.getSignParams().put("ostypeversion",
				KPAppSetting.getInstance(context).loadKey("OSTypeVersion"));
		requestModel.getSignParams().put("networktype",
				KPAppSetting.getInstance(context).loadKey("MobileNetworkTypeId"));
		requestModel.getSignParams().put("productsdkversion",
				KPAppSetting.getInstance(context).loadKey("ProductSDKVersion"));
		requestModel.getSignParams().put("devicemac",
				KPAppSetting.getInstance(context).loadKey("devicemac"));
		requestModel.getSignParams().put("networkoperator",
				KPAppSetting.getInstance(context).loadKey("networkoperator"));
		return requestModel;
	}

	/*
	 * 生成签名用的随机索引
	 */
	private static int randomNonce() {
		// nextInt(8) returns 0 to 7, so r is always one digit, both as the signing index and as
		// the character appended to the signed source.
		return new Random().nextInt(8);
	}

	/**
	 * 创建订单
	 */
	@SuppressWarnings("unused")
	public static void createOrder(Context mContext, String orderid, PayOrder order, VouchersResult
			vouchers,int paytype, CreateOrderCallback callback) {
		LogUtil.d("kaopuapi_", "开始靠谱创建订单" + ":" + order.getDeepAttach());
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("322"));
		// The amount goes out in plain units as a string, while the pay array below carries
		// amounts multiplied by 100.
		requestModel.getSignParams().put("amount", order.getAmount() + "");
		CLog.d("pay_order","创建订单时orderid:"+orderid);
		requestModel.getSignParams().put("orderid", orderid);
		requestModel.getSignParams().put("gamename", order.getGamename());
		requestModel.getSignParams().put("rolename", order.getRolename());
		requestModel.getSignParams().put("gameserver", order.getGameserver());
		requestModel.getSignParams().put("goodsid", order.getGameGoodsid() + "");
		requestModel.getSignParams().put("goodscount", order.getGoodsCount() +
				"");
		requestModel.getSignParams().put("deepattach", order.getDeepAttach() ==
				null ? "" : order.getDeepAttach());
		requestModel.getSignParams().put("roleid", order.getRoleId() + "");
		requestModel.getSignParams().put("serverid", order.getGameServerid
				() + "");
		requestModel.getSignParams().put("userlevel", order.getUserlevel()
				+ "");
		requestModel.getSignParams().put("goodscurrency",
				order.getGoodsCurrency() + "");
		
		try {
			JSONArray paramArray = new JSONArray();
			JSONObject param = new JSONObject();
			
			//---------------------带代金卷的支付逻辑---------------------
			if (vouchers != null) {
				JSONObject param2 = new JSONObject();
				param2.put("paytype", Integer.parseInt(PayType.TYPE_VOUCHERS));
				
				// Here residual is treated as a fraction of the amount, and voucherPrice is the
				// part it takes off, rounded to cents. Example: amount 10 and residual "0.8" give
				// residualBig 8 and voucherPrice 2.00.
				BigDecimal amountBig = new BigDecimal(Double.valueOf(order.getAmount()).doubleValue());
				BigDecimal residualBig = new BigDecimal(Double.valueOf(
						vouchers.getResidual()
				).doubleValue() * order.getAmount());
				double voucherPrice = amountBig.subtract(residualBig).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				
				double payprice = 0;//对外充值的金额
				
				double useVoucherPriceDouble = 0;
				BigDecimal useVoucherPriceBig = null;
				
				double mostDiscount = Double.valueOf(vouchers.getMostdiscount());
				double discount = 0;
				double voucherPayPrice = 0;
				// Type 1 caps the saving at mostdiscount when that is non-zero and reached.
				// Example: voucherPrice 2 and mostdiscount "1.5" give discount 150, while
				// voucherPayPrice stays 0.
				if (vouchers.getVouchertype() == 1) {
					double discountPrice;
					if (mostDiscount != 0 && voucherPrice >= mostDiscount) {
						discountPrice = mostDiscount;
					} else {
						discountPrice = voucherPrice;
					}
					useVoucherPriceBig = new BigDecimal(discountPrice);
					discount = useVoucherPriceBig.multiply(new BigDecimal("100")).doubleValue();
				} else {
					// For other types, residual is a face value, and the amount used is the
					// smaller of residual and order amount. Example: amount 10 with residual "6"
					// uses 6, so voucherPayPrice is 600; with residual "15" it uses 10, giving
					// 1000.
					if (Double.parseDouble(
							vouchers.getResidual())
							>= order.getAmount()) {
						useVoucherPriceDouble = order.getAmount();
					} else if (Double.parseDouble(vouchers.getResidual()) < order.getAmount()) {
						useVoucherPriceDouble = Double.parseDouble(vouchers.getResidual());
					}
					com.zalrezo.pay.util.LogUtil.i("usePrice:" + useVoucherPriceDouble);
					useVoucherPriceBig = new BigDecimal(useVoucherPriceDouble);
					voucherPayPrice = useVoucherPriceBig.multiply(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				}
				//本次使用的代金卷面额
				param2.put("payprice", voucherPayPrice);
				param2.put("discount", discount);
				
				param2.put("code", vouchers.getVcode());
				
				BigDecimal realpay = new BigDecimal(order.getAmount());
				BigDecimal useVoucherPriceDec = new BigDecimal(useVoucherPriceDouble);
				paramArray.put(param2);//金额统一放大了100倍
				// Type 1 remainder: with the cap, it is 100 × (10 − 1.50) = 850; without the cap,
				// it is 100 × residualBig, for example 800 for amount 10 and residual 0.8.
				if (vouchers.getVouchertype() == 1) {
					if (mostDiscount != 0 && voucherPrice >= mostDiscount) {
						payprice = new BigDecimal("100").multiply(
								amountBig.subtract(
										new BigDecimal(vouchers.getMostdiscount())
												.setScale(2, BigDecimal.ROUND_HALF_UP)
								)
						).doubleValue();
					} else {
						payprice = new BigDecimal("100").multiply(residualBig
								.setScale(2, BigDecimal.ROUND_HALF_UP)).doubleValue();
					}
				} else {
					// Other types pay what the voucher leaves: 100 × (10 − 6) = 400. When the
					// voucher covers the whole amount, the result is 0 and no third-party entry is
					// added.
					BigDecimal payPriceBig = new BigDecimal("" + (realpay.subtract
							(useVoucherPriceDec).doubleValue()));
					
					payprice = new BigDecimal("100")
							.multiply(payPriceBig)
							.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//仍需支付金额转换
				}
				// Only a positive remainder creates the third-party entry; the has check below
				// relies on payprice being absent otherwise.
				if (payprice > 0) {
					param.put("payprice", payprice);
				}
			} else {
				//----'未'使用代金卷支付
				BigDecimal amountBig = new BigDecimal(order.getAmount() + "");
				param.put("payprice", new BigDecimal("100").multiply(amountBig).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			}
			
			if (param.has("payprice")) {
				// The caller's paytype is attached only to the third-party entry; the voucher
				// entry carries the voucher pay type instead.
				param.put("paytype", paytype);
				//支付类型
				paramArray.put(param);//第三方付款金额，放大了100倍。
			}
			requestModel.getSignParams().put("pay",
					paramArray.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Passing "pay" makes signRequest embed the array as real JSON inside data instead of as a
		// quoted string.
		doRequest(mContext, requestModel, callback,"pay");
	}
	
	/**
	 * 兑换激活码
	 */
	public static void redeemCdkey(Context mContext,String phone,
	                               String userName,String pwd,String code,
	                               HttpCallback responseHandler) {
		// The progress dialog is shown first, so it is already visible if the network check in
		// doRequest fails.
		DialogManager.getInstance().showProgressDialog("", mContext);
		HttpRequestModel requestModel = new HttpRequestModel();
		requestModel.setRequestType(HttpType.HTTP_POST);
		requestModel.setUrl(NetAddressUriSetting.getInstance(mContext).loadKey("363"));
		requestModel.getSignParams().put("username", phone);
		requestModel.getSignParams().put("pwd", userName);
		// openid and token start empty, but addCommonParams runs later in doRequest and overwrites
		// both with the login result's values whenever a user is logged in.
		requestModel.getSignParams().put("openid", "");
		requestModel.getSignParams().put("token", "");
		requestModel.getSignParams().put("cdkey", pwd);
		requestModel.getSignParams().put("acode", code);
		doRequest(mContext, requestModel, responseHandler);
	}
	
}
