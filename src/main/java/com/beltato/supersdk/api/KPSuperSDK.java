/*
 * Static entry point for a game SDK: the host app routes its Application hooks, Activity lifecycle
 * and results, and game calls (auth, login, pay, goods queries, role upload) through these
 * methods, which pass each call to a component singleton and, for most, to the matching plugin
 * singleton as well. auth controls startup through an optional privacy notice, an optional
 * permission explanation dialog and then the runtime permission request, and continues core and
 * plugin auth only when the request succeeds, unless both dialogs are switched off. The static
 * permission helper links auth to onRequestPermissionsResult, so the host must forward permission
 * results for auth to finish. Login state is shared through KPSuperConstants.USER_OPENID, which
 * login and logout clear and isLogin checks, and through inputActivationCodeStatus, which blocks
 * new logins while set.
 */
package com.beltato.supersdk.api;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.beltato.log.LogUtil;
import com.beltato.log.callback.CrashCustomCallback;
import com.beltato.supersdk.callback.KPAuthCallBack;
import com.beltato.supersdk.callback.KPExitCallBack;
import com.beltato.supersdk.callback.KPGetAddictInfoListener;
import com.beltato.supersdk.callback.KPLoginCallBack;
import com.beltato.supersdk.callback.KPLogoutCallBack;
import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.callback.KPPluginTaskListener;
import com.beltato.supersdk.callback.KpGoodsInfoCallback;
import com.beltato.supersdk.callback.PermissionInterface;
import com.beltato.supersdk.callbackwrapper.LogoutCallbackWrapper;
import com.beltato.supersdk.callbackwrapper.PayCallbackWrapper;
import com.beltato.supersdk.components.AuthManager;
import com.beltato.supersdk.components.KPApp;
import com.beltato.supersdk.components.KPFloatView;
import com.beltato.supersdk.components.LoginManager;
import com.beltato.supersdk.components.OtherManager;
import com.beltato.supersdk.components.PayManager;
import com.beltato.supersdk.components.RoleDataManager;
import com.beltato.supersdk.dialog.PermissionInfoDialog;
import com.beltato.supersdk.dialog.PrivacyNoticeDialog;
import com.beltato.supersdk.install.ApkInstaller;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.manager.KPSuperSDKManager;
import com.beltato.supersdk.manager.ResourceManager;
import com.beltato.supersdk.model.UpLoadData;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.model.response.GoodsInfoResult;
import com.beltato.supersdk.plugincomponents.KPPluginApp;
import com.beltato.supersdk.plugincomponents.KPPluginAuth;
import com.beltato.supersdk.plugincomponents.KPPluginListener;
import com.beltato.supersdk.plugincomponents.KPPluginOther;
import com.beltato.supersdk.request.SimpleHttpFrame;
import com.beltato.supersdk.utils.CLog;
import com.beltato.supersdk.utils.DesUtil;
import com.zalrezo.pay.util.KPAppSetting;
import com.beltato.supersdk.utils.NetAddressUriSetting;
import com.beltato.supersdk.utils.PermissionHelper;
import com.beltato.supersdk.utils.ReYunUtil;
import com.beltato.supersdk.utils.StatusHelper;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.Utils;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道核心SDK接口管理类
 */
@SuppressWarnings(value={"WeakerAccess", "UnusedReturnValue", "SpellCheckingInspection", "deprecation"})
public class KPSuperSDK {

    //权限请求相关
    private static Activity mActivity;
    // Created anew by each auth call and read by onRequestPermissionsResult; until auth has run it
    // is null, and permission results then reach only the managers and plugin.
    private static PermissionHelper mPermissionHelper;
    // These public codes are for callers; the helper built in auth requests with its own code,
    // 10000, instead.
    public static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 2;//存储权限请求码
    public static final int PERMISSIONS_REQUEST_READ_PHONE_STATE = 1;//访问手机状态权限请求码

    //激活码输入状态，为true时禁止再次登录
    public static boolean inputActivationCodeStatus;

