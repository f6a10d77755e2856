/*
 * Holds string values in a private preferences file under short numeric-string keys, through a
 * lazily built singleton whose typed load and save helpers match the other settings classes. The
 * constants are those keys, and most of them carry comments describing a server call. Callers save
 * a value under a constant and later read it back with loadKey, which gives an empty string for a
 * key that was never saved. Keys are plain strings, so lookup matches text exactly, and two
 * constants with equal text name the same stored entry.
 */
package com.zalrezo.pay.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class NetAddressUriSetting {
	/**
	 * Changing this name points the class at a different, empty file.
	 */
	public static final String SettingFile = "NetAddressUriSetting";
	/**
	 * Keys are matched as text, not as numbers, so "1" and "01" are different entries; the order
	 * of the constants here and the gaps between them have no effect on lookup.
	 */
	public static final String LOGIN_URL_KEY = "1";// 登录接口
	public static final String SEND_EMAIL_URL_KEY = "3";// 发送（验证）邮件接口
	public static final String GET_USERINFO_URL_KEY = "4";// 获取用户信息接口
	public static final String UPDAET_PWD_URL_KEY = "6";// 以账户登录 修改密码
	public static final String RECHARGE_RECORD_URL_KEY = "7";// 获取充值记录
	public static final String GET_MESSAGELIST_URL_KEY = "8";// 获取消息列表
	public static final String ALIPAY_URL_KEY = "10";// 获取支付宝支付order
	public static final String TENPAY_URL_KEY = "11";// 获取财付通支付order
	public static final String ONLINE_PAY_URL_KEY = "12";// 获取支付宝充值卡order
	public static final String YEE_PAY_URL_KEY = "13";// 获取易宝支付order
	public static final String GET_AMOUNTLIST_URL_KEY = "14";
	public static final String CONSUME_AMOUNT_URL_KEY = "15";
	public static final String AUTH_URL_KEY = "19";
	public static final String SET_EMAIL_URL_KEY = "20";
	public static final String READ_MSG_URL_KEY = "21";
	public static final String SET_USERGAMEROLE_URL_KEY = "22";
	public static final String UPDATE_VERSION_URL_KEY = "23";
	public static final String QUERY_MSG_URL_KEY = "24";
	public static final String REGISTER_URL_KEY = "26";
	public static final String REGISTER_CHENCK_CODE_URL_KEY = "27";
	public static final String REGISTER_USER_NAME_URL_KEY = "28";
	public static final String REGISTER_TEL_URL_KEY = "29";
	public static final String LOGIN_PHONE_URL_KEY = "30";// 手机快速登录
	public static final String BINGD_TEL_URL_KEY = "31";// 绑定手机
	public static final String BINGD_EMAIL_URL_KEY = "32";// 绑定邮箱
	public static final String CHANGE_PASSWD_URL_KEY = "33";// 修改密码
	public static final String CHANGE_PASSWD_BY_TEL_URL_KEY = "34";// 通过手机验证码修改密码
	public static final String CHANGE_PASSWD_BY_EMAIL_URL_KEY = "35";// 通过邮箱验证码修改密码
	public static final String FIND_PASSWD_BY_TEL_URL_KEY = "36";// 通过手机验证码找回密码
	public static final String FIND_PASSWD_BY_EMAIL_URL_KEY = "37";// 通过邮箱验证码修改密码
	public static final String FIND_ACCOUNT_BY_TEL_URL_KEY = "38";// 通过手机验证找回账号
	public static final String FIND_ACCOUNT_BY_EMAIL_URL_KEY = "39";// 通过邮箱验证找回账号
	public static final String CHANGE_USER_INFO_URL_KEY = "40";// 修改个人信息
	public static final String GET_BINDING_INFO_URL_KEY = "41";// 获取已绑定信息
	public static final String CHANGE_EMAIL_URL_KEY = "42";// 解绑并更换邮箱（发送验证邮件）
	public static final String GET_TEL_CHECKCODE_URL_KEY = "43";// 发送手机验证码

	public static final String VALID_TEL_CODE_URL_KEY = "44";// 验证手机验证码
	public static final String CHANGE_TEL_BY_EMAIL_URL_KEY = "45";// 通过邮件验证解绑并更换手机
	public static final String CHECK_EMAIL_CHANGE_TEL_URL_KEY = "46";// 邮箱验证并更换手机
	public static final String USER_UNBIND_EMAIL = "47";// 用户点击自己发送邮件解绑
	public static final String UC_LOGIN_URL_KEY = "52";// 统一登录接口
	public static final String VOUCHERS_CREATE_ORDER_KEY = "53";// 代金券创建订单
	public static final String GET_VOUCHERS_LIST_KEY = "54";// 获取代金券列表
	public static final String GET_USABLE_VOUCHER_KEY = "55";// 获取可使用代金券
	public static final String GET_USER_GAME_LIST_KEY = "56";// 获取用户持有的游戏
	public static final String VOUCHERS_RECHARGE_KEY = "57";// 代金券点充值
	public static final String GET_ADVERT_LIST_KEY = "58";// 获取广点通列表接口
	public static final String USER_CLICK_ADVERT_KEY = "59";
	public static final String USER_ONLINE_ACTIVE_KEY = "60";

	/**
	 * These keys sit out of numeric order in the list; where a constant is declared does not
	 * matter, because each one is only a string.
	 */
	public static final String DEEP_LOGIN_KEY = "49";// 深度登录
	public static final String DEEP_CREATE_ORDER_KEY = "50";// 深度创建订单
	public static final String DEEP_LOAD_CALLBACK_URL_KEY = "51";// /深度创建订单

	/**
	 * Constants with the UC_ prefix share the same file and editor as every other key here; there
	 * is no separate namespace per prefix.
	 */
	public static final String UC_VALIDATA_EMAIL_CODE_KEY = "65";
	public static final String UC_USER_BD_EMAIL_BY_CODE_KEY = "66";
	public static final String UC_EMAIL_CHANGE_PASSWD_BY_CODE_KEY = "67";
	public static final String UC_GET_USERINFO_KEY = "68";// 得到用户信息
	public static final String UC_RECHARGE_PINGTAI_KEY = "102";// 得到充值平台
	public static final String UC_RECHARGE_RESULT_KEY = "70";// 统一加密订单金额
	public static final String UC_RECHARGE_RESULT_ALIPAY_KEY = "71";// 统一加密订单金额
	public static final String UC_RECHARGE_RESULT_BANK_KEY = "72";
	public static final String UC_RECHARGE_RESULT_WEIXIN_KEY = "73";
	public static final String UC_PAY_WEB_ALIPAY_KEY = "62";// 支付宝网页支付
	public static final String UC_PAY_WEB_BANK_CARD_KEY = "63";// 银行卡网页支付
	public static final String UC_GET_EMAIL_CODE_KEY = "64";// 获取邮箱验证码

	/**
	 * The five-digit keys here and further down are ordinary string keys like the rest; nothing in
	 * this class treats them differently.
	 */
	public static final String VOUCHERS_SHOW_STATUS_KEY = "99998";
	public static final String CREATE_ORDER_NEW_KEY = "76";// 创建订单
	public static final String GET_VOUCHERS_COUNT_KEY = "75";

	public static final String GET_VOUCHER_USER_OR_NOT_KEY = "77";// 判断是否有可用电子券

	public static final String GET_VOUCHER_CODE_INFO_KEY = "78";// 电子券查询可用电子券

	public static final String GET_PRIVILEGETYPE_KEY = "82";// 获取用户特权
	public static final String GET_PRIVILEGELIST_KEY = "83";// 获取等级对应的特权
	public static final String GET_SETPRIVILEGELIST_KEY = "84";// 获取vip特权对应得礼包

	public static final String GET_SDKFILECHECK_KEY = "80";
	public static final String GET_USERGROWTH_KEY = "81";

	public static final String GET_VIPCONFIG_KEY = "85";// 获取vip配置及当前用户
	public static final String GET_ALLPRIVILEGE_KEY = "86";// 获取全部权限列表

	public static final String GET_USERBUBBLE_KEY = "87";// 轮播消息
	public static final String GET_USERPRIVILEGEINFO_KEY = "88";
	public static final String GET_SETPRIVATESERVICE_KEY = "89";// 私家服务
	public static final String GET_ACTIVITYLIST_KEY = "90";// 获取活动列表接口-健康游戏提示

	public static final String GET_GIFTLIST_KEY = "91";
	public static final String GET_MYGIFTDETAILS_KEY = "92";
	public static final String GET_USERGIFTDETAILS_KEY = "93";
	public static final String GET_PAY_CONFIG_KEY = "94";
	public static final String GET_USERSIGN_KEY = "95";
	public static final String CHANGEUSERINFOV2_KEY = "96";
	public static final String GET_USER_SIGNINFO_KEY = "97";
	public static final String GET_CHECK_CODE_KEY = "98";
	public static final String GET_SOURCE_URL_CONFIG_KEY = "99";
	public static final String DEEP_IS_DEBUG = "99999";
	public static final String GET_VOUCHERS_URL_KEY = "99997";
	public static final String GET_LUCKY_ACTLIST = "100";// 攻略接口
	public static final String USER_KPCOIN_CHARGELIST = "101";// KPCoin充值记录
	public static final String UC_RECHARGE_RESULT_WEIXIN_CALLBACK_KEY = "74";
	public static final String CALLBACK_KPB = "102";// 获取回调地址（版本号）
	public static final String CALLBACK_PAY = "103";
	public static final String RECHARGE_ALL_KEY = "103";
	public static final String USER_RESET_NAME = "104";// 修改用户游戏名接口
	public static final String GET_PAY_RESULT = "105";// 查询商品是否支付完成
	public static final String GET_KPB_RESULT = "106";// KPCoin是否支付完成
	public static final String GET_SDK_EXTEND_PARAM = "107";// SDK扩展信息
	public static final String GET_SUPER_NOTICE = "109";// 获取系统公告

	@Deprecated
	public static final String DOWNLOAD_WEIXIN = "111"; //获取微信下载地址

	public static final String ANTI_ADDICTION = "110"; //获取防沉迷数据
	public static final String ANTI_ADDICTION_POST = "119"; //上传防沉迷数据
	public static final String ANTI_ADDICTION_BELTATO = "381"; //上传防沉迷数据

	public static final String GET_GAME_MSG_COUNT = "113"; //去消息条数
	public static final String GET_GAME_MSG = "114"; //去消息列表
	public static final String UPDATE_COUNT = "115"; //读取消息通知次数


	public static final String EMAIL_CHANGE_EMAIL = "120"; //更改绑定邮箱发送验证
	public static final String CHECK_EMAIL_CHANGE_EMAIL_VALID = "121"; //检查上面邮箱是否被验证
	public static final String USER_REBIND_EMAILBYCODE = "122"; //用验证码重新绑定或解绑邮箱
	public static final String GET_EXIT_ADVERT_LIST_KEY = "123"; // 广点通列表接口(新手接口相关)

	//账号绑定赠送游戏币,获取账号绑定游戏
	public static final String ACCOUNT_BIND_GIFT_INFO = "143";//获取礼品信息
	/**
	 * Two keys defined apart from the others; they are stored and read through the same helpers.
	 */
	public static final String ACCOUNT_BIND_SEND_GIFT = "144";//点击领取

	public static final String GET_NEWGAME_LIST = "133"; //得到新游
	public static final String VOUCHERS_OWN_TIPS_KEY = "132";//已抵消返音金额
	public static final String GET_KPZS_VOUCHER = "134";//取平台币抵消的钱
	public static final String SDK_HELP_URL_KEY = "128";//帮助中心
	public static final String GET_VOUCHER_MSG = "136"; //抵消时取接口
	public static final String GET_SDK_LOGO_PARAM = "135";//悬浮球开关
	public static final String GET_SOCKET_CONFIG = "137"; //滚动消息开关与地址
	public static final String LOGIN_ALL_WAY = "139";//登录验证开关（16进制控制）
	public static final String LOG_COLLECT = "131"; //日志收集开关地址
	
	public static final String GET_IOS_TIP_CODE = "148"; //IOS上传用户注册设备号返回跳转提示界面码

	/**
	 * Holds the application context passed in by getInstance and is used only to open the
	 * preferences file.
	 */
	private Context mContext;
	protected SharedPreferences mSettings;
	protected SharedPreferences.Editor mEditor;
	private static NetAddressUriSetting mInstance;

	/**
	 * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. The editor is created
	 * once and reused by every write method.
	 */
	private NetAddressUriSetting(Context ctx) {
		mContext = ctx;
		mSettings = mContext.getSharedPreferences(SettingFile, 0);
		mEditor = mSettings.edit();
	}

	/**
	 * The first call builds the instance from the application context; later calls return it and
	 * ignore their argument.
	 */
	public static NetAddressUriSetting getInstance(Context context) {
		if (mInstance == null) {
			synchronized (NetAddressUriSetting.class) {
				if (mInstance == null)
					mInstance = new NetAddressUriSetting(context.getApplicationContext());
			}
		}
		return mInstance;
	}

	/**
	 * Clears every stored value at once; after that, loadKey returns an empty string for every key
	 * until values are saved again.
	 */
	public void clearkeys(){
		mEditor.clear();
		mEditor.commit();
	};
	
	public boolean contains(String key){
		return mSettings.contains(key);
	}

	/**
	 * defValue is returned only for a missing key; a key stored as a string makes getBoolean throw
	 * ClassCastException.
	 */
	public boolean loadBooleanKey(String key, boolean defValue){
		return mSettings.getBoolean(key, defValue);
	}

	public int loadIntKey(String key, int defValue){
		return mSettings.getInt(key, defValue);
	}

	/**
	 * Returns the stored string, or an empty string for a key never saved or since removed.
	 */
	public String loadKey(String key){
		if (!TextUtils.isEmpty(mSettings.getString(key,"")));{
			;
		}
		return mSettings.getString(key, "");
	}

	/**
	 * Reads only a value saved with saveLongKey; other stored types make getLong throw
	 * ClassCastException.
	 */
	public long loadLongKey(String key, long defValue){
		return mSettings.getLong(key, defValue);
	}

	/**
	 * Removes one entry and commits, so a later loadKey on that key returns an empty string.
	 */
	public void removeKey(String key){
		mEditor.remove(key);
		mEditor.commit();
	};

	public void saveBooleanKey(String key, boolean value){
		mEditor.putBoolean(key, value);
		mEditor.commit();
	};

	public void saveIntKey(String key, int value){
		mEditor.putInt(key, value);
		mEditor.commit();
	};

	/**
	 * commit writes to disk on the calling thread before returning, so a save from the main thread
	 * blocks it for that write. A null value removes the key, as putString defines.
	 */
	public void saveKey(String key, String value){
		mEditor.putString(key, value);
		mEditor.commit();
	};

	/**
	 * Stores a long; it must be read back with loadLongKey, because getInt on the same key throws
	 * ClassCastException.
	 */
	public void saveLongKey(String key, long value){
		mEditor.putLong(key, value);
		mEditor.commit();
	};
}
