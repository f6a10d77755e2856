/*
 * Handles the HTTP response to a login request: it drops stale responses, decodes the body into a
 * LoginResult wrapper, and then takes one of three paths. A body code of 404 opens an
 * activation-code dialog; a signed result goes to handleLoginResult; anything else reports
 * failure. Callers set the account name, password, phone-login flag and show-on-failure flag
 * through the setters before the response arrives, and both paths read them later. On success
 * handleLoginResult builds a signed UserInfo, stores the account for the login way the server
 * reports, raises follow-up dialogs, restarts the push service and updates the session; on failure
 * it clears the session and notifies the registered login callback.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;
import com.zalrezo.cjsdkencrypt.SDKEncryptJni;
import com.zalrezo.pay.account2.AccountStore;
import com.zalrezo.pay.callback.ActivationCodeCallBack;
import com.zalrezo.pay.callback.UCGetUserInfoCallBack;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.dialog.RealNameDialog;
import com.zalrezo.pay.dialog2.LoginSuccessDialog;
import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.main.BeltatoMainPay;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.model.UserInfo;
import com.zalrezo.pay.model.response.LoginResult;
import com.zalrezo.pay.model.response.LogoParamInfo;
import com.zalrezo.pay.model.response.NewUCUserInfoResult;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.service.PushMsgService;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.KPAppSetting;
import com.zalrezo.pay.util.KPSDKParams;
import com.zalrezo.pay.util.ReYunUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.util.Utils;
import com.zalrezo.pay.widget.WelcomeToast;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.CharUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.Random;

import org.json.JSONObject;

/**
 * Http请求回调类用来处理登录请求返回 
 */
public class LoginHttpCallback extends BaseTagCallback{
	
	/**
	 * Used for dialogs, toasts, settings, the push service and every follow-up request started
	 * from this callback.
	 */
	Context context;
	
	public LoginHttpCallback(Context context){
		// Registers under the "beltatoLogin" tag, which the base class uses in checkNewest; a
		// response that fails that check is dropped in onHttpResult.
		super("beltatoLogin");
		this.context = context;
	}
	
	private String accountName;
	/**
	 * Holds the DES-encoded form produced by setEncodedPassword, never the plain text; it is what
	 * gets stored for name logins and sent when redeeming an activation code.
	 */
	private String encodedPassword;
	/**
	 * When true, code redemption sends an empty password and the stored credential becomes the
	 * encoded uctoken from the response.
	 */
	private boolean telLogin = false;
	/**
	 * Read only on the failure branch of handleLoginResult, to reopen the login dialog.
	 */
	private boolean showLoginOnFailure = false;
	
