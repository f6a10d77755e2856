/*
 * Hosts an Egret native game container inside an Android activity and links it to the KPSuperSDK
 * platform SDK. Startup has a fixed order: onCreate creates the container and requests
 * authorization, and only a successful authorization registers the logout callback and calls
 * initLayout. initLayout configures the engine, registers the interfaces the game can call and
 * shows a splash image. The game drives the SDK through named interfaces, and SDK callbacks answer
 * through callExternalInterface on "login", "logout" or "exit". Login data passes through the
 * shared _loginUrl field between two callbacks, and every lifecycle event is forwarded to the SDK.
 */
package org.egret.android_template;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.beltato.dkpplugin.ysdk.BeltatoDkpManager;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.callback.KPAuthCallBack;
import com.beltato.supersdk.callback.KPExitCallBack;
import com.beltato.supersdk.callback.KPGetAddictInfoListener;
import com.beltato.supersdk.callback.KPLoginCallBack;
import com.beltato.supersdk.callback.KPLogoutCallBack;
import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.model.UpLoadData;
import com.beltato.supersdk.model.UserInfo;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.model.response.AddictInfoResult;
import com.beltato.supersdk.utils.LogUtil;

import java.net.URLEncoder;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

/*
MainActivity是Activity的实现类.
下面的函数是egret游戏容器会执行的几个函数
onCreate
onPause
onResume
onDestroy
*/


public class MainActivity extends Activity {

    private final String TAG = "MainActivity";

    // 平台自定义状态类型
    public static final String appState = "state";
    // 引擎运行状态
    public static final String stateEngineRunning = "running";

    /**
     * Set in onCreate; the anonymous callbacks pass it as the Activity argument to SDK calls, so
     * they rely on onCreate having run first.
     */
    private static MainActivity _mainActivity;

    /** egret 游戏容器 */
    private EgretNativeAndroid nativeAndroid;

    /**
     * Splash image shown from initLayout until the game sends "loadingComp"; it is set back to
     * null once hidden.
     */
    private ImageView launchScreenImageView = null;

    /**
     * Stays null until initLayout succeeds, and both loading-view methods need it.
     */
    private FrameLayout rootLayout = null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nativeAndroid = new EgretNativeAndroid(this);
        _mainActivity = this;
        // SDK setup runs before authorization is requested; no content view is set here, so the
        // screen stays empty until authorization succeeds and initLayout runs.
        KPSuperSDK.onCreate(this);

        //初始化之后授权，授权结果由authCallBack接收
        KPSuperSDK.auth(this,null,authCallBack);

