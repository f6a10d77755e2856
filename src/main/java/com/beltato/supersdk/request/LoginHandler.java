/*
 * Processes the reply to a login request and, on success, publishes the user's session to the rest
 * of the SDK. Each instance stamps itself as the newest login through a static tag, so successful
 * replies for superseded logins are dropped. A verified code 1 goes to handleLoginResult. Code 404
 * switches to the activation-code flow by showing a dialog that is given this handler; through it,
 * ActivationCodeCallback later reuses handleLoginResult and getCallback. handleLoginResult writes
 * the login fields into KPSuperConstants, builds a signed UserInfo for the callback, then starts
 * the float view, the status load, a delayed advert check and the online service.
 */
package com.beltato.supersdk.request;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.callback.KPLoginCallBack;
import com.beltato.supersdk.components.KPFloatView;
import com.beltato.supersdk.components.LoginManager;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.model.UserInfo;
import com.beltato.supersdk.model.response.LoginResult;
import com.beltato.supersdk.model.response.ResultWrapper;
import com.beltato.supersdk.plugincomponents.KPPluginListener;
import com.beltato.supersdk.service.KPOnlineService;
import com.beltato.supersdk.signature.SignVerifier;
import com.beltato.supersdk.utils.InterfaceStatsParams;
import com.beltato.supersdk.utils.MD5Util;
import com.beltato.supersdk.utils.MessageUtils;
import com.beltato.supersdk.utils.ReYunUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;

import java.net.HttpURLConnection;
import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;

public class LoginHandler implements NetUtil.HttpCallback {
    /**最新登录标识， 仅保留最后一次登录结果*/
    public static String latestRequestTag = "";

    private Context context = null;
    /**每次登录都会记录，检查结果是否是需要回调的*/
    public String requestTag = "";
    private String sessionId;

    private String sessionKey;
	/**
	 * Receiver of login success and failure; when it is null, results still update stats and
	 * global state but notify no one.
	 */
	private KPLoginCallBack callback;


	/**
	 * 登录处理
	 */
	public LoginHandler(Context context, KPLoginCallBack callback) {
		// Registering as the newest login here means any LoginHandler built earlier drops its HTTP
		// 200 replies at the tag check in onHttpResult.
		requestTag = UUID.randomUUID().toString();
		latestRequestTag = requestTag;
        this.context = context;
		this.callback = callback;
	}