	@Override
	public void onHttpResult(int statusCode, String content) {
		// A stale response returns before any dialog is closed or any callback is notified.
		if(!checkNewest()){
			LogUtil.d("beltatoLogin", "已存在更新请求, 抛弃回调");
			return;
		}
		
		if (statusCode == 200) {
			LogUtil.d("beltatoLogin", "登录请求成功:" +content);
			// The progress and register dialogs are closed before parsing, so they close even if
			// decoding throws below.
			DialogManager.getInstance().closeProgressDialog();
			LogUtil.d("login", "登录成功");
			DialogManager.getInstance().closeRegisterByNameDialog();
			DialogManager.getInstance().closeRegisterByTelDialog();
			DialogManager.getInstance().closeRegisterDialog();

			try {


				ResultWrapper<LoginResult> result = HttpToolkit.dataSwitchAndDecodeData(content,LoginResult.class);
				// Code 404 means an activation code is needed; the raw "data" string comes from
				// the undecoded body and is passed back unchanged with the entered cdkey.
				if (((ResultWrapper<LoginResult>) result).getCode() == 404) {

					final String data = new JSONObject(content).getString("data");

					DialogManager.getInstance().showKPActivationCodeDialog(context, new ActivationCodeCallBack() {
						@Override
						public void onVerify(String cdkey) {

							// accountName, encodedPassword and telLogin are read when the user
							// submits the code, not when the dialog opens, so later setter calls
							// change what is sent.
							PayApi.redeemCdkey(context,accountName,telLogin ? "" :encodedPassword,cdkey,data,new ActivationCodeCallback(context,LoginHttpCallback.this));
						}
					});
					DialogManager.getInstance().closeLoginLoadingDialog();
					// Returning here skips the closeLoginLoadingDialog at the end, which is why it
					// is closed just above.
					return ;
				}
				// A result that fails the signature check only shows a toast; the login callback
				// is not told and the session is kept.
				if (HttpToolkit.checkSign(result, context)) {
					handleLoginResult(result);
				} else {
					// 校验签名失败，提示非法数据
					ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_data_check_err"), context);
				}
			} catch (Exception e) {
				// Catches failures from decoding, signature checking and anything thrown partway
				// through handleLoginResult, so some success steps may already have run when
				// failure is reported.
				e.printStackTrace();
				LogUtil.d("beltatoLogin", "登录成功返回数据解析异常：" + e.getMessage());
				if (CallbackRegistry.getInstance().getLoginCallBack() != null) {
					CallbackRegistry.getInstance().getLoginCallBack().onLoginFailed();
				}
				SessionManager.getInstance().clearAll();
				ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_login_err"), context);
			}
		} else {
			// Non-200 path: the callback is notified, the session cleared, and UserUtil.userlogin
			// is called with the context.
			LogUtil.d("beltatoLogin", "登录请求失败:" + statusCode);
			// 请求失败
			ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_request_err"), context);
			if (CallbackRegistry.getInstance().getLoginCallBack() != null) {
				CallbackRegistry.getInstance().getLoginCallBack().onLoginFailed();
			}
			DialogManager.getInstance().closeProgressDialog();
			SessionManager.getInstance().clearAll();
			UserUtil.userlogin(context);
		}
		// Runs after every 200 outcome except the 404 branch, and after the non-200 branch.
		DialogManager.getInstance().closeLoginLoadingDialog();

	}