        /***开启自动反沉迷**/
        BeltatoDkpManager.setAutoAntiAddict(this,true);
    }

    /**  初始化egret游戏容器*/
    public void initLayout() {
        // On an unsupported device this returns early, so rootLayout stays null and no content
        // view is set.
        if (!nativeAndroid.checkGlEsVersion()) {
            Toast.makeText(this, "This device does not support OpenGL ES 2.0.", Toast.LENGTH_LONG).show();
            return;
        }

        /**
         * 外部传入EgretRuntime的配置参数
         */
        nativeAndroid.config.showFPS = false;
        nativeAndroid.config.fpsLogTime = 30;
        nativeAndroid.config.disableNativeRender = false;
        nativeAndroid.config.clearCache = true;
        nativeAndroid.config.loadingTimeout = 0;

        /***设置回调egret方法**/
        setExternalInterfaces();
        // 游戏地址
        if (!nativeAndroid.initialize("http://tool.egret-labs.org/Weiduan/game/index.html")) {
            // On failure no content view is set, although the external interfaces have already
            // been registered.
            Toast.makeText(this, "Initialize native failed.", Toast.LENGTH_LONG).show();
            return;
        }

        // The same container root becomes the content view and rootLayout, so the splash added
        // next sits on top of the game view.
        setContentView(nativeAndroid.getRootFrameLayout());
        rootLayout = nativeAndroid.getRootFrameLayout();
        showLoadingView();
    }


    /**
     * SDK回调
     */
    private String _loginUrl = "";



   /**
    * Second step of login: it runs after getAddictionInfo and reads the _loginUrl that
    * onLoginSuccess stored just before making that request.
    */
   KPGetAddictInfoListener getAddictListener = new KPGetAddictInfoListener(){
    
       @Override
       public void onGetAddictInfo(AddictInfoResult result) {
     
            // For example, a stored "username=a&...&verifyurl=x" and an age of 18 give
            // "username=a&...&verifyurl=x&age=18", which is the text the game receives on "login".
            String url = _loginUrl + "&age=" + result.getAge();//在登录参数后追加age字段
            nativeAndroid.callExternalInterface("login",url);    

       }
   };

    // 登录回调
    KPLoginCallBack loginCallBack = new KPLoginCallBack(){

        @Override
        public void onLoginSuccess(UserInfo userinfo) {
            
            // Builds a query string from the user fields; only verifyurl is URL-encoded, and every
            // other value is appended exactly as the SDK returns it.
            String loginUrl = "";

            loginUrl  += "username=" + userinfo.getUsername();
            loginUrl  += "&openid=" + userinfo.getOpenid();
            loginUrl  += "&iconurl=" + userinfo.getIconurl();
            loginUrl  += "&description=" + userinfo.getDescription();
            loginUrl  += "&tag=" + userinfo.getTag();
            loginUrl  += "&token=" + userinfo.getToken();
            loginUrl  += "&appid=" + userinfo.getAppid();
            loginUrl  += "&channelKey=" + userinfo.getChannelKey();
            loginUrl  += "&imei=" + userinfo.getImei();

            // If encoding throws, for example because the verify URL is null, verifyurl is sent
            // empty rather than aborting the login.
            try {
            	loginUrl  += "&verifyurl=" + URLEncoder.encode(userinfo.getVerifyurl(), "UTF-8");
            } catch (Exception e) {
            	loginUrl  += "&verifyurl=" + "";
            }

            // Kept in a field because the age arrives later in a separate callback.
            _loginUrl = loginUrl;

            // The game is not told anything here; its "login" message is sent only when
            // getAddictListener fires.
            KPSuperSDK.getAddictionInfo(_mainActivity, getAddictListener);  //登录成功后获取玩家反沉迷信息

        }

        @Override
        public void onLoginFailed() {
			LogUtil.out("登录失败");
			// An empty message signals failure to the game, and cancel sends the same text, so the
			// game cannot tell the two cases apart.
			nativeAndroid.callExternalInterface("login","");
			//登录失败回调，通知egret登录失败
        }

        @Override
        public void onLoginCanceled() {
            LogUtil.out("登录失败");
			nativeAndroid.callExternalInterface("login","");
        }

    };

    /* 登出回调 */
    KPLogoutCallBack mLogoutCallBack = new KPLogoutCallBack(){
    	  
           // isNormal is ignored: the game receives "logout" with an empty message in every case.
           @Override
           public void onLogout(boolean isNormal){
              //该回调在授权成功后注册

	          nativeAndroid.callExternalInterface("logout","");
           }
    };

    /**
     * Pay results are only logged, and no message is sent back to the game.
     */
    KPPayCallBack payCallBack =  new KPPayCallBack() {
        @Override
        public void onPaySuccess() {
			LogUtil.out("支付成功");
        }

        @Override
        public void onPayFailed() {
           LogUtil.out("支付失败");
        }

        @Override
        public void onPayCancel() {
			LogUtil.out("支付取消");

        }

    };


    @Override
    protected void onPause() {
        super.onPause();
        // The container is paused before the SDK, and onResume resumes them in the same order.
        nativeAndroid.pause();
        KPSuperSDK.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        nativeAndroid.resume();
        KPSuperSDK.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        KPSuperSDK.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KPSuperSDK.onDestroy(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        KPSuperSDK.onRestart(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        KPSuperSDK.onNewIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        KPSuperSDK.onStart(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KPSuperSDK.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        KPSuperSDK.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        KPSuperSDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    KeyEvent keyDownExit;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key starts the SDK exit flow. Skipping super.onKeyDown means the activity does
        // not begin back-key tracking, so the default back handling does not finish it. Other keys
        // go to the SDK and then to the default handler.
        if (keyCode==KeyEvent.KEYCODE_BACK)
        {
            keyDownExit = event;
            KPSuperSDK.exitGame(_mainActivity, exitCallBack);
            return  false;
        }
        KPSuperSDK.onKeyDown(keyCode,event);
        return super.onKeyDown(keyCode, event);
    }
    //退出回调
    KPExitCallBack exitCallBack = new KPExitCallBack(){

		@Override
		public void exitSuccess(){

			// Only the game is notified; the activity itself is not finished here.
			MainActivity.this.nativeAndroid.callExternalInterface("exit","");
		}

	};

    //授权回调
    KPAuthCallBack authCallBack = new KPAuthCallBack(){
		@Override
		public void onAuthSuccess(){
			LogUtil.out("授权成功");
			// The logout callback is registered here, after authorization, rather than in
			// onCreate.
			KPSuperSDK.registerLogoutCallBack( mLogoutCallBack);
			// The game container is built only after authorization succeeds.
			_mainActivity.initLayout();
        }

		@Override
		public void onAuthFailed(){
			LogUtil.out("授权失败");
			//授权失败后延迟重新授权
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					KPSuperSDK.auth(_mainActivity,null,authCallBack);
				}
			}, 500);
        }
    };

     /**
     * 注册供egret调用的外部接口
     */

    private void setExternalInterfaces() {
        // The message is ignored. The result flows through loginCallBack, then getAddictListener,
        // then the "login" interface.
        nativeAndroid.setExternalInterface("startLogin", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {

                /**调用SDK登录*/
				KPSuperSDK.login(_mainActivity,loginCallBack,"");
            }
        });
    /**自己加载外部动画的隐藏。*/
    nativeAndroid.setExternalInterface("loadingComp", new INativePlayer.INativeInterface() {
        @Override
        public void callback(String message) {
            _mainActivity.hideLoadingView();
        }
    });

    /**充值**/
        nativeAndroid.setExternalInterface("pay", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
        		// Expects at least 15 dash-separated fields in a fixed order, and no value may
        		// contain "-" or later fields would shift. For example,
        		// "6-G-S1-1-r9-Hero-30-o1-Gold-10-0-t-g1-2-CNY" gives amount 6.0, level 30,
        		// proportion 10.0, custom price false and count 2. Field 10 turns on custom price
        		// only when it is exactly "1". Number parsing happens before the try block, so a
        		// parse error is not caught there.
        		String[] pay = message.split("-");

        		PayParams params = new PayParams();

        		params.setAmount(Double.parseDouble(pay[0]));/**充值金额*/
			    params.setGamename(pay[1]);/**游戏名称*/
			    params.setGameserver(pay[2]);/**游戏区服*/
			    params.setGameServerid(pay[3]);/**游戏区服ID*/
			    params.setRoleId(pay[4]);/**游戏角色ID*/
			    params.setRolename(pay[5]);/**游戏角色*/
			    params.setUserlevel(Integer.parseInt(pay[6]));/**玩家等级*/
			    params.setOrderid(pay[7]);/**游戏订单*/


			    params.setCurrencyname(pay[8]);/**货币名称*/
			    params.setProportion(Double.parseDouble(pay[9]));/**充值比例*/
			    params.setCustomPrice("1".equals(pay[10]));/**是否是开放用户自定义价格*/
			    params.setCustomText(pay[11]);/**自定义文本*/

			    params.setGoodsId(pay[12]);/**商品ID*/
			    params.setGoodsCount(Integer.parseInt(pay[13]));/**购买数量*/
			    params.setGoodsCurrency(pay[14]);/**商品货币*/

                /**游戏充值*/
            	try {

   			 		// Only the SDK pay call is inside the try.
   			 		KPSuperSDK.pay(_mainActivity, params, "", payCallBack);
				} catch (Exception e) {
				     e.printStackTrace();
                }
            }
        });



         nativeAndroid.setExternalInterface("upLoad", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
			    	// Expects at least 15 dash-separated fields. Field 7 is parsed as the role
			    	// level, and field 14 is an integer type code that is passed to the upload
			    	// call and checked below.
			    	String[] upLoad = message.split("-");
				    /**上报游戏用户数据*/
					UpLoadData upLoadData = new UpLoadData();
					upLoadData.setServerID(upLoad[0]);/**游戏区服ID*/
					upLoadData.setServerName(upLoad[1]);/**游戏区服name*/
					upLoadData.setGameRoleBalance(upLoad[2]);/**角色余额*/
					upLoadData.setVipLevel(upLoad[3]); /**VIP等级*/
					upLoadData.setRoleId(upLoad[4]);/**游戏角色ID*/
					upLoadData.setRoleName(upLoad[5]);/**角色名字*/
					upLoadData.setRoleCTime(upLoad[6]);/**角色创建时间*/
					upLoadData.setRoleLevel(Integer.parseInt(upLoad[7]));/**角色等级roleLevel*/
					upLoadData.setRoleLevelMTime(upLoad[8]);/**角色等级变化时间*/
					upLoadData.setGuildId(upLoad[9]);/**公会ID*/
					upLoadData.setGuildName(upLoad[10]);/**公会name*/
					upLoadData.setGuildLevel(upLoad[11]);/**公会等级*/

					upLoadData.setGuildLeader(upLoad[12]);/**公会帮主*/
					upLoadData.setGuildLeader(upLoad[13]);/**公会帮主*/
				    KPSuperSDK.upLoadUserGameData(_mainActivity, upLoadData, Integer.parseInt(upLoad[14]));

				    // When the type code is 7, the upload is followed by stopping the engine and
				    // then running the activity's back handling.
				    if (Integer.parseInt(upLoad[14]) ==7) {
						MainActivity.this.nativeAndroid.exitGame();//结束egret
			            MainActivity.this.onBackPressed();
				    }

            }


        });

        nativeAndroid.setExternalInterface("exit",new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {

                // This uses the same SDK exit flow as the back key, and exitSuccess answers the
                // game on "exit".
                KPSuperSDK.exitGame(_mainActivity, exitCallBack);
            }

        });
        nativeAndroid.setExternalInterface("logout",new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                // The result comes back through mLogoutCallBack, which is registered after
                // authorization.
                KPSuperSDK.logoutAccount();
            }

        });
        nativeAndroid.setExternalInterface("service",new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
				// Expects five dash-separated fields. An empty string is passed as the fifth
				// argument, and field 4 is passed as the last one. The class called here is the
				// manager from a different package than the imported one.
				String[] service = message.split("-");

                com.beltato.dkpplugin.beltato.BeltatoDkpManager.openService(_mainActivity,service[0],service[1],service[2],service[3],"",service[4]);
            }
        });
        // 接收 egret 发来的 "@onState" 消息，解析其中的状态
        nativeAndroid.setExternalInterface("@onState", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String message) {
                // The message must be a JSON object with a string "state". Parse failures are
                // logged, and the raw message is logged in every case.
                try {
                    JSONObject json = new JSONObject(message);
                    String state = json.getString(appState);
                    MainActivity.this.handleStateEvent(state);
                } catch (JSONException e) {
                    android.util.Log.e(TAG, " onState message failed to analyze");
                }
                android.util.Log.e(TAG, "Native get onState message: " + message);
            }
        });
    }


    /**
     * 需要处理的 native 与 Egret 的消息
     */
    private void handleStateEvent(String state) {
        // Only "running" has a case, and it does nothing; every other state falls through to the
        // empty default.
        switch (state) {
            case stateEngineRunning:
                break;
            default:
        }
    }

    /*
        隐藏launchScreenImageView
     */
    private void hideLoadingView() {
        // Interface callbacks may not run on the UI thread, so the view change is posted to it.
        // This expects the splash to still exist, so a second "loadingComp" would find
        // launchScreenImageView null.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.rootLayout.removeView(launchScreenImageView);
                Drawable bg = launchScreenImageView.getDrawable();
                // Detaching the drawable from the view and clearing its callback drops the
                // references between the splash bitmap and the view.
                launchScreenImageView.setImageDrawable(null);
                bg.setCallback(null);
                launchScreenImageView = null;
            }
        });
    }

   /**
     * 在EGRET引擎的第一个EUI组件显示之前，显示闪屏
     */
    private void showLoadingView(){
        launchScreenImageView=new ImageView(this);
        Drawable bg = getResources().getDrawable(R.drawable.loading_bg);
        launchScreenImageView.setImageDrawable(bg);
        // The splash fills the whole root layout and hides the game view until it is removed.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        rootLayout.addView(launchScreenImageView,layoutParams);
    }
}
