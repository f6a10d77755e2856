/*
 * Runs a two-stage auth. auth registers a callback with CallbackManager and then calls
 * SuperApi.getNetAddress. When that callback reports success, it fetches extend params, uploads
 * buried data and runs the component's own auth, whose result goes to the caller and is saved as a
 * stat. When it reports failure, the caller gets onAuthFailed and the component is never asked.
 * The IAuth component comes from ComponentFactory in initComponent, and auth does nothing until
 * that has set it.
 */
package com.beltato.supersdk.components;

import android.content.Context;

import com.beltato.supersdk.callback.KPAuthCallBack;
import com.beltato.supersdk.face.IAuth;
import com.beltato.supersdk.manager.CallbackManager;
import com.beltato.supersdk.manager.ComponentFactory;
import com.beltato.supersdk.request.SuperApi;
import com.beltato.supersdk.utils.CheckSDKUtils;
import com.beltato.supersdk.utils.InterfaceStatsParams;
import com.beltato.supersdk.utils.LogUtil;

public class AuthManager {

    /**
     * Created lazily on the first getInstance call; the public constructor still allows separate
     * instances, each with its own component field.
     */
    private static AuthManager instance;
    private IAuth authComponent;

    public static AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    public AuthManager() {

    }

    public void initComponent() {

        authComponent = (IAuth) ComponentFactory.getInstance().initComponent("1");
    }

    /**
     * The callback must be non-null, since both stages call it directly; with no component, auth
     * returns at once and the callback is never called.
     */
    public void auth(final Context context, final KPAuthCallBack callback) {
        LogUtil.d("", "kp auth begin");
        if (authComponent == null) return;
        CheckSDKUtils.setSuperCheckEnable("kpsuper_auth");

        // Final stage: forwards the component's result to the caller first, then records a success
        // or failure stat.
        final KPAuthCallBack innerAuthCallBack = new KPAuthCallBack() {
            @Override
            public void onAuthFailed() {
                callback.onAuthFailed();
                InterfaceStatsParams.getStats(context).saveAct(InterfaceStatsParams.InterfaceAct.DKP_AUTH_FAIL);
            }

            @Override
            public void onAuthSuccess() {
                callback.onAuthSuccess();
                InterfaceStatsParams.getStats(context).saveAct(InterfaceStatsParams.InterfaceAct.DKP_AUTH_SUCCESS);
            }
        };

        final KPAuthCallBack authCallBack = new KPAuthCallBack() {
            @Override
            public void onAuthSuccess() {
                LogUtil.d("", "kp->have->urlS auth begin");
                CheckSDKUtils.setSuperCheckEnable("kpsuper_auth");
                SuperApi.getExtendParams(context.getApplicationContext());
                SuperApi.uploadBuriedData(context.getApplicationContext());
                InterfaceStatsParams.getStats(context).saveAct(InterfaceStatsParams.InterfaceAct.SUPER_AUTH_SUCCESS);
                authComponent.auth(context, innerAuthCallBack);
            }

            @Override
            public void onAuthFailed() {
                LogUtil.d("", "superSDK->kp->have->nourl auth begin");
                InterfaceStatsParams.getStats(context).saveAct(InterfaceStatsParams.InterfaceAct.SUPER_AUTH_SUCCESS);
                callback.onAuthFailed();
            }
        };

        // The callback is registered before getNetAddress is called, so it is already in place
        // when the request starts.
        CallbackManager.getInstance().setAuthCallBack(authCallBack);
        SuperApi.getNetAddress(context);
    }
}
