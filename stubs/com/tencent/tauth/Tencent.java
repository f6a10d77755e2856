// Stand-in for the Tencent QQ SDK's com.tencent.tauth.Tencent (not served by any registry). There is no QQ app to
// share through here: every share answers onCancel, and no QQ screen is started whose result could come back.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class Tencent {
    private static final String TAG = "Tencent";
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Hands a QQ screen's result to the listener; no QQ screen is ever started here, so there is none to handle. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        cancel("shareToQQ", params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        cancel("shareToQzone", params, listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        cancel("publishToQzone", params, listener);
    }

    private void cancel(String call, Bundle params, IUiListener listener) {
        Log.d(TAG, call + " appId=" + appId + " " + params + ": no QQ app, cancelled");
        if (listener != null) {
            listener.onCancel();
        }
    }
}