    /**
     * 初始化函数参数
     *
     * @param activity 调用的activity实例
     * @param configData   外部传入的自定义配置数据，非必传@Nullable
     * @param callback 初始化回调函数参数
     */
    public static void auth(final Activity activity, HashMap<String, String> configData, final KPAuthCallBack callback) {
        // The logging proxy under tag "super_auth" is the one callback both AuthManager and
        // KPPluginAuth receive, on every path through this method.
        final KPAuthCallBack finalCallback = LogUtil.proxyCallback("super_auth", callback);

        com.beltato.supersdk.utils.LogUtil.d("", "superSDK auth begin");

        //初始化资源apk
        try {
            // A missing resource file is ignored and startup goes on; only FileNotFoundException
            // is caught, so other failures from this call propagate to the caller.
            KPSuperSDKManager.getInstance().initResourceApk(activity);
        } catch (FileNotFoundException ignore) {
        }

        // Built before any dialog so that every branch below can call requestPermissions on it;
        // its two callbacks decide the outcome, with failure ending the process and success
        // continuing auth.
        mPermissionHelper = new PermissionHelper(activity, new PermissionInterface() {
            @Override
            public void requestPermissionsFail() {
                com.beltato.supersdk.utils.LogUtil.d("", "superSDK permissions fail");
                // The dialog cannot be cancelled, so the user must either open the app settings or
                // exit; both buttons end with System.exit(0).
                final AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(activity);
                builder.setTitle(ReflectResource.getInstance(activity).getString("kp_super_permission_prompt"));
                builder.setMessage(ReflectResource.getInstance(activity).getString("kp_super_permission_warm_for_user"));
                builder.setCancelable(false);
                builder.setPositiveButton(ReflectResource.getInstance(activity).getString("kp_super_permission_to_open"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which){
                        try{
                            // Opens the system app-details screen for this package, e.g.
                            // "package:com.example.game", with request code 100; if no activity
                            // can handle it, a toast is shown instead.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            activity.startActivityForResult(intent, 100);
                        }
                        catch (Exception e) {
                            // 抛出异常时提示信息
                            Toast.makeText(activity, ReflectResource.getInstance(activity).getString("kp_super_permission_setting_msg"), Toast.LENGTH_LONG).show();
                        }
                        // Exit runs whether or not the settings screen opened.
                        System.exit(0);
                    }
                });

                builder.setNegativeButton(ReflectResource.getInstance(activity).getString("kp_super_permission_exit_game"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                });
                builder.show();
            }

            @Override
            public void requestPermissionsSuccess() {
                com.beltato.supersdk.utils.LogUtil.d("", "superSDK permissions success");

                //日志初始化
                iniLogUtil(activity);

                // With the privacy notice enabled, reaching here means the user accepted it now or
                // earlier, so the flag under key "false" is set to "true" and the next auth skips
                // the notice; if the user accepted but then refused permissions, the flag stays
                // unset and the notice shows again.
                if(Utils.isNeedPrivacyDialog(activity)){
                    //将隐私弹窗标志位修改为true 即获得权限后同意用户的协议
                    KPAppSetting.getInstance(activity).saveKey("false","true");
                }
                // 初始化自定义配置数据
                KPSuperSDKManager.getInstance().initActivityContext(activity, configData);


                // Core auth runs before the plugin hook, and only after logging and the activity
                // context have been set up above.
                AuthManager.getInstance().auth(activity, finalCallback);
                //调用插件类的生命周期方法
                KPPluginAuth.getInstance().auth(activity, finalCallback);
            }

            @Override
            public String[] getPermissions() {
                // Storage read/write and phone state; the system prompt uses request code 10000,
                // which onRequestPermissionsResult passes to the helper unchanged.
                return new String[]{
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                };
            }

            @Override
            public int getPermissionsRequestCode() {
                return 10000;
            }
        });

