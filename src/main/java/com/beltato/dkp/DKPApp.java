/*
 * Application proxy whose onProxy methods call the matching Application superclass hooks. When the
 * base context is attached, it also reads the HotFix key from assets/KPSet.ini and installs
 * DroidPatch through KPSuperSDK only when that value is true.
 */
package com.beltato.dkp;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.face.IApp;
import com.beltato.supersdk.utils.LogUtil;

import java.io.InputStream;
import java.util.Properties;

/**
 * SDK Applaction类代理。
 */
public class DKPApp extends Application implements IApp {

    // 读取 assets/KPSet.ini 中的配置
    // ini文件例子如下：
    // HotFix = true 表示支持热更新，false 不支持热更新
    @Override
    public void onProxyAttachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 启动热更新
        boolean isSupportDroidPatch = false;
        // Any failure is logged and leaves the flag false. That includes a missing file or a
        // missing HotFix key, where get returns null and toString throws. Boolean.parseBoolean
        // gives true only for "true" in any letter case, so "yes" or "1" also leave hot fix off.
        try {
            Properties properties = new Properties();
            InputStream inputStream = base.getResources().getAssets().open("KPSet.ini");
            properties.load(inputStream);
            isSupportDroidPatch = Boolean.parseBoolean(properties.get("HotFix").toString());
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
        if (isSupportDroidPatch) {
            KPSuperSDK.installDroidPatch(base);
        }
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onProxyCreate() {
        super.onCreate();

    }

}
