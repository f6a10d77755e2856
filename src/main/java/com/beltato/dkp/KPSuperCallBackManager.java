package com.beltato.dkp;

import com.beltato.supersdk.callback.KPLogoutCallBack;

/**
 * Keeps the game's logout callback so DeepCallBackManager can forward the pay library's logout
 * events to it.
 */
public class KPSuperCallBackManager {
    private static KPSuperCallBackManager callBackManager;
    private KPLogoutCallBack kpLogoutCallBack;

    /**
     * Lazy creation without locking, so it assumes calls come from one thread.
     */
    public static KPSuperCallBackManager getIncetance(){
        if(callBackManager == null){
            callBackManager = new KPSuperCallBackManager();
        }
        return callBackManager;
    }

    private KPSuperCallBackManager(){

    }

    /**
     * Null until setKPLogoutCallBack has been called.
     */
    public KPLogoutCallBack getKPLogoutCallBack() {
        return kpLogoutCallBack;
    }

    /**
     * Only one logout callback is kept: a later call replaces the earlier one, and null clears it.
     */
    public void setKPLogoutCallBack(KPLogoutCallBack kpLogoutCallBack) {
        this.kpLogoutCallBack = kpLogoutCallBack;
    }
}