        // 是否需要隐私条款弹窗
        if(Utils.isNeedPrivacyDialog(activity)) {
            // 判断用户是否已经同意隐私条款
            boolean isAgreePrivacyNotice = Boolean.valueOf(KPAppSetting.getInstance(activity).loadKey("false"));
            // 如果已经同意了隐私条款则不再弹窗
            if (!isAgreePrivacyNotice) {
                // Shown only when the flag read above is not true; Boolean.valueOf gives true only
                // for "true" in any case, so a missing or different value shows the notice.
                PrivacyNoticeDialog privacyNoticeDialog = new PrivacyNoticeDialog(activity);
                privacyNoticeDialog.setListener(new PrivacyNoticeDialog.OnCheckListener() {
                    // Declining the notice exits the process; accepting follows the same
                    // permission branching as the no-privacy path further down.
                    @Override
                    public void onCheck(boolean agreeNotice) {
                        //同意隐私条款则检查权限
                        if (agreeNotice) {
                            // 是否需要权限弹窗
                            if (Utils.isNeedPermissionDialog(activity)) {
                                // 如果需要弹出权限请求对话框
                                if (mPermissionHelper.needRequestPermission()) {
                                    // needRequestPermission decides whether an explanation dialog
                                    // comes before the system prompt; the dialog is posted to the
                                    // UI thread, agreeing requests permissions and refusing exits.
                                    activity.runOnUiThread(new Runnable() {//在主线程中显示权限弹窗
                                        @Override
                                        public void run() {
                                            PermissionInfoDialog dialog = new PermissionInfoDialog(activity);
                                            dialog.setListener(new PermissionInfoDialog.OnCheckListener() {
                                                @Override
                                                public void onCheck(boolean agree) {
                                                    if (agree) {
                                                        mPermissionHelper.requestPermissions();
                                                    } else {
                                                        System.exit(0);
                                                    }
                                                }
                                            });
                                            dialog.show();
                                        }
                                    });
                                    //如果不需要弹出权限请求对话框, 直接执行全选权限列表
                                } else {
                                    // No explanatory dialog is needed, so permissions are
                                    // requested straight away; auth continues in
                                    // requestPermissionsSuccess.
                                    mPermissionHelper.requestPermissions();
                                }
                            } else {
                                // With the explanation dialog switched off, permissions are
                                // requested directly, and auth resumes in
                                // requestPermissionsSuccess.
                                mPermissionHelper.requestPermissions();
                            }
                        } else {
                            System.exit(0);
                        }
                    }
                });
                privacyNoticeDialog.show();
                //如果设备已经同意了隐私协议，直接执行申请多权限
            } else {
                // The user accepted the notice earlier, so it is skipped and the permission
                // request goes ahead; the explanation dialog is not considered on this path.
                mPermissionHelper.requestPermissions();
            }
        } else {
            // 如果直接跳过了隐私条款弹窗则直接判断是否弹出权限请求弹窗
            // 是否需要权限弹窗
            if(Utils.isNeedPermissionDialog(activity)){
                // 如果需要弹出权限请求对话框
                if (mPermissionHelper.needRequestPermission()) {
                    activity.runOnUiThread(new Runnable() {//在主线程中显示权限弹窗
                        @Override
                        public void run() {
                            PermissionInfoDialog dialog = new PermissionInfoDialog(activity);
                            dialog.setListener(new PermissionInfoDialog.OnCheckListener() {
                                @Override
                                public void onCheck(boolean agree) {
                                    if (agree) {
                                        mPermissionHelper.requestPermissions();
                                    } else {
                                        System.exit(0);
                                    }
                                }
                            });
                            dialog.show();
                        }
                    });
                    //如果不需要弹出权限请求对话框, 直接执行全选权限列表
                } else {
                    mPermissionHelper.requestPermissions();
                }
            }else{
                // 初始化自定义配置数据
                KPSuperSDKManager.getInstance().initActivityContext(activity, configData);
                AuthManager.getInstance().auth(activity, finalCallback);
                //调用插件类的生命周期方法
                KPPluginAuth.getInstance().auth(activity, finalCallback);
            }
        }

    }

    /**
     * 初始化日志工具，并设置崩溃日志的附加信息
     */
    private static void iniLogUtil(Activity activity) {
        // The network sender is set before init; the crash callback then adds appid, game name and
        // both channel values as a JSON string to each crash report.
        LogUtil.setNetUtil(new SimpleHttpFrame());
        LogUtil.init(activity, "KPSuperSDK/newLog/");
        LogUtil.setCrashCustomCallback(new CrashCustomCallback() {
            @Override
            public String getCustomInfo() {
                JSONObject object = new JSONObject();
                try {
                    object.put("appid", KPSuperConstants.APPID);
                    object.put("gamename", KPSuperConstants.GAME_NAME);
                    // Prefixing "" turns a null channel into the text "null" rather than dropping
                    // the key, since JSONObject.put with a null value removes the mapping.
                    object.put("next_channel", "" + KPSuperSDK.getNextChannel());
                    object.put("deep_channel", "" + KPSuperSDK.getDeepChannel());
                } catch (JSONException ignore) {
                }
                // If a put throws, the fields added before it are kept and that partial object is
                // returned.
                return object.toString();
            }
        });
    }

    /**
     * 引导页接口
     *
     * @param activity 调用的activity实例
     */
    private static void startGuide(Context activity) {
    }

    /**
     * 显示功能浮点
     */
    private static void showFloatView(Context activity) {
        KPFloatView.getInstance().showFloatView(activity);
    }

    /**
     * 隐藏浮点功能
     */
    private static void closeFloatView(Context activity) {
        KPFloatView.getInstance().closeFloatView(activity);
    }

    /**
     * 退出游戏
     */
    public static void exitGame(Activity activity, KPExitCallBack callback) {
        Log.i("KPSuperSDK", "exitGame-----------------------------");
        // Exit handling, including any confirmation and the callback, is left entirely to
        // OtherManager.
        OtherManager.getInstance().exit(activity, callback);
    }

    /**
     * 登录接口
     *
     * @param callback 回调参数
     */
    public static void login(Activity activity, KPLoginCallBack callback, String thirdParm) {
        // Forwards unchanged; login and loginDefault behave the same.
        loginDefault(activity, callback, thirdParm);
    }

    /**
     * 默认登录
     *
     * @param back     回调函数
     */
    public static void loginDefault(Activity activity, KPLoginCallBack back, String thirdParm) {
        // Sent before the guards, so each login attempt is counted, refused ones included.
        ReYunUtil.sendEvent(ReYunUtil.ReyunAct.LOGIN);
        // Cleared at the start of each attempt, so isLogin returns false from here until
        // USER_OPENID is set again.
        KPSuperConstants.USER_OPENID="";
        //如果资源强更状态为可用才能再次登录否则不回调登录
        if(!LoginManager.getInstance().enabled){
            LogUtil.d("super_login", "正在强更, 取消登录");
            ReYunUtil.sendEvent(ReYunUtil.ReyunAct.LOGIN_NOCALLBACK);
            return;
        }else if(inputActivationCodeStatus){
            LogUtil.d("super_login", "激活码输入状态禁止再次登录");
            ReYunUtil.sendEvent(ReYunUtil.ReyunAct.LOGIN_NOCALLBACK);
            return;
        }else{
            // The logging proxy is created only for requests that pass the guards.
            KPLoginCallBack finalCallback = LogUtil.proxyCallback("super_login", back);
            LoginManager.getInstance().login(activity, finalCallback, thirdParm);
        }
    }

    /**
     * 用户注销登陆账号登
     */
    public static void logoutAccount() {
        // Cleared before LoginManager.logout runs, so isLogin is already false even if logout
        // throws.
        KPSuperConstants.USER_OPENID="";
        LoginManager.getInstance().logout();
    }

    /**
     * 注册回调函数
     *
     * @param callback 登出回调函数
     */
    public static void registerLogoutCallBack(KPLogoutCallBack callback) {
        // The callback is wrapped twice, first by the logging proxy and then by
        // LogoutCallbackWrapper, and only the outer wrapper is registered.
        KPLogoutCallBack finalCallback = LogUtil.proxyCallback("代理注销回调", callback);
        LogoutCallbackWrapper wrapper = new LogoutCallbackWrapper(finalCallback);
        LoginManager.getInstance().registerLogoutCallBack(wrapper);
    }

    /**
     * 判断用户是否处于登录状态
     */
    public static boolean isLogged(Context context){
        // Asks LoginManager alone; isLogin also requires a non-empty USER_OPENID, so right after
        // login or logout clears it the two can disagree.
        return LoginManager.getInstance().checkLoggedIn(context);
    }

    /**
     * 是否登录成功
     */
    public static boolean isLogin(){
        // Both conditions must hold: an empty or null USER_OPENID gives false whatever
        // LoginManager reports.
        return (!TextUtils.isEmpty(KPSuperConstants.USER_OPENID) && LoginManager.getInstance().isLoggedIn());
    }

    /**
     * 充值接口
     */
    public static void pay(Activity activity, PayParams params, String extendInfo, KPPayCallBack callback) throws Exception {
        // The event is sent before any logging or encoding, so a failure in the lines below still
        // counts as a pay attempt.
        ReYunUtil.sendEvent(ReYunUtil.ReyunAct.PAY);
        KPPayCallBack finalCallback = LogUtil.proxyCallback("supersdk_pay", callback);
        // params is logged only in DesUtil-encoded form; params + "" turns null params into the
        // text "null" rather than failing here.
        com.beltato.supersdk.utils.LogUtil.d("supersdk_pay", DesUtil.encode(params + ""));
        // PayManager receives a wrapper that carries params and extendInfo together with the
        // callback.
        PayCallbackWrapper wrapper = new PayCallbackWrapper(callback, params, extendInfo);
        PayManager.getInstance().pay(activity, params, extendInfo, wrapper);
    }

    /**
     * 设置配置信息
     */
    public static void setConfigData(String data) {
        // Hands the raw string to KPSuperSDKManager to reload the config; parsing and failure
        // handling happen there.
        KPSuperSDKManager.getInstance().retryLoadConfigData(data);
    }

    /**
     * 在主线程中执行
     */
    public static void runOnMainThread(Runnable runnable) {
        KPSuperSDKManager.getInstance().runOnMainThread(runnable);
    }

    /**
     * 获取计费点信息接口
     *
     * @param goodsIdList   商品id的列表
     */
    public static void getGoodsInfo(final Activity activity, List<String> goodsIdList, final KpGoodsInfoCallback callback) {

        // Size is worked out null-safely so the log line cannot fail on a null list.
        CLog.d("ProductInfo", "传入游戏计费点列表:" + goodsIdList + " size:" + (goodsIdList == null ? 0 : goodsIdList.size()));

        // A null or empty list is reported through the callback with an error message and nothing
        // is queried; callback must not be null, since it is called here without a check.
        if (goodsIdList == null || goodsIdList.size() == 0) {
            callback.onResult(new GoodsInfoResult().setErrorMsg("传入计费点id列表参数为空"));
            return;
        }

        // Passes each result straight to the caller's callback without changing it.
        KpGoodsInfoCallback backContext = new KpGoodsInfoCallback() {
            @Override
            public void onResult(GoodsInfoResult goodsInfoResult) {
                callback.onResult(goodsInfoResult);
            }
        };

        PayManager.getInstance().queryGoodsInfo(activity, goodsIdList, backContext);

    }

    /**
     * 上传游戏角色数据
     *
     * @param info 角色数据对象
     */
    public static void upLoadUserGameData(Context ctx, UpLoadData info, int submitType) {
        // Null data or a null context stops the upload: neither RoleDataManager nor the plugin
        // listener is called, and only a toast is shown.
        if (info == null || ctx == null) {
            ToastUtil.showToast(ctx, ReflectResource.getInstance(ctx).getString("kp_super_upload_error"), Toast.LENGTH_SHORT);
            return;
        }
        // The core upload runs first, then the plugin listener gets the same data and submitType.
        RoleDataManager.getInstance().uploadRoleData(ctx, info, submitType);
        //调用插件类的生命周期方法
        KPPluginListener.getInstance().onUploadData(info, submitType);
    }

    /**
     * 获取AppId
     */
    public static String getKPAppId() {
        // This getter and the four below read from KPSuperSDKManager's loaded config.
        return KPSuperSDKManager.getInstance().getAppId();
    }

    /**
     * 获取AppKey
     */
    public static String getKPAppKey() {
        return KPSuperSDKManager.getInstance().getAppKey();
    }

    /**
     * 获取SecretKey
     */
    public static String getKPSecretKey() {
        return KPSuperSDKManager.getInstance().getSecretKey();
    }

    /**
     * 获取游戏id
     */
    public static String getKPGameId() {
        return KPSuperSDKManager.getInstance().getGameId();
    }

    /**
     * 获取app版本号
     */
    public static String getKPAppVersion() {
        return KPSuperSDKManager.getInstance().getAppVersion();
    }

    // Reads from OtherManager, not from KPSuperSDKManager as getKPGameId does; getUserId and
    // getSessionId below also come from OtherManager.
    public static String getGameId() {
        return OtherManager.getInstance().getGameId();
    }

    public static String getUserId() {
        return OtherManager.getInstance().getUserId();
    }
    public static String getSessionId() {
        return OtherManager.getInstance().getSessionId();
    }

    /**
     * 获取自定义参数
     */
    public static String getOtherParam() {
        return KPSuperSDKManager.getInstance().getOtherParam();
    }




    public static String getNextChannel() {
        return KPSuperSDKManager.getInstance().getNextChannel();
    }

    /**
     * 获取游戏名称
     */
    public static String getGameName() {
        return KPSuperSDKManager.getInstance().getGameName();
    }

    public static String getDeepChannel() {
        return KPSuperSDKManager.getInstance().getDeepChannel();
    }


    /**
     * 获取切换账号状态
     */
    public static boolean getSwitchAccount() {
        return KPSuperSDKManager.getInstance().getSwitchAccount();
    }

    /**
     * 获取全屏状态
     */
    public static boolean getFullScreen() {
        return KPSuperSDKManager.getInstance().getFullScreen();
    }

    /**
     * 获取屏幕类型
     */
    public static int getScreenType() {
        return KPSuperSDKManager.getInstance().getScreenType();
    }

    /**
     * 获取debug状态,读取异常时返回true
     */
    public static boolean getDebug(Context context) {
        // Starts true, so only an exception leaves it true; Boolean.parseBoolean gives true only
        // for "true" in any case, so a null or other stored value returns false.
        boolean flag = true;
        try {
            String configDebugStatus = "";
            configDebugStatus = NetAddressUriSetting.getInstance(context).loadKey("99999");
            flag = Boolean.parseBoolean(configDebugStatus);
        } catch (Exception e) {
            com.beltato.supersdk.utils.LogUtil.e("KPSuperSDK.getDebug()获取debug状态异常   " + e.getMessage());
        }
        return flag;
    }

    /**
     * 获取充值回调地址
     */
    public static String getPayCallBackUrl(Context context) {
        // Returned exactly as stored, with no default when the key is absent.
        String value = NetAddressUriSetting.getInstance(context).loadKey("51");
        return value;
    }

    /**
     * 游戏退出时调用，释放资源
     */
    @Deprecated
    public static void release() {
        // Releases resources, then OtherManager, then the plugin, in that order.
        ResourceManager.getInstance().release();
        OtherManager.getInstance().release();
        //调用插件类的生命周期方法
        KPPluginOther.getInstance().release();

    }

    /**
     * 获取防沉迷信息
     */
    public static void getAddictionInfo(Context context,KPGetAddictInfoListener listener){
        OtherManager.getInstance().getAddictionInfo(context,listener);
    }

    /**
     * app 游戏分享接口
     */
    public static  void shareGame(Context context, Map<String, Object> parame, KPPluginTaskListener listener){
        //同样调用插件的方法实现相关功能
        KPPluginOther.getInstance().doPluginTask(KPSuperConstants.KPPluginType.KP_PLUGIN_SHARE,context,parame,listener);
    }

    /**
     * application中调用
     */
    public static void onProxyAttachBaseContext(Context base) {
        // MultiDex is installed first so that classes in secondary dex files can load before the
        // managers below are used.
        initMultidex(base);
        // The package name is stored before KPSuperSDKManager.init, so code running from there on
        // can read it.
        KPSuperConstants.PACKAGE_NAME = base.getPackageName();

        Log.d("csl_app", "onAttachBase:" + base + ";app:" + base.getApplicationContext());
        KPSuperSDKManager.getInstance().init(base);
        KPApp.getInstance().onProxyAttachBaseContext(base);
        //调用插件类的生命周期方法
        KPPluginApp.getInstance().onProxyAttachBaseContext(base);

    }

    /**
     * 代理Application的onCreate()方法
     */
    public static void onProxyCreate() {
        Log.d("csl_app", "oncreate");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        // Core Application handling runs before the plugin hook, the same order as in
        // onProxyAttachBaseContext.
        KPApp.getInstance().onProxyCreate();
        //调用插件类的生命周期方法
        KPPluginApp.getInstance().onProxyCreate();
    }

    public static void onProxyConfigurationChanged(Configuration config) {
        Log.d("csl_app", "onConfiguration");
        KPApp.getInstance().onProxyConfigurationChanged(config);
        //调用插件类的生命周期方法
        KPPluginApp.getInstance().onProxyConfigurationChanged(config);
    }

    /**
     * 检查热修复补丁路径
     */
    public static void installDroidPatch(Context context) {
        // Reads the stored path under "patch_path_now"; if it is non-empty and the file is
        // missing, a log line is written, and otherwise nothing happens.
        StatusHelper mStatusHelper = StatusHelper.getInstance(context);
        String filepath = mStatusHelper.loadKey("patch_path_now");
        File file = new File(filepath);
        if (!TextUtils.isEmpty(filepath)) {
            if (file.exists() == false) {
                CLog.d("hotfix", "installDroidPath:"+context+";;"+file);
            }
        }
    }

    /**
     * 初始化multidex
     */
    private static void initMultidex(Context context) {
        try {
            // Reflection keeps the support MultiDex library optional: a missing class or method is
            // logged and startup goes on, and so does any error during the call.
            Class c = Class.forName("android.support.multidex.MultiDex");
            Method m = c.getMethod("install", new Class[]{Context.class});
            m.invoke(null, new Object[]{context});
            Log.e("kaopusdk", "multidex 初始化成功");
        } catch (ClassNotFoundException e) {
            Log.e("kaopusdk", "未找到multi相关模块");
        } catch (NoSuchMethodException e) {
            Log.e("kaopusdk", "未找到multi相关模块");
        } catch (Exception e) {
            Log.e("kaopusdk", "调用multi相关模块出错");
        }
    }


    /**
     * activity生命周期中调用
     */
    public static void onCreate(Activity activity) {
        // Each Activity hook here and below calls OtherManager first and then KPPluginOther with
        // the same arguments.
        OtherManager.getInstance().onCreate(activity);

        //调用插件类的生命周期方法
        KPPluginOther.getInstance().onCreate(activity);

    }

    public static void onStart(Activity activity) {
        OtherManager.getInstance().onStart(activity);
        //调用插件类的生命周期方法
        KPPluginOther.getInstance().onStart(activity);

    }

    public static void onResume(Activity activity) {
        OtherManager.getInstance().onResume(activity);
        //调用插件类的生命周期方法
        KPPluginOther.getInstance().onResume(activity);
        // onResume also notifies DialogManager2, after the manager and the plugin.
        DialogManager2.getInstance().onResume(activity);

    }

    public static void onPause(Activity activity) {
        OtherManager.getInstance().onPause(activity);
        //调用插件类的生命周期方法
        KPPluginOther.getInstance().onPause(activity);

    }

    public static void onStop(Activity activity) {
        OtherManager.getInstance().onStop(activity);
        //调用插件类的生命周期方法
        KPPluginOther.getInstance().onStop(activity);

    }

    public static void onDestroy(Activity activity) {
        OtherManager.getInstance().onDestroy(activity);
        //调用插件类的生命周期方法
        KPPluginOther.getInstance().onDestroy(activity);

    }

    public static void onNewIntent(Intent intent) {
        OtherManager.getInstance().onNewIntent(intent);
        //调用插件类的生命周期方法
        KPPluginOther.getInstance().onNewIntent(intent);
    }

    public static void onRestart(Activity activity) {
        OtherManager.getInstance().onRestart(activity);
        //调用插件类的生命周期方法
        KPPluginOther.getInstance().onRestart(activity);
    }

    public static void onConfigurationChanged(Configuration config) {
        OtherManager.getInstance().onConfigurationChanged(config);
        //调用插件类的生命周期方法
        KPPluginOther.getInstance().onConfigurationChanged(config);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // All three steps share one try, so an exception in OtherManager skips the plugin and
            // installer steps and is swallowed without a log.
            OtherManager.getInstance().onActivityResult(requestCode, resultCode, data);
            //调用插件类的生命周期方法
            KPPluginOther.getInstance().onActivityResult(requestCode, resultCode, data);
            //安装包处理使用静态单例
            if (ApkInstaller.instance == null) {
                ApkInstaller.instance = new ApkInstaller();
            }
            ApkInstaller.instance.onActivityResult(requestCode);
        } catch (Exception e) {
            // 如果抛出异常,则捕获此异常防止闪退
        }

    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper exists only after auth has run; it sees results first, so the auth flow
        // continues before the managers and plugin are notified.
        if (mPermissionHelper != null) {
            mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults);
        }
        OtherManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        //调用插件类的生命周期方法
        KPPluginOther.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public static boolean onKeyDown(int keyCode, KeyEvent event) {
        // The plugin is notified first and its return value is ignored; only OtherManager's result
        // is returned to the host.
        KPPluginOther.getInstance().onKeyDown(keyCode, event);

        return OtherManager.getInstance().onKeyDown(keyCode, event);
    }
}
