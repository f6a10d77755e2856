/*
 * Keeps link navigation inside the same WebView, switches JavaScript on once a page has finished
 * loading, and leaves HTTP authentication requests to the default WebViewClient handling.
 */
package com.zalrezo.pay.widget;

import android.app.Activity;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class KeyBoardWebViewClient extends WebViewClient {
    private Activity activity;

    public KeyBoardWebViewClient(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The setting is applied after a load completes, so it affects pages and scripts loaded
        // afterwards in this view.
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view,
                                          HttpAuthHandler handler, String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps each clicked link in this WebView.
        view.loadUrl(url);
        return true;
    }

}
