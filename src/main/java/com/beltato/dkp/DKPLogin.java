package com.beltato.dkp;

import android.app.Activity;
import android.content.Context;

import com.beltato.supersdk.callback.KPLoginCallBack;
import com.beltato.supersdk.callback.KPLogoutCallBack;
import com.beltato.supersdk.face.ILogin;

/**
 * 自有账号渠道登录组件, 交给DKPSDK处理
 */
public class DKPLogin implements ILogin {

    /**
     * extraParams is dropped in both login entry points; only the activity and the callback reach
     * DKPSDK.
     */
    @Override
    public void Login(Activity activity, KPLoginCallBack loginCallBack, String extraParams) {
        DKPSDK.getInstance().login(activity, loginCallBack);
    }

    @Override
    public void LoginDefault(Activity activity, KPLoginCallBack loginCallBack, String extraParams) {
        DKPSDK.getInstance().loginDefault(activity, loginCallBack);
    }

    /**
     * isLogged and isLogin both answer from DKPSDK; this class holds no login state, and isLogged
     * alone needs a Context.
     */
    @Override
    public boolean isLogged(Context context) {
        return DKPSDK.getInstance().isLogged(context);
    }

    @Override
    public boolean isLogin() {
        return DKPSDK.getInstance().isLogin();
    }

    @Override
    public void logoutAccount() {
        // The interface gives no activity: the one DKPSDK keeps from onCreate is used.
        DKPSDK.getInstance().logoutAccount(DKPSDK.getInstance().mContext);
    }

    /**
     * The callback is handed straight to DKPSDK; nothing is stored here.
     */
    @Override
    public void registerLogoutCallBack(KPLogoutCallBack logoutCallBack) {
        DKPSDK.getInstance().registerLogoutCallBack(logoutCallBack);
    }
}
