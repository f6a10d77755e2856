/*
 * Lazily created singleton that adapts the KPSuperSDK layer to BeltatoMainPay. auth builds an
 * SDKConfigInfo from KPSuperSDK getters, and login and loginDefault copy the returned user fields
 * into the KPSuperSDK UserInfo model. pay copies PayParams into a PayOrder and PaySetting, and
 * results are passed on through the matching KP callbacks. isAuth is shared state: a successful
 * authorization sets it, while failed authorization, exit and release clear it, and login
 * authorizes first whenever it is false. The activity saved by onCreate is the one getAddictInfo
 * uses for its real-name dialog, so onCreate must run before that path.
 */
package com.beltato.dkp;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.pay.callback.AuthCallBack;
import com.zalrezo.pay.callback.ExitCallBack;
import com.zalrezo.pay.callback.LoginCallBack;
import com.zalrezo.pay.callback.PayCallBack;
import com.zalrezo.pay.callback.RegisterCallBack;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.dialog.RealNameDialog;
import com.zalrezo.pay.main.BeltatoMainPay;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.model.PayOrder;
import com.zalrezo.pay.model.PaySetting;
import com.zalrezo.pay.model.SDKConfigInfo;
import com.zalrezo.pay.model.UserInfo;
import com.zalrezo.pay.model.response.LoginResult;
import com.zalrezo.pay.model.response.RegisterResult;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.callback.KPAuthCallBack;
import com.beltato.supersdk.callback.KPExitCallBack;
import com.beltato.supersdk.callback.KPGetAddictInfoListener;
import com.beltato.supersdk.callback.KPLoginCallBack;
import com.beltato.supersdk.callback.KPLogoutCallBack;
import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.model.response.AddictInfoResult;
import com.beltato.supersdk.plugincomponents.KPPluginListener;
import com.beltato.supersdk.utils.ReYunUtil;

public class DKPSDK {
    /**
     * True only after the last authorization succeeded with no exit or release since; login reads
     * it to decide whether to authorize first.
     */
    private boolean isAuth = false;
    private static DKPSDK instance;
    /**
     * Activity saved by onCreate; it stays null until then and is the context given to
     * RealNameDialog in getAddictInfo.
     */
    Activity mContext = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DKPSDK getInstance(){
        if (null == instance){
            instance = new DKPSDK();
        }
        return instance;
    }

    public boolean isLogin() {
        return BeltatoMainPay.isLogin();
    }

    public boolean isLogged(Context context) {
        return BeltatoMainPay.isLogged(context);
    }

    //授权
    public void auth(Context context, final KPAuthCallBack kpauthCallBack){

        // A new config is built on every call, so each authorization sends whatever the KPSuperSDK
        // getters return at that moment.
        SDKConfigInfo sdkConfigInfo = new SDKConfigInfo();
        sdkConfigInfo.setScreenType(KPSuperSDK.getScreenType());
        sdkConfigInfo.setFullScreen(KPSuperSDK.getFullScreen());
        sdkConfigInfo.setGameName(KPSuperSDK.getGameName());
        sdkConfigInfo.setGameId(KPSuperSDK.getKPGameId());
        sdkConfigInfo.setParam(KPSuperSDK.getOtherParam());
        sdkConfigInfo.setChannelKey(KPSuperSDK.getNextChannel());
        sdkConfigInfo.setAppKey(KPSuperSDK.getKPAppKey());
        sdkConfigInfo.setSecretKey(KPSuperSDK.getKPSecretKey());
        sdkConfigInfo.setAppVersion(KPSuperSDK.getKPAppVersion());
        sdkConfigInfo.setAppId(KPSuperSDK.getKPAppId());

        //是否支持用户切换
        sdkConfigInfo.setSwitchAccount(KPSuperSDK.getSwitchAccount());

        BeltatoMainPay.authorization(context, sdkConfigInfo, new AuthCallBack() {
            @Override
            public void onAuthSuccess() {
                // The flag is set before the caller is notified, so a login started from
                // onAuthSuccess already sees the authorized state.
                isAuth = true;
                kpauthCallBack.onAuthSuccess();
            }

            @Override
            public void onAuthFailed() {
                isAuth = false;
                kpauthCallBack.onAuthFailed();
            }
        });
    }

