/*
 * Holds the SDK's global settings and shared runtime state as statics: app and device identifiers
 * filled in at runtime, payment, advert and item type codes, dialog origin codes, callback keys,
 * storage folder names and service addresses. Most are mutable public fields, so the order of
 * initialization matters. Derived paths and GET_NET_ADDRESS_URL are computed once when the class
 * loads, and that same load runs getApi, which also writes IS_SHOW_TOAST.
 */
package com.zalrezo.pay.constants;

import com.zalrezo.pay.model.ScreenType;

public class PayConstants {
	public static String APPID = "1";
	public static String APP_VERSION ;
	public static String JAR_VERSION = "6.7.8";
	public static String PARAM;//参数
	public static String TAG_ID;
	public static String OPEN_ID;
	public static final String RES_MD5_VALUE="168678B9D46B685C64586D18ED66E6C3";
	public static String TAG;
	public static int CURRENT_SCREEN_TYPE = ScreenType.SCREEN_LAND;
	public static boolean IS_AUTO_LOGIN = false;
	public static boolean FULL_SCREEN = true;
	public static String PackageName ;
	public static boolean SWITCH_ACCOUNT = true;
	public static String GAME_NAME;
	public static String	CHANNEL_KEY;
	public static String	GAME_ID = "0";
	/**
	 * Initialized before GET_NET_ADDRESS_URL, so any value getApi writes here for the in or XM
	 * configurations is kept rather than overwritten.
	 */
	public static boolean ISSUE = false;
	public static String ANDROID_ID = "";
	public static String ANDROID_SERIAL = "";
	public static boolean ISACTIVE = true;
	public static final String	KP_REYUN_TRACK_CHANNEL	= "beltato_reyun_channel";
	public static final String KP_REYUN_TRACK_KEY	= "beltato_reyun_key";
	public static String	NET_DEVICE_TYPE	= "android";
	public static String	IMEI;
	public static final String		DEVICE_TYPE_HHANDROID	= "hhandroid";
	public static final String		DEVICE_TYPE_ANDROID	= "android";
	public static final String		DEVICE_TYPE_HHIOS			= "hhios";
	public static  String SP_NAME = "kaopusdk_sp";
	public static  String SP_NAME_TEL = "kaopusdk_sp_tel";
	public static  String ACCOUNT_KEY = "account_key";
	public static String LOGIN_ACCOUNT;
	public static  String LAST_ACCOUNT_KEY = "last_account_key";
	public static String ACCOUNT_RESET_KEY = "account_reset_key";
	public static String LAST_ACCOUNT_TYPE_KEY = "last_account_tppe";
	public static String[] oauthkeys = new String[] {"OAUTH_KEY_PLACEHOLDER_1", "OAUTH_KEY_PLACEHOLDER_2", "OAUTH_KEY_PLACEHOLDER_3", "OAUTH_KEY_PLACEHOLDER_4" };
	
	// SDK登录（三方）支付各种渠道
	public static int PAY_TYPE_ALIPAY = 1;
	/**
	 * Pay-type codes, together with PAY_TYPE_ALIPAY above, are distinct but not consecutive (for
	 * example 9, 14, 15, 20, 21), so compare them by constant and never by range or order.
	 */
	public static int PAY_TYPE_CARDPAY = 2;
	public static int PAY_TYPE_WEIXIN = 3;
	public static int PAY_TYPE_COIN = 4;
	public static int PAY_TYPE_CMB = 9;
	public static int PAY_TYPE_ALIPAY_CODE = 6;
	public static int PAY_TYPE_WEIXIN_CODE = 7;
	public static int PAY_TYPE_WEIXIN_XZH5 = 14;// 杏仔微信代扣
	public static int PAY_TYPE_WEIXIN_H5 = 15;// 多元微信代扣
	public static int PAY_TYPE_ALIPAY_TL = 21;//添联支付宝直接
	public static int PAY_TYPE_ALIPAY_CODE_TL = 20;//添联支付宝2维码
	public static int PAY_TYPE_ONLIRECHARE = 5;

