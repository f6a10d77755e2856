/*
 * Serves as the static entry point a host game calls for authorization, login, logout, payment,
 * floating-window control, exit and version update, and hands the real work to manager singletons
 * and utility classes. authorization reads asset and manifest configuration and publishes it into
 * static PayConstants fields. It also moves saved accounts between SharedPreferences, AccountXml
 * and AccountStore, and stores callbacks that later flows such as logout read back from
 * CallbackRegistry. The private isAuth flag, written only through setAuth with a matching sign,
 * gates login, loginDefault and pay, and decides whether exit shows a dialog. Most public entries
 * first ask CheckUtil.checkMethValid for a tag and continue only when it returns "1"; otherwise
 * they show a toast or print a message.
 */
package com.zalrezo.pay.main;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.zalrezo.pay.account2.AccountStore;
import com.zalrezo.pay.account2.AccountXml;
import com.zalrezo.pay.account2.UserInfoDao;
import com.zalrezo.pay.activity.GuideActivity;
import com.beltato.supersdk.utils.BaseCrashHandler;
import com.zalrezo.pay.callback.AuthCallBack;
import com.zalrezo.pay.callback.ExitCallBack;
import com.zalrezo.pay.callback.LoginCallBack;
import com.zalrezo.pay.callback.LogoutCallBack;
import com.zalrezo.pay.callback.PayCallBack;
import com.zalrezo.pay.callback.RegisterCallBack;
import com.zalrezo.pay.callback.UpdataVersionCallBack;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.AccountStateManager;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.FlbJumpManager;
import com.zalrezo.pay.manager.PayLauncher;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.service.PushMsgService;
import com.zalrezo.pay.model.PayOrder;
import com.zalrezo.pay.model.PaySetting;
import com.zalrezo.pay.model.SDKConfigInfo;
import com.zalrezo.pay.model.ScreenType;
import com.zalrezo.pay.model.response.LoginResult;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.callback2.PayTipCallback;
import com.zalrezo.pay.callback2.SendVoucherRequest;
import com.zalrezo.pay.dialog2.ExitDialog;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.KPAppSetting;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.ParamUtil;
import com.zalrezo.pay.util.ReYunUtil;
import com.zalrezo.pay.util.UserStatsParams;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.TelephoneUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.L;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

public class BeltatoMainPay {

    /**
     * Authorization flag, written only by setAuth; release sets it back to false. It starts false,
     * so until setAuth(true, ...) is called, login and pay stop with a toast and exit reports
     * success without a dialog.
     */
    private static boolean isAuth;

    /**
     * 从sd卡拷贝账号数据
     */
    private static void UserDataCopyFromSDcard(Context context) {
        // One-time migration guard: the flag is saved as true before the records are loaded, so an
        // empty list or a failure later in the method never causes a retry.
        boolean copyStatus = KPAppSetting.getInstance(context).loadBooleanKey("copy_account_status", false);
        if (copyStatus) {
            return;
        }
        KPAppSetting.getInstance(context).saveBooleanKey("copy_account_status", true);
        ArrayList<LoginResult> dataSource = AccountXml.loadAccountRecords();
        if (dataSource == null || dataSource.size() == 0) {
            return;
        }
        for (LoginResult loginUserBean : dataSource) {
            // indexOf is a substring search on the stored package string, so a record counts for
            // this app whenever its package name appears anywhere inside that string.
            if (loginUserBean.getLastLoginPackageArr().indexOf(context.getPackageName()) == -1) {
                // 判断不是同一个游戏的账号
                continue;
            } else {
                // Phone-login records and name-login records are saved under different login_from
                // keys, each with an empty string as the last argument.
                if (loginUserBean.isTelLogin()) {
                    AccountStore.saveLoginFrom(context, "login_from_tel", loginUserBean.getAccount(), "");
                } else {
                    AccountStore.saveLoginFrom(context, "login_from_name", loginUserBean.getAccount(), "");
                }
            }
        }
    }

    /**
     * 复制账号数据到sd卡
     */
    private static void UserDataCopyToSDcard(Context context) {
        // Legacy layout: each prefs file holds an "&"-joined account list, the last-used account,
        // and each password stored under the account name as its key. For example, the list "a&b"
        // with last "b" gives records a (not default) and b (default).
        SharedPreferences spTel = context.getSharedPreferences("kaopusdk_sp_tel", Context.MODE_PRIVATE);
        String oldTelSpString = spTel.getString(PayConstants.ACCOUNT_KEY, "");
        String oldTelLast = spTel.getString(PayConstants.LAST_ACCOUNT_KEY, "");
        SharedPreferences sp = context.getSharedPreferences("kaopusdk_sp", Context.MODE_PRIVATE);
        String oldNameSpString = sp.getString(PayConstants.ACCOUNT_KEY, "");
        String oldNameLast = sp.getString(PayConstants.LAST_ACCOUNT_KEY, "");
        boolean oldReset = spTel.getBoolean(PayConstants.ACCOUNT_RESET_KEY, false);
        // Nothing is copied if both lists are empty or the reset flag is already true; the flag is
        // written only after a copy, so accounts are copied at most once per install.
        if ((TextUtils.isEmpty(oldNameSpString) && TextUtils.isEmpty(oldTelSpString)) || oldReset) {
            return;
        } else {
            if (!TextUtils.isEmpty(oldTelSpString)) {
                String[] telArr = oldTelSpString.split("&");
                for (String tel : telArr) {
                    String pass = spTel.getString(tel, "");
                    // Only the entry equal to the last-used account is marked as the default
                    // record.
                    boolean defStatus = tel.equals(oldTelLast) ? true : false;
                    AccountXml.copyAccountRecord("login_from_tel", tel, pass, defStatus);
                }
            }
            if (!TextUtils.isEmpty(oldNameSpString)) {
                String[] userArr = oldNameSpString.split("&");
                for (String user : userArr) {
                    String pass = sp.getString(user, "");
                    boolean defStatus = user.equals(oldNameLast) ? true : false;
                    AccountXml.copyAccountRecord("login_from_name", user, pass, defStatus);
                }
            }
        }
        // 保存特殊标志的值为true
        spTel.edit().putBoolean(PayConstants.ACCOUNT_RESET_KEY, true).commit();
    }


