/*
 * Central static store of SDK build values, session values, config key names, request type codes,
 * server addresses and on-device folder paths. Most fields are public and not final, so other code
 * can overwrite them at runtime. The request URL is computed once, when the class loads: getApi
 * picks a base address from the fixed configType, and GET_NET_ADDRESS_URL appends its path to it.
 * The storage paths are joined from KP_FOLDER_PATH at load time too, so later changes to the
 * folder fields do not update the combined paths.
 */
package com.beltato.supersdk.api;

import android.os.Environment;

import java.io.File;

public class KPSuperConstants {

    public static String BUILD_VERSION = "1.0";// 渠道版本

    public static String JAR_VERSION = "5.4";// jar版本

    public static String GAME_NAME; // 游戏名

    public static String GAME_ID = ""; // 游戏ID

    public static String GAME_PID = ""; // 游戏PID

    public static String UC_KEY = "YOUR_UC_KEY"; // uc支付key

    public static String APPID = "1"; // appid

    public static String TAG; // tag

    public static String TAG_ID; // tagid

    public static String USER_OPENID = ""; // 用户openId

    public static String USER_TOKEN = ""; // 用户token

    public static boolean HAVE_UPDATE = false; // 是否有更新

    public static String APP_VERSION; // app版本

    public static String IMEI; // 用户手机设备标识符

    public static String PARAM; // PARAM

    public static String PACKAGE_NAME; // 包名

    public static final String GAME_ID_KEY = "GameId";

    public static final String GAME_APPID_KEY = "AppId";

    public static final String GAME_APPKEY_KEY = "AppKey";

    public static final String GAME_SECRET_KEY = "SecretKey";

    public static final String GAME_APPVERSION_KEY = "AppVersion";

    /**
     * Unlike the neighbouring key names, this one is neither final nor initialised, so it stays
     * null until some code assigns it.
     */
    public static String CHANNEL_KEY;

    public static final String DEEP_CHANNEL_KEY = "KP_Channel";

    public static final String FULL_SCREEN_KEY = "fullScreen";

    public static final String NEXT_CHANNEL_KEY = "ChannelKey";

    public static final String GAME_NAME_KEY = "gameName";

    public static final String SCREEN_TYPE_KEY = "screenType";

    public static final String PARAM_KEY = "param";

    public static final String SWITCH_ACCOUNT_KEY = "swithAccount";

    public static String ANDROID_ID = ""; // 设备号

    public static String ANDROID_SERIAL = ""; // 设备序列号

    /**
     * Request type codes are strings: built-in kinds use the digits "1" to "7", while plugin and
     * ad kinds use names.
     */
    public static final String TYPE_AUTH = "1"; // 登录认证类请求

    public static final String TYPE_LOGIN = "2"; // 登陆类请求

    public static final String TYPE_PAY = "3"; // 支付类请求

    public static final String TYPE_GET_INFO = "4"; // 获取消息类请求

    public static final String TYPE_FLOATVIEW = "5"; // 浮动窗口类请求

    public static final String TYPE_OTHER = "6"; // 其他类请求

    public static final String TYPE_APP = "7"; // 应用类请求

    public static final String TYPE_PLUGIN_AUTH = "plugin_auth"; // 插件登录认证类请求

    public static final String TYPE_PLUGIN_LISTENER = "plugin_listener"; // 插件监听类请求

    public static final String TYPE_PLUGIN_APP = "plugin_app"; // 插件应用类请求

    public static final String TYPE_PLUGIN_OTHER = "plugin_other"; // 插件其他类请求

    public static final String TYPE_AD_SPLASH = "ad_splash"; // 广告闪屏类请求

    public static final String TYPE_AD_BANNER = "ad_banner"; // 广告Banner类请求

    public static final String TYPE_AD_REWARD = "ad_reward"; // 广告激励视频类请求

    private static final int CONFIG_TYPE_IN = 1; // 公司内部地址请求

    private static final int CONFIG_TYPE_OUT = 2; // 公司外部地址请求

    private static final int CONFIG_TYPE_XM = 3; // 公司外部XM地址请求

    /**
     * This value alone selects the server in getApi, and it is a final compile-time constant. With
     * 2, the outside address is used unless the sdk.api.url system property overrides it.
     */
    private static final int configType = CONFIG_TYPE_OUT; // 请求地址配置类型

