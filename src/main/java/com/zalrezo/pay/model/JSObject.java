/*
 * Exposes getGameInfo to JavaScript in a WebView and returns a JSON string with the app id, the
 * logged-in user's openid and access token, and the app and SDK versions.
 */
package com.zalrezo.pay.model;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.util.UserUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于JavaScript的交互组件.
 *
 */
public class JSObject {
    private Context context;

    public JSObject(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public String getGameInfo() {

        try {
            JSONObject json = new JSONObject();
            json.put("appid", PayConstants.APPID);
            // A login result must exist before the page calls this; only JSONException is caught,
            // and its text is returned instead of JSON.
            json.put("openid", UserUtil.getLoginResult().getOpenid());
            json.put("accesstoken", UserUtil.getLoginResult().getAccesstoken());
            json.put("appverson", PayConstants.APP_VERSION);
            json.put("sdkverson", PayConstants.JAR_VERSION);

            return json.toString();

        } catch (JSONException e) {
            e.printStackTrace();
            return e.toString();
        }
    }

}
