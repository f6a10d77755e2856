/*
 * Shows a web page for an advert. setAdvertUrl records the URL, loads it in the WebView and opens
 * a cancellable progress dialog, which the chrome client closes once loading reaches 100 percent.
 * initViews turns on JavaScript and DOM storage, turns off the cache, installs clients for page
 * tracking, downloads and progress, and registers this object for page script. MyWebViewClient
 * records each started and finished page URL in currentPageUrl. The two script-callable methods
 * compare that URL with advertUrl through CheckUtil.isSameOrigin before handing out the user's
 * openid and token or closing the dialog. setAdvertUrl must follow show, because mWebView is only
 * assigned in onCreate.
 */
package com.beltato.supersdk.dialog;

import android.app.Activity;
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
import android.util.Log;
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

import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.base.LoadStateDialog;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.utils.CheckUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads an advert URL in a WebView and exposes this object to page script under the name "beltato".
 */
public class AdvertWebDialog extends LoadStateDialog implements View.OnClickListener{

    /**
     * Progress dialog from DialogManager2; while it is non-null, the progress callback will still
     * call dismissProgressDialog.
     */
    private AlertDialog dialog;

    /**
     * Origin reference used by isAdvertOrigin; it stays null until setAdvertUrl runs.
     */
    private String advertUrl = null;

    /**
     * Written in WebViewClient callbacks and read in JavascriptInterface methods, which WebView
     * runs on a separate thread; volatile makes the latest write visible there.
     */
    private volatile String currentPageUrl = null;

    private boolean distroyNeedLogo=false;

    /**
     * Caption from the constructor; when non-empty, it replaces the default beltato_advert_title
     * text.
     */
    private String title;

    public AdvertWebDialog(Context context,String title) {
        super(context);
        this.title=title;
    }

    private View contentView;///视图
    private TextView return_bt;
    private TextView tvTitle;
    private WebView mWebView;
    private void initListener()
    {
        return_bt.setOnClickListener(this);
    }
    /**
     * 界面初始化
     */
    private void initViews()
    {
        return_bt = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_return");///返回按钮
        tvTitle = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_title");///标题
        mWebView = (WebView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_advert_wb");///广告网页


        tvTitle.setText(ReflectResource.getInstance(mContext).getString("beltato_advert_title"));///广告标题
        mWebView.setWebViewClient(new MyWebViewClient());///加载网页
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        mWebView.setWebChromeClient(new MyWebChromeClient());//加载进度条
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setDomStorageEnabled(true);//支持DOM存储
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting only exists from Lollipop on, so older versions skip it.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.requestFocus();
        mWebView.requestFocusFromTouch();

        // Page script reaches getGameInfo and onGameMsgDelete through the object named beltato;
        // from API 17 on, only @JavascriptInterface methods are callable.
        mWebView.addJavascriptInterface(this,"beltato");

        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
    }


    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Both start and finish update the URL, so origin checks use whichever page event came
            // last.
            currentPageUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            currentPageUrl = url;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each link the page follows is loaded again in this same WebView, and then the
            // default result is returned.
            mWebView.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    //处理html下载组件
    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
            // Downloads go to whatever activity handles ACTION_VIEW for the download URL; if none
            // exists, startActivity throws.
            Uri uri = Uri.parse(s);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        }
    }

    //加载进度条
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only the 100 percent callback acts, and clearing dialog first means later page loads
            // do not call dismissProgressDialog again.
            if (newProgress == 100) {
                if(null!=dialog){
                    dialog = null;
                    DialogManager2.getInstance().dismissProgressDialog();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing dialog stops a later progress callback from calling dismissProgressDialog.
        dialog = null;
        AdvertWebDialog.this.dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // The home key clears the progress state and closes the manager's progress dialog, and the
        // event is still passed on normally.
        if(keyCode == KeyEvent.KEYCODE_HOME){
            dialog = null;
            DialogManager2.getInstance().dismissProgressDialog();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == return_bt.getId())
        {
            AdvertWebDialog.this.dismiss();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_advert_web_layout");///广告网页布局
        setContentView(contentView);
        initViews();
        initListener();
        Log.i("test","advert=====>");
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private boolean isAdvertOrigin(String url) {
        // Compares the given page URL with the URL passed to setAdvertUrl through
        // CheckUtil.isSameOrigin.
        return CheckUtil.isSameOrigin(url, advertUrl);
    }

    @JavascriptInterface
    public String getGameInfo(){

        try {
            // The JSON always carries appid, appverson and sdkverson. It adds openid and
            // accesstoken only while the current page shares the advert's origin, so after
            // navigating to another site the tokens are left out.
            JSONObject json = new JSONObject();
            json.put("appid", KPSuperSDK.getKPAppId());
            if (isAdvertOrigin(currentPageUrl)) {
                json.put("openid", KPSuperConstants.USER_OPENID);
                json.put("accesstoken", KPSuperConstants.USER_TOKEN);
            }
            json.put("appverson", KPSuperConstants.APP_VERSION);
            json.put("sdkverson", KPSuperConstants.JAR_VERSION);
            return json.toString();
        } catch (JSONException e) {
            // On a JSON error, the page receives the exception text instead of JSON.
            return e.toString();
        }
    }

    @JavascriptInterface
    public void onGameMsgDelete(String gamedata) {
        // Calls from pages outside the advert's origin do nothing.
        if (!isAdvertOrigin(currentPageUrl)) {
            return;
        }
        ToastUtil.showToast("该消息已失效",mContext);
        AdvertWebDialog.this.dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setAdvertUrl(String advertUrl) {
        // The URL is stored even when empty; an empty or null URL loads nothing and opens no
        // progress dialog.
        this.advertUrl = advertUrl;
        if(TextUtils.isEmpty(advertUrl))
        {
            return;
        }
        mWebView.loadUrl(advertUrl);
        // mContext must be an Activity, or this cast throws ClassCastException.
        dialog = DialogManager2.getInstance().showProgressDialog("",(Activity) mContext);
        dialog.setCancelable(true);
        // Cancelling the progress dialog, for example with the back key, also closes this web
        // dialog.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
               AdvertWebDialog.this.dismiss();
            }
        });
    }

}