    /**
     * 授权并初始化SDK
     *
     * @param sdkConfigInfo SDK配置参数
     */
    public static void authorization(Context context, SDKConfigInfo sdkConfigInfo, AuthCallBack callback) {
        // Setup runs in a fixed order: tracking init, asset config (device type, ANDROID_ID,
        // serial), device stats, resource path, SDK params, account migration, image loader, flag
        // file, then callback and receiver registration. Any exception stops the remaining steps
        // and is only logged.
        try {
            String valid = CheckUtil.checkMethValid("kpsuper_auth");
            // A failed tag check returns before any setup, so none of the PayConstants values are
            // set.
            if (TextUtils.isEmpty(valid) || !valid.equals("1")) {
                ToastUtil.showToast("用户操作失误！", context);
                return;
            }
            initReYun(context);
            //读取配置
            initBeltatoConfig(context);
            // 初始化统计设备参数
            initStatDeviceData(context);

            initResourceApk(context);
            //保存参数
            saveBeltatoSDKParam(context, sdkConfigInfo);
            // 初始化一下share中的数据;
            UserDataCopyToSDcard(context);
            // Runs after UserDataCopyToSDcard, so the records loaded here include anything that
            // copy stored.
            UserDataCopyFromSDcard(context);
            //初始化ImageLoader
            iniImageLoader(context);
            //创建检测文件
            createFlagFile(context);
            // Stores true under "uc_adert_status" on every successful authorization.
            KPAppSetting.getInstance(context).saveBooleanKey("uc_adert_status", true);
            CallbackRegistry.getInstance().setAuthCallBack(callback);
            // Registers the home receiver on every call, so calling authorization again registers
            // it again.
            PayManager.getInstance().registerHomeReceiver(context);
            UserStatsParams.getUserStatsParams(context).saveFirstRun(context);
        } catch (Exception e) {
            // InvocationTargetException is unwrapped so the log shows the cause thrown inside the
            // reflected call rather than the wrapper's message.
            if (e instanceof InvocationTargetException) {
                Throwable targetException = ((InvocationTargetException) e).getTargetException();
                LogUtil.out("反射异常： " + (targetException != null ? targetException.getMessage() : null));
            } else {
                LogUtil.out("非反射异常： " + e.getMessage());
            }
            e.printStackTrace();
        }
    }

    /**
     * Thin delegate used by login and by pay when nobody is logged in.
     */
    private static void autoLogin(Activity context) {
        UserUtil.userlogin(context);
    }

    /**
     * 检查权限
     *
     * @param mContext 上下文
     * @param op       权限字段
     */

