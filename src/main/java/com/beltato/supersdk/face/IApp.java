package com.beltato.supersdk.face;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Application-level hooks only; the activity lifecycle hooks are in IOther.
 */
public interface IApp {
    /**
     * Application 生命周期
     */
    public void onProxyAttachBaseContext(Context base);

    public void onProxyConfigurationChanged(Configuration newConfig);

    public void onProxyCreate();
}
