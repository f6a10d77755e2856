/*
 * Forwards calls to static methods of a class looked up by the name "com.telmerio.ysdk.YSDKSDK"
 * through reflection, so this code has no compile-time reference to that module. Every reflective
 * call catches its own exceptions, logs them and then returns quietly or returns -1 or null, so
 * callers never see a failure thrown. The two show methods post their work to the main looper,
 * while the others run on the caller's thread. The register methods pass this package's own
 * callback types, so the target methods must declare exactly those parameter types.
 */
package com.beltato.dkpplugin.ysdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * 将反射调用DKPSDK管理
 */
public class BeltatoDkpManager {

    /**
     * Returns at once after posting. A failure inside the posted run is only logged, and the
     * caller cannot detect it.
     */
    public static void startYsdkVip() {
        // Binding the handler to the main looper makes the call run on the UI thread even when
        // this is invoked from a background thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The class is looked up again on each call. getMethod with no parameter types
                    // matches only a public method named showYsdkVIP that takes no arguments, and
                    // invoke(null) works only because that method is static.
                    Method showYsdkVIP = Class.forName("com.telmerio.ysdk.YSDKSDK").getMethod("showYsdkVIP");
                    showYsdkVIP.invoke(null);
                } catch (ClassNotFoundException e) {
                    Log.e("kaopusdk", "未找到ysdk相关模块");
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    Log.e("kaopusdk", "未找到ysdk相关模块");
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e("kaopusdk", "调用YSDK相关模块出错");
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Follows the same main-thread posting and error handling as startYsdkVip, but calls
     * showYsdkBBS.
     */
    public static void startYsdkBbs() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Method showYsdkBBS = Class.forName("com.telmerio.ysdk.YSDKSDK").getMethod("showYsdkBBS");
                    showYsdkBBS.invoke(null);
                } catch (ClassNotFoundException e) {
                    Log.e("kaopusdk", "未找到ysdk相关模块");
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    Log.e("kaopusdk", "未找到ysdk相关模块");
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e("kaopusdk", "调用YSDK相关模块出错");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 返回ysdk的登陆方式，失败返回-1
     */
    public static int getLoginType() {
        // Stays -1 whenever any step below throws, and that value is returned as the failure
        // result.
        int type = -1;
        try {
            Method getLoginTypeMethod = Class.forName("com.telmerio.ysdk.YSDKSDK").getMethod("getYSDKLoginType");
            // invoke boxes an int return into Integer. A null return makes intValue throw
            // NullPointerException, and a different type throws ClassCastException; both fall to
            // the generic catch, so the method returns -1.
            type = ((Integer) getLoginTypeMethod.invoke(null)).intValue();
            return type;
        } catch (ClassNotFoundException e) {
            Log.e("kaopusdk", "未找到ysdk相关模块");
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            Log.e("kaopusdk", "未找到ysdk相关模块");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("kaopusdk", "调用YSDK相关模块出错");
            e.printStackTrace();
        }
        return type;
    }

    /**
     * 返回YSDKUserInfo对象，失败返回null
     */
    public static YSDKUserInfo getUserInfo() {
        // Allocated before the call but returned only when the JSON holds openid; every other path
        // returns null.
        YSDKUserInfo info = new YSDKUserInfo();
        String ysdkUserInfo = null;
        try {
            Method getUserInfoMethod = Class.forName("com.telmerio.ysdk.YSDKSDK").getMethod("getUserInfo");
            // The target must return JSON text. Malformed text makes the JSONObject constructor
            // throw JSONException, which the generic branch catches.
            ysdkUserInfo = (String) getUserInfoMethod.invoke(null);
            JSONObject jsonObject = new JSONObject(ysdkUserInfo);
            // Only openid is checked. getString throws on any of the other four keys if it is
            // missing, so {"openid":"a"} throws at accesstoken and returns null, while a JSON
            // object with all five keys returns a filled info.
            if (jsonObject.has("openid")) {
                info.setOpenid(jsonObject.getString("openid"));
                info.setAccessToken(jsonObject.getString("accesstoken"));
                info.setPf(jsonObject.getString("pf"));
                info.setPfkey(jsonObject.getString("pfkey"));
                info.setPayToken(jsonObject.getString("paytoken"));

                return info;
            } else {
                Log.e("kaopusdk", "ysdkUserInfo获取错误");
                return null;
            }
        } catch (ClassNotFoundException e) {
            Log.e("kaopusdk", "未找到ysdk相关模块");
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            Log.e("kaopusdk", "未找到ysdk相关模块");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("kaopusdk", "调用YSDK相关模块出错");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置YSDK的ScreenCapturer回调
     */
    public static void setScreenCapturer(ScreenImageCallback capturer) {
        try {
            // getMethod matches parameter types exactly, so the target must declare a
            // ScreenImageCallback parameter from this package and not a supertype or a same-named
            // type from elsewhere.
            Method setScreenCapturerMethod = Class.forName("com.telmerio.ysdk.YSDKSDK").
                    getMethod("setScreenCapturer", ScreenImageCallback.class);
            // The capturer is passed through unchanged, including null.
            setScreenCapturerMethod.invoke(null, capturer);
        } catch (ClassNotFoundException e) {
            Log.e("kaopusdk", "未找到sdk相关模块");
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            Log.e("kaopusdk", "未找到sdk相关模块");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("kaopusdk", "调用sdk相关模块出错");
            e.printStackTrace();
        }
    }

    /**
     * Registers the share callback the same way, with the same exact-type requirement for
     * YSDKShareCallback. The caller gets no signal of whether registration succeeded.
     */
    public static void setShareCallBack(YSDKShareCallback callback) {
        try {
            Method methodCallback =
                    Class.forName("com.telmerio.ysdk.YSDKSDK").getMethod("setShareCallBack", YSDKShareCallback.class);
            methodCallback.invoke(null, callback);
        } catch (ClassNotFoundException e) {
            Log.e("kaopusdk", "未找到sdk相关模块");
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            Log.e("kaopusdk", "未找到sdk相关模块");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("kaopusdk", "调用sdk相关模块出错");
            e.printStackTrace();
        }
    }

    // 防沉迷

    /**
     * 游戏开始
     */
    public static void setAntiAddictGameStart() {
        // Unlike the show methods, this runs synchronously on the calling thread.
        try {
            Method setAntiAddictGameBegin =
                    Class.forName("com.telmerio.ysdk.YSDKSDK").getMethod("setAntiAddictGameStart");
            setAntiAddictGameBegin.invoke(null);
        } catch (ClassNotFoundException e) {
            Log.e("kaopusdk", "未找到ysdk相关模块");
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            Log.e("kaopusdk", "未找到ysdk相关模块");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("kaopusdk", "调用YSDK相关模块出错");
            e.printStackTrace();
        }
    }

    /**
     * 游戏结束
     */
    public static void setAntiAddictGameEnd() {
        // Counterpart to setAntiAddictGameStart; the same reflective lookup runs on the caller's
        // thread.
        try {
            Method setAntiAddictGameEnd =
                    Class.forName("com.telmerio.ysdk.YSDKSDK").getMethod("setAntiAddictGameEnd");
            setAntiAddictGameEnd.invoke(null);
        } catch (ClassNotFoundException e) {
            Log.e("kaopusdk", "未找到ysdk相关模块");
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            Log.e("kaopusdk", "未找到ysdk相关模块");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("kaopusdk", "调用YSDK相关模块出错");
            e.printStackTrace();
        }
    }

    /**
     * 设置防沉迷的回调
     */
    public static void setAntiAddictListener(YSDKAntiAddictListener listener) {
        try {
            Method setAntiAddictListener =
                    Class.forName("com.telmerio.ysdk.YSDKSDK").
                            getMethod("setAntiAddictListener", YSDKAntiAddictListener.class);
            setAntiAddictListener.invoke(null, listener);
        } catch (ClassNotFoundException e) {
            Log.e("kaopusdk", "未找到sdk相关模块");
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            Log.e("kaopusdk", "未找到sdk相关模块");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("kaopusdk", "调用sdk相关模块出错");
            e.printStackTrace();
        }
    }

    /**
     * 上报事件
     */
    public static void reportAntiAddictExecute(YSDKAntiAddictRet ret, long gameParty) {
        try {
            Method reportAntiAddictExecute =
                    Class.forName("com.telmerio.ysdk.YSDKSDK").
                            getMethod("reportAntiAddictExecute", YSDKAntiAddictRet.class, long.class);
            reportAntiAddictExecute.invoke(null, ret, gameParty);
        } catch (ClassNotFoundException e) {
            Log.e("kaopusdk", "未找到sdk相关模块");
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            Log.e("kaopusdk", "未找到sdk相关模块");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("kaopusdk", "调用sdk相关模块出错");
            e.printStackTrace();
        }
    }

    /**
     * Does not use reflection. It only writes the flag antiaddict_auto into the private preference
     * file YSDKLoginConfig, and a null context throws NullPointerException because there is no try
     * block.
     */
    public static void setAutoAntiAddict(Context context, boolean enable) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences("YSDKLoginConfig", Context.MODE_PRIVATE).edit();
        editor.putBoolean("antiaddict_auto", enable);
        // commit writes synchronously before returning, and its boolean success result is ignored.
        editor.commit();
    }


}