    private static final String IN_URL = "http://192.168.86.3:8082"; // 内部请求地址

    private static final String OUT_URL = "http://sdk.vendor.example"; // 外部请求地址

    private static final String XM_URL = "http://192.168.86.7:8082"; // Xm请求地址

    public static final String KP_AGREEMENT_URL = "http://portal.example/userAgreement.html"; // 用户协议地址

    public static final String KP_PRIVACY_URL = "http://www.portal.example/Home/Privacy"; // 隐私协议地址

    public static final String KP_BURIED_URL = "http://stat.sdk.vendor.example/Burieds/Statistical/Config"; // 数据采集地址

    // 认证key列表
    public static String[] keys = new String[] { "YOUR_KEY_1", "YOUR_KEY_2", "YOUR_KEY_3", "YOUR_KEY_4", "YOUR_KEY_5", "YOUR_KEY_6", "YOUR_KEY_7", "YOUR_KEY_8" };

    public static String[] oauthkeys = new String[] { "YOUR_OAUTH_KEY_1", "YOUR_OAUTH_KEY_2", "YOUR_OAUTH_KEY_3", "YOUR_OAUTH_KEY_4" };

    /**
     * 内外网切换
     *
     * @return URL地址
     */
    private static final String getApi() {
        // The cases match the CONFIG_TYPE numbers 1 to 3. Any other value yields an empty base, so
        // a URL built from it becomes a bare path such as "/api/urls".
        switch (configType){
            case 1:
                return IN_URL;
            case 2:
                // 设置了服务地址(系统属性 sdk.api.url)时用它, 否则用外部地址
                return System.getProperty("sdk.api.url", OUT_URL);
            case 3:
                return XM_URL;
            default:
                return "";
        }
    }

    /**
     * 数据采集地址
     *
     * @return URL地址
     */
    public static String getBuriedUrl() {
        // Returns the fixed constant directly, so unlike the api URLs it does not follow
        // configType.
        return KP_BURIED_URL;
    }

    // 获取地址选址
    public static final String GET_NET_ADDRESS_URL = getApi() + "/api/urls"; // 获取网络地址

    // 应用内路径
    public static String KP_FOLDER_PATH = "KPSuperSDK/"; // 根目录

    /**
     * Resolves to "KPSuperSDK/Crash/" at class load. It is a relative path with no storage root
     * added here.
     */
    public static String KP_CRASH_PATH = KP_FOLDER_PATH + "Crash/"; // crash文件目录

    /**
     * This and the following folder names carry no KP_FOLDER_PATH prefix, unlike the crash path.
     */
    public static String KP_LOG_PATH = "Log/"; // 日志文件目录

    public static String KP_CHECK_PATH = "Check/"; // 校验文件目录

    public static String KP_SCREEN_SHOT_PATH = "ScreenShort/"; // 截图文件目录

    public static String KP_PUBLIC_PATH = "Public/"; // 类似于公共目录

    public static String KP_DB_PATH = "DataBase/"; // 数据库文件目录

    public static String KP_RES_PATH = "Resource/"; // 资源文件目录

    public static String KP_UPDATA_PATH = "updata/"; // 升级文件目录

    public static String KP_RES_NAME = "KPResApk.apk"; // 资源插件名称

    /**
     * Evaluates to "KPSuperSDK/Resource/KPResApk.apk".
     */
    public static String KP_RES_URI = KP_FOLDER_PATH + KP_RES_PATH + KP_RES_NAME; // 资源插件完整路径

    /**
     * Absolute, unlike the other paths: external storage root + "/KPSuperSDK/updata/". Because it
     * is read when the class is first loaded, touching any field of this class calls Environment.
     */
    public static String KP_DOWNLOAD_DIR = Environment.getExternalStorageDirectory().toString() + File.separator + KP_FOLDER_PATH + KP_UPDATA_PATH;// 下载路径

    public static String KP_RES_PACKAGE_NAME = "com.beltato.res"; // 资源插件包名

    /**
     * Pairs each plugin kind with a fixed integer code, share 1 and other 0, which getValue
     * returns.
     */
    public static enum KPPluginType {

        KP_PLUGIN_SHARE(1), KP_PLUGIN_OTHER(0);

        private int value = 0;

        private KPPluginType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

    }

}
