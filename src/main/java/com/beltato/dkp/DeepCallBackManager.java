/*
 * Lazily created singleton holding the LogoutCallBack adapter that registerLogoutCallBack hands to
 * BeltatoMainPay. The adapter turns onLogout into onLogout(false) and onSwitch into onLogout(true)
 * on whichever KPLogoutCallBack KPSuperCallBackManager holds when the event fires, and does
 * nothing if none is held. setLogoutCallBack replaces the adapter only for later getLogoutCallBack
 * calls.
 */
package com.beltato.dkp;

import com.zalrezo.pay.callback.LogoutCallBack;

public class DeepCallBackManager {
    private static DeepCallBackManager callBackManager;
    private LogoutCallBack logoutCallBack = new LogoutCallBack() {
        @Override
        public void onLogout() {
            if(KPSuperCallBackManager.getIncetance().getKPLogoutCallBack() != null){
                //非切换账号的注销
                KPSuperCallBackManager.getIncetance().getKPLogoutCallBack().onLogout(false);
            }
        }

        @Override
        public void onSwitch() {
            if(KPSuperCallBackManager.getIncetance().getKPLogoutCallBack() != null){
                //切换账号的注销
                KPSuperCallBackManager.getIncetance().getKPLogoutCallBack().onLogout(true);
            }
        }
    };

    public static DeepCallBackManager getIncetance(){
        if(callBackManager == null){
            callBackManager = new DeepCallBackManager();
        }
        return callBackManager;
    }

    private DeepCallBackManager(){

    }

    public LogoutCallBack getLogoutCallBack() {
        return logoutCallBack;
    }

    public void setLogoutCallBack(LogoutCallBack logoutCallBack) {
        this.logoutCallBack = logoutCallBack;
    }
}
