/*
 * Shares images, text, media and links to QQ, Qzone and WeChat through the Tencent SDKs, with all
 * state held in static fields. A share call first lazily creates the Tencent or IWXAPI instance
 * from app ids in the asset beltato_share_config.json, stores the caller's IShareCallback, and
 * builds a Bundle or WXMediaMessage for the SDK. QQ requests are posted to the main thread. Shares
 * by image URL first go through downloadImage, which fetches on a network thread and reports back
 * through IDownImage. QQ results return via onActivityResult into qqShareListener, which forwards
 * them to whichever callback is stored at that moment.
 */
package com.beltato.shareplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BeltatoShareSDK {
    private static final String TAG = "BeltatoShareSDK";
    /**
     * Created once by iniWeChar and kept for the life of the process; it is null until the first
     * WeChat share.
     */
    private static IWXAPI api;
    //QQ appid
    private static String qqAppid;
    //微信appid
    private static String wxAppID;
    //qq接口
    private static Tencent mTencent;
    /**
     * Holds one callback at a time: onShare, share2QQ and share2Wechar each overwrite it, so a
     * result still pending from an earlier share reaches the latest caller's callback. share2Qzone
     * never sets it.
     */
    private static IShareCallback shareCallback;
    public static long timestamp = -1;

    //获取分享回调接口
    public static IShareCallback getShareCallback() {
        // The result is never null: without a stored callback, a fresh no-op instance is built on
        // each call, so callers can invoke the result directly.
        return null != shareCallback ? shareCallback : new IShareCallback() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onCancel() {
            }
        };
    }

    /**
     * 处理QQ分享返回的结果
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Before any share has created the Tencent instance and stored a callback, results are
        // dropped here and never reach the Tencent SDK.
        if (null != mTencent && null != shareCallback) {
            try {
                // 将回传的结果交给SDK处理
                Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // WeChat responses go to the handler passed in here, not to the stored share callback. The
        // call is skipped until a WeChat share has created the api and stored a callback.
        if (null != api && null != shareCallback) {
            try {
                api.handleIntent(intent, handler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * QQ分享监听
     */
    static IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            // The callback is looked up when the result arrives, not when the share started.
            // onError and onCancel work the same way, and onError drops the UiError details.
            BeltatoShareSDK.getShareCallback().onComplete();
        }

        @Override
        public void onError(UiError uiError) {
            BeltatoShareSDK.getShareCallback().onError();
        }

        @Override
        public void onCancel() {
            BeltatoShareSDK.getShareCallback().onCancel();
        }
    };

    /**
     * 图片分享
     *
     * @param imageUrl     分享图片地址
     * @param isQzone      平台:
     *                     1QQ分享到好友, 2QQ分享到QQ空间, 3微信分享好友，4微信分享朋友圈
     * @param shareCallback 分享回调
     */
    public static void onShare(Activity activity, String imageUrl, int isQzone, IShareCallback shareCallback) {
        String hd = Utils.urlEncode(imageUrl);
        // The callback is stored before any app-id check, so if the config can't be loaded the
        // share stops inside the helper and this callback is never called.
        BeltatoShareSDK.shareCallback = shareCallback;
        // isQzone picks target and mode: 1 sends QQ cflag 2, 2 sends QQ cflag 1, 3 sends WeChat
        // scene 0 and 4 sends WeChat scene 1. For example, isQzone 2 calls shareImage2QQ(activity,
        // hd, 1). Any other value does nothing, and the callback never fires.
        switch (isQzone) {
            case 1:
                //QQ分享好友
                shareImage2QQ(activity, hd, 2);
                break;
            case 2:
                //QQ分享QQ空间
                shareImage2QQ(activity, hd, 1);
                break;
            case 3:
                // 微信分享好友
                shareImage2Wechar(activity, hd, 0);
                break;
            case 4:
                // 微信分享朋友圈
                shareImage2Wechar(activity, hd, 1);
                break;
            default:
                break;
        }
    }

    /**
     * QQ平台分享 手动参数
     */
    public static void share2QQ(Activity activity, int reqType, int cflag, String title, String summary, String url, String imageUrl, String appAudioUrl,
                                String appName, IShareCallback shareCallback) {
        // If the QQ app id can't be loaded, the call returns before the callback is stored, so the
        // caller hears nothing.
        if (!initTencent(activity)) {
            return;
        }
        BeltatoShareSDK.shareCallback = shareCallback;
        Bundle bundle = new Bundle();
        // 类型5为纯图片分享
        if (reqType != 5) {
            bundle.putString("title", title);
            bundle.putString("targetUrl", url);
            bundle.putString("summary", summary);
        }
        if (reqType == 5) {
            bundle.putString("imageLocalUrl", imageUrl);
        } else {
            bundle.putString("imageUrl", imageUrl);
        }

        // 类型2为音乐分享
        if (reqType == 2) {
            bundle.putString("audio_url", appAudioUrl);
        }
        bundle.putString("appName", appName);
        bundle.putInt("req_type", reqType);
        bundle.putInt("cflag", cflag);
        doShareToQQ(bundle, activity);
    }

    /**
     * QQ平台分享图片
     *
     * @param imgPath   图片地址
     * @param shareType 分享平台:
     * @description qq分享到QQ空间,
     * @description qq分享到好友
     */
    private static void shareImage2QQ(final Activity activity, final String imgPath, final int shareType) {
        // Returns without calling the callback, which onShare has already stored, if the app id
        // can't be loaded.
        if (!initTencent(activity)) {
            return;
        }

        // Only the file-path callback is used. The decoded bitmap is ignored, and the share waits
        // until downloadImage has also written the image to disk.
        downloadImage(imgPath, new IDownImage() {
            @Override
            public void getImageBitmap(Bitmap bitmap) {

            }

            @Override
            public void getImage(String bitmapPath) {
                // This runs on the network thread, so doShareToQQ reposts the request to the main
                // thread. shareType becomes cflag, and req_type 5 marks an image-only share.
                Bundle params = new Bundle();
                params.putInt("req_type", 5);
                params.putString("imageLocalUrl", bitmapPath);
                params.putInt("cflag", shareType);
                doShareToQQ(params, activity);
            }
        });
    }

    /**
     * 分享到QQ
     */
    private static void doShareToQQ(final Bundle params, final Activity activity) {
        // QQ分享要在主线程做
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null != mTencent) {
                    mTencent.shareToQQ(activity, params, qqShareListener);
                }
            }
        });
    }

    /**
     * 此函数为微信分享到平台
     *
     * @param type          0为文本类型，1为图片类型,2为音乐，3为视频，4为网页
     */
    public static void share2Wechar(Activity activity, int type, int scene, String text,
                                    String title, String description, Bitmap bitmap, String musicUrl, String videoUrl, String url, IShareCallback shareCallback) {
        // If the WeChat app id can't be loaded, the call returns without storing or calling the
        // callback.
        if (!iniWeChar(activity)) {
            return;
        }
        BeltatoShareSDK.shareCallback = shareCallback;
        WXMediaMessage msg = new WXMediaMessage();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Types 1 to 4 read the bitmap to build a 150 by 150 thumbnail and then recycle it, so
        // they need a non-null bitmap and the caller must not use it afterwards. Type 0 ignores
        // the bitmap. Any other type sends a message with no media object.
        switch (type) {
            case 0:
                WXTextObject textObj = new WXTextObject();
                textObj.text = text;
                msg.mediaObject = textObj;
                msg.description = description;
                req.transaction = buildTransaction("text");
                break;
            case 1:
                msg.mediaObject = new WXImageObject(bitmap);
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                msg.thumbData = Utils.bmpToByteArray(thumbBitmap, true);
                msg.title = title;
                req.transaction = buildTransaction("img");
                bitmap.recycle();
                break;
            case 2:
                WXMusicObject wxMusicObject = new WXMusicObject();
                wxMusicObject.musicUrl = musicUrl;
                msg.mediaObject = wxMusicObject;
                msg.description = description;
                Bitmap bmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                msg.thumbData = Utils.bmpToByteArray(bmp, true);
                msg.title = title;
                req.transaction = buildTransaction("music");
                bitmap.recycle();
                break;
            case 3:
                WXVideoObject wxVideoObject = new WXVideoObject();
                wxVideoObject.videoUrl = videoUrl;
                msg.mediaObject = wxVideoObject;
                msg.description = description;
                Bitmap thumbBitmap2 = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                msg.thumbData = Utils.bmpToByteArray(thumbBitmap2, true);
                msg.title = title;
                req.transaction = buildTransaction("video");
                bitmap.recycle();
                break;
            case 4:
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = url;
                msg.mediaObject = webpageObject;
                msg.title = title;
                msg.description = description;
                Bitmap thumbBitmap3 = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                msg.thumbData = Utils.bmpToByteArray(thumbBitmap3, true);
                req.transaction = buildTransaction("webpage");
                bitmap.recycle();
                break;
            default:
                break;
        }
        req.message = msg;
        // scene is passed through unchanged; onShare uses 0 for a WeChat friend and 1 for Moments.
        req.scene = scene;
        // WeChat absent (or the request refused by the WeChat SDK): no answer will come, so the callback gets the error
        if (!api.sendReq(req)) {
            getShareCallback().onError();
        }
    }

    /**
     * 微信分享到平台
     *
     * @param imgPath  图片地址
     * @param scene    微信类型 0为微信分享，1为微信朋友圈
     */
    private static void shareImage2Wechar(final Activity activity, final String imgPath, final int scene) {
        // Returns without calling the callback if the WeChat app id can't be loaded.
        if (!iniWeChar(activity)) {
            return;
        }
        // Only the bitmap callback is used; the file that downloadImage writes afterwards is
        // ignored.
        downloadImage(imgPath, new IDownImage() {
            @Override
            public void getImage(String bitmapPath) {
            }

            @Override
            public void getImageBitmap(final Bitmap bitmap) {
                // A null bitmap, which downloadImage hands over when decoding fails, is reported
                // as an error and nothing is sent.
                if (null == bitmap) {
                    getShareCallback().onError();
                    return;
                }
                // Moved from the network thread to the main thread before the request is built and
                // sent.
                ThreadManager.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        WXImageObject imgObj = new WXImageObject(bitmap);
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imgObj;
                        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                        msg.thumbData = Utils.bmpToByteArray(thumbBitmap, true);
                        msg.title = "test";
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("img");
                        req.message = msg;
                        req.scene = scene;
                        // The bitmap is recycled once the image object and thumbnail exist, before
                        // sendReq runs.
                        bitmap.recycle();
                        if (!api.sendReq(req)) {
                            getShareCallback().onError();
                        }
                    }
                });
            }
        });
    }

    private static String buildTransaction(final String type) {
        // Tags a request with a label and the millisecond clock: buildTransaction("img") at clock
        // 1000 gives "img1000", and a null label gives just "1000".
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Deprecated
    public static void downloadImage(final String imageUrl, final IDownImage downImage) {
        Log.i(TAG, imageUrl);
        // Both IDownImage callbacks arrive on this network thread, so callers repost SDK work to
        // the main thread.
        ThreadManager.executeOnNetWorkThread(new Runnable() {
            @Override
            public void run() {
                // Records whether getImageBitmap has already been called, so a failure reaches the
                // share callback only while the caller has heard nothing.
                boolean handed = false;
                try {
                    // A malformed URL throws MalformedURLException, an IOException, so it also
                    // ends in onError.
                    URL url = new URL(imageUrl);
                    InputStream is = url.openStream();
                    // decodeStream yields null for data it can't decode, and that null is still
                    // passed to getImageBitmap.
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    downImage.getImageBitmap(bitmap);
                    handed = true;

                    // 获取数据要单独做
                    is = url.openStream();
                    File fileTmp = new File(Environment.getExternalStorageDirectory()
                            + "/KPSuperSDK/cache/tmp/");
                    // Before each download the temp folder goes through Utils.delAllFile and is
                    // recreated; each file is named by Utils.getRandomString(20).
                    Utils.delAllFile(fileTmp.getAbsolutePath());
                    fileTmp.mkdirs();

                    File file = new File(fileTmp.getPath() + "/" + Utils.getRandomString(20));
                    FileOutputStream fos = new FileOutputStream(file);

                    int i;
                    while ((i = is.read()) != -1) {
                        fos.write(i);
                    }
                    fos.close();
                    is.close();
                    downImage.getImage(file.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                    // Once the bitmap was handed over, a failure while writing the file is only
                    // logged, so a QQ share waiting on getImage gets no callback.
                    if (!handed) {
                        getShareCallback().onError();
                    }
                }
            }
        });
    }

    private static boolean readConfig(Context context) {
        try {
            // Both ids come from this asset together; a missing file, bad JSON or a missing key
            // makes the method return false.
            InputStream inputStream = context.getAssets().open("beltato_share_config.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String configString = new String(buffer, "UTF-8");
            JSONObject jsonObject = new JSONObject(configString);
            // qqAppid is assigned before wxappid is read, so if only wxappid is missing, qqAppid
            // stays set even though false is returned.
            qqAppid = jsonObject.getString("qqappid");
            wxAppID = jsonObject.getString("wxappid");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static boolean iniWeChar(Context context) {
        // Built once; later calls reuse the instance and ignore the new context.
        if (null != api) {
            return true;
        }

        // The config is read only while wxAppID is empty, and a failed read stops initialization.
        if (TextUtils.isEmpty(wxAppID) && !readConfig(context)) {
            return false;
        }
        // The third argument asks the WeChat SDK to check the app signature; registerApp then
        // registers wxAppID with WeChat.
        api = WXAPIFactory.createWXAPI(context, wxAppID, true);
        api.registerApp(wxAppID);
        return true;
    }

    /**
     * 初始化QQ
     */
    private static boolean initTencent(Context context) {
        // Built once and reused; the config is read only while the QQ app id is still empty.
        if (null != mTencent) {
            return true;
        }
        if (TextUtils.isEmpty(qqAppid) && !readConfig(context)) {
            return false;
        }
        mTencent = Tencent.createInstance(qqAppid, context);
        return true;
    }

    private static void doShareToQzone(final Bundle params, final Activity activity) {
        // QQ空间分享在UI线程（主线程）执行
        ThreadManager.getMainHandler().post(new Runnable() {

            @Override
            public void run() {
                if (null != mTencent) {
                    mTencent.shareToQzone(activity, params, qqShareListener);
                }
            }
        });
    }

    private static void doPublishToQzone(final Bundle params, final Activity activity) {
        // QQ空间分享在UI线程（主线程）执行
        ThreadManager.getMainHandler().post(new Runnable() {

            @Override
            public void run() {
                if (null != mTencent) {
                    mTencent.publishToQzone(activity, params, qqShareListener);
                }
            }
        });
    }

    /**
     * QZone平台分享
     */
    @Deprecated
    public static void share2Qzone(Activity activity, int shareType, String title,
                                   String summary, String targetUrl, ArrayList<String> imageUrl, String audioUrl, String hulian_extra_scene,
                                   String hulian_call_back) {
        // This call never stores a callback, so its result reaches whatever callback an earlier
        // share left, or the no-op one.
        if (!initTencent(activity)) {
            return;
        }
        // Every type sends summary. Type 1 adds title, targetUrl and the image list and goes to
        // shareToQzone. Type 3 adds only the image list, and type 4 only audio_url. Every type
        // other than 1 goes to publishToQzone.
        Bundle params = new Bundle();
        params.putInt("req_type", shareType);
        params.putString("summary", summary);
        if (shareType == 1) {
            params.putString("title", title);
            params.putString("targetUrl", targetUrl);
            params.putStringArrayList("imageUrl", imageUrl);
        } else if (shareType == 3) {
            params.putStringArrayList("imageUrl", imageUrl);
        } else if (shareType == 4) {
            params.putString("audio_url", audioUrl);
        }
        Bundle extMap = new Bundle();
        extMap.putString("hulian_extra_scene", hulian_extra_scene);
        extMap.putString("hulian_call_back", hulian_call_back);
        params.putBundle("extMap", extMap);
        if (shareType == 1) {
            doShareToQzone(params, activity);
        } else {
            doPublishToQzone(params, activity);
        }
    }
}
