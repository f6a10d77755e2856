/*
 * Forwards the application proxy hooks (attach base context, configuration change, create) to an
 * IApp component that init fetches from ComponentFactory with id "7". Each hook is a no-op until
 * init has run, so init must be called before the hooks can reach the component.
 */
package com.beltato.supersdk.components;

import android.content.Context;
import android.content.res.Configuration;

import com.beltato.supersdk.face.IApp;
import com.beltato.supersdk.manager.ComponentFactory;

public class KPApp implements IApp {

    private static KPApp instance;
    private IApp authComponent;

    public static KPApp getInstance() {
        if (instance == null) {
            instance = new KPApp();
        }
        return instance;
    }

    public KPApp() {
    }

    public void init() {
        authComponent = (IApp) ComponentFactory.getInstance().initComponent("7");
    }


    @Override
    public void onProxyAttachBaseContext(Context base) {
        if (authComponent == null) return;

        authComponent.onProxyAttachBaseContext(base);
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {
        if (authComponent == null) return;

        authComponent.onProxyConfigurationChanged(newConfig);
    }

    @Override
    public void onProxyCreate() {
        if (authComponent == null) return;

        authComponent.onProxyCreate();
    }

}
