/*
 * Hosts a customer-service web page in a WebView and bridges that page to native image handling.
 * onCreate inflates the layout by resource name, empties the shared PictrueData store, builds a
 * request URL from the server and role values in the intent's "data" bundle, then sets up the
 * WebView, exposes this activity to page scripts as "beltato", and loads the URL. Page scripts
 * call the @JavascriptInterface methods to pick, preview, delete and upload images. Native results
 * go back to the page by loading "javascript:" URLs on the UI thread. PictrueData is the state
 * that picking, preview and upload share.
 */
package com.beltato.supersdk.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.beltato.supersdk.callback.NoticeListener;
import com.beltato.supersdk.request.SuperApi;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.model.PictrueData;
import com.beltato.supersdk.utils.CheckUtil;
import com.beltato.supersdk.utils.ImageUtils;
import com.beltato.supersdk.utils.LogUtil;
import com.beltato.supersdk.utils.NetAddressUriSetting;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.imagepicker.ImagePicker;
import com.beltato.supersdk.utils.imagepicker.bean.ImageItem;
import com.beltato.supersdk.utils.net.model.HttpRequestModel;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives close clicks, delete clicks from the preview dialog through onDialogDelClick, and
 * picker results through onImagePickComplete.
 */
public class CustomerServiceActivity extends Activity implements View.OnClickListener, NoticeListener,
        ImagePicker.OnImagePickCompleteListener {

    private WebView mWebView;

    private TextView pay_return;

    private View contentView;

    /**
     * Set by intiLoadUrl and used as the origin reference in shouldOverrideUrlLoading; it stays
     * null if URL building throws, and then nothing is loaded.
     */
    private String cs_url;

    /**
     * Filled by OpenSizeImage with the photo ids parsed from the page's list.
     */
    public String[] allphotoid;

    ActionBar mActionBar = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = ReflectResource.getInstance(this).getLayoutView("kp_pay_service_activity_layout");
        setContentView(contentView);

        // Starts each session with an empty image store, so the two-image limit in OpenImages
        // counts only this page's picks.
        PictrueData.getInstance().clear();
        mActionBar = getActionBar();
        if (mActionBar != null) {
            getActionBar().hide();
        }
        mWebView = (WebView) ReflectResource.getInstance(this).getWidgetView(contentView,"kp_web_view");

        pay_return = (TextView)ReflectResource.getInstance(this).getWidgetView(contentView,"kp_service_close_tv");
        pay_return.setOnClickListener(this);

        // If UTF-8 encoding fails, cs_url stays null, and setActiveInterface still configures the
        // WebView but skips loading.
        try {
            intiLoadUrl();
        } catch (UnsupportedEncodingException e) {
        }
        setActiveInterface();
    }

    private void intiLoadUrl() throws UnsupportedEncodingException {

        // Precondition: the intent must carry a "data" bundle, otherwise the getString calls throw
        // NullPointerException.
        Bundle data = getIntent().getBundleExtra("data");
        String serverId = data.getString("serverid"); //服务器ID
        String serverName = data.getString("servername"); //服务器名称
        // Only names that CheckUtil flags are URL-encoded as UTF-8; any other name goes into the
        // parameters unchanged.
        if(CheckUtil.isChianese(serverName)) {
            serverName = URLEncoder.encode(serverName,"UTF-8");
        }
        String roleId = data.getString("roleid"); //角色ID
        String roleName = data.getString("rolename"); //角色名称
        if(CheckUtil.isChianese(roleName)) {
            roleName = URLEncoder.encode(roleName,"UTF-8");
        }
        String roleAvatar = data.getString("avatar"); //角色头像
        String roleVipLv = data.getString("viplv"); //vip等级
        HttpRequestModel httpRequest = new HttpRequestModel();
        httpRequest.setRequestType(HttpRequestModel.HttpType.HTTP_GET);
        httpRequest.setUrl(NetAddressUriSetting.getInstance(this).loadKey("314"));
        httpRequest.getSignParams().put("serverid",serverId);
        httpRequest.getSignParams().put("servername",serverName);
        httpRequest.getSignParams().put("roleid",roleId);
        httpRequest.getSignParams().put("rolename",roleName);
        httpRequest.getSignParams().put("avatar",roleAvatar);
        httpRequest.getSignParams().put("vipnum",roleVipLv);
        // Common parameters are added before encryptParams so they are part of the request it
        // turns into the final GET URL.
        SuperApi.addCommonParams(this,httpRequest);
        cs_url = SuperApi.encryptParams(httpRequest).doGetUrl();
    }
    /**
     * Clients, settings and the "beltato" interface are all set before loadUrl, so the first page
     * load already sees the bridge and the JavaScript and DOM storage settings.
     */
    private void setActiveInterface() {  //绑定JS方法
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        mWebView.requestFocus();
        mWebView.requestFocusFromTouch();
        mWebView.addJavascriptInterface(this, "beltato"); //核心方法
        // An empty or null URL leaves the WebView blank.
        if (TextUtils.isEmpty(cs_url)){
            return;
        }else {
            LogUtil.d("开始加载页面:" + cs_url);
            mWebView.loadUrl(cs_url);
        }
    }

    @Override
    public void onClick(View v) {  //关闭页面
        if (v.getId() == pay_return.getId()) {
            finish();
        }
    }

    /**
     * Back is swallowed, so the close label is the only way this screen calls finish.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    public class MyWebViewClient extends WebViewClient {  //网页加载完成回调

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops this WebView from navigating; the other-origin URL goes to the
            // system viewer, and if no app can open it, the miss is only logged.
            if (!CheckUtil.isSameOrigin(url, cs_url)) { // 客服页以外的页面不进入带 beltato 接口的 WebView, 交给系统打开
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    LogUtil.i("无法打开:" + url);
                }
                return true;
            }
            // Same-origin links are loaded explicitly in this WebView, which keeps the page and
            // its bridge in place.
            mWebView.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The loading dialog is dismissed both here and at 100% progress, whichever comes
            // first.
            DialogManager2.getInstance().dismissAlertDialog();
            LogUtil.i("url加载结束！");
        }

        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
            // Cancelling stops the load on any SSL error, so a page with a certificate problem is
            // not shown.
            handler.cancel();
        }
    }

    public class MyWebChromeClient extends WebChromeClient {  //js alert等 需有效加载页面数据有关
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                DialogManager2.getInstance().dismissAlertDialog();
            }
        }
    }

    @JavascriptInterface //用于删除点击的照片位图文件信息和界面隐藏
    public void CallbackDeleteImage(String imageId){
        // The id is embedded as a quoted JS string literal, so quotes or backslashes in it cannot
        // break out of the call.
        final String delPhotoCall = "javascript:CallbackDeleteImage(" + toJsStringLiteral(imageId) + ")";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(delPhotoCall);
            }
        });
    }
    private static String toJsStringLiteral(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    @JavascriptInterface
    public void ClearImg(){ //清除位图数据
        PictrueData.getInstance().clear();
    }

    @JavascriptInterface //打开相册
    public void OpenImages(){
        // The pick limit is 2 minus the images already stored. Example: one stored image allows
        // one more pick.
        ImagePicker.getInstance().pickMulti(CustomerServiceActivity.this, false, CustomerServiceActivity.this,
                2-PictrueData.getInstance().getLists().size());

    }

    @Override
    public void onImagePickComplete(List<ImageItem> items) {
        // When the store already holds two images and something new was picked, the store is
        // cleared first, so the new picks replace the old ones instead of exceeding two.
        if (items.size() > 0){
            if (PictrueData.getInstance().getLists().size()>=2){
                PictrueData.getInstance().clear();
            }
        }
        postThumbnail(convertImageItemToThumbnail(items));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Landscape is re-applied on every resume.
        if (getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

    }

    @JavascriptInterface //在界面上显示选中相册中的图片,输入格式：JsonArray
    public void postThumbnail(final String filed) {
        LogUtil.i(filed);
        // The JSON goes inside a double-quoted JS string. Escaped newline sequences are removed
        // and double quotes become single quotes so they cannot end the string. Example:
        // [{"id":"x"}] is passed as "[{'id':'x'}]".
        final String cmd = String.format("javascript:CallbackImages(\"%s\")",
                filed.replace("\\n","").replaceAll("\"","'"));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(cmd);
            }
        });

    }

    @JavascriptInterface
    public void jsHandleMessage(final String msg) { //显示Js提交的消息到界面上
        // JavascriptInterface calls arrive off the UI thread, so the toast is posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(msg,CustomerServiceActivity.this);
            }
        });
    }
    @JavascriptInterface
    public void OpenSizeImage(String filed,String photoid) { //打开预览
        // The page's id list is flattened by removing brackets and double quotes and splitting on
        // commas. Example: ["a","b"] becomes {a, b}. The preview opens with a null URL, unlike
        // OpenSizeImageUrl.
        PictrueData.getInstance().setPremierid(filed);
        String[] oldphotoid = photoid.replaceAll("]", "").replace("[", "").replaceAll("\"","").split(",");
        allphotoid = oldphotoid;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogManager2.getInstance().showPreviewDialog(CustomerServiceActivity.this,CustomerServiceActivity.this,null);
            }
        });

    }
    @JavascriptInterface
    public void OpenSizeImageUrl(final String filed) { //查看网络图片大图
        LogUtil.i("url:"+filed);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogManager2.getInstance().showPreviewDialog(CustomerServiceActivity.this,CustomerServiceActivity.this,filed);
            }
        });

    }
    @Override
    public void onDialogDelClick(String imageid) {  //界面按钮回调删除图片
        // A delete from the preview dialog is passed to the page's CallbackDeleteImage; the image
        // is not removed from PictrueData here.
        CallbackDeleteImage(imageid);
    }

    @JavascriptInterface  //上传图片数据
    public void UploadImages(final String files){
        LogUtil.i("UploadImages:"+files);
        try {
            // Expects an array whose first object holds "feedbackid" and an "images" array of ids,
            // e.g. [{"feedbackid":"7","images":["ab12"]}]. Any JSON error is logged and nothing is
            // uploaded.
            JSONArray lists = new JSONArray(files);
            JSONObject json = lists.getJSONObject(0);
            final String feedbackid = json.getString("feedbackid");
            final JSONArray jsonArray = json.getJSONArray("images");
            List<ImagesBean> imagesBeans = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                ImagesBean imagesBean = new ImagesBean();
                String imageId = jsonArray.getString(i);
                // Each id is looked up in PictrueData, and the full-size bitmap, not the
                // thumbnail, is converted for upload.
                String orignImg = ImageUtils.bitmapToString(PictrueData.getInstance().getPhotoModel(imageId).getOriginalImg());
                imagesBean.setImagebase(orignImg);
                imagesBean.setFiletype(PictrueData.getInstance().getPhotoModel(imageId).getImageExtension());
                imagesBean.setImageid(imageId);

                imagesBeans.add(imagesBean);
            }
            String imagesBasejson = new Gson().toJson(imagesBeans);
            LogUtil.i(imagesBasejson);
            LogUtil.i("feedbackid:"+feedbackid);
            // size is never set on the beans; Gson omits null fields by default, so it is left out
            // of the uploaded JSON.
            SuperApi.uploadImage(this,feedbackid,imagesBasejson);
        } catch (JSONException e) {
            LogUtil.i(e.getMessage());
        }

    }
    /**
     * 把选择的图片转化为缩略图
     * @param imagePickerItems 图片项
     * @return 全部已选图片的JSON数据
     */
    private String convertImageItemToThumbnail(List<ImageItem> imagePickerItems){
        // Each picked item gets an 80x80 thumbnail, the full bitmap and a fresh 32-character hex
        // id. An exception on one item is logged and the loop moves on to the next item.
        for (ImageItem item : imagePickerItems) {
            try {
                PictrueData.PhotoModel photoModel = new PictrueData.PhotoModel();
                photoModel.setBitmap(ImageUtils.getThumbnail(item.path,80,80));
                photoModel.setOriginalImg(ImageUtils.readBitmap(item.path));
                photoModel.setImageid(UUID.randomUUID().toString().replace("-",""));
                photoModel.setImagebase(ImageUtils.bitmapToString(photoModel.getBitmap()));
                photoModel.setImagepath(item.path);
                photoModel.setImagename(item.name);
                // The extension is the text after the last dot, e.g. "shot.png" gives "png". A
                // name with no dot yields the whole name.
                photoModel.setImageExtension(item.name.substring(item.name.lastIndexOf(".")+1));
                // A path that is already stored is not added again; the page instead receives
                // CallbackDeleteImage with this item's new id.
                if (PictrueData.getInstance().contains(item.path)) {
                    CallbackDeleteImage(photoModel.getImageid());
                }else {
                    PictrueData.getInstance().add(photoModel);
                    LogUtil.i(photoModel.getBitmap().getByteCount()/1024+"K");
                }
            }catch (Exception e){
                LogUtil.e(e.getMessage());
            }

        }


        // Returns the JSON for every stored picture, not only the ones just picked.
        return PictrueData.getInstance().getJsonFromPictrueData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog in case the page never finished loading before the activity
        // closed.
        DialogManager2.getInstance().dismissAlertDialog();
    }

    /**
     * Gson serializes these fields under their own names: imageid, imagebase, filetype and size.
     */
    public class ImagesBean{
        String imageid;
        String imagebase;
        String filetype;
        String size;

        public String getFiletype() {
            return filetype;
        }

        public String getImagebase() {
            return imagebase;
        }

        public String getImageid() {
            return imageid;
        }

        public String getSize() {
            return size;
        }

        public void setImagebase(String imagebase) {
            this.imagebase = imagebase;
        }

        public void setImageid(String imageid) {
            this.imageid = imageid;
        }

        public void setSize(String size) {
            this.size = size;
        }
        public void setFiletype(String filetype) {
            this.filetype = filetype;
        }
    }



}
