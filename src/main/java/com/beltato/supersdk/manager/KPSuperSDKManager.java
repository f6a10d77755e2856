/*
 * Process-wide holder of the app Context and the SDKConfigObject settings that the rest of the SDK
 * reads. init records a context, has ComponentFactory load the plugin tables and the settings,
 * then starts the core managers and the plugins in a fixed order. initActivityContext runs
 * afterwards with an Activity: it overlays caller settings, stores device details once, and copies
 * settings and device identifiers into static fields of KPSuperConstants. Each getter loads the
 * settings if developInfo is still null and falls back to a default when a key is absent. init has
 * to come first, because retryLoadConfigData dereferences developInfo directly.
 */
package com.beltato.supersdk.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.components.AuthManager;
import com.beltato.supersdk.components.KPApp;
import com.beltato.supersdk.components.KPFloatView;
import com.beltato.supersdk.components.LoginManager;
import com.beltato.supersdk.components.OtherManager;
import com.beltato.supersdk.components.PayManager;
import com.beltato.supersdk.components.RoleDataManager;
import com.beltato.supersdk.model.SDKConfigObject;
import com.beltato.supersdk.plugincomponents.KPPluginApp;
import com.beltato.supersdk.plugincomponents.KPPluginAuth;
import com.beltato.supersdk.plugincomponents.KPPluginListener;
import com.beltato.supersdk.plugincomponents.KPPluginOther;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.JSONHelper;
import com.zalrezo.pay.util.KPAppSetting;
import com.beltato.supersdk.utils.LogUtil;
import com.beltato.supersdk.utils.TelephoneUtil;
import com.beltato.supersdk.utils.Utils;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.L;