    //登录
    public void login(final Activity context, final KPLoginCallBack kploginCallBack) {
        //先进行认证,再进行登录操作
        if (isAuth){
            // The login event report and the BeltatoMainPay login call are both posted to the UI
            // thread of the given activity.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 上报日志：登录
                    ReYunUtil.sendEvent(ReYunUtil.ReyunAct.LOGIN_KP);
                    BeltatoMainPay.login(context, new LoginCallBack() {
                        @Override
                        public void onLoginSuccess(UserInfo result) {
                            // Fully qualified because the imported UserInfo is the BeltatoMainPay
                            // model; the fields are copied one by one into the KPSuperSDK model.
                            com.beltato.supersdk.model.UserInfo userInfo = new com.beltato.supersdk.model.UserInfo();

                            userInfo.setAppid(result.getAppid());
                            userInfo.setChannelKey(result.getChannelKey());
                            userInfo.setDescription(result.getDescription());
                            userInfo.setDevicetype(result.getDevicetype());
                            userInfo.setIconurl(result.getIconurl());
                            userInfo.setImei(result.getImei());
                            userInfo.setOpenid(result.getOpenid());
                            userInfo.setR(result.getR());
                            userInfo.setSign(result.getSign());
                            userInfo.setTag(result.getTag());
                            userInfo.setTagid(result.getTagid());
                            userInfo.setToken(result.getToken());
                            userInfo.setUserid(result.getUserid());
                            userInfo.setUsername(result.getUsername());
                            userInfo.setVersion(result.getVersion());
                            userInfo.setVerifyurl(result.getVerifyurl());
                            userInfo.setRegtime(result.getRegtime());
                            userInfo.setTimestamp(result.getTimestamp());
                            userInfo.setPi(result.getPi());
                            userInfo.setAuthState(result.getAuthState());
                            // Pi and auth state are also kept in PayConstants static fields, which
                            // getAddictInfo later reads for its immediate answer; each login
                            // overwrites them.
                            PayConstants.KP_Anti_Addiction_PI = result.getPi();//防沉迷信息
                            PayConstants.KP_Anti_Addiction_AuthState = result.getAuthState();//认证状态

                            kploginCallBack.onLoginSuccess(userInfo);
                        }

                        @Override
                        public void onLoginFailed() {
                            kploginCallBack.onLoginFailed();
                        }

                        @Override
                        public void onLoginCanceled() {
                            kploginCallBack.onLoginCanceled();
                        }
                    }, new RegisterCallBack() {
                        @Override
                        public void onRegisterSuccess(RegisterResult registResult) {
                            //注册成功,触发回调
                            com.beltato.supersdk.model.UserInfo userInfo = new com.beltato.supersdk.model.UserInfo();

                            // Only user id and name are copied from the registration result; the
                            // other fields of this UserInfo are left unset.
                            userInfo.setUserid(registResult.getUserid());
                            userInfo.setUsername(registResult.getUsername());

                            // Registration is reported to KPPluginListener, not to
                            // kploginCallBack.
                            KPPluginListener.getInstance().onRegistSuccess(userInfo);
                        }

                        // A failed registration produces no callback here.
                        @Override
                        public void onRegisterFailed() {

                        }
                    });
                }
            });

        }else {
            // Not yet authorized, so authorize first and then call login again, which now takes
            // the branch above because isAuth is true. If authorization fails, the caller receives
            // onLoginFailed rather than an auth callback.
            auth(context, new KPAuthCallBack() {
                @Override
                public void onAuthSuccess() {
                    isAuth = true;
                    login(context, kploginCallBack);
                }

                @Override
                public void onAuthFailed() {
                    isAuth = false;
                    kploginCallBack.onLoginFailed();
                }
            });
        }

    }

    //默认登录
    public void loginDefault(Activity activity, final KPLoginCallBack kploginCallBack) {
        // Unlike login, this neither checks isAuth nor switches to the UI thread. The user fields
        // are copied the same way except regtime and timestamp.
        BeltatoMainPay.loginDefault(activity, new LoginCallBack() {
            @Override
            public void onLoginCanceled() {
                kploginCallBack.onLoginCanceled();
            }

            @Override
            public void onLoginFailed() {
                kploginCallBack.onLoginFailed();
            }

            @Override
            public void onLoginSuccess(UserInfo result) {
                com.beltato.supersdk.model.UserInfo userInfo = new com.beltato.supersdk.model.UserInfo();

                userInfo.setAppid(result.getAppid());
                userInfo.setChannelKey(result.getChannelKey());
                userInfo.setDescription(result.getDescription());
                userInfo.setDevicetype(result.getDevicetype());
                userInfo.setIconurl(result.getIconurl());
                userInfo.setImei(result.getImei());
                userInfo.setOpenid(result.getOpenid());
                userInfo.setR(result.getR());
                userInfo.setSign(result.getSign());
                userInfo.setTag(result.getTag());
                userInfo.setTagid(result.getTagid());
                userInfo.setToken(result.getToken());
                userInfo.setUserid(result.getUserid());
                userInfo.setUsername(result.getUsername());
                userInfo.setVersion(result.getVersion());
                userInfo.setVerifyurl(result.getVerifyurl());
                userInfo.setPi(result.getPi());
                userInfo.setAuthState(result.getAuthState());
                PayConstants.KP_Anti_Addiction_PI = result.getPi();//防沉迷信息
                PayConstants.KP_Anti_Addiction_AuthState = result.getAuthState();//认证状态

                kploginCallBack.onLoginSuccess(userInfo);
            }
        }, new RegisterCallBack() {
            // Registration results produce no callback from loginDefault.
            @Override
            public void onRegisterFailed() {

            }

            @Override
            public void onRegisterSuccess(RegisterResult registResult) {

            }
        });
    }

    //设置当前游戏角色信息
    public void setUserGameRole(Context context, String gameId, String serverId, String serverName, int roleLevel) {
        BeltatoMainPay.setUserGameRole(context, gameId, serverId, serverName, roleLevel);
    }

    //退出游戏
    public void exit(Activity activity, final KPExitCallBack exitCallBack){
        // A null or finishing activity is logged and the method returns without calling
        // exitCallBack, so the caller gets no answer in that case.
        if (activity == null || activity.isFinishing()) {
            LogUtil.e("BeltatoSDK", "对接异常! 调用退出Context异常");
            return;
        }

        BeltatoMainPay.exit(activity, new ExitCallBack() {
            @Override
            public void onExitSueecss() {
                // Clearing the flag makes the next login authorize again.
                isAuth = false;
                exitCallBack.exitSuccess();
            }
        });
    }

    //重置SDK
    public void release(){
        // Clears the flag the same way a successful exit does, so the next login authorizes again.
        isAuth = false;
        BeltatoMainPay.release();
    }

    //支付
    public void pay(Activity context, PayParams payParams, final KPPayCallBack kppayCallBack){
        PayOrder order = new PayOrder();
        order.setAmount(payParams.getAmount());
        order.setGamename(payParams.getGamename());
        order.setGameserver(payParams.getGameserver());
        order.setRolename(payParams.getRolename());
        order.setOrderid(payParams.getOrderid());
        order.setGameGoodsid(payParams.getGameGoodsId());
        // A null deep attach is sent as an empty string; every other field is passed as it is.
        order.setDeepAttach(payParams.getDeepattach() == null ? "" : payParams.getDeepattach());
        order.setGoodsCount(payParams.getGoodsCount());
        order.setGoodsCurrency(payParams.getGoodsCurrency());
        order.setRoleId(payParams.getRoleId());
        order.setGameServerid(payParams.getGameServerid());
        order.setUserlevel(payParams.getUserlevel());

        // PaySetting carries the currency name, proportion and custom price flag and text,
        // separate from the order data.
        PaySetting paySetting = new PaySetting();
        paySetting.setCurrencyname(payParams.getCurrencyname());
        paySetting.setProportion(payParams.getProportion());
        paySetting.setCustomPrice(payParams.isCustomPrice());
        paySetting.setCustomText(payParams.getCustomText());

        // Success, failure and cancel map one-to-one onto the KP pay callback.
        BeltatoMainPay.pay(context, order, paySetting, new PayCallBack() {
            @Override
            public void onPaySuccess() {
                kppayCallBack.onPaySuccess();
            }

            @Override
            public void onPayFailed() {
                kppayCallBack.onPayFailed();
            }

            @Override
            public void onPayCancel() {
                kppayCallBack.onPayCancel();
            }
        });
    }

    //显示悬浮框
    public void showFloatView(Context context){
        BeltatoMainPay.showSdkFloatWindow(context,null);
    }

    //关闭悬浮框
    public void closeFloatView(Context context){
        BeltatoMainPay.closeSdkFloatWindow(context,null);
    }

    //获取防沉迷信息，需要实名时弹出实名认证框
    public void getAddictInfo(final KPGetAddictInfoListener listener){
        // A null listener makes the call do nothing at all.
        if(listener != null){
            try {
                // No stored login result counts as not logged in: the thrown
                // IllegalAccessException is caught below and the listener receives age -1.
                final LoginResult loginResult = UserUtil.getLoginResult();
                if (loginResult == null) {
                    throw new IllegalAccessException("未登录");
                }
                // The dialog path runs only when real-name order is 2, the stored ID card is empty
                // and antiaddiction is 1. For example, order 2 with an empty ID card but
                // antiaddiction 0 goes to the immediate answer below.
                if (loginResult.getRealauthnameorder() == 2 && TextUtils.isEmpty(loginResult.getIdcard()) && loginResult.getAntiaddiction() == 1) {
                    LogUtil.d("BeltatoSDK", "getAddictInfo ");
                    // The answer arrives later through the listener kept in CallbackRegistry; this
                    // wrapper forwards it once and then removes itself from the registry.
                    KPGetAddictInfoListener addictInfoListener = new KPGetAddictInfoListener() {
                        @Override
                        public void onGetAddictInfo(AddictInfoResult addictInfoResult) {
                            listener.onGetAddictInfo(addictInfoResult);
                            //回调后清除监听
                            CallbackRegistry.getInstance().setKPGetAddictInfoListener(null);
                        }
                    };
                    CallbackRegistry.getInstance().setKPGetAddictInfoListener(addictInfoListener);
                    // Uses the activity saved by onCreate. The second argument is true only when
                    // the stored value equals the string "true" exactly, so null or "TRUE" give
                    // false.
                    RealNameDialog realNameDialog = new RealNameDialog(mContext, "true".equals(loginResult.getAntiaddictionisclosable()),null);
                    realNameDialog.show();
                } else {
                    // Immediate answer: age comes from BeltatoMainPay, while pi and auth state are
                    // the values the last login stored in PayConstants.
                    AddictInfoResult addictInfo = new AddictInfoResult();
                    addictInfo.setAge(BeltatoMainPay.getUserAge());
                    addictInfo.setPi(PayConstants.KP_Anti_Addiction_PI);
                    addictInfo.setAuthState(PayConstants.KP_Anti_Addiction_AuthState);
                    listener.onGetAddictInfo(addictInfo);
                }
            }catch (Exception e){
                // Any failure, including not being logged in, still answers the listener, with age
                // -1 and no pi or auth state set.
                e.printStackTrace();
                AddictInfoResult addictInfo = new AddictInfoResult();
                addictInfo.setAge(-1);
                listener.onGetAddictInfo(addictInfo);
            }
        }
    }

    //注册注销回调
    public void registerLogoutCallBack(KPLogoutCallBack callBack) {
        // The game's callback is stored in KPSuperCallBackManager, while BeltatoMainPay gets
        // DeepCallBackManager's adapter, which looks the stored callback up each time a logout
        // event fires.
        KPSuperCallBackManager.getIncetance().setKPLogoutCallBack(callBack);
        BeltatoMainPay.registerLogoutCallBack(DeepCallBackManager.getIncetance().getLogoutCallBack());
    }

    //注销当前帐号
    public void logoutAccount(Activity context){
        BeltatoMainPay.logoutAccount(context);
    }

    //oncreate方法的回调
    public void onCreate(Activity activity){
        // Saved before BeltatoMainPay.onCreate, since the real-name dialog in getAddictInfo
        // depends on it.
        this.mContext = activity;
        BeltatoMainPay.onCreate(activity);
    }

    //显示用户引导
    public void showGuide(Context context) {
        BeltatoMainPay.startGuideForDialog(context);
    }
}