	public static final int USER_CENTER_ADVERT_TYPE = 1;

	public static final int LOGIN_SUCCESS_ADVERT_TYPE = 2;

	public static final int ADVERT_TYPE_ISSUE = 10;
	// 道具类型
	public static final int VIP_DATA_TYPE = 1;
	public static final int COMMONT_DATA_TYPE = 2;
	public static final int ALL_DATA_TYPE = 0;
	public static final int SEARCH_DATA_TYPE = 0x3;
	//停服动作
	public static final int ACTION_FROM_DIALOG = 1;
	public static final int ACTION_FROM_WINDOW = 2;



	/**
	 * Origin codes for the gift and VIP screens start at 0. The groups below reuse 1 to 3, so each
	 * code only means something within its own group.
	 */
	public static final int FROM_GIFTCENTER = 0;
	public static final int FROM_GIFT_DETEILS = 1;
	public static final int FROM_VIPCENTER = 2;

	public static final int FROM_TEL_CHECK = 1;
	public static final int FROM_EMAILL_CHECK = 2;
	public static final int FROM_EDIT_PASSWORD = 3;
	public static final int FROM_EMAILL_BINGDING = 12;
	public static final int LOGIIN_FROM_CHECK_PASSWORD = 0x3;
	public static final int PHONE_BINDING_REQUEST = 1;
	public static final int USERNAME_BINDING_REQUEST = 0;
	// 回调key
	public static final String LOGIN_CALLBACE_KEY = "login_callback_key";
	public static final String AUTH_CALLBACK_KEY = "auth_callback_key";
	public static final String REGISTER_CALLBACK_KEY = "register_callback_key";
	public static final String PAY_URL_KEY = "pay_url_key";
	public static final String PAY_SETTING_KEY = "pay_setting_key";
	public static final String PAY_CALLBACK_KEY = "pay_callback_key";
	
	public static final int CHECK_FROM_FIND_ACCOUNT_DIALOG = 0xb;
	public static final int CHECK_FROM_FIND_PASSWD_TEL_DIALOG = 0xc;
	public static final int CHECK_FROM_FIND_PASSWD_NAME_DIALOG = 0xd;
	public static final int LOGIN_FROM_TEL = 1;
	public static final int LOGIN_FROM_NAME = 2;
	// 存储相关常量
	public static String KP_FOLDER_PATH = "KPSuperSDK/";
	// 数据库文件存放目录
	public static String KP_DB_PATH = "DataBase/";
	// 资源包存放目录
	public static String KP_RES_PATH = "Resource/";
	// 崩溃日志存放目录
	public static String KP_CRASH_PATH = KP_FOLDER_PATH + "Crash/";
	// log存放的文件夹
	public static String KP_LOG_PATH = "Log/";
	// 存储一些检查文件
	public static String KP_CHECK_PATH = "Check/";
	// 通用文件夹
	public static String KP_PUBLIC_PATH = "Public/";
	// 下载文件夹
	public static String KP_DOWNLOAD_PATH = "Download/";
	// 资源包名
	public static String KP_RES_NAME = "KPResApk.apk";
	// rn资源包名
	public static String KP_RN_RES_NAME ="KpRNData.zip";
	// 存放账号信息的文件
	public static String ACCOUNT_TABLE_NAME = "account_table.xml";
	// 资源包名
	public static String KP_RES_PACKAGE_NAME = "com.beltato.res";
	// 资源包Uri
	public static String KP_RES_URI = KP_FOLDER_PATH + KP_RES_PATH + KP_RES_NAME;