    private static boolean checkOp(Context mContext, int op) {
        // On API 19 and above, calls AppOpsManager's checkOp(int, int, String) by reflection with
        // the calling uid and this package. It returns true only when the result equals
        // MODE_ALLOWED. Older APIs or any reflection failure give false.
        final int version = Build.VERSION.SDK_INT;
        if (version >= 19) {
            AppOpsManager manager = (AppOpsManager) mContext.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Method method = manager.getClass().getDeclaredMethod("checkOp", int.class, int.class, String.class);
                int property = (Integer) method.invoke(manager, op, Binder.getCallingUid(), mContext.getPackageName());
                if (AppOpsManager.MODE_ALLOWED == property) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    private static void clearUserInfo(Context context) {
        // Delegates to UserInfoDao.removeAllButLast on a new DAO built from the given context.
        new UserInfoDao(context).removeAllButLast();
    }


    /**
     * 关闭浮标
     */
    public static void closeSdkFloatWindow(Context context, String sign) {
        // A caller passing the matching sign skips the tag check; any other sign, including null
        // or empty, must pass it.
        if (TextUtils.isEmpty(sign) || !sign.equals("cyjh_zsh_made")) {
            String valid = CheckUtil.checkMethValid("kpsuper_closeFloatView");
            if (TextUtils.isEmpty(valid) || !valid.equals("1")) {
                ToastUtil.showToast("用户操作失误！", context);
                return;
            }
        }
        SessionManager.getInstance().clearAll();
        // ISACTIVE false marks the floating window as closed; showSdkFloatWindow sets it back to
        // true.
        PayConstants.ISACTIVE = false;
    }

    /**
     * Same teardown as closeSdkFloatWindow with no sign or tag check.
     */
    public static void closeSdkFloatWindowDontJuage() {
        SessionManager.getInstance().clearAll();
        PayConstants.ISACTIVE = false;
    }

    /**
     * 创建检测文件
     */
    private static void createFlagFile(Context context) {

        try {

            // Builds /data/data/<package>/otherpay.log and creates it empty only when it is
            // missing; no content is ever written. If the directory cannot be opened, the
            // FileNotFoundException is logged and authorization goes on.
            String path = "/data/data/" + context.getPackageName() + File.separator + "otherpay.log";

            File file = new File(path);

            if (!file.exists()) {

                new FileOutputStream(file).close();

            }

        } catch (FileNotFoundException e) {

            e.printStackTrace();

            LogUtil.e(e.getMessage());

        } catch (IOException e) {

            e.printStackTrace();

            LogUtil.e(e.getMessage());

        }

    }

    /**
     * 退出
     */
    public static void exit(Activity context, ExitCallBack callBack) {

        // Without authorization the dialog is skipped and onExitSueecss is called at once;
        // callBack must not be null on that path.
        if (isAuth) {

            ExitDialog.show(context, callBack);

        } else {

            callBack.onExitSueecss();

        }

    }

    /**
     * 获取授权状态
     */
    public static boolean getAuthStatus() {

        // Returns the current isAuth value.
        if (!isAuth) {

            return false;

        }

        return true;

    }

    /**
     * 当前设备类型是否为安卓
     */

    public static boolean getNowTypeIsAndroid() {
        boolean isAndroid = false;
        // != compares references. initBeltatoConfig assigns this same string literal, and literals
        // are interned, so after mixed-mode config this yields false and pay takes the tip path.
        if (PayConstants.NET_DEVICE_TYPE != "hhios") {
            isAndroid = true;
        }
        return isAndroid;
    }

    /**
     * 获取设备串号
     */
    private static String getSerialNumber() {
        // First reads the ro.serialno system property through the hidden SystemProperties.get by
        // reflection. If that fails or is empty on API 26+, it falls back to Build.getSerial,
        // which throws SecurityException without phone-state permission and leaves "".
        String serial = "";
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            get.setAccessible(true);
            serial = (String) get.invoke(c, "ro.serialno");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(serial)) {
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    serial = Build.getSerial();
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        }
        return serial;
    }

    /**
     * 返回唯一标识 ucid  非静态  此方法随着 ucid变换
     */
    public static String getUcid() {
        // Returns null before login; afterwards the ucuid is turned into a string by
        // concatenation, e.g. 12345 becomes "12345".
        if (UserUtil.getLoginResult() == null) {//用户登录成功之后调用本方法才会返回正确的值
            return null;
        }
        return "" + UserUtil.getLoginResult().getUcuid();
    }

    /**
     * 获取当前用户年龄
     * 根据当前实名信息(身份证号确定)
     */
    public static int getUserAge() throws NullPointerException {

        // Unlike the other getters, this throws when no one is logged in, so callers must catch
        // NullPointerException.
        if (UserUtil.getLoginResult() == null) {
            throw new NullPointerException("当前未登录, 不存在用户信息");
        }

        if (!TextUtils.isEmpty(UserUtil.getLoginResult().getIdcard())) {

            String personIdCard = UserUtil.getLoginResult().getIdcard();
            CLog.d("idcard", "" + personIdCard);
            // Needs at least 14 characters; characters 6 to 13 are parsed as yyyyMMdd. A missing
            // or shorter id card gives age 0.
            if (personIdCard != null && personIdCard.length() >= 14) {

                String datePartInIDNumber = personIdCard.substring(6, 14);
                CLog.d("idcard", "" + datePartInIDNumber);
                // SimpleDateFormat is lenient by default, so out-of-range digits roll over into a
                // valid date instead of throwing; only unparseable text reaches the ParseException
                // branch and returns 0.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
                try {
                    // 身份证上的出生日期
                    Date bornDate = format.parse(datePartInIDNumber);
                    Calendar today = Calendar.getInstance();  // 今天
                    // 出生年月日
                    Calendar bornDay = Calendar.getInstance();
                    bornDay.setTime(bornDate);
                    today.setTime(new Date());
                    // A birth date after now gives age 0 instead of a negative number.
                    if (bornDay.after(today)) {
                        return 0;
                    }
                    int age = today.get(Calendar.YEAR) - bornDay.get(Calendar.YEAR);
                    // 今天为今年的第几天
                    int nowDayOfYear = today.get(Calendar.DAY_OF_YEAR);
                    // 出生日在今年的第几天
                    int bornDayOfYear = bornDay.get(Calendar.DAY_OF_YEAR);
                    // 根据天数判断，今天是否已经过了出生的那个生日  不满年龄减一岁
                    CLog.d("idcard", "nowDayOfYear:" + nowDayOfYear + " bornDayOfYear:" + bornDayOfYear);
                    // Worked example: year difference 34, today is day 60 of the year and the
                    // birthday is day 135, so the birthday has not come yet and the age becomes
                    // 33.
                    if (nowDayOfYear < bornDayOfYear) {
                        age -= 1;
                    }

                    return age;
                } catch (ParseException e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    private static void gotoPayActivity(Context mActivity, PayOrder order, PaySetting paySetting) {
        // Opens the pay center with the validated order and settings; pay calls it only after a
        // login result exists.
        PayLauncher.startPayCenter(mActivity, order, paySetting);
    }

    private static void iniImageLoader(Context context) {
        // Initializes the shared ImageLoader singleton with the default configuration and turns
        // off the library's own logging.
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);
        ImageLoader.getInstance().init(config);
        L.disableLogging();
    }

    /**
     * 初始化CrashHandler
     */
    public static void initCrashHandler(Context context) {
        // Hands the context to the BaseCrashHandler singleton; authorization does not call this,
        // so hosts call it separately.
        BaseCrashHandler crashHandler = BaseCrashHandler.getInstance();
        crashHandler.init(context);
    }

    /**
     * 从kp_config文件读取移动登录与混合登录模式选择
     *
     * @param context 上下文
     */
    private static void initBeltatoConfig(Context context) {
        try {
            Properties properties = new Properties();
            // Reads login_mixture from the KP_CONFIG.ini asset. A missing file or key throws,
            // which is logged, and KP_MIXTURE keeps its earlier value.
            InputStream inputStream = context.getResources().getAssets().open("KP_CONFIG.ini");
            properties.load(inputStream);
            PayConstants.KP_MIXTURE = Boolean.parseBoolean(properties.get("login_mixture").toString());

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e.getMessage());
        }
        // Mixed login sets the device type to "hhios", which makes getNowTypeIsAndroid false;
        // otherwise it is "android".
        if (PayConstants.KP_MIXTURE) {
            PayConstants.NET_DEVICE_TYPE = "hhios";
        } else {
            PayConstants.NET_DEVICE_TYPE = "android";
        }
        PayConstants.ANDROID_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // When the permission page is needed (the default), the hardware serial is read; otherwise
        // ANDROID_SERIAL just repeats ANDROID_ID.
        if (BeltatoMainPay.isNeedPermissionDialog(context)) {
            PayConstants.ANDROID_SERIAL = getSerialNumber();
        } else {
            PayConstants.ANDROID_SERIAL = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
    }

    public static void initReYun(Context context) {

        try {
            // Both meta-data values must be present to start tracking. If the manifest has no
            // meta-data bundle, getString throws, and the exception is caught and printed.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String beltato_reyun_key = appInfo.metaData.getString("beltato_reyun_key", "");
            String beltato_reyun_channel = appInfo.metaData.getString("beltato_reyun_channel", "");
            if (TextUtils.isEmpty(beltato_reyun_key) || TextUtils.isEmpty(beltato_reyun_channel)) {
                LogUtil.out("未找到热云track相关配置");
            } else {
                ReYunUtil.initWithKeyAndChannelId(context, beltato_reyun_key, beltato_reyun_channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化apk文件相关信息
     *
     * @param activity 上下文
     */
    public static void initResourceApk(Context activity) throws FileNotFoundException {
        // Points ReflectResource at KP_RES_URI under the app's files directory and sets its
        // package name and debug flag. The declared FileNotFoundException forces callers to catch
        // it, which is why startGuide and startGuideForDialog wrap the call.
        String str = activity.getApplicationContext().getFilesDir().getAbsolutePath();
        ReflectResource.setKpResDexpath(str + "/" + PayConstants.KP_RES_URI);
        ReflectResource.setKpResPackageName(PayConstants.KP_RES_PACKAGE_NAME);
        ReflectResource.setSourceDebug(true);
    }

    /**
     * 初始化统计数据
     *
     * @param context 上下文
     */
    private static void initStatDeviceData(Context context) {
        // Each device attribute is saved under a fixed key in KPAppSetting; the SDK version number
        // is turned into a string first.
        KPAppSetting.getInstance(context).saveKey("DeviceBrandName", TelephoneUtil.getDeviceBrandName());
        KPAppSetting.getInstance(context).saveKey("DeviceName", TelephoneUtil.getDeviceModel());
        KPAppSetting.getInstance(context).saveKey("Resolution", TelephoneUtil.getDisplayMetrics(context));
        KPAppSetting.getInstance(context).saveKey("OSTypeVersion", TelephoneUtil.getSystemVersion());
        KPAppSetting.getInstance(context).saveKey("MobileNetworkTypeId", TelephoneUtil.getNetType(context));
        KPAppSetting.getInstance(context).saveKey("ProductSDKVersion", TelephoneUtil.getAndroidSDKVersion() + "");
        KPAppSetting.getInstance(context).saveKey("devicemac", TelephoneUtil.getLocalMacAddress(context));
        KPAppSetting.getInstance(context).saveKey("networkoperator", TelephoneUtil.getNetworkOperators(context));
    }

    /**
     * 是否用户已经登录
     */
    public static boolean isLogged(Context context) {
        // Asks the persisted AccountStore, unlike isLogin, which checks the in-memory login
        // result.
        return AccountStore.isLoggedIn(context);
    }

    /**
     * 判断是否已经登录
     */
    public static boolean isLogin() {
        // True only when the tag check passes and a login result is held in memory; otherwise it
        // prints a hint and returns false.
        String valid = CheckUtil.checkMethValid("kpsuper_isLogin");
        if (!TextUtils.isEmpty(valid) && valid.equals("1")) {
            return UserUtil.getLoginResult() != null ? true : false;
        } else {
            System.out.println("请调用KPSuperSDK的isLogin接口");
            return false;
        }
    }

    /**
     * 判断是否需要权限弹窗
     *
     * @return true需要弹窗  false  不需要弹窗
     */
    public static boolean isNeedPermissionDialog(Context context) {
        // Defaults to true. It becomes false only when the manifest meta-data has
        // kp_show_permission_page set to false. Any exception leaves it true.
        boolean falg = true;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null && appInfo.metaData != null) {
                if (appInfo.metaData.containsKey("kp_show_permission_page") && !appInfo.metaData.getBoolean("kp_show_permission_page")) {
                    //当前值为false，不需要弹框
                    falg = false;
                } else {
                    //其他情况需要
                    falg = true;
                }
            } else {
                //为空或者没有相关配置
                falg = true;
            }
            String valueOf = String.valueOf(falg);
            if (valueOf == null || "".equals(valueOf)) {
                falg = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return falg;
    }

    /**
     * 登录
     */
    public static void login(Activity context, LoginCallBack callBack, RegisterCallBack registerCall) {
        // Three paths: an external auto-login with a decoded stored password (type 2 for account
        // name, 1 for phone), then loginDefault when IS_AUTO_LOGIN is set, otherwise the checked
        // manual path. The external path registers callbacks without the tag, auth or parameter
        // checks.
        try {
            CLog.d("autologin", "login方法");
            UserUtil.getAutoLoginStatus(context);
            if (FlbJumpManager.isExternalAutoLoginEnabled(context)) {
                CLog.d("autologin", "判断允许外部登录");
                LoginResult infos = FlbJumpManager.loadLoginResult();
                if (infos != null) {
                    String password = DesUtil.decode(infos.getPassword());
                    if (!TextUtils.isEmpty(password)) {
                        CallbackRegistry.getInstance().setLoginCallBack(callBack);
                        CallbackRegistry.getInstance().setRegisterCallBack(registerCall);
                        if (!infos.isTelLogin()) {
                            PayManager.getInstance().startLoginFlowWithAccount(context, infos.getAccount(), password, 2);
                        } else {
                            PayManager.getInstance().startLoginFlowWithAccount(context, infos.getTele(), password, 1);
                        }
                        return;
                    }
                }
            }

            CLog.d("autologin", "普通登录");
            // login and loginDefault hand off to each other only on opposite IS_AUTO_LOGIN values,
            // so they do not loop unless the flag changes between calls.
            if (PayConstants.IS_AUTO_LOGIN) {
                loginDefault(context, callBack, registerCall);
            } else {
                //验证main方法调用
                String valid = CheckUtil.checkMethValid("kpsuper_login");
                if (TextUtils.isEmpty(valid) || !valid.equals("1")) {
                    ToastUtil.showToast("用户操作失误！", context);
                    return;
                }
                //验证是否授权
                if (!isAuth) {
                    ToastUtil.showToast("网络异常，请重启应用！(auth)", context);
                    return;
                }
                // Callbacks are stored only after every check passes, so a rejected call leaves
                // the earlier callbacks in place.
                if (!ParamUtil.checkLoginParams(context, callBack, registerCall)) {
                    return;
                }
                CallbackRegistry.getInstance().setLoginCallBack(callBack);
                //保存注册回调
                CallbackRegistry.getInstance().setRegisterCallBack(registerCall);
                //自动登录
                autoLogin(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 默认登录框方法
     */
    public static void loginDefault(Activity context, LoginCallBack callBack, RegisterCallBack registerCall) {
        // Checks tag, auth and parameters first, then tries the external login, and finally uses
        // saved credentials when IS_AUTO_LOGIN is set.
        try {
            CLog.d("autologin", "loginDefault方法");
            //验证main方法调用
            String valid = CheckUtil.checkMethValid("kpsuper_login");
            if (TextUtils.isEmpty(valid) || !valid.equals("1")) {
                ToastUtil.showToast("用户操作失误！", context);
                return;
            }
            //验证是否授权
            if (!isAuth) {
                ToastUtil.showToast("网络异常，请重启应用！(auth)", context);
                return;
            }
            if (!ParamUtil.checkLoginParams(context, callBack, registerCall)) {
                return;
            }
            CallbackRegistry.getInstance().setLoginCallBack(callBack);
            //保存注册回调
            CallbackRegistry.getInstance().setRegisterCallBack(registerCall);
            if (FlbJumpManager.isExternalAutoLoginEnabled(context)) {
                CLog.d("autologin", "判断允许外部登录");
                LoginResult infos = FlbJumpManager.loadLoginResult();
                if (infos != null) {
                    String password = DesUtil.decode(infos.getPassword());
                    if (!TextUtils.isEmpty(password)) {
                        if (!infos.isTelLogin()) {
                            PayManager.getInstance().startLoginFlowWithAccount(context, infos.getAccount(), password, 2);
                        } else {
                            PayManager.getInstance().startLoginFlowWithAccount(context, infos.getTele(), password, 1);
                        }
                        return;
                    }
                }
            }
            CLog.d("autologin", "普通登录");
            // With IS_AUTO_LOGIN false, login repeats the external check and then takes its manual
            // branch; it cannot come back here.
            if (!PayConstants.IS_AUTO_LOGIN) {
                login(context, callBack, registerCall);
                return;
            }

            String loginName = AccountStore.getSavedUsername(context);
            String telNumber = AccountStore.getSavedUserId(context);
            // With no saved phone or name, the phone login flow is shown instead.
            if (TextUtils.isEmpty(telNumber) && TextUtils.isEmpty(loginName)) {
                UserUtil.userloginByTel(context);
                return;
            }

            // The hasLoggedIn result picks the credential: false sends the getSavedUserId value
            // with type 2, true sends the saved username with type 1.
            if (!AccountStore.hasLoggedIn(context)) {
                String pass = DesUtil.decode(AccountStore.getStoredValue(telNumber, context));
                // An empty decoded password falls back to the phone login flow rather than sending
                // an empty credential.
                if (TextUtils.isEmpty(pass)) {
                    UserUtil.userloginByTel(context);
                    return;
                }
                PayManager.getInstance().startLoginFlowWithAccount(context, telNumber, pass, 2);
            } else {
                String pass = DesUtil.decode(AccountStore.getString(loginName, context));
                if (TextUtils.isEmpty(pass)) {
                    UserUtil.userloginByTel(context);
                    return;
                }
                PayManager.getInstance().startLoginFlowWithAccount(context, loginName, pass, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is logged, with the reflected cause if there is one, and then ends in
            // the phone login flow, so the user still gets a way in.
            Throwable targetExcept = e instanceof InvocationTargetException
                    ? ((InvocationTargetException) e).getTargetException() : null;
            if (targetExcept != null) {
                LogUtil.out("默认登录出现异常:" + targetExcept.getMessage());
            } else {
                LogUtil.out("默认登录出现异常:" + e.getMessage());
            }
            UserUtil.userloginByTel(context);
        }
    }

    /**
     * 注销当前登录账号
     */
    public static void logoutAccount(Context context) {
        // LOGIN_ACCOUNT is cleared before the tag check, so it ends up false even when the check
        // fails and nothing else is torn down.
        KPAppSetting.getInstance(context).saveBooleanKey(PayConstants.LOGIN_ACCOUNT, false);
        String valid = CheckUtil.checkMethValid("kpsuper_logoutAccount");
        if (!TextUtils.isEmpty(valid) && valid.equals("1")) {
            // Teardown order: finish account activities, close the advert dialog, clear the
            // session window, drop the login result, stop the push service. The logout callback
            // runs last, so it sees the cleared state.
            AccountStateManager.getInstance().finishAll();
            DialogManager.getInstance().closeAdvertDialog();
            SessionManager.getInstance().clearAll();
            UserUtil.setLoginResult(null);
            context.stopService(new Intent(context, PushMsgService.class));
            if (CallbackRegistry.getInstance().getLogoutCallBack() != null) {
                CallbackRegistry.getInstance().getLogoutCallBack().onLogout();
            }
        } else {
            ToastUtil.showToast("用户操作失误！", context);
        }
    }

    /**
     * 无回调 注销当前登录账号
     */
    public static void logoutWithoutCallBack(Context context) {
        // Same as logoutAccount, but it leaves the advert dialog and push service alone and fires
        // no callback.
        KPAppSetting.getInstance(context).saveBooleanKey(PayConstants.LOGIN_ACCOUNT, false);
        String valid = CheckUtil.checkMethValid("kpsuper_logoutAccount");
        if (!TextUtils.isEmpty(valid) && valid.equals("1")) {
            SessionManager.getInstance().clearAll();
            AccountStateManager.getInstance().finishAll();
            UserUtil.setLoginResult(null);
        } else {
            ToastUtil.showToast("用户操作失误！", context);
        }
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        CLog.d("screen_auto", "收到屏幕切换信息:");
        // Reacts only when KP_TT_SCREEN_AUTO was enabled from KPFLB.ini; any orientation other
        // than landscape counts as portrait.
        if (PayConstants.KP_TT_SCREEN_AUTO) {
            PayConstants.CURRENT_SCREEN_TYPE = (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? ScreenType.SCREEN_LAND : ScreenType.SCREEN_PORT);
            DialogManager.getInstance().closeAfterLanding();
        }
    }

    /**
     * 监听自动旋转
     */
    public static void onCreate(Activity activity) {
        // Sets the screen type from the Activity's configuration at creation, using the same rule
        // as onConfigurationChanged.
        if (PayConstants.KP_TT_SCREEN_AUTO) {
            PayConstants.CURRENT_SCREEN_TYPE = (activity.getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE ? ScreenType.SCREEN_LAND : ScreenType.SCREEN_PORT);
            DialogManager.getInstance().closeAfterLanding();
        }
    }

    /**
     * 刷新子账号中心的显示
     */
    public static void onResume(Activity activity) {
        // Refreshes the account center dialog when the host Activity resumes.
        DialogManager.getInstance().refreshAccountCenterDialog();
    }

    /**
     * 支付接口
     *
     * @param order 商品参数
     * @param pay   支付参数
     */
    public static void pay(final Activity activity, PayOrder order, PaySetting pay, PayCallBack callback) {
        // In mixed mode it requests the payment tip and reports failure at once, before any tag,
        // auth or parameter check.
        if (!getNowTypeIsAndroid()) {
            CLog.d("getIOSTip", "开始请求iostip");
            PayApi.getIosPayTip(activity, new PayTipCallback(activity, true));
            if (callback != null) {
                callback.onPayFailed();
            }
            return;
        }

        // Schedules the voucher request on the main looper 180000 ms (1000*60*3) later. This
        // happens before validation, so it still fires when the payment is rejected below.
        if (TelephoneUtil.isTianTianOrBeltaTo(activity)) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    PayApi.getSendPayVoucher(activity.getApplicationContext(), new SendVoucherRequest(activity.getApplicationContext(), true));
                }
            }, 1000 * 60 * 3L);
        }

        //验证main方法调用
        String valid = CheckUtil.checkMethValid("kpsuper_pay");
        if (!TextUtils.isEmpty(valid) && valid.equals("1")) {
            //验证是否授权
            if (!isAuth) {
                ToastUtil.showToast("网络异常，请重启应用！(auth)", activity);
                return;
            }
            // A rejected order shows a resource-string toast and does not store the callback.
            if (!ParamUtil.checkPayParams(activity, order, pay, callback)) {
                ToastUtil.showToast(ReflectResource.getInstance(activity).getString("beltato_pay_param_check"), activity);
                return;
            }
            // The callback is stored before branching; when nobody is logged in, login starts
            // instead and this call does not open the pay center.
            CallbackRegistry.getInstance().setPayCallBack(callback);

            if (UserUtil.getLoginResult() != null) {
                gotoPayActivity(activity, order, pay);
            } else {
                // 用户没登录
                autoLogin(activity);
            }
        } else {
            ToastUtil.showToast("用户操作失误！", activity);
        }
    }


    /**
     * 注册退出回调
     */
    public static void registerLogoutCallBack(LogoutCallBack logoutCallBack) {
        // Stores the callback that logoutAccount calls, but only when the tag check passes.
        String valid = CheckUtil.checkMethValid("kpsuper_registerLogoutCallBack");
        if (!TextUtils.isEmpty(valid) && valid.equals("1")) {
            CallbackRegistry.getInstance().setLogoutCallBack(logoutCallBack);
        } else {
            System.out.println("请调用KPSuperSDK的registerLogoutCallBack接口");
        }
    }

    /**
     * SDK资源关闭的方法
     */
    public static void release() {
        // The tracking SDK exits before the tag check, so it shuts down even when the rest of
        // release is refused.
        ReYunUtil.exitSdk();
        String valid = CheckUtil.checkMethValid("kpsuper_release");
        if (!TextUtils.isEmpty(valid) && valid.equals("1")) {
            // Resets isAuth through setAuth, so login and pay need a new setAuth(true, ...) after
            // release.
            setAuth(false, "cyjh_zsh_made");
            SessionManager.getInstance().clearAll();
            // 清空当前账号
            UserUtil.setLoginResult(null);
            DialogManager.getInstance().closeAllDialog();
            CallbackRegistry.getInstance().clearCallbacks();
            AccountStateManager.getInstance().finishAll();
        } else {
            System.out.println("请调用KPSuperSDK的release接口");
        }
    }

    /**
     * 保存参数
     */
    private static void saveBeltatoSDKParam(Context activity, SDKConfigInfo sdkConfigInfo) {

        // All fields are read first; an empty channel key becomes "beltato". If checkAuthParams
        // fails, the method returns before any PayConstants field is written, so earlier values
        // stay.
        String channelkey = sdkConfigInfo.getChannelKey();

        int screenType = sdkConfigInfo.getScreenType();

        boolean isFullScreen = sdkConfigInfo.isFullScreen();

        String gameName = sdkConfigInfo.getGameName();

        String param = sdkConfigInfo.getParam();

        String gameId = sdkConfigInfo.getGameId();

        String appKey = sdkConfigInfo.getAppKey();

        String secretKey = sdkConfigInfo.getSecretKey();

        String appVersion = sdkConfigInfo.getAppVersion();

        String appId = sdkConfigInfo.getAppId();

        boolean switchAccount = sdkConfigInfo.isSwitchAccount();

        if (TextUtils.isEmpty(channelkey)) {
            channelkey = "beltato";
        }

        if (!ParamUtil.checkAuthParams(activity, screenType, appKey, secretKey, gameName, param, null)) {
            ToastUtil.showToast(ReflectResource.getInstance(activity).getString("beltato_pay_auth_param"), activity);
            return;
        }

        PayConstants.PackageName = activity.getPackageName();

        // A null IMEI is stored as "NoImei" so later code always has a non-null value.
        PayConstants.IMEI = TelephoneUtil.getIMEI(activity);

        if (PayConstants.IMEI == null) {
            PayConstants.IMEI = "NoImei";
        }

        PayConstants.TAG = appKey;

        PayConstants.FULL_SCREEN = isFullScreen;

        PayConstants.TAG_ID = secretKey;

        PayConstants.APP_VERSION = appVersion;

        PayConstants.APPID = appId;

        // A null or empty param is stored as "".
        if (TextUtils.isEmpty(param)) {
            PayConstants.PARAM = "";
        } else {
            PayConstants.PARAM = param;
        }

        PayConstants.CURRENT_SCREEN_TYPE = screenType;

        PayConstants.CHANNEL_KEY = channelkey;

        PayConstants.GAME_ID = gameId;

        PayConstants.GAME_NAME = gameName;

        PayConstants.SWITCH_ACCOUNT = switchAccount;

        //读取ini文件配置 读取浮标dialog是否可以关闭
        try {
            // The three KPFLB.ini flags are set in order. A missing key throws from toString,
            // which stops the rest: if TianTianLauncher is missing, KP_FLB_LOGIN_CANCEL is already
            // updated but the other two keep their old values.
            Properties properties = new Properties();
            InputStream inputStream = activity.getResources().getAssets().open("KPFLB.ini");
            properties.load(inputStream);
            PayConstants.KP_FLB_LOGIN_CANCEL = Boolean.parseBoolean(properties.get("LoginDialogCancleEnable").toString());
            PayConstants.KP_TIANTIAN_LAUNCHER = Boolean.parseBoolean(properties.get("TianTianLauncher").toString());
            PayConstants.KP_TT_SCREEN_AUTO = Boolean.parseBoolean(properties.get("ScreenOrientationAuto").toString());
            CLog.d("homepage_screen", "cancel:" + PayConstants.KP_FLB_LOGIN_CANCEL + ";;;auto:" + PayConstants.KP_TT_SCREEN_AUTO);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }

    }

    /**
     * isAuth changes only when sign equals the expected value; a null sign throws
     * NullPointerException.
     */
    public static void setAuth(boolean auth, String sign) {
        if (sign.equals("cyjh_zsh_made")) {
            isAuth = auth;
        }
    }

    /**
     * 设置登录dialog关闭是否显示
     */
    public static void setLoginCloseBtnEnable(boolean showFlag) {
        // Sets a static flag that other code reads when showing the login dialog.
        PayConstants.KP_TT_LOGIN_CLOSE_BTN = showFlag;
    }

    /**
     * 设置当前用户玩游戏的角色信息（仅校验接口调用）
     *
     * @param roleid       用户角色id
     * @param rolename     用户角色名称
     * @param servername   用户游戏所在区服名
     * @param rolegradeval int 用户角色等级
     */

    public static void setUserGameRole(Context context, String roleid, String rolename, String servername, int rolegradeval) {
        // Only runs the tag check; the role values are neither stored nor sent.
        String valid = CheckUtil.checkMethValid("kpsuper_setUserGameRole");
        if (!TextUtils.isEmpty(valid) && valid.equals("1")) {
            return;
        } else {
            ToastUtil.showToast("用户操作失误！", context);
        }
    }

    /**
     * 显示子账户中心
     *
     * @param type 显示类型
     */
    public static void showAccountCenterView(Context activity, int type) {
        // Requires an in-memory login result; otherwise a toast is shown and the dialog stays
        // closed.
        if (UserUtil.getLoginResult() == null) {
            ToastUtil.showToast("请先登录", activity);
            return;
        }
        DialogManager.getInstance().showAccountCenterDialog(activity, type);
    }

    /**
     * 显示浮标
     */
    public static void showSdkFloatWindow(Context context, String sign) {
        if (!TextUtils.isEmpty(sign)) {
            sign.equals("cyjh_zsh_made");
        }


        // The session window is shown only while the after-landing dialog is not visible, but
        // ISACTIVE is set to true either way.
        if (!DialogManager.getInstance().isAfterLandingShow()) {
            SessionManager.getInstance().show(context);
        }
        PayConstants.ISACTIVE = true;
    }

    /**
     * 显示小米手机设置引导页
     */
    @Deprecated
    public static void startGuide(Context context) {
        // Sets the package name, prepares resources, and copies is_guide_key from the
        // "login_from_tel" prefs into KPAppSetting while the KPAppSetting value is still false.
        PayConstants.PackageName = context.getPackageName();       //首先获取包名
        try {
            initResourceApk(context);
            if (!KPAppSetting.getInstance(context).loadBooleanKey("is_guide_key", false)) {

                SharedPreferences sp = context.getSharedPreferences("login_from_tel",
                        Context.MODE_PRIVATE);
                KPAppSetting.getInstance(context).saveBooleanKey("is_guide_key", sp.getBoolean("is_guide_key", false));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        String ua = System.getProperty("http.agent");
        // The guide is shown only when the user-agent property contains this substring and the
        // guide flag is still false. NEW_TASK lets a non-Activity context start it.
        if (ua.contains("MIUI")) {
            //小米手机
            if (!KPAppSetting.getInstance(context).loadBooleanKey("is_guide_key", false)) {
                //没有显示过   请展示页面
                Intent intent = new Intent(context, GuideActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 显示悬浮窗权限设置引导dialog
     */
    public static void startGuideForDialog(Context context) {
        LogUtil.d("startGuide", "启动miui设置页面");
        PayConstants.PackageName = context.getPackageName();       //首先获取包名
        try {
            // Resource init is skipped while isAuth is true.
            if (!isAuth) {
                initResourceApk(context);
            }
            if (!KPAppSetting.getInstance(context).loadBooleanKey("is_guide_key", false)) {

                SharedPreferences sp = context.getSharedPreferences("login_from_tel",
                        Context.MODE_PRIVATE);
                KPAppSetting.getInstance(context).saveBooleanKey("is_guide_key", sp.getBoolean("is_guide_key", false));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // && binds tighter than ||, so the test is: (API 23+ without overlay permission, or marker
        // present and checkOp(24) not allowed), and the guide flag is false, and the context is an
        // Activity. For example, an API 22 device with the marker, checkOp false, flag false and
        // an Activity context shows the dialog.
        boolean isMiui = System.getProperty("http.agent").contains("MIUI");
        //未获得悬浮窗权限(小米手机另查op 24)且没有显示过时 展示dialog
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context.getApplicationContext())
                || isMiui && !checkOp(context, 24))
                && !KPAppSetting.getInstance(context).loadBooleanKey("is_guide_key", false)
                && context instanceof Activity) {
            DialogManager.getInstance().showGuideMIUIDialog((Activity) context);
        }
    }

    /**
     * 更新版本
     *
     * @param context     上下文
     * @param callBack    升级回调
     * @param sdkInfoinfo 参数信息
     */
    public static void updateVersion(Context context, SDKConfigInfo sdkInfoinfo, UpdataVersionCallBack callBack) {
        //保存参数
        saveBeltatoSDKParam(context, sdkInfoinfo);
        // saveBeltatoSDKParam runs outside this try, so its exceptions reach the caller; only
        // resource init, callback storage and the version check are guarded.
        try {
            initResourceApk(context);
            CallbackRegistry.getInstance().setUpdataVersionCallBack(callBack);
            PayManager.getInstance().startVersionCheckTask(context);
        } catch (Exception e) {
            LogUtil.out("KPSuperSDK 调用升级接口出错" + "   " + e.getMessage());
        }
    }
}
