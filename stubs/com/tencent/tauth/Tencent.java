// Stand-in for the Tencent QQ SDK's com.tencent.tauth.Tencent (not served by any registry). There is no QQ app here:
// a share is checked as QQ checks what it is given (an image share needs a local picture file, a link share a title
// and a link), then made through AssistActivity, which answers as the QQ app does once the share is made; that
// answer comes back through the activity's onActivityResult to onActivityResultData and the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.connect.common.AssistActivity;

import java.io.File;

public class Tencent {
    private static final String TAG = "Tencent";
    /** the request code under which AssistActivity's answer comes back to the sharing activity */
    public static final int REQUEST_SHARE = 0x5117;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Hands the answer of a share made through AssistActivity to the listener; false for other results. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_SHARE) {
            return false;
        }
        String result = data == null ? null : data.getStringExtra(AssistActivity.RESULT);
        if (resultCode != Activity.RESULT_OK || result == null || AssistActivity.CANCEL.equals(result)) {
            listener.onCancel();
        } else if (AssistActivity.COMPLETE.equals(result)) {
            listener.onComplete(data.getStringExtra(AssistActivity.TARGET));
        } else {
            listener.onError(new UiError());
        }
        return true;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, "qq", params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, "qzone", params, listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, "qzone publish", params, listener);
    }

    private void share(Activity activity, String target, Bundle params, IUiListener listener) {
        String image = params.getString("imageLocalUrl");
        boolean imageShare = params.getInt("req_type") == 5;
        boolean link = !target.equals("qzone publish");
        if (imageShare ? image == null || !new File(image).isFile()
                : link && (TextUtils.isEmpty(params.getString("title")) || TextUtils.isEmpty(params.getString("targetUrl")))) {
            Log.d(TAG, "share to " + target + " refused, appId=" + appId + " " + params);
            listener.onError(new UiError());
            return;
        }
        Intent intent = new Intent(activity, AssistActivity.class)
                .putExtra(AssistActivity.TARGET, target).putExtra(AssistActivity.APP_ID, appId).putExtras(params);
        activity.startActivityForResult(intent, REQUEST_SHARE);
    }
}