	public String getSessionId() {
		return sessionId;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	/**
	 * Shared failure report used by the failure branches here and in handleLoginResult: it counts
	 * the failure, then notifies the callback if there is one.
	 */
	public void notifyLoginFailed(){
		InterfaceStatsParams.getStats(context).saveAct(InterfaceStatsParams.InterfaceAct.SUPER_LOGIN_FAIL);
		if ( null != callback) {
			callback.onLoginFailed();
		}
	}

	@Override
	public void onHttpResult(int code, String result) {
    	// A non-200 status reports failure without checking the tag, so even a superseded login
    	// still triggers onLoginFailed.
    	if(code != HttpURLConnection.HTTP_OK){
            //记录登录失败的信息
            LogUtil.e("deeplogin", code + "请求失败:" + result);
            ToastUtil.showToast("http error", context);
            notifyLoginFailed();
            DialogManager2.getInstance().dismissProgressDialog();
            return;
        }else{
            // Compares references; the constructor assigns the same String object to both fields,
            // so they match until another LoginHandler replaces latestRequestTag. A dropped reply
            // also skips the progress dialog dismissal at the end.
            if(requestTag != latestRequestTag) {
                LogUtil.e("deeplogin", "存在更新登录请求, 舍弃本次回调");
                return;
            }
            LogUtil.d("deeplogin", "深度登录成功:" + result);
            ResultWrapper<LoginResult> loginResult = null;
            try{
                loginResult = SignVerifier.parseResult(result, LoginResult.class);

                int loginStatus = loginResult.getCode();
                String tag = KPSuperConstants.TAG;
                String imei = KPSuperConstants.IMEI;
                switch (loginStatus){
                    case 1:
                        // Code 1 is accepted only when verifySuperSign passes.
                        if(SignVerifier.verifySuperSign(loginResult)){
                            /*处理登录结果*/
                            handleLoginResult(loginResult);
                        }else{
                            notifyLoginFailed();
                            LogUtil.e("deeplogin", "深度登录http非法签名");
                        }
                        break;
                    // Code 404 asks for an activation code. The flag marks the activation input as
                    // showing, and the code is read from the raw reply's data field. A reply
                    // without that field throws, and the catch block reports a failure.
                    case 404:
                        /*设置激活码输入框显示状态*/
                        KPSuperSDK.inputActivationCodeStatus = true;
                        DialogManager2.getInstance().dismissProgressDialog();
                        JSONObject data = new JSONObject(result);
                        final String activationCode = data.getString("data");

                        /*延迟2秒调起*/
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Shows the activation dialog 2000 ms later on the main thread and passes
                        // it this handler, so the activation reply can finish the same login and
                        // reach the same callback.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DialogManager2.getInstance().showActivationDialog(context, LoginHandler.this, activationCode);
                            }
                        }, 2000);

                        // Returns instead of breaking because the progress dialog was already
                        // dismissed above.
                        return;
                    // Any other code reports failure and shows the server message.
                    default:
                        notifyLoginFailed();
                        ToastUtil.showToast(MessageUtils.getCaseMsg(loginResult.getMsg(), context), context);
                        break;
                }
            }catch(Exception exception){
                // Parse errors, a missing activation code and exceptions thrown by
                // handleLoginResult all land here; the server message is shown only if parsing
                // succeeded.
                com.beltato.supersdk.utils.LogUtil.e("LoginControl.onSuccess:" + exception.getMessage());
                if(loginResult != null){
                    ToastUtil.showToast(MessageUtils.getCaseMsg(loginResult.getMsg(), context), context);
                }
                notifyLoginFailed();
            }
    	}
    	// Reached after the switch breaks or the catch completes; the 404 branch and the early
    	// returns skip it.
    	DialogManager2.getInstance().dismissProgressDialog();
    }

    /**
     * 处理登陆结果
     * @param loginResult   登录返回内容
     */
    public void handleLoginResult(ResultWrapper<LoginResult> loginResult){
        // A reply with code 1 but no data counts as a failed login: the user is logged out, the
        // server message is shown and failure is reported.
        if(loginResult.getData() != null){
            // These globals are overwritten on every successful login; GAME_ID is read again below
            // for the ReYun call.
            KPSuperConstants.USER_OPENID = loginResult.getData().getOpenid();
            KPSuperConstants.USER_TOKEN = loginResult.getData().getAccesstoken();
            KPSuperConstants.GAME_PID = loginResult.getData().getPi();
            KPSuperConstants.GAME_NAME = loginResult.getData().getGamename();
            KPSuperConstants.GAME_ID = loginResult.getData().getSdkgameid();

            UserInfo oauth = new UserInfo();
            oauth.setAppid(KPSuperConstants.APPID);
            oauth.setChannelKey(KPSuperConstants.CHANNEL_KEY);
            oauth.setDevicetype("android");
            oauth.setImei(KPSuperConstants.IMEI);
            oauth.setOpenid(loginResult.getData().getOpenid());

            // Picks a key index in [0, oauthkeys.length) and stores it in r so it travels with the
            // sign; an empty oauthkeys array makes nextInt throw.
            Random random = new Random();
            int randomNum = random.nextInt(KPSuperConstants.oauthkeys.length);
            oauth.setR(randomNum);
            oauth.setTag(KPSuperConstants.TAG);
            oauth.setTagid(KPSuperConstants.TAG_ID);
            oauth.setToken(loginResult.getData().getAccesstoken());
            oauth.setVersion(KPSuperConstants.APP_VERSION);
            oauth.setDeepattatch(loginResult.getData().getDeepattach());
            com.beltato.supersdk.utils.LogUtil.d("login", "附加字段:" + oauth.getDeepattatch());

            // The signed text joins the fields in a fixed order, with randomNum between openid and
            // TAG, then appends the chosen key. For example, with randomNum 2 the text holds "2"
            // at that spot and ends with oauthkeys[2], and its MD5 becomes the sign. Any change to
            // the order or to a field changes the sign.
            String tmpString = KPSuperConstants.APPID + KPSuperConstants.CHANNEL_KEY
                    + "android" + KPSuperConstants.IMEI
                    + loginResult.getData().getOpenid() + randomNum + KPSuperConstants.TAG
                    + KPSuperConstants.TAG_ID + loginResult.getData().getAccesstoken();

            String tmpMD5String = MD5Util.MD5(tmpString + KPSuperConstants.oauthkeys[randomNum]);
            oauth.setSign(tmpMD5String);
            oauth.setUsername(loginResult.getData().getUsername());
            oauth.setUserid(loginResult.getData().getUserid());
            oauth.setIconurl(loginResult.getData().getImg());
            oauth.setDescription(loginResult.getData().getDescription());
            // The verify URL is vurl and vdata joined by a question mark, with vdata added as it
            // is.
            oauth.setVerifyurl(loginResult.getData().getVurl() + "?" + loginResult.getData().getVdata());
            oauth.setShowUserIDLog(true);

            // New users trigger the registration notice before the login success callback.
            if(loginResult.getData().isNewuser()){
                KPPluginListener.getInstance().onRegistSuccess(oauth);
            }

            if(null != callback){
                callback.onLoginSuccess(oauth);
            }
            // Success is counted after the callback runs, so an exception thrown by the callback
            // skips this and every step below.
            InterfaceStatsParams.getStats(context).saveAct(InterfaceStatsParams.InterfaceAct.SUPER_LOGIN_SUCCESS);

            ReYunUtil.setLoginWithAccountID(oauth.getOpenid(), 0, KPSuperConstants.GAME_ID, oauth.getUsername(), "");

            /*登录后显示浮标*/
            KPFloatView.getInstance().showFloatView(context);
            // Status loads at once, while the advert list is requested 3000 ms later on the main
            // thread with argument 2.
            SuperApi.loadStatus(context);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    /*延时3秒执行检测*/
                    SuperApi.getAdvertList(context, 2);
                }
            }, 3000);

            /*登录后需要启动通用服务*/
            Intent serviceIntent = new Intent(context, KPOnlineService.class);
            // The online service receives the registration time and server timestamp from this
            // login.
            serviceIntent.putExtra("regtime", loginResult.getData().getRegtime());
            serviceIntent.putExtra("timestamp", loginResult.getData().getTimestamp());
            context.startService(serviceIntent);
        }else{
            LoginManager.getInstance().logout();
            ToastUtil.showToast(MessageUtils.getCaseMsg(loginResult.getMsg(), context), context);
            notifyLoginFailed();
        }
    }

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	public KPLoginCallBack getCallback() {
		return callback;
	}
}