import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class KPSuperSDKManager {
    /**
     * Bound to the main looper when the singleton is created, so posts from any thread run on the
     * UI thread.
     */
    public Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private SDKConfigObject developInfo;
    private static KPSuperSDKManager instance;

    private KPSuperSDKManager() {
    }

    public static KPSuperSDKManager getInstance() {
        if (instance == null) {
            instance = new KPSuperSDKManager();
        }
        return instance;
    }

    //获取设备序列号
    public static String getSerialNumber(Context context) {
        if (Utils.isNeedPermissionDialog(context)) {
            String serial = null;
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);
                get.setAccessible(true);
                serial = (String) get.invoke(c, "ro.serialno");
            } catch (Exception ignored) {
            }
            if (!TextUtils.isEmpty(serial)) {
                return serial;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    return Build.getSerial();
                } catch (SecurityException ignored) {
                }
            }
            return serial;
        } else {
            return "unkonw";
        }
    }

    /**
     * Sets up the image loader with its default configuration and turns off that library's
     * logging.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);
        ImageLoader.getInstance().init(config);
        L.disableLogging();
    }

    /**
     * 初始化插件
     */
    private void initPlugin() {
        // All four plugin singletons share one try block, so an exception in one skips the ones
        // after it.
        try {
            KPPluginApp.getInstance().init();
            KPPluginAuth.getInstance().init();
            KPPluginOther.getInstance().init();
            KPPluginListener.getInstance().init();
        } catch (Exception e) {
            Log.e("beltato_error", "插件初始化失败" + e);
            LogUtil.e("KPSuperSDKManager.init: " + e.getMessage());
        }

    }

    /**
     * Every getter used here can trigger a lazy settings load. The values land in static fields of
     * KPSuperConstants, where they stay until this method runs again.
     */
    private void initRequestData(Context context) {

        KPSuperConstants.TAG = getAppKey();
        KPSuperConstants.TAG_ID = getSecretKey();
        KPSuperConstants.GAME_NAME = getGameName();
        KPSuperConstants.APP_VERSION = getAppVersion();
        String appid = getAppId();
        KPSuperConstants.APPID = appid;
        KPSuperConstants.ANDROID_ID = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Without the permission-dialog condition, the Android ID stands in for the IMEI. If the
        // chosen value is still null, it becomes "NoImei".
        if (Utils.isNeedPermissionDialog(context)) {
            KPSuperConstants.IMEI = TelephoneUtil.getIMEI(context);
        } else {
            KPSuperConstants.IMEI = KPSuperConstants.ANDROID_ID;
        }

        if (KPSuperConstants.IMEI == null) {
            KPSuperConstants.IMEI = "NoImei";
        }
        KPSuperConstants.ANDROID_SERIAL = getSerialNumber(context);
        // Normalizes a missing param to "", so PARAM is never null.
        if (TextUtils.isEmpty(getOtherParam())) {
            KPSuperConstants.PARAM = "";
        } else {
            KPSuperConstants.PARAM = getOtherParam();
        }

        KPSuperConstants.GAME_ID = getGameId();
        KPSuperConstants.CHANNEL_KEY = getNextChannel();
    }

    /**
     * 通用数据loading
     */
    private static void initStatDeviceData(Context context) {
        // The device details are written only once for the lifetime of the stored settings.
        // Because "DeviceBrandName" is saved first, a failure partway through leaves the later
        // keys missing and they are never retried.
        if (KPAppSetting.getInstance(context).contains("DeviceBrandName")) {
            return;
        }
        // 获取手机品牌
        KPAppSetting.getInstance(context).saveKey("DeviceBrandName", TelephoneUtil.getDeviceBrandName());
        // 获取手机型号
        KPAppSetting.getInstance(context).saveKey("DeviceName", TelephoneUtil.getDeviceModel());
        // 获取手机分辨率
        KPAppSetting.getInstance(context).saveKey("Resolution", (TelephoneUtil.getDisplayMetrics(context)));
        // 获取android系统版本号
        KPAppSetting.getInstance(context).saveKey("OSTypeVersion", TelephoneUtil.getSystemVersion());
        // 获取网络类型id
        KPAppSetting.getInstance(context).saveKey("MobileNetworkTypeId", TelephoneUtil.getNetType(context));
        // 获取android SDK版本
        KPAppSetting.getInstance(context).saveKey("ProductSDKVersion", TelephoneUtil.getAndroidSDKVersion() + "");
        // 获取手机MAC地址
        KPAppSetting.getInstance(context).saveKey("devicemac", TelephoneUtil.getLocalMacAddress(context));
        // 获取手机网络运营商名称
        KPAppSetting.getInstance(context).saveKey("networkoperator", TelephoneUtil.getNetworkOperators(context));
    }

    /**
     * 初始化必要的参数
     *
     * @param activity
     */
    public void initActivityContext(Activity activity, HashMap<String, String> params) {
        // Replaces any context set by init with the Activity. From then on, ComponentFactory reads
        // assets and shows toasts through the Activity.
        this.context = activity;
        try {
            // Must run while developInfo is set. If params is non-empty and developInfo is null,
            // the exception goes to the outer catch and every later step here is skipped.
            retryLoadConfigData(params);
            initStatDeviceData(context);
            initRequestData(context);

            // If a put fails, the error is ignored and the JSON object keeps only the fields added
            // before it.
            JSONObject appContent = new JSONObject();
            try {
                appContent.put("ex1", KPSuperSDK.getKPAppId());
                appContent.put("ex2", KPSuperSDK.getNextChannel());
                appContent.put("ex3", KPSuperSDK.getKPAppVersion());
            } catch (JSONException e) {
            }
            initImageLoader(activity);
            com.beltato.log.LogUtil.setCustomConfig(activity, appContent.toString());

        } catch (Exception e) {
            LogUtil.d("init", e.toString());
        }
    }

    public void initResourceApk(Context context) throws FileNotFoundException {
        // Points resource loading at a file inside the app's private files directory, named by
        // KPSuperConstants.KP_RES_URI.
        ReflectResource.setKpResDexpath(context.getApplicationContext().getFilesDir().getAbsolutePath() + "/" + KPSuperConstants.KP_RES_URI);
        ReflectResource.setKpResPackageName(KPSuperConstants.KP_RES_PACKAGE_NAME);
        ReflectResource.setSourceDebug(true);

    }

    public void init(Context context) {
        this.context = context;
        try {
            //加载组件配置
            ComponentFactory.getInstance().loadPluginConfig();
            // 加载界面设置
            developInfo = ComponentFactory.getInstance().loadSDKConfig();
            //初始化核心模块///////////////////////////////////////////
            //鉴权模块
            AuthManager.getInstance().initComponent();
            //登录模块
            LoginManager.getInstance().initComponent();
            //支付模块
            PayManager.getInstance().initComponent();
            //角色数据收集模块
            RoleDataManager.getInstance().initComponent();
            //浮标模块
            KPFloatView.getInstance().init();
            //其他模块
            OtherManager.getInstance().initComponent();
            //应用管理模块
            KPApp.getInstance().init();

            //插件初始化///////////////////////////////////////////
            initPlugin();

        } catch (Exception e) {
            // One exception here skips every module after the one that failed, including
            // initPlugin.
            LogUtil.e("KPSuperSDKManager.init: " + e.getMessage());
        }

    }

    /**
     * 运行在主线程
     *
     * @param task 运行UI主线程任务
     */
    public void runOnMainThread(Runnable task) {
        // Since the handler is created with the instance, the first branch is taken unless the
        // public field has been set to null. Posting is asynchronous even when the caller is
        // already on the main thread.
        if (mainThreadHandler != null) {
            mainThreadHandler.post(task);
        } else if (context != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(task);
        }
    }

    /**
     * 根据传入的参数修改本地配置
     *
     * @param params
     */
    private void retryLoadConfigData(HashMap<String, String> params) {
        // Overrides only the five named keys, and ignores any other key in params. The old entry
        // is removed before the new value is put.
        if (params == null || params.size() == 0) {
            return;
        }
        if (params.containsKey("gameName")) {
            developInfo.remove("gameName");
            developInfo.put("gameName", params.get("gameName"));
        }
        if (params.containsKey("screenType")) {
            developInfo.remove("screenType");
            developInfo.put("screenType", params.get("screenType"));
        }
        

        if (params.containsKey("fullScreen")) {
            developInfo.remove("fullScreen");
            developInfo.put("fullScreen", params.get("fullScreen"));
        }
        if (params.containsKey("param")) {
            developInfo.remove("param");
            developInfo.put("param", params.get("param"));
        }

        if (params.containsKey("swithAccount")) {
            developInfo.remove("swithAccount");
            developInfo.put("swithAccount", params.get("swithAccount"));
        }
    }

    public void retryLoadConfigData(String params) {
        try {
            // The argument is decoded the same way as the settings asset, and every key it
            // contains overrides the current setting. Each value is cast to String. A non-string
            // value, such as a JSON number, throws at its key and leaves the keys processed before
            // it already applied.
            HashMap map = JSONHelper.parseObject(DesUtil.decode(params), HashMap.class);
            for (String key : (Set<String>) map.keySet()) {
                developInfo.remove(key + "");
                developInfo.put(key + "", (String) map.get(key));
            }
        } catch (Exception e) {
            LogUtil.d("", "配置文件修改错误: " + params);
            return;
        }
    }


    /**
     * Defaults to 1 when the key is absent or its value is not an integer. For example, "2" yields
     * 2 and "landscape" yields 1.
     */
    public int getScreenType() {
        try {
            if (developInfo == null) {
                developInfo = ComponentFactory.getInstance().loadSDKConfig();
            }
            if (developInfo != null && developInfo.contains("screenType")) {
                return Integer.parseInt(developInfo.getString("screenType"));
            }
        } catch (Exception e) {
        }
        return 1;
    }

    // 是否允许切换账号
    public boolean getSwitchAccount() {
        try {
            if (developInfo == null) {
                developInfo = ComponentFactory.getInstance().loadSDKConfig();
            }
            if (developInfo != null && developInfo.contains("swithAccount")) {
                return Boolean.parseBoolean(developInfo.getString("swithAccount"));
            }
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Follows the same rule as getSwitchAccount: true when the key is absent, and true only for
     * "true" when it is present.
     */
    public boolean getFullScreen() {
        try {
            if (developInfo == null) {
                developInfo = ComponentFactory.getInstance().loadSDKConfig();
            }
            if (developInfo != null && developInfo.contains("fullScreen")) {
                return Boolean.parseBoolean(developInfo.getString("fullScreen"));
            }
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * This getter and the similar string getters below have no try block. They rely on
     * loadSDKConfig catching its own errors, and return "" when the key is missing.
     */
    public String getGameName() {
        if (developInfo == null) {
            developInfo = ComponentFactory.getInstance().loadSDKConfig();
        }
        if (developInfo != null && developInfo.contains("gameName")) {
            return developInfo.getString("gameName");
        }
        return "";
    }

    public Context getContext() {
        return context;
    }

    public String getSecretKey() {
        if (developInfo == null) {
            developInfo = ComponentFactory.getInstance().loadSDKConfig();
        }
        if (developInfo != null && developInfo.contains("SecretKey")) {
            return developInfo.getString("SecretKey");
        }
        return "";
    }

    /**
     * Reads the key "KP_Channel". This is separate from getNextChannel, which reads "ChannelKey".
     */
    public String getDeepChannel() {
        if (developInfo == null) {
            developInfo = ComponentFactory.getInstance().loadSDKConfig();
        }
        if (developInfo != null && developInfo.contains("KP_Channel")) {
            return developInfo.getString("KP_Channel");
        }
        return "";
    }


    public String getAppId() {
        if (developInfo == null) {
            developInfo = ComponentFactory.getInstance().loadSDKConfig();
        }
        if (developInfo != null && developInfo.contains("AppId")) {
            return developInfo.getString("AppId");
        }
        return "";
    }

    public String getAppKey() {
        if (developInfo == null) {
            developInfo = ComponentFactory.getInstance().loadSDKConfig();
        }
        if (developInfo != null && developInfo.contains("AppKey")) {
            return developInfo.getString("AppKey");
        }
        return "";
    }

    public String getAppVersion() {
        if (developInfo == null) {
            developInfo = ComponentFactory.getInstance().loadSDKConfig();
        }
        if (developInfo != null && developInfo.contains("AppVersion")) {
            return developInfo.getString("AppVersion");
        }
        return "";
    }

    public String getGameId() {
        if (developInfo == null) {
            developInfo = ComponentFactory.getInstance().loadSDKConfig();
        }
        if (developInfo != null && developInfo.contains("GameId")) {
            return developInfo.getString("GameId");
        }
        return "";
    }

    public String getNextChannel() {
        if (developInfo == null) {
            developInfo = ComponentFactory.getInstance().loadSDKConfig();
        }
        if (developInfo != null && developInfo.contains("ChannelKey")) {
            return developInfo.getString("ChannelKey");
        }
        return "";
    }

    public String getOtherParam() {
        if (developInfo == null) {
            developInfo = ComponentFactory.getInstance().loadSDKConfig();
        }
        if (developInfo != null && developInfo.contains("param")) {
            return developInfo.getString("param");
        }
        return "";
    }

    /**
     * Returns the live settings object, which can be null before init. Changes a caller makes
     * through it are seen by every getter.
     */
    public SDKConfigObject getSDKParams() {
        return developInfo;
    }
}
