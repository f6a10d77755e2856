/*
 * Wraps a game login callback for the deep-channel login. Each outcome is first saved as an
 * interface stat act. Cancel and failure are then forwarded unchanged, and success takes one of
 * the two branches below. In the verification branch the original game callback goes to a
 * LoginHandler, so the game hears the result only through that handler.
 */
package com.beltato.supersdk.callbackwrapper;

import android.app.Activity;
import android.content.Intent;

import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.callback.KPLoginCallBack;
import com.beltato.supersdk.request.LoginHandler;
import com.beltato.supersdk.request.SuperApi;
import com.beltato.supersdk.model.UserInfo;
import com.beltato.supersdk.service.KPOnlineService;
import com.beltato.supersdk.utils.InterfaceStatsParams;
import com.beltato.supersdk.utils.ReYunUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * dkp登录包装类
 */
public class DkpLoginCallbackWrapper extends CallbackWrapper<KPLoginCallBack> implements KPLoginCallBack {

    /**
     * Context for the stats store and API calls, and the component that starts the online service.
     */
    Activity activity;
    /**
     * Game-supplied text, sent under the "gameattach" key only in the server verification branch.
     */
    String gameAttach;

    public DkpLoginCallbackWrapper(KPLoginCallBack callback, Activity activity, String gameAttach) {
        super(callback);
        this.activity = activity;
        this.gameAttach = gameAttach;
    }

    @Override
    public void onLoginCanceled() {
        InterfaceStatsParams.getStats(activity).saveAct(InterfaceStatsParams.InterfaceAct.DKP_LOGIN_CANCEL);
        callback.onLoginCanceled();

    }

    @Override
    public void onLoginFailed() {
        InterfaceStatsParams.getStats(activity).saveAct(InterfaceStatsParams.InterfaceAct.DKP_LOGIN_FAIL);
        callback.onLoginFailed();

    }

    @Override
    public void onLoginSuccess(final UserInfo userInfo) {
        InterfaceStatsParams.getStats(activity).saveAct(InterfaceStatsParams.InterfaceAct.DKP_LOGIN_SUCCESS);
        // For the "beltato" deep channel the session values are stored globally and the game is
        // notified at once; every other channel must first pass server verification. This throws
        // if getDeepChannel returns null.
        if (KPSuperSDK.getDeepChannel().equals("beltato") ) {
            // Written before the game callback runs, so anything it triggers already reads the new
            // openid, token and pid.
            KPSuperConstants.USER_OPENID = userInfo.getOpenid();
            KPSuperConstants.USER_TOKEN = userInfo.getToken();
            KPSuperConstants.GAME_PID = userInfo.getPi();
            userInfo.setShowUserIDLog(true);
            callback.onLoginSuccess(userInfo);
            ReYunUtil.setLoginWithAccountID(userInfo.getOpenid(),0,KPSuperConstants.GAME_ID,userInfo.getUsername(),"");
            SuperApi.loadStatus(activity);
            SuperApi.getAdvertList(activity ,2);
            // The user's registration time and timestamp reach the online service as intent
            // extras.
            Intent service = new Intent(
                    activity, KPOnlineService.class);
            service.putExtra("regtime", userInfo.getRegtime());
            service.putExtra("timestamp", userInfo.getTimestamp());
            activity.startService(service);
        } else {
            JSONObject attachData = new JSONObject();
            try {
                attachData.put("gameattach", gameAttach);
                // Appending "" turns a null deep attach into the text "null" rather than leaving
                // the key out of the JSON.
                attachData.put("dkpattach", userInfo.getDeepattatch() + "");
            } catch (JSONException e) {
                //do nothing
            }
            SuperApi.deepLogin(activity, UserInfo.getDeprecatedUserID(userInfo), userInfo.getToken(), attachData.toString(), new LoginHandler(activity, callback));
        }


    }
}
