package org.egret.android_template;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.beltato.supersdk.api.KPSuperSDK;

/**
 * 代理Application: 把生命周期交给KPSuperSDK, 由它加载插件配置并创建各组件
 */
public class GameApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Forwarded after super, so KPSuperSDK gets a base context that is already attached.
        // onCreate comes later in the lifecycle.
        KPSuperSDK.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, once attachBaseContext has already passed the context on.
        KPSuperSDK.onProxyCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        KPSuperSDK.onProxyConfigurationChanged(newConfig);
    }
}
