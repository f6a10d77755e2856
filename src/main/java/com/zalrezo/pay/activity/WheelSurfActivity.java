package com.zalrezo.pay.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.model.JSObject;
import com.zalrezo.pay.widget.KeyBoardWebViewClient;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 活动(抽奖)网页：标题和地址由用户中心的活动广告传入，地址带上签名的公共参数，页面可通过"beltato"取游戏信息。
 */
public class WheelSurfActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = ReflectResource.getInstance(this).getLayoutView("kp_wheel_surf_activity_layout");
        setContentView(contentView);
        ReflectResource.getInstance(this).getWidgetView(contentView, "beltato_pay_return").setOnClickListener(this);
        ((TextView) ReflectResource.getInstance(this).getWidgetView(contentView, "beltato_pay_title"))
                .setText(getIntent().getStringExtra("title"));
        // Unlike the pay page, the default cache mode is kept here.
        WebView webView = (WebView) ReflectResource.getInstance(this).getWidgetView(contentView, "kp_wheelsurf_wv");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new KeyBoardWebViewClient(this));
        // The page gets a separate JSObject rather than this activity, so only its methods are
        // reachable as "beltato".
        webView.addJavascriptInterface(new JSObject(this), "beltato");
        // activityurl is passed through buildGetUrl, which adds the signed common parameters.
        webView.loadUrl(PayApi.buildGetUrl(this, getIntent().getStringExtra("activityurl")));
    }

    @Override
    public void onClick(View v) {
        // The return button just closes the page; nothing is reported back.
        finish();
    }
}
