/*
 * Adapts the KPSuperSDK callback interfaces onto UCGameSdk. A single shared instance forwards init
 * (auth), login, pay, logout, exit and role-data calls to UCGameSdk. A static event receiver turns
 * the SDK's asynchronous events back into calls on the stored KP callbacks. onCreate must run
 * first: it records the activity in globalAct, registers the receiver and loads the game id and
 * API key from an asset config, and auth then initializes the SDK. On login, the session id is
 * posted to a login server whose reply yields the accountId that Pay signs with and the user that
 * isLogin checks.
 */
package com.telmerio.ucsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.callback.KPAuthCallBack;
import com.beltato.supersdk.callback.KPExitCallBack;
import com.beltato.supersdk.callback.KPLoginCallBack;
import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.model.UpLoadData;
import com.beltato.supersdk.model.UserInfo;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.utils.DesUtil;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class UCSDK {

    /**
     * Set by the login-success handler and cleared by the logout handler, so isLogin reflects the
     * latest of those two events.
     */
    private static UserInfo userInfo;
    /**
     * Activity saved by onCreate. auth, logoutAccount and every event handler use it, so onCreate
     * has to run before any of them.
     */
    private static Activity globalAct;
    /**
     * Channel account id, taken from the login server reply. Pay sends it and signs with it, so a
     * payment made before login carries a null account id.
     */
    private static String accountId;
    private static UCSDK instance;
    private static final boolean isDebug = false;
    /**
     * Each callback field keeps only the one passed most recently; the event receiver calls
     * whichever is stored when its event arrives.
     */
    private static KPLoginCallBack kpLoginCallBack;
    private static KPPayCallBack kpPayCallBack;
    private static KPAuthCallBack kpAuthCallBack;
    private static KPExitCallBack kpExitCallBack;
    /**
     * These start as non-empty placeholder text and are overwritten with the values from the asset
     * config by onCreate, or by auth when one of them is empty.
     */
    public static String KP_UC_GAMEID = "KP_UC_GAMEID";
    public static String KP_UC_APIKEY = "KP_UC_APIKEY";
    /**
     * The SDK singleton is captured once when the class loads; every forwarding method below calls
     * this same instance.
     */
    private final static UCGameSdk ucGameSdk = UCGameSdk.defaultSdk();
    /**
     * Age band taken from the decoded login data: 0 when the user is not real-name verified, 12
     * for a verified minor, 20 for a verified adult. If decoding fails, it keeps its previous
     * value.
     */
    public static int AGE = 0;
    private String pullupInfo;

    private static final String TAG = "BELTATO_UC_";
    /**
     * Set when onCreate finds the activity was brought to front and finishes it. The lifecycle
     * hooks below then only log and return.
     */
    public boolean mRepeatCreate = false;

    private UCSDK() {
    }

    /**
     * Lazily creates the single instance on first call and returns that same object afterwards.
     */
    public static UCSDK getInstance() {

        if (instance == null) {
            instance = new UCSDK();
        }

        return instance;
    }

    /**
     * Starts SDK initialization. The outcome is reported asynchronously through the receiver's
     * init handlers, which call authCallBack; only config or parameter errors fail synchronously
     * here.
     */
    public void auth(final Context activity, KPAuthCallBack authCallBack) {

        kpAuthCallBack = authCallBack;

        // Re-reads the config only when a key is empty. If the JSON cannot be parsed, the failure
        // is reported at once and initialization is skipped.
        if (TextUtils.isEmpty(KP_UC_GAMEID) || TextUtils.isEmpty(KP_UC_APIKEY)) {
            String json = AssetsReader.read(activity, "beltato_DeepChannel_config.json");
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(json);
                KP_UC_GAMEID = jsonObject.optString("KP_UC_GAMEID");
                KP_UC_APIKEY = jsonObject.optString("KP_UC_APIKEY");
                CLog.d("auth==KP_UC_GAMEID==>", KP_UC_GAMEID);
                CLog.d("auth==KP_UC_APIKEY==>", TextUtils.isEmpty(KP_UC_APIKEY) ? "" : "***");

            } catch (Exception e) {
                kpAuthCallBack.onAuthFailed();
                CLog.d("auth==获取参数失败==>", "获取参数失败");
                e.printStackTrace();
                return;
            }
        }

        try {
            ParamInfo gpi = new ParamInfo();
            // The game id must be a decimal integer; a non-numeric value throws
            // NumberFormatException, which the outer catch turns into onAuthFailed.
            gpi.setGameId(Integer.parseInt(KP_UC_GAMEID));
            gpi.setEnableUserChange(true);

            // Screen type 1 selects landscape; any other value falls back to portrait.
            if (KPSuperSDK.getScreenType() == 1) {
                gpi.setOrientation(UCOrientation.LANDSCAPE);// 设置显示模式
            } else {
                gpi.setOrientation(UCOrientation.PORTRAIT);// 设置显示模式
            }
            final SDKParams sdkParams = new SDKParams();
            sdkParams.put("debugMode", isDebug);
            //dp需要在 sdkParams 中添加pullup_info
            String pullupInfo = getPullupInfo(globalAct.getIntent());
            CLog.d("auth", "pullupInfo:" + pullupInfo);
            sdkParams.put("pullup_info", pullupInfo);

            sdkParams.put("gameParams", gpi);
            // initSdk is posted to the UI thread, so the "结束" log below can appear before
            // initialization runs. An AliLackActivityException there is only logged and no auth
            // callback follows from it.
            globalAct.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ucGameSdk.initSdk(globalAct, sdkParams);
                        CLog.d("初始化==>", "成功");

                    } catch (AliLackActivityException e) {
                        e.printStackTrace();

                        CLog.d("初始化==>", "错误");

                    }

                }
            });


            CLog.d("初始化==>", "结束");
        } catch (Exception e) {
            kpAuthCallBack.onAuthFailed();
            CLog.d("auth==获取参数失败==>", "sdk内部异常：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Takes the intent's data URI string first and falls back to the "data" extra when that is
     * empty. A null intent yields null.
     */
    private String getPullupInfo(Intent intent) {
        CLog.d("getPullupInfo", "intent:" + intent);

        if (intent == null) {
            return null;
        }

        String pullupInfo = intent.getDataString();
        CLog.d("getDataString", "pullupInfo:" + pullupInfo);

        if (TextUtils.isEmpty(pullupInfo)) {
            pullupInfo = intent.getStringExtra("data");
            CLog.d("getStringExtra", "pullupInfo:" + pullupInfo);
        }

        return pullupInfo;
    }

    /**
     * Login is posted to the UI thread. Success or failure reaches loginCallBack only through the
     * receiver's login handlers; the SDK exceptions caught here are just printed.
     */
    public void Login(final Activity activity, KPLoginCallBack loginCallBack) {

        kpLoginCallBack = loginCallBack;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    ucGameSdk.login(activity, null);
                } catch (AliLackActivityException e) {
                    e.printStackTrace();

                } catch (AliNotInitException e) {
                    e.printStackTrace();

                }
            }
        });
    }

    /**
     * Builds and signs the payment request, then posts UCGameSdk.pay to the UI thread. The
     * client-side result arrives via the order-created and pay-screen-closed handlers.
     */
    public void Pay(final Activity activity, PayParams payParams, KPPayCallBack payCallBack) {
        kpPayCallBack = payCallBack;
        final SDKParams sdkParams = new SDKParams();

        Map<String, Object> callbackInfo = new HashMap<String, Object>();
        callbackInfo.put("appid", KPSuperSDK.getKPAppId());
        callbackInfo.put("channelkey", "uc");

        // The same JSONObject is serialized both for the callbackInfo parameter and for the signed
        // text, so the string that is signed matches the string that is sent.
        JSONObject jsonObject = new JSONObject(callbackInfo);
        sdkParams.put("callbackInfo", jsonObject.toString());


        // 设置充值金额，保留两位小数
        String money = String.valueOf(payParams.getAmount());
        CLog.d("money1===", "" + money);
        // Normalizes to exactly two decimals when a dot is present: "6.5" becomes "6.50", "6.123"
        // is cut to "6.12", and "6" without a dot is left as "6".
        if (money.contains(".")) {
            String arr[] = money.split("\\.");
            CLog.d("arr length", "" + arr.length);
            CLog.d("arr[1] length", "" + arr[1].length());
            if (arr[1].length() != 2) {
                if (arr[1].length() > 2) {
                    arr[1] = arr[1].substring(0, 2);
                } else {
                    for (int i = arr[1].length(); i < 2; i++) {
                        arr[1] += "0";
                        CLog.d("arr[1]+=", arr[1]);
                    }
                }
            }
            money = arr[0] + "." + arr[1];
        }
        CLog.d("money2===", "" + money);
        sdkParams.put("amount", money);
        sdkParams.put("cpOrderId", payParams.getOrderid());
        sdkParams.put("accountId", accountId);
        sdkParams.put("signType", "MD5");

        CLog.d("pay", "accountId:" + accountId);

        // The signed text joins key=value pairs in alphabetical key order with no separators, e.g.
        // "accountId=A" + "amount=6.00" + "callbackInfo={...}" + "cpOrderId=O". The API key is
        // appended and the whole is hashed, matching the MD5 signType above.
        String sign = "accountId=" + accountId + "amount=" + money + "callbackInfo=" + jsonObject.toString() + "cpOrderId=" + payParams.getOrderid();
        CLog.d("sign===", sign);
        sign = MapKeyComparator.stringMD5(sign + KP_UC_APIKEY);
        sdkParams.put("sign", sign);


        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    ucGameSdk.pay(activity, sdkParams);
                } catch (AliLackActivityException e) {
                    e.printStackTrace();

                } catch (AliNotInitException e) {
                    e.printStackTrace();

                }
            }
        });
    }

    /**
     * Runs on the calling thread rather than being posted to the UI thread. It does nothing before
     * onCreate has set globalAct; its result comes through the logout handlers.
     */
    public void logoutAccount() {
        if (globalAct != null) {
            try {
                ucGameSdk.logout(globalAct, null);

            } catch (AliLackActivityException e) {
                e.printStackTrace();
            } catch (AliNotInitException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isLogin() {
        return userInfo != null;
    }

    /**
     * Unregistering is posted to the UI thread, so it happens after this method returns. The
     * trailing repeat-launch check only logs.
     */
    public void onDestroy(final Activity activity) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UCGameSdk.defaultSdk().unregisterSDKEventReceiver(eventReceiver);
                CLog.d("onDestroy====>", "unregisterSDKEventReceiver");
            }
        });

        if (mRepeatCreate) {
            Log.i("onResume", "onResume is repeat activity!");
            return;
        }

    }

    /**
     * Must be called from the host activity's onCreate before auth. It stores the launch data,
     * detects repeat launches, registers the event receiver and loads the channel config.
     */
    public void onCreate(final Activity activity) {

        this.pullupInfo = getPullupInfo(activity.getIntent());
        CLog.d("onCreate", "pullupInfo:" + pullupInfo);
        // A launch brought to front is finished straight away and returns early, so globalAct
        // stays as it was and no receiver is registered for that activity.
        if ((activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            Log.i(TAG, "onCreate with flag FLAG_ACTIVITY_BROUGHT_TO_FRONT");
            mRepeatCreate = true;
            activity.finish();
            return;
        }
        globalAct = activity;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UCGameSdk.defaultSdk().registerSDKEventReceiver(eventReceiver);
                CLog.d("onCreate====>", "registeSDKEventReceiver");
            }
        });
        // A config that is missing or unparseable is only logged here. The keys then keep their
        // earlier values, and auth may try the read again.
        String json = AssetsReader.read(activity, "beltato_DeepChannel_config.json");
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
            KP_UC_GAMEID = jsonObject.optString("KP_UC_GAMEID");
            KP_UC_APIKEY = jsonObject.optString("KP_UC_APIKEY");
            CLog.d("onCreate==KP_UC_GAMEID==>", KP_UC_GAMEID);
            CLog.d("onCreate==KP_UC_APIKEY==>", TextUtils.isEmpty(KP_UC_APIKEY) ? "" : "***");
        } catch (Exception e) {
            e.printStackTrace();
            CLog.d("==获取参数失败==>", "获取参数失败");
        }
    }

    /**
     * Like onResume, onRestart, onStop, onStart, onActivityResult and onNewIntent, this only logs
     * when the activity was finished as a repeat launch and otherwise does nothing.
     */
    public void onPause(Activity activity) {

        if (mRepeatCreate) {
            Log.i("onResume", "onResume is repeat activity!");
            return;
        }

    }

    public void onResume(Activity activity) {

        if (mRepeatCreate) {
            Log.i("onResume", "onResume is repeat activity!");
            return;
        }

    }

    /**
     * Returns the configured game id text as it stands, or "null" if it was set to null.
     */
    public String getGameId() {
        return String.valueOf(KP_UC_GAMEID);
    }

    /**
     * The exit dialog is shown via the UI thread. exitCallBack is called only when the SDK reports
     * a confirmed exit; a cancelled exit calls nothing.
     */
    public void exitGame(final Activity activity, KPExitCallBack exitCallBack) {

        kpExitCallBack = exitCallBack;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    ucGameSdk.exit(activity, null);
                } catch (AliLackActivityException e) {
                    e.printStackTrace();

                } catch (AliNotInitException e) {
                    e.printStackTrace();

                }
            }
        });
    }

    /**
     * Only role data types 1, 2 and 6 are forwarded; any other type returns without doing
     * anything.
     */
    public void setUserGameRole(Context context, UpLoadData upLoadData, int roleDataType) {
        switch (roleDataType) {
            case 1:
            case 2:
            case 6:
                break;
            default:
                return;
        }
        try {
            CLog.d("数据类型：", "" + roleDataType);
            JSONObject jsonObject = new JSONObject();
            String roleCTime = upLoadData.getRoleCTime();
            CLog.d("数据采集RoleCTime", roleCTime);
            String roleLevelMTime = upLoadData.getRoleLevelMTime();
            CLog.d("数据采集roleLevelMTime", roleLevelMTime);
            // Formatted times such as "yyyy-MM-dd HH:mm:ss" are parsed into millisecond values,
            // which have 13 digits for current times and are trimmed below.
            if (roleCTime.contains("-") || roleCTime.contains(":") || roleCTime.contains(" ")) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                roleCTime = String.valueOf(formatter.parse(roleCTime).getTime());
                roleLevelMTime = String.valueOf(formatter.parse(roleLevelMTime).getTime());
            }
            // Normalizes the times to 10 digits. A 13-digit millisecond value is cut to its first
            // 10 digits, which gives seconds, while a 7-digit value like 1234567 shows a toast and
            // is padded to 1234567000.
            if (roleCTime.length() < 10) {
                Toast.makeText(context, "角色时间数据有误，时间戳小于10位", Toast.LENGTH_SHORT).show();
                roleCTime += "000";    //将渠道数据暂时拼成相似的数据
                roleLevelMTime += "000";    //将渠道数据暂时拼成相似的数据
            } else {
                if (roleCTime.length() > 10) {
                    roleCTime = roleCTime.substring(0, 10);
                    roleLevelMTime = roleLevelMTime.substring(0, 10);
                }
            }

            // This JSON is only logged. roleLevelMTime appears here but is not part of the params
            // sent to the SDK.
            jsonObject.put("roleCTime", roleCTime);
            jsonObject.put("roleLevelMTime", roleLevelMTime);
            jsonObject.put("roleId", upLoadData.getRoleId());
            jsonObject.put("roleName", upLoadData.getRoleName());
            jsonObject.put("roleLevel", upLoadData.getRoleLevel());
            jsonObject.put("zoneId", upLoadData.getServerID());
            jsonObject.put("zoneName", upLoadData.getServerName());

            SDKParams params = new SDKParams();
            params.put("roleId", upLoadData.getRoleId());
            params.put("roleName", upLoadData.getRoleName());
            params.put("roleLevel", (long) upLoadData.getRoleLevel());
            // Long.parseLong throws on non-numeric time text; like the Activity cast below, the
            // exception is caught and only logged.
            params.put("roleCTime", Long.parseLong(roleCTime));
            params.put("zoneId", upLoadData.getServerID());
            params.put("zoneName", upLoadData.getServerName());

            // context must be an Activity, because submitRoleData is given the cast value; it is
            // called on the current thread.
            ucGameSdk.submitRoleData((Activity) context, params);
            CLog.d("数据采集", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
            CLog.d("数据采集==>", roleDataType + "数据采集出错" + upLoadData.toString());
        }
    }

    /**
     * Sends the parameters as a UTF-8 form POST with 20-second connect and read timeouts. It
     * returns the response body only for HTTP 200; any other status or any exception returns null.
     */
    public static String httpAction(List<NameValuePair> parameters, String urls) {
        try {

            HttpPost request = new HttpPost(urls);
            HttpClient httpclient = new DefaultHttpClient();
            httpclient.getParams().setIntParameter("http.connection.timeout", 20000);
            httpclient.getParams().setIntParameter("http.socket.timeout", 20000);
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(parameters, "utf-8");
            request.setEntity(entity);

            HttpResponse response = httpclient.execute(request);
            if (response.getStatusLine().getStatusCode() == 200) {
                StringBuilder sb = new StringBuilder();
                InputStream is = response.getEntity().getContent();
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    sb.append(new String(buffer, 0, length));
                }
                is.close();
                String string = sb.toString();
                return string;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    public void onRestart(Activity activity) {
        if (mRepeatCreate) {
            Log.i(TAG, "onRestart is repeat activity!");
            return;
        }
    }

    public void onStop(Activity activity) {
        if (mRepeatCreate) {
            Log.i(TAG, "onStop is repeat activity!");
            return;
        }
    }

    public void onActivityResult(int arg0, int arg1, Intent data) {
        if (mRepeatCreate) {
            Log.i(TAG, "onActivityResult is repeat activity!");
            return;
        }
    }

    public void onNewIntent(Intent intent) {
        if (mRepeatCreate) {
            Log.i(TAG, "onNewIntent is repeat activity!");
            return;
        }
    }

    public void onStart(Activity activity) {
        if (mRepeatCreate) {
            Log.i(TAG, "onStart is repeat activity!");
            return;
        }
    }

    /**
     * Registered with the SDK in onCreate and unregistered in onDestroy. Each handler runs for the
     * event id in its annotation and forwards the outcome to the matching stored KP callback,
     * mostly via globalAct's UI thread.
     */
    private static final SDKEventReceiver eventReceiver = new SDKEventReceiver() {

        // On this event the stored auth callback reports success; it is the asynchronous
        // completion of auth.
        @Subscribe(event = 1)
        private void onInitSucc() {

            globalAct.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CLog.d("初始化成功===>", "---");
                    kpAuthCallBack.onAuthSuccess();

                }
            });

        }

        // 初始化失败时的事件响应
        @Subscribe(event = 2)
        private void onInitFailed(final String msg) {

            globalAct.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CLog.d("初始化失败===>", "---" + msg);
                    kpAuthCallBack.onAuthFailed();

                }
            });

        }

        /**
         * 登录成功后收到sid，交给服务端校验并取回账号信息
         */
        @Subscribe(event = 4)
        private void onLoginSucc(final String sid) {


            CLog.d("=======sid", sid + "");
            HttpAction httpAction = new HttpAction(new HttpAction.GetHttpActionResult() {
                @Override
                public void verifySessionCallBack(String data) {
                    CLog.d("data===>", data + "");

                    // A null reply, from a failed request or a non-200 status, is treated as login
                    // failure.
                    if (data == null) {
                        kpLoginCallBack.onLoginFailed();
                        return;
                    }
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        kpLoginCallBack.onLoginFailed();
                        return;
                    }
                    // msg is expected as "status,accountId"; a status of "1" means success, and
                    // the second element becomes the account id.
                    String[] arr = jsonObject.optString("msg").split(",");
                    try {
                        // The age data is read from the DES-decoded "data" field. Any error there
                        // is only printed, so login can still succeed with AGE unchanged.
                        String dData = jsonObject.getString("data");
                        JSONObject object = new JSONObject(DesUtil.decode(dData));
                        CLog.d("解密 data===>", DesUtil.decode(dData));
                        boolean realNameStatus = object.getBoolean("realNameStatus");
                        boolean isMinor = object.getBoolean("isMinor");
                        if (realNameStatus) {
                            if (isMinor) {
                                AGE = 12;
                            } else {
                                AGE = 20;
                            }
                        } else {
                            AGE = 0;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // On success the accountId and a new UserInfo are stored before loginCallBack
                    // is told, so Pay and isLogin see the logged-in state from then on.
                    if (arr[0].equals("1")) {
                        accountId = arr[1];
                        userInfo = new UserInfo();
                        userInfo.setUserid(accountId);
                        userInfo.setDeepattatch("newversion");
                        kpLoginCallBack.onLoginSuccess(userInfo);
                        CLog.d("登录成功===>", "accountId===>" + accountId);
                    } else {
                        CLog.d("login", "onLoginFailed");
                        kpLoginCallBack.onLoginFailed();
                    }
                }

            }, new HttpAction.HttpActionWork() {
                @Override
                public String doPost() {
                    List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
                    paramsList.add(new BasicNameValuePair("ChannelKey", "uc"));
                    paramsList.add(new BasicNameValuePair("UserToken", sid));
                    paramsList.add(new BasicNameValuePair("GameId", KP_UC_GAMEID));
                    paramsList.add(new BasicNameValuePair("AppId", KPSuperSDK.getKPAppId()));
                    // The device id from TelephonyManager is sent along with the channel, token,
                    // game id and app id fields.
                    TelephonyManager telephonyManager = (TelephonyManager) globalAct.getSystemService(Context.TELEPHONY_SERVICE);
                    String iMei = telephonyManager.getDeviceId();
                    paramsList.add(new BasicNameValuePair("imei", iMei));
                    paramsList.add(new BasicNameValuePair("DeviceType", "android"));
                    paramsList.add(new BasicNameValuePair("DeepAttach", "newversion2.0"));
                    // 设置了登录地址(系统属性 sdk.login.url)时用它, 否则用外部地址
                    String url = System.getProperty("sdk.login.url", "http://login.api.example") + "/api/GetDepLoginInfo";
                    CLog.d("===List", paramsList.toString() + "");
                    return httpAction(paramsList, url);
                }
            });
            // execute starts the HttpAction. doPost supplies the request, and
            // verifySessionCallBack receives its result string, including null.
            httpAction.execute();

        }

        // SDK-side login failure; the message is only logged before loginCallBack reports failure.
        @Subscribe(event = 5)
        private void onLoginFailed(final String msg) {

            globalAct.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CLog.d("登录失败===>", "--desc--" + msg);
                    kpLoginCallBack.onLoginFailed();
                }
            });
        }

        // Fires when the SDK has created an order. It reports onPaySuccess, which signals only
        // that the order exists; a null orderInfo reports nothing.
        @Subscribe(event = 7)
        private void onCreateOrderSucc(final OrderInfo orderInfo) {
            globalAct.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (orderInfo != null) {
                        String message1 = String.format("'orderId':'%s'", orderInfo.getOrderId());
                        String message2 = String.format("'orderAmount':'%s'", orderInfo.getOrderAmount());
                        String message3 = String.format("'payWay':'%s'", orderInfo.getPayWay());
                        String message4 = String.format("'payWayName':'%s'", orderInfo.getPayWayName());
                        String message = "此处为订单生成回调，客户端无支付成功回调，订单是否成功以服务端回调为准: callback orderInfo = " +
                                message1 + message2 + message3 + message4;
                        CLog.d("支付调用===>", message);
                        kpPayCallBack.onPaySuccess();
                    }
                }
            });
        }

        // The pay screen was closed, so the order result is unknown; it is reported as
        // onPayFailed, and a null orderInfo reports nothing.
        @Subscribe(event = 8)
        private void onPayUserExit(final OrderInfo orderInfo) {
            globalAct.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (orderInfo != null) {
                        String message1 = String.format("'orderId':'%s'", orderInfo.getOrderId());
                        String message2 = String.format("'orderAmount':'%s'", orderInfo.getOrderAmount());
                        String message3 = String.format("'payWay':'%s'", orderInfo.getPayWay());
                        String message4 = String.format("'payWayName':'%s'", orderInfo.getPayWayName());
                        String message = "支付界面关闭: callback orderInfo = " +
                                message1 + message2 + message3 + message4;
                        Log.i("支付调用===>", message);

                        // 支付界面关闭：该状态下订单结果未知
                        kpPayCallBack.onPayFailed();
                    }
                }
            });
        }

        // Clearing userInfo makes isLogin false before the global logout callback is told, with
        // false as its argument.
        @Subscribe(event = 13)
        private void onLogoutSucc() {
            globalAct.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CLog.d("调用了登出====>", "登出");
                    userInfo = null;
                    KPSuperCallBackManager.getInstance().getKPLogoutCallBack().onLogout(false);//退出账号
                }
            });

        }

        // A failed logout is received but triggers no callback.
        @Subscribe(event = 14)
        private void onLogoutFailed() {
            globalAct.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        //成功退出游戏回调
        @Subscribe(event = 15)
        private void onExitSucc() {
            // Confirmed exit: the exit callback stored by exitGame is called on the UI thread.
            globalAct.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CLog.d("成功退出==>", "成功退出");

                    kpExitCallBack.exitSuccess();
                }
            });
        }

        //取消退出游戏回调
        @Subscribe(event = 16)
        private void onExitCanceled() {
            // A cancelled exit posts an empty task and tells no callback.
            globalAct.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };
}