	public void setEncodedPassword(String passWord){
		try {
			// If encoding throws, the exception is printed and the field keeps its previous value.
			this.encodedPassword = DesUtil.encode(passWord);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setAccountName(String accountName){
		this.accountName = accountName;
	}
	
	public void setShowLoginOnFailure(boolean showLoginOnFailure){
		this.showLoginOnFailure = showLoginOnFailure;
	}
	
	public void setTelLogin(boolean telLogin){
		this.telLogin = telLogin;
	}

	
	/**
	 * 根据返回数据处理登录结果
	 * @param result
	 */
	public void handleLoginResult(ResultWrapper<LoginResult> result) {
		// Success is decided only by non-null data; the wrapper's code is not checked here.
		if (result.getData() != null) {
			PayConstants.GAME_NAME = result.getData().getGamename();
			KPAppSetting.getInstance(context).saveBooleanKey(PayConstants.LOGIN_ACCOUNT,true);
			final UserInfo userInfo = new UserInfo();
			// 从内存中读取appid
			userInfo.setAppid(PayConstants.APPID);
			userInfo.setChannelKey(PayConstants.CHANNEL_KEY);
			userInfo.setDevicetype("android");
			userInfo.setImei(PayConstants.IMEI);
			userInfo.setOpenid(result.getData().getOpenid());
			// Picks a key index in [0, oauthkeys.length), e.g. 0–3 for four keys. The same index
			// is stored as r, appended to the signed text and given to the encryptor. An empty key
			// array makes nextInt throw, and onHttpResult catches it.
			int index = new Random().nextInt(PayConstants.oauthkeys.length);
			userInfo.setR(index);
			userInfo.setTag(PayConstants.TAG);
			userInfo.setTagid(PayConstants.TAG_ID);
			userInfo.setToken(result.getData().getAccesstoken());
			userInfo.setVersion(PayConstants.APP_VERSION);
			// For example, vurl "a" and vdata "b" give the verify URL "a?b".
			userInfo.setVerifyurl(result.getData().getVurl() + "?"
					+ result.getData().getVdata());

			// 计算签名
			String Txt = PayConstants.APPID + PayConstants.CHANNEL_KEY
					+ "android" + PayConstants.IMEI + result.getData().getOpenid()
					+ index + PayConstants.TAG + PayConstants.TAG_ID
					+ result.getData().getAccesstoken();
			
			// The signed text joins appid, channel key, "android", IMEI, openid, index, tag, tag
			// id and access token with no separators, in the same order the fields are set on
			// UserInfo.
			SDKCJEncrypt sdkEncrypt = new SDKCJEncrypt();
			sdkEncrypt.setSource(Txt);
			sdkEncrypt.setCryptType(6);
		    sdkEncrypt.setIndex(index);
		    // The encryptor receives the text, crypt type 6 and the chosen index, and its output
		    // becomes the UserInfo sign.
		    String signValue = SDKEncryptJni.getInstance().Encrypt(sdkEncrypt, null);
		    userInfo.setSign(signValue);
			userInfo.setUsername(result.getData().getUsername());
			userInfo.setUserid(result.getData().getUserid() + "");

			userInfo.setIconurl(result.getData().getImg());

			userInfo.setDescription(result.getData().getDescription());

			userInfo.setRegtime(result.getData().getRegtime());

			userInfo.setTimestamp(result.getData().getTimestamp() + "");

			userInfo.setPi(result.getData().getPi() + "");

			userInfo.setAuthState(result.getData().getAuthState());
			
			
			// 存储userinfo
			LoginResult registeRsult = new LoginResult();
			registeRsult.setAccesstoken(result.getData().getAccesstoken());
			// Saves the full login data; the later checks on ucusername, isTelLogin and tele read
			// it back through UserUtil.getLoginResult.
			UserUtil.setLoginResult(result.getData());
			boolean telLoginReturn = result.getData().isTelLogin();

			CLog.d("loginway","登录返回:"+result.getData().isTelLogin());

			// 组装userInfo成功之后便可以保存账户和密码
			if(telLoginReturn){
				if(telLogin){
					try {
						AccountStore.saveLoginFrom(context,"login_from_tel", accountName, DesUtil.encode(result.getData().getUctoken()));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else{
					AccountStore.saveLoginFrom(context,"login_from_tel", accountName, encodedPassword);
				}
				
				DialogManager.getInstance().closeLoginDialog();
				DialogManager.getInstance().closeLoginAllWayDialog();
				DialogManager.getInstance().refreshRegisterByTelStatus(1);
			}else{
				if(telLogin){
					try {
						encodedPassword = DesUtil.encode(result.getData().getUctoken());
						AccountStore.saveLoginFrom(context,"login_from_tel", accountName, DesUtil.encode(result.getData().getUctoken()));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else{
					AccountStore.saveLoginFrom(context,"login_from_name", accountName, encodedPassword);
				}
				
				DialogManager.getInstance().closeLoginByNameDialog();
				DialogManager.getInstance().closeLoginAllWayDialog();
				DialogManager.getInstance().refreshRegisterByNameStatus(1, "");
			}
			
			// A phone-number username opens the reset-username dialog and returns early. That
			// skips the real-name check, user-info task, reporting, login callback, push-service
			// restart and session update.
			if(CharUtil.isPhoneNumber(UserUtil.getLoginResult().getUcusername())){
				// 用户名为手机号码时弹出重设用户名的对话框
				DialogManager.getInstance().showResetUsernameDialog(context);
				return;
			}

			// Only for a non-Android type, the pay tip is requested one second later on the main
			// looper.
			if(!BeltatoMainPay.getNowTypeIsAndroid()) {
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

					@Override
					public void run() {
						PayApi.getIosPayTip(context, new PayTipCallback(context, false));

					}
				}, 1000);
			}


			// 用来标记是否为真正的登录成功，因为还有实名认证操作，实名认证未通过时跳转实名制对话框
			// 实名认证通过或者无需实名认证时，继续执行登录接口后续操作
			boolean isAuth = true;

			// Real-name verification is pending when antiaddiction is 1, realauthnameorder is not
			// 2 and idcard is empty. For example 1, 1 and "" sets isAuth false, so onLoginSuccess
			// is withheld. The dialog itself is skipped when KP_TIANTIAN_LAUNCHER is set, but
			// isAuth stays false.
			if(result.getData().getAntiaddiction() ==1 && result.getData().getRealauthnameorder()!=2 && TextUtils.isEmpty(result.getData().getIdcard())){
				isAuth = false;
				if(!PayConstants.KP_TIANTIAN_LAUNCHER) {
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
						@Override
						public void run() {
							// The dialog is closable only when antiaddictionisclosable is exactly
							// "true"; it receives the signed userInfo.
							RealNameDialog realNameDialog = new RealNameDialog(context, "true".equals(result.getData().getAntiaddictionisclosable()), userInfo);
							realNameDialog.show();
						}
					}, 1000);
				}
			}


			// Registered before startGetUserInfoTask so the fetched user info is stored on
			// success; a failure is ignored.
			CallbackRegistry.getInstance().setUCGetUserInfoCallBack(new UCGetUserInfoCallBack() {
				@Override
				public void onRequestSuccess(NewUCUserInfoResult info) {
					UserUtil.setUcUserInfoResult(info);

				}

				@Override
				public void onRequestFailure() {
				}


			});

			PayManager.getInstance().startGetUserInfoTask(context);
			
			//热云上报行为,登录成功
			ReYunUtil.setLoginSuccessBusiness(userInfo.getOpenid() + "");
			// Reports the login by openid, game id and username through the reporting helpers.
			ReYunUtil.setLoginWithAccountID(userInfo.getOpenid(), 0, PayConstants.GAME_ID,userInfo.getUsername(), "");
			
			// 回调给游戏参数,实名认证通过后才会执行
			if(isAuth) {
				// Greets the user with the phone number when isTelLogin is "1", otherwise with
				// ucusername.
				new WelcomeToast().showWelcomeToast(context, "1".equals(UserUtil.getLoginResult().getIsTelLogin()) ? UserUtil.getLoginResult().getTele() : UserUtil.getLoginResult().getUcusername());
				CallbackRegistry.getInstance().getLoginCallBack().onLoginSuccess(userInfo);
			}

			Intent it = new Intent(context,
					PushMsgService.class);
			// Stopping before starting restarts the push service, even if it was already running.
			context.stopService(it);
			context.startService(it);

			boolean isAppOnForeground = Utils.isAppOnForeground(context);
			SessionManager sessionManager = SessionManager.getInstance();
			// In the foreground the session view is shown; in the background the session is
			// cleared and its state set to 1.
			if(isAppOnForeground){
				sessionManager.show(context);
			} else {
				sessionManager.clearAll();
				sessionManager.setState(1);
			}

			// 仅Android下获取悬浮窗相关数据
			if(BeltatoMainPay.getNowTypeIsAndroid()) {

				PayApi.getFloatWindowConfig(context, new LogoParamCallback(context) {
					@Override
					public void onLogoParam(final LogoParamInfo paramInfo) {
						// The tip shows only while the stored show count is below the server's
						// count. With count 3 and a stored 2, it shows once more and the stored
						// count becomes 3.
						if(KPSDKParams.getInstance(context).getLogoTipShowCount() < paramInfo.getCount()){ // 未达到最大弹出次数才进行弹出
							KPSDKParams.getInstance(context).addLogoTipShowCount();
							SessionManager.getInstance().getLogoView().showLogoTip(paramInfo);   //显示logo
						}
					}
				});

				PayApi.getAdvertList(context,2);
			}
			// Closes every remaining dialog as the last step of the success path.
			DialogManager.getInstance().closeAllDialog();
		} else {
			// 登录结果失败，提示用户，需要时弹出登录对话框
			CLog.d("logonresult","登录失败"+showLoginOnFailure);
			// The failure flag is keyed by the account name, while success sets the LOGIN_ACCOUNT
			// key.
			KPAppSetting.getInstance(context).saveBooleanKey(accountName,false);
			ToastUtil.showToast(result.getMsg(), context);
			DialogManager.getInstance().closeProgressDialog();
			if (CallbackRegistry.getInstance().getLoginCallBack() != null) {
				CallbackRegistry.getInstance().getLoginCallBack().onLoginFailed();
			}
			if (showLoginOnFailure) {
				DialogManager.getInstance().showLoginDialog(context);
			}


			// 催促用户修改用户名
			if(CharUtil.isPhoneNumber(accountName) && KPSDKParams.getInstance(context).loadLongKey("update_username_time", Long.MAX_VALUE) < System.currentTimeMillis()){
				new LoginSuccessDialog(context).customShow();
			}
			SessionManager.getInstance().clearAll();
		}
	}
}