	/**
	 * Like the other KP_* folder names, this path is relative to a storage root. Values derived
	 * from those names, such as KP_CRASH_PATH ("KPSuperSDK/Crash/") and KP_RES_URI
	 * ("KPSuperSDK/Resource/KPResApk.apk"), are fixed at class load and do not follow later
	 * changes to KP_FOLDER_PATH.
	 */
	public static String KP_SCREEN_SHOT_PATH = "ScreenShort/";
	public static String KP_JUMP_AUTOLOGIN = "Signal/jump.signal";

	public static final String URL_VOUCHERUSE = "http://sdk.vendor.example/adnotice?id=6";

	private static final String TAG_HIDDENPARAM = "KPPARAM.ini";

	private static final String OUT_URL = "http://sdk.geturl.vendor.example";
	private static final String IN_URL = "http://192.168.86.3:8082";

	/**
	 * Selector values for configType; only the matching branch in getApi runs.
	 */
	private static final int CONFIG_TYPE_IN = 1;
	private static final int CONFIG_TYPE_OUT = 2;
	private static final int CONFIG_TYPE_XM = 3;

	/**
	 * Set once at compile time, this value alone decides which branch getApi takes.
	 */
	private static final int configType = CONFIG_TYPE_OUT;

	/**
	 * Returns the API base address for the chosen configType and, as a side effect, sets
	 * IS_SHOW_TOAST, and ISSUE for the in and XM types. With configType fixed to CONFIG_TYPE_OUT,
	 * the result is the sdk.api.url system property when it is set, otherwise OUT_URL, and the
	 * toast flag ends up false.
	 */
	private static final String getApi() {
		switch (configType) {

		case CONFIG_TYPE_IN:
			IS_SHOW_TOAST = true;
			ISSUE = true;
			return IN_URL;
		case CONFIG_TYPE_OUT:
			IS_SHOW_TOAST = false;
			// 设置了服务地址(系统属性 sdk.api.url)时用它, 否则用外部地址
			return System.getProperty("sdk.api.url", OUT_URL);
		case CONFIG_TYPE_XM:
			IS_SHOW_TOAST = false;
			ISSUE = false;
			return OUT_URL;
		default:
			IS_SHOW_TOAST = false;
			return OUT_URL;
		}

	}

	/**
	 * Evaluated once at class load, so getApi runs only then. For example, with no sdk.api.url
	 * property this value is OUT_URL followed by "/api/GetInterfaceAddress".
	 */
	public final static String GET_NET_ADDRESS_URL = PayConstants.getApi() + "/api/GetInterfaceAddress";
	/**
	 * This field has no initializer, so the value getApi wrote while GET_NET_ADDRESS_URL was being
	 * initialized is kept. Adding "= false" here would overwrite that value, because static
	 * initializers run in textual order.
	 */
	public static boolean IS_SHOW_TOAST;
	// 开启强制登录
	public static boolean	KP_FLB_LOGIN_CANCEL = false;
	// 是否开启桌面插件
	public static boolean	KP_TIANTIAN_LAUNCHER = false;
	// 是否需要自动截图
	public static boolean	KP_TT_SCREEN_AUTO = false;
	// 登录页面的关闭页面按钮 true隐藏 false 显示
	public static boolean	KP_TT_LOGIN_CLOSE_BTN = false;
	// 是否需要混服版本
	public static boolean	KP_MIXTURE = false;
	/**
	 * 保存防沉迷用户标识key
	 */
	public static String KP_Anti_Addiction_PI = "kp_anti_addiction_pi";
	public static int KP_Anti_Addiction_AuthState = 0;

	public static final String SDK_PROTOCOL_URL = "http://sdk.vendor.example/others/protocol.html";

	public static final String SDK_KPCOIN_PROTOCOL_URL = "http://sdk.vendor.example/others/payxy/Index.html";

	public static final String SDK_CONCEAL_URL="http://sdk.vendor.example/others/privacy/index.html";

	public static final String SDK_HELP_URL="http://webapi.vendorapi.example/api/OpenApi/GetSdkHelpList";
}
