/*
 * Shows a web page inside a dialog and lets that page's script hide a stored game message for the
 * logged-in user. The title is given at construction, onCreate binds the views and configures the
 * WebView, and only after that can loadAdvert load a URL and raise a progress dialog through
 * DialogManager. Each page start records the current URL, and the script bridge acts only when
 * that URL's host matches the host of the URL passed to loadAdvert. While the dialog is attached,
 * the session's floating view is cleared; on detach it is shown again if it had been present.
 */
package com.zalrezo.pay.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalrezo.pay.account2.GameMsgDao;
import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.model.JSObject;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * Return-button clicks, back and spinner cancel all close the dialog through DialogManager; only a
 * script-driven message deletion calls dismiss directly.
 */
public class AdvertWebDialog2 extends StateDialog implements View.OnClickListener {

    private View layoutView;
    private TextView returnButton;
    private TextView titleView;
    private WebView webView;

    /**
     * Non-null only from loadAdvert until page completion, back or Home clears it; clearing it
     * before each close lets the progress callback close the spinner at most once per load.
     */
    private android.app.AlertDialog progressDialog;

    /**
     * Whether SessionManager reported a logo view when this dialog attached; onDetachedFromWindow
     * uses it to decide whether to show that view again.
     */
    private boolean registered = false;

    private String titleText;

    /**
     * Host of the URL given to loadAdvert, the only host whose pages can make onGameMsgDelete act;
     * null until loadAdvert runs with a non-empty URL.
     */
    private String advertHost;

    /**
     * Written on page start and read by the script bridge, which WebView calls on its own
     * background thread, hence volatile.
     */
    private volatile String currentUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        layoutView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_advert_web_layout");
        setContentView(layoutView);
        bindViews();
        initListener();
    }


    public AdvertWebDialog2(Context context, String titleText) {
        super(context);
        this.titleText = titleText;
    }

    public class AdvertWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Set for every page that starts loading, including later navigations, so the bridge
            // checks the page actually shown.
            currentUrl = url;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            webView.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    public class AdvertChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

            if (newProgress == 100) {
                // Progress can report 100 more than once; the null check closes the spinner only
                // on the first report after loadAdvert.
                if (progressDialog != null) {
                    progressDialog = null;
                    DialogManager.getInstance().closeProgressDialog();
                }
            }
        }
    }


    private class AdvertDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // Hands any download URL to the system as a view intent, so another app handles the
            // file instead of this WebView.
            Uri uri = Uri.parse(url);
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(viewIntent);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The Home key closes the progress dialog as well, and the event then goes on to normal
        // handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            progressDialog = null;
            DialogManager.getInstance().closeProgressDialog();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        CLog.d("web", "onAttached:" + SessionManager.getInstance().hasLogoView());
        // Read before clearAll so the saved flag reflects the state from before this dialog
        // cleared it.
        registered = SessionManager.getInstance().hasLogoView();
        SessionManager.getInstance().clearAll();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CLog.d("web", "onDetached");
        if (registered) {
            SessionManager.getInstance().showIfLoggedIn(mContext);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back closes the spinner as well as the advert dialog, so no progress dialog is left once
        // the advert dialog is gone.
        progressDialog = null;
        DialogManager.getInstance().closeProgressDialog();
        DialogManager.getInstance().closeAdvertWebDialog();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == returnButton.getId()) {
            DialogManager.getInstance().closeAdvertWebDialog();
        }
    }

    private void initListener() {
        returnButton.setOnClickListener(this);
    }


    /**
     * Needs onCreate to have run first (the dialog shown), since webView is assigned in bindViews;
     * a null or empty URL leaves everything unchanged.
     */
    public void loadAdvert(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        CLog.d("logoParam", "跳转url:" + url);
        // Stored before loading so onGameMsgDelete compares page hosts against this URL's host.
        advertHost = Uri.parse(url).getHost();
        webView.loadUrl(url);
        progressDialog = DialogManager.getInstance().showProgressDialog("", mContext);
        progressDialog.setCancelable(true);
        // Cancelling the spinner, for example with back while it shows, closes the whole advert
        // dialog, not just the spinner.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                DialogManager.getInstance().closeAdvertWebDialog();
            }
        });
    }


    private void bindViews() {
        returnButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_pay_return");
        titleView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_pay_title");
        webView = (WebView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_advert_wb");
        // Default title from resources; replaced below when the constructor received non-empty
        // text.
        titleView.setText(ReflectResource.getInstance(mContext).getString("beltato_advert_title"));
        webView.setWebViewClient(new AdvertWebViewClient());
        webView.setDownloadListener(new AdvertDownloadListener());
        webView.setWebChromeClient(new AdvertChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.requestFocus();
        webView.requestFocusFromTouch();
        new JSObject(mContext);
        // Exposes this dialog to page script as the object named beltato; on API 17 and later only
        // @JavascriptInterface methods such as onGameMsgDelete can be called.
        webView.addJavascriptInterface(this, "beltato");
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
    }

    /**
     * 收到游戏端的消息删除
     */
    @JavascriptInterface
    public void onGameMsgDelete(String msgId) {
        // Read once into a local so the host check uses a single value even if a new page starts
        // meanwhile. Example: loadAdvert stored host h1; after the page navigates to host h2,
        // pageHost is h2, equals fails and the call is ignored.
        String pageUrl = currentUrl;
        String pageHost = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
        if (advertHost == null || !advertHost.equals(pageHost)) {
            return;
        }
        CLog.d("gamemsg", "服务端调用消息删除");
        // Hides the message under the current login's openid, then shows a toast and dismisses
        // directly rather than through DialogManager.
        GameMsgDao.getInstance(mContext).hideMessage(UserUtil.getLoginResult().getOpenid(), msgId);
        ToastUtil.showToast("该消息已失效", mContext);
        dismiss();
    }

    @Override
    public View getContentView() {
        return null;
    }

}
