/*
 * Wraps one private SharedPreferences file, named by SettingFile, behind a lazily created
 * process-wide instance with typed load and save methods. All writes go through a single editor
 * created in the constructor, and each save, remove or clear commits it at once, so the change is
 * on disk when the call returns. The many string constants are only key values; none of the
 * class's own methods refer to them, and they take effect when passed as keys to these load and
 * save methods.
 */
package com.beltato.supersdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class NetAddressUriSetting {
	/**
	 * When the instance is created through getInstance this is the application context, so the
	 * instance does not keep an activity alive.
	 */
	private Context mContext;
	/**
	 * Preferences file name; it differs from NetDomainSetting's file, so the same key can hold
	 * different values in the two.
	 */
	public static final String SettingFile = "NetAddressUriSetting";
	/**
	 * Single shared instance, created on the first getInstance call and kept in this static field
	 * for the life of the process.
	 */
	private static NetAddressUriSetting mInstance;

	protected SharedPreferences mSettings;
	protected SharedPreferences.Editor mEditor;

	/**
	 * Protected, so subclasses and same-package classes can create further instances that use the
	 * same file but are not stored in mInstance.
	 */
	protected NetAddressUriSetting(Context context) {
		mContext = context;
		mSettings = mContext.getSharedPreferences(SettingFile,
				Context.MODE_PRIVATE);
		// The editor is created once and reused for every write.
		mEditor = mSettings.edit();
	}

	/**
	 * Double-checked creation: the first call's context decides the instance and later contexts
	 * are ignored; a null ctx on the first call throws NullPointerException.
	 */
	public static NetAddressUriSetting getInstance(Context ctx) {
		if (mInstance == null)
			synchronized (NetAddressUriSetting.class) {
				if (mInstance == null)
					mInstance = new NetAddressUriSetting(
							ctx.getApplicationContext());
			}
		return mInstance;
	}

	public void clearkeys() {
		// Android applies clear() before the other pending edits of the same commit, so puts
		// queued through getEditor survive this call.
		mEditor.clear();
		// commit() writes synchronously and returns whether it succeeded; that result is dropped
		// here and in every save method, so callers get no success result.
		mEditor.commit();
	}

	/**
	 * True for a key saved with any type, including one stored as an empty string.
	 */
	public boolean contains(String key) {
		return mSettings.contains(key);
	}

	/**
	 * Exposes the shared editor; changes made on it are only persisted once it is committed,
	 * either by the caller or by the next save, remove or clear call here.
	 */
	public SharedPreferences.Editor getEditor() {
		return mEditor;
	}

	/**
	 * The typed getters return the default when the key is absent and throw ClassCastException
	 * when the key holds a value of another type.
	 */
	public boolean loadBooleanKey(String key, boolean defaultvalue) {
		return mSettings.getBoolean(key, defaultvalue);
	}

	public int loadIntKey(String key, int defaultvalue) {
		return mSettings.getInt(key, defaultvalue);
	}

	public String loadKey(String key) {
		// A missing key and a stored empty string both give "", so use contains to tell them
		// apart; the value is read twice.
		if (TextUtils.isEmpty(mSettings.getString(key, "")))
			return "";
		else
			return mSettings.getString(key, "");
	}

	public long loadLongKey(String key, long defaultvalue) {
		return mSettings.getLong(key, defaultvalue);
	}

	public void removeKey(String key) {
		// Removing an absent key leaves the file's contents unchanged but still commits.
		mEditor.remove(key);
		mEditor.commit();
	}

	/**
	 * Each save replaces any earlier value under the key, even one of another type, and commits
	 * immediately, so a burst of saves costs one disk write each.
	 */
	public void saveBooleanKey(String key, boolean value) {
		mEditor.putBoolean(key, value);
		mEditor.commit();
	}

	public void saveIntKey(String key, int value) {
		mEditor.putInt(key, value);
		mEditor.commit();
	}

	public void saveKey(String key, String value) {
		mEditor.putString(key, value);
		mEditor.commit();
	}

	public void saveLongKey(String key, long value) {
		mEditor.putLong(key, value);
		mEditor.commit();
	}

	/**
	 * Key values are numeric strings in no particular order; as compile-time constants, Java
	 * copies them into each class that uses them, so changing one requires recompiling those
	 * classes.
	 */
	public static final String LOGIN_URL_KEY = "1";
	public static final String ALIPAY_URL_KEY = "10";
	public static final String TENPAY_URL_KEY = "11";
	public static final String YEE_PAY_URL_KEY = "13";

	public static final String GET_LUCKY_ACTLIST = "100"; // 天天乐翻翻
	public static final String GET_KPB_RESULT = "106"; // 优币充值

	/**
	 * 第三方平台返回后获取结果
	 */
	public static final String GET_PAY_RESULT = "105";

	public static final String GET_SDK_EXTEND_PARAM = "107"; // 获取第三方支付配置

	public static final String GET_SUPER_NOTICE = "109"; // 获取公告列表
	/**
	 * 防沉迷提示
	 */
	public static final String ANTI_ADDICTION = "110"; // 防沉迷提示

	/**
	 * 下载微信
	 */
	public static final String DOWNLOAD_WEIXIN = "111";
	public static final String CREATE_ORDER_NEW_KEY = "76"; // 创建订单
	public static final String GET_VOUCHER_USER_OR_NOT_KEY = "77";
	public static final String GET_VOUCHER_CODE_INFO_KEY = "78"; // 获取兑换码信息（融合解兑
																	// 礼包解兑）
	public static final String GET_SDKFILECHECK_KEY = "80";
	public static final String GET_USERGROWTH_KEY = "81"; // 用户当前成长值
	public static final String GET_PRIVILEGETYPE_KEY = "82"; // 获取特权分类列表
	public static final String GET_PRIVILEGELIST_KEY = "83"; // 获取特权列表
	public static final String GET_SETPRIVILEGELIST_KEY = "84"; // 礼包特权设置列表
	public static final String GET_VIPCONFIG_KEY = "85"; // 获取会员配置列表
	public static final String GET_USERBUBBLE_KEY = "87"; // 获取用户气泡信息
	public static final String GET_USERPRIVILEGEINFO_KEY = "88"; // 获取用户特权信息
	public static final String GET_SETPRIVATESERVICE_KEY = "89";
	public static final String GET_ACTIVITYLIST_KEY = "90"; // 获取活动列表
	public static final String GET_GIFTLIST_KEY = "91"; // 获取礼包列表
	public static final String GET_USERGIFTDETAILS_KEY = "93"; // 获取用户礼包具体信息
	public static final String GET_USERSIGN_KEY = "95";// 签约接口
	public static final String GET_USER_SIGNINFO_KEY = "97"; // 获取用户签到信息
	public static final String GET_USABLE_VOUCHER_KEY = "55";
	public static final String USER_CLICK_ADVERT_KEY = "59";
	public static final String USER_ONLINE_ACTIVE_KEY = "60";
	public static final String GET_ADVERT_LIST_KEY = "336";

	/**
	 * 支付宝H5支付
	 */
	public static final String UC_PAY_WEB_ALIPAY_KEY = "62";
	/**
	 * 银行H5支付
	 */
	public static final String UC_PAY_WEB_BANK_CARD_KEY = "63";
	/**
	 * 发送邮箱验证码
	 */
	public static final String UC_GET_EMAIL_CODE_KEY = "64";
	/**
	 * 充值回调
	 */
	public static final String UC_RECHARGE_RESULT_KEY = "70";
	/**
	 * 支付宝充值回调
	 */
	public static final String UC_RECHARGE_RESULT_ALIPAY_KEY = "71";
	/**
	 * 银联充值回调
	 */
	public static final String UC_RECHARGE_RESULT_BANK_KEY = "72";
	/**
	 * 微信充值回调
	 */
	public static final String UC_RECHARGE_RESULT_WEIXIN_KEY = "73";
	public static final String UC_RECHARGE_RESULT_WEIXIN_CALLBACK_KEY = "74";

	/**
	 * 用户绑定邮箱
	 */
	public static final String UC_USER_BD_EMAIL_BY_CODE_KEY = "66";
	/**
	 * 获取用户个人信息
	 */
	public static final String UC_GET_USERINFO_KEY = "68";

	/**
	 * 上传崩溃日志
	 */
	public static final String CRASHLOG_COLLECT = "149"; 
	
	public static final String UC_EMAIL_CHANGE_PASSWD_BY_CODE_KEY = "67";

	public static final String UC_VALIDATA_EMAIL_CODE_KEY = "65";
	public static final String UC_LOGIN_URL_KEY = "52";
	/**
	 * Shares the value "102" with CALLBACK_KPB, so both names address the same stored entry.
	 */
	public static final String UC_RECHARGE_PINGTAI_KEY = "102";
	public static final String USER_UNBIND_EMAIL = "47";
	public static final String DEEP_IS_DEBUG = "99999"; // isTest字段
	public static final String GET_ALLPRIVILEGE_KEY = "86"; // 获取所有特权信息
	public static final String SUPER_GET_PAYPARAM = "124"; // 获取融合支付参数
	public static final String SUPER_PAY = "125"; // 支付

	public static final String CHANGEUSERINFOV2_KEY = "96";
	public static final String VOUCHERS_CREATE_ORDER_KEY = "53"; // 代金券+选金额下单

	public static final String SUPERDK_GOODSID_MAP = "141";
	public static final String SUPERSDK_PARAM = "138";
	public static final String GET_SUPER_NOTICE_V2 = "142";

	public static final String GET_USERINFO_URL_KEY = "4";
	public static final String CHANGE_USER_INFO_URL_KEY = "40";// 获取更改用户信息的用户信息
	public static final String SEND_EMAIL_URL_KEY = "3";// 发送邮件
	public static final String RECHARGE_RECORD_URL_KEY = "7";// 充值记录
	public static final String ONLINE_PAY_URL_KEY = "12";
	public static final String GET_AMOUNTLIST_URL_KEY = "14";// 获取包月金额列表
	public static final String CONSUME_AMOUNT_URL_KEY = "15";

	public static final String GET_MESSAGELIST_URL_KEY = "8";// 获取消息列表
	public static final String GET_MYGIFTDETAILS_KEY = "92";// 获取用户礼包明细
	public static final String QUERY_MSG_URL_KEY = "24";
	public static final String READ_MSG_URL_KEY = "21";

	public static final String UPDAET_PWD_URL_KEY = "6";// 修改密码
	public static final String SET_EMAIL_URL_KEY = "20";// 设置邮箱
	public static final String AUTH_URL_KEY = "19";// 实名认证
	public static final String REGISTER_URL_KEY = "26";// 注册
	public static final String REGISTER_CHENCK_CODE_URL_KEY = "27"; // 获取注册验证码
	public static final String REGISTER_USER_NAME_URL_KEY = "28";// 获取用户名
	public static final String REGISTER_TEL_URL_KEY = "29";
	public static final String LOGIN_PHONE_URL_KEY = "30";
	public static final String BINGD_TEL_URL_KEY = "31";// 绑定手机号
	public static final String BINGD_EMAIL_URL_KEY = "32";// 绑定邮箱
	public static final String CHANGE_PASSWD_URL_KEY = "33";// 更改密码
	public static final String CHANGE_PASSWD_BY_TEL_URL_KEY = "34"; // 通过手机号更改密码
	public static final String CHANGE_PASSWD_BY_EMAIL_URL_KEY = "35"; // 通过邮箱更改密码
	public static final String FIND_PASSWD_BY_TEL_URL_KEY = "36";// 通过手机号找回密码
	public static final String FIND_PASSWD_BY_EMAIL_URL_KEY = "37";// 通过邮箱找回密码
	public static final String FIND_ACCOUNT_BY_TEL_URL_KEY = "38";// 通过手机号找回用户名
	public static final String FIND_ACCOUNT_BY_EMAIL_URL_KEY = "39";// 通过邮箱找回用户名
	public static final String CHANGE_EMAIL_URL_KEY = "42";// 更改邮箱
	public static final String GET_TEL_CHECKCODE_URL_KEY = "43";// 获取手机验证码
	public static final String VALID_TEL_CODE_URL_KEY = "44";// 验证手机验证码
	public static final String CHANGE_TEL_BY_EMAIL_URL_KEY = "45"; // 通过邮箱更改手机号
	public static final String CHECK_EMAIL_CHANGE_TEL_URL_KEY = "46"; // 验证邮箱，更改手机号
	public static final String GET_SOURCE_URL_CONFIG_KEY = "99"; // 获取资源配置
	public static final String DEEP_LOAD_CALLBACK_URL_KEY = "51"; // 上报游戏登录
	public static final String USER_KPCOIN_CHARGELIST = "101"; // 代币充值平台接口
	public static final String USERROLE_UPLOAD_URL_KEY = "116";
	public static final String USER_RESET_NAME = "104";

	public static final String UPDATE_VERSION_URL_KEY = "23";// 获取游戏版本
	public static final String GET_USER_GAME_LIST_KEY = "56";// 获取用户试玩列表
	public static final String GET_BINDING_INFO_URL_KEY = "41";// 获取绑定信息
	public static final String GET_CHECK_CODE_KEY = "98"; // 获取图片验证码
	public static final String GET_PAY_CONFIG_KEY = "94";// 支付配置接口

	public static final String DEEP_LOGIN_KEY = "49";
	public static final String DEEP_CREATE_ORDER_KEY = "50"; // 上报
	public static final String GET_VOUCHERS_COUNT_KEY = "75"; // 获取用户可用优惠券数量
	public static final String VOUCHERS_RECHARGE_KEY = "57"; // 优惠券充值

	public static final String SET_USERGAMEROLE_URL_KEY = "22";// "游戏角色登陆"

	public static final String CALLBACK_KPB = "102"; // 回调开普币是否支付成功

	public static final String CALLBACK_PAY = "103"; // 回调是否支付成功
	/**
	 * Shares the value "103" with CALLBACK_PAY, so both names address the same stored entry.
	 */
	public static final String RECHARGE_ALL_KEY = "103";

	public static final String CUSTOMER_SERVICE_KEY = "129"; // 客户服务
	public static final String CUSTOMER_PICTURE_UPLOAD_KEY = "130"; // 上传图片

	public static final String LOG_COLLECT = "131"; // 数据收集

	public static final String GET_VOUCHERS_LIST_KEY = "54"; // 获取代金券列表

	public static final String GET_VOUCHERS_URL_KEY = "99997";
	public static final String VOUCHERS_SHOW_STATUS_KEY = "99998"; // 是否展示代金券

}
