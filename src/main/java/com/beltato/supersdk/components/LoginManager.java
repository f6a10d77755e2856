/*
 * Starts login through an ILogin component fetched from ComponentFactory, but shows a notice
 * dialog instead whenever notice info has been set. The caller's callback is wrapped in three
 * layers before the component sees it. A registered logout callback is wrapped so that it also
 * stops KPOnlineService through the activity kept from the latest login call. Status queries and
 * logout just forward to the component, returning false or doing nothing when initComponent has
 * not run.
 */
package com.beltato.supersdk.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.beltato.supersdk.callback.KPLoginCallBack;
import com.beltato.supersdk.callback.KPLogoutCallBack;
import com.beltato.supersdk.callbackwrapper.DkpLoginCallbackWrapper;
import com.beltato.supersdk.callbackwrapper.LoginCallbackWrapper;
import com.beltato.supersdk.callbackwrapper.PluginLoginCallbackWrapper;
import com.beltato.supersdk.dialog.NotifyDialog;
import com.beltato.supersdk.face.ILogin;
import com.beltato.supersdk.manager.ComponentFactory;
import com.beltato.supersdk.model.response.NotifyInfo;
import com.beltato.supersdk.service.KPOnlineService;
import com.beltato.supersdk.utils.CheckSDKUtils;
import com.beltato.supersdk.utils.ReYunUtil;

public class LoginManager {

    private static LoginManager instance;
    public boolean enabled = true;
    public boolean notifyCanClose;
    private ILogin loginComponent;
    private NotifyInfo notifyInfo = null;
    /**
     * Set by every login call, even when the component is missing, and read only when a logout
     * arrives, so the service is stopped through the latest activity.
     */
    private Activity activity = null;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public LoginManager() {

    }

    public void initComponent() {

        loginComponent = (ILogin) ComponentFactory.getInstance().initComponent("2");
    }

    public void login(final Activity activity, final KPLoginCallBack callback, String extraParams) {
        this.activity = activity;
        if (loginComponent == null) {
            return;
        }
        // A non-null notifyInfo blocks login: the event is sent, the dialog is shown on the UI
        // thread, and the callback is never invoked. Calling setNotifyInfo(null) lifts the block.
        if (null != notifyInfo) {
            ReYunUtil.sendEvent(ReYunUtil.ReyunAct.LOGIN_NOCALLBACK);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NotifyDialog dialog = new NotifyDialog(activity);
                    dialog.setShowContent(notifyInfo);
                    dialog.show();
                }
            });
            return;
        }

        CheckSDKUtils.setSuperCheckEnable("kpsuper_login");
        // Innermost is the plugin wrapper around the caller's callback, then the Dkp wrapper with
        // the activity and extra params, then LoginCallbackWrapper, which is the one handed to the
        // component.
        PluginLoginCallbackWrapper pluginLoginCallbackWrapper = new PluginLoginCallbackWrapper(callback);
        DkpLoginCallbackWrapper dkpLoginWrapper = new DkpLoginCallbackWrapper(pluginLoginCallbackWrapper, activity, extraParams);
        LoginCallbackWrapper loginCallBack = new LoginCallbackWrapper(dkpLoginWrapper, activity);

        loginComponent.LoginDefault(activity, loginCallBack, extraParams);
    }

    public void setNotifyInfo(NotifyInfo info) {
        notifyInfo = info;
    }

    public boolean isLoggedIn() {
        if (loginComponent == null) {
            return false;
        }
        CheckSDKUtils.setSuperCheckEnable("kpsuper_isLogin");
        return loginComponent.isLogin();
    }


    /**
     * Unlike isLoggedIn, this asks the component through isLogged with a context rather than
     * isLogin; both set the same check flag.
     */
    public boolean checkLoggedIn(Context context) {
        if (loginComponent == null) {
            return false;
        }
        CheckSDKUtils.setSuperCheckEnable("kpsuper_isLogin");
        return loginComponent.isLogged(context);
    }

    public void registerLogoutCallBack(final KPLogoutCallBack callback) {
        if (loginComponent == null) {
            return;
        }
        CheckSDKUtils.setSuperCheckEnable("kpsuper_registerLogoutCallBack");
        loginComponent.registerLogoutCallBack(new KPLogoutCallBack() {
            @Override
            public void onLogout(boolean isSuccess) {
                // The field is read at logout time, so with no earlier login the service stop is
                // skipped, but the caller is still told.
                if (null != activity) {
                    // 登出后停止在线服务
                    activity.stopService(new Intent(activity, KPOnlineService.class));
                }
                callback.onLogout(isSuccess);
            }
        });
    }

    public void logout() {
        if (loginComponent == null) {
            return;
        }
        CheckSDKUtils.setSuperCheckEnable("kpsuper_logoutAccount");
        loginComponent.logoutAccount();
    }

}
