package com.telmerio.ucsdk;

import com.beltato.supersdk.callback.KPLogoutCallBack;

/**
 * Keeps the game's logout callback so the UC logout event can be passed on to it.
 */
public class KPSuperCallBackManager {
    private static KPSuperCallBackManager callBackManager;
    private KPLogoutCallBack kpLogoutCallBack;

    public static KPSuperCallBackManager getInstance(){
        // Created on first use; every later call returns the same instance.
        if(callBackManager == null){
            callBackManager = new KPSuperCallBackManager();
        }
        return callBackManager;
    }

    private KPSuperCallBackManager(){

    }

    public KPLogoutCallBack getKPLogoutCallBack() {
        // Null until setKPLogoutCallBack has been called.
        return kpLogoutCallBack;
    }

    public void setKPLogoutCallBack(KPLogoutCallBack kpLogoutCallBack) {
        this.kpLogoutCallBack = kpLogoutCallBack;
    }
}
