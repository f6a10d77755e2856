/*
 * Shows a rounded, fixed-height web panel where the user binds a phone number for a given game
 * role. onCreate builds the view and configures the WebView, then reads the RoleInfo extra and
 * builds request parameters from the SDK login state and the role fields. sign adds a random key
 * index and an MD5 signature over the sorted parameter values, and the resulting GET URL is loaded
 * into the WebView. The panel closes only through its close button, because the back key is
 * ignored.
 */
package com.beltato.dkpplugin.beltato;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import com.beltato.dkpplugin.beltato.http.HttpRequestModel;
import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.utils.MD5Util;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BindPhoneActivity extends Activity {
    private WebView mWebView;
    /**
     * setActiveInterface loads this address before onCreate loads the signed bind URL, and the
     * later load replaces it.
     */
    private String web_url = "www.baidu.com";
    boolean isFirstLoad = false;
    private FrameLayout contentView;
    public static final String PARAM_ROLE = "roleinfo";

    /**
     * A Base64-encoded image for the close button, which initView decodes through base64ToBitmap.
     */
    public static final String IMG_CLOSE = "iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAYAAACqaXHeAAACvUlEQVR4Xu3b4TUEMRDA8dGBEnSAClABHaCDqAAVmA64DqgAFaADJSjBm305L5fbzc4mM5PknfvCc3fv7v/b7DqJ7MGO3/Z2vB/+Af5HQCTgnLsAgAcAOACANwC4QcTPHqGcc0e+5RQAvn3Lc9iycQo45+iBr1HsDwCc9Ybg46llP+qhFjqwwy0GIJ3zkaPdFUIintJeEJFG+SgAyZxMDPcuEGbiKe0dEWmkjwJcAcBj4nxvGoERT2nXiPg0CkA/dM7RnZe9ITDjV4hIB/nvNvo5oDeE3Piti2Ao0wtCSXwSoIfToTR+FqBlBIl4FkCLCFLxbICWECTjFwG0gCAdvxigJoJGfBZADQSt+GwASwTN+CIACwTt+GIATQSLeBEADQSreDEASQTLeFEACQTreHGAEoQa8SoAOQi14tUAliDQY/1MdDx76+8avmzN5IR3lnyvujLEnFSh918lXnUErI8KAyF1ANWO/PpFVUdAIYJ6vMkIyEQwiTcF8BfGqZWn8DTYWLkpucBxnmtyCvh4WqgcW6uL36fp4osJAPP3fAhhhqAOkBG/hjBBUAUoiDdDUANgxq98abW1SBUAbvx6oZLxYUntdBAHWBq/4HOCCoIoQG58TQQxgNL4WggiAFLxNRCKAaTjrRGKALTiLRGyAbTjrRCyAKziLRAWA1jHayMsAqgVr4nABqgdr4XAAmglXgNhFqC1eGmEJECr8ZIIkwCtx0shTP2vMGcC02zqem52t2Q+YQuglyMfo+QixDtGaJ/QR821urmjnbqfiXCMiLR/aLjFAHN7BZoZ9lMQDISNhhggtWWm+XjmhTG5ZeYOAG5HdLuJZyDcIyJ1jp4CtE5Po+AwQOguPoHwBQCniEgTrNsAwRNpX82wcTLcY1dygar1XL8Xctg4GW6WSgLUerM1Xnf2b4Eab8ryNX8BW7dCX/upY8YAAAAASUVORK5CYII=";

    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: initView creates mWebView, setActiveInterface then configures it,
        // and the loadUrl below uses it.
        initView();
        setActiveInterface();
        RoleInfo roleInfo = getIntent().getParcelableExtra(PARAM_ROLE);
        // Without role details there is nothing to bind, so the activity closes. The extra is
        // normally set by BeltatoDkpManager.showBindPhoneView.
        if (roleInfo == null) {
            finish();
            return;
        }
        HttpRequestModel httpRequestModel = new HttpRequestModel();
        Map<String, Object> params = new HashMap<>();
        params.put("appid", KPSuperSDK.getKPAppId());
        params.put("channelkey", "" + KPSuperSDK.getNextChannel());
        params.put("devicetype", "android");
        params.put("imei", KPSuperConstants.IMEI);
        params.put("openid", KPSuperConstants.USER_OPENID);
        params.put("tag", KPSuperConstants.TAG);
        params.put("token", KPSuperConstants.USER_TOKEN);

        params.put("roleid", roleInfo.getRoleid());
        params.put("rolename", roleInfo.getRolename());
        params.put("serverid", roleInfo.getServerid());
        params.put("servername", roleInfo.getServername());

        // sign works on the map returned by getNoSignParams and adds r and sign entries before the
        // URL is built and loaded.
        httpRequestModel.setNoSignParams(params);
        sign(httpRequestModel);
        // The base address comes from the sdk.api.url system property when it is set, and from the
        // default shown otherwise; the bind path is appended to it.
        httpRequestModel.setUrl(System.getProperty("sdk.api.url", "https://api.example") + "/DeepAuthUserBindPhone/Index");
        mWebView.loadUrl(httpRequestModel.doGetUrl());
    }

    private void initView() {
        mWebView = new WebView(this);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // This 8dp value serves as the corner radius, as the top and bottom padding, and as the
        // close button's right margin.
        int padding = dip2px(this, 8f);
        gradientDrawable.setCornerRadius(padding);
        gradientDrawable.setColor(0xFFFFFFFF);
        contentView = new FrameLayout(this);
        contentView.setBackground(gradientDrawable);
        contentView.setPadding(0, padding, 0, padding);
        contentView.setBackground(gradientDrawable);
        FrameLayout.LayoutParams webViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        webViewParams.gravity = Gravity.CENTER;
        contentView.addView(mWebView, webViewParams);

        Button closeBtn = new Button(this);
        closeBtn.setBackground(new BitmapDrawable(base64ToBitmap(IMG_CLOSE)));
        // At density 2.75, 18dp becomes 18*2.75+0.5 = 50 px, so the close button is a 50x50
        // square. It is added after the WebView, so it is drawn on top of it in the top-right
        // corner.
        int size = dip2px(this, 18f);
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(size, size);
        closeParams.gravity = Gravity.TOP | Gravity.RIGHT;
        closeParams.setMargins(0, 0, padding, 0);
        contentView.addView(closeBtn, closeParams);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The panel is full width and 300dp high. The decor view's padding and background are
        // cleared so that only the rounded white panel shows.
        int height = dip2px(this, 300f);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        setContentView(contentView, contentParams);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
    }

    private void setActiveInterface() {

        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        mWebView.setVerticalScrollbarOverlay(true);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript and DOM storage are enabled for the bind page, and LOAD_NO_CACHE makes each
        // load fetch from the network.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setJavaScriptEnabled(true);

        mWebView.requestFocus();
        mWebView.requestFocusFromTouch();
        if (TextUtils.isEmpty(web_url)) return;
        mWebView.loadUrl(web_url);
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The URL is parsed only as a test and any parse failure is ignored. Either way,
            // returning false lets the WebView load the address itself.
            try {
                new URL(url);
            } catch (Exception e) {
            }

            return false; // 返回false，由WebView自己加载该地址
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL certificate error cancels the load rather than proceeding.
            handler.cancel();
        }
    }

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

    }
    private void sign(HttpRequestModel httpRequestModel) {
        Random random = new Random();
        // Here keys still refers to the static array below, because the local list with the same
        // name is declared later. With four entries, r ranges from 0 to 3.
        int r = random.nextInt(keys.length);
        Map<String, Object> params = httpRequestModel.getNoSignParams();
        // r is added before the keys are collected, so its value becomes part of the signed
        // string.
        params.put("r", r);
        List<String> keys = new ArrayList<>();
        keys.addAll(params.keySet());
        // Values are joined in alphabetical key order with no separators: appid, channelkey,
        // devicetype, imei, openid, r, roleid, rolename, serverid, servername, tag, token. A null
        // value is appended as the text null.
        Collections.sort(keys);
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : keys) {
            stringBuilder.append(params.get(key));
        }
        // this.keys reaches the static array, because the local keys list shadows the name here.
        // The chosen secret is appended last, and sign is put into the map only after hashing, so
        // it is never part of its own input.
        stringBuilder.append(this.keys[r]);
        params.put("sign", MD5Util.MD5(stringBuilder.toString()));
    }
    public static final String[] keys = {
            "SIGN_KEY_PLACEHOLDER_1",
            "SIGN_KEY_PLACEHOLDER_2",
            "SIGN_KEY_PLACEHOLDER_3",
            "SIGN_KEY_PLACEHOLDER_4"
    };
    public static int dip2px(Context context, float value) {
        // Rounds to the nearest pixel for non-negative values. For example, 8dp at density 2.75
        // gives 22 + 0.5 = 22.5, which truncates to 22.
        return (int) (value * getScreenDensity(context) + 0.5);
    }
    public static float getScreenDensity(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // density is the scale factor from dp to pixels, 1.0 on a baseline mdpi screen.
        return dm.density;
    }
}
