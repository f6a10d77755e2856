/*
 * Blurred dialog that shows an image to share, loaded with Universal Image Loader, and four share
 * targets: QQ, QQ Zone, WeChat and WeChat Moments. A click on a target calls share with a code
 * from 1 to 4. share finds a share plugin class by reflection and invokes its static onShare. The
 * caller's IShareCallback is wrapped in a dynamic proxy that implements the plugin's own callback
 * interface. Every click, including the close icon, ends with customDismiss.
 */
package com.zalrezo.pay.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.zalrezo.pay.callback.IShareCallback;
import com.zalrezo.pay.callback.ShareInvocationHandler;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public class ShareImageDialog extends BaseBlurDialog implements View.OnClickListener {

    /**
     * 布局
     */
    private View layoutView;

    /**
     * 分享图片地址
     */
    private String imageUrl;
    /**
     * 分享回调
     */
    private IShareCallback shareCallback;

    /**
     * 分享图片
     */
    private ImageView shareImageView;

    /**
     * QQ图标
     */
    private View qqShareView;

    /**
     * QQ空间图标
     */
    private View qqZoneShareView;

    /**
     * 微信图标
     */
    private View wechatShareView;
    /**
     * 朋友圈图标
     */
    private View friendsShareView;

    /**
     * 关闭
     */
    private ImageView closeView;

    public ShareImageDialog(Activity activity, String imageUrl, IShareCallback shareCallback) {
        super(activity);
        this.imageUrl = imageUrl;
        this.shareCallback = shareCallback;
    }

    /**
     * id is the target code set in onClick: 1 QQ, 2 QQ Zone, 3 WeChat, 4 Moments. If the plugin
     * class or method is missing, the exception is printed and nothing is shared.
     */
    public void share(int id, String imageUrl, final IShareCallback shareCallback) {
        Class shareSdkClass = null;
        try {
            shareSdkClass = Class.forName("com.beltato.shareplugin.BeltatoShareSDK");

            Class callbackInterface = Class.forName("com.beltato.shareplugin.IShareCallback");
            ShareInvocationHandler handler = new ShareInvocationHandler(shareCallback);
            // The plugin expects its own callback interface, not the local IShareCallback, so a
            // proxy routes its calls to ShareInvocationHandler. The class loader comes from
            // shareCallback, so a null callback throws a NullPointerException, which none of the
            // catches below handles.
            Object callbackProxy = Proxy.newProxyInstance(shareCallback.getClass().getClassLoader(), new Class[]{callbackInterface}, handler);
            // onShare is static, hence the null receiver. Its arguments are an Activity, the image
            // url, the int code and the proxy, and mContext is passed where the Activity is
            // expected.
            shareSdkClass.getDeclaredMethod("onShare", Activity.class, String.class, Integer.TYPE, callbackInterface).invoke((Object) null, this.mContext, imageUrl, id, callbackProxy);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == qqShareView.getId()) {
            // Each icon maps to a fixed code. The close icon matches no branch and only dismisses.
            share(1, imageUrl, shareCallback);
        } else if (id == qqZoneShareView.getId()) {
            share(2, imageUrl, shareCallback);
        } else if (id == wechatShareView.getId()) {
            share(3, imageUrl, shareCallback);
        } else if (id == friendsShareView.getId()) {
            share(4, imageUrl, shareCallback);
        }
        // Runs after share returns and for every click, so the dialog closes whether or not
        // sharing started.
        customDismiss();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from ReflectResource by name; the inflater and container arguments are
        // not used.
        layoutView = ReflectResource.getInstance(mContext).getLayoutView("kp_show_share_image_dialog_layout");
        shareImageView = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "share_image_iv");
        qqShareView = ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_iocn_share_qq_ly");
        qqZoneShareView = ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_iocn_share_qqkj_ly");
        wechatShareView = ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_iocn_share_wx_ly");
        friendsShareView = ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_iocn_share_pyq_ly");
        closeView = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "kp_close_iv");
        // The image loads into shareImageView with the options from
        // ImageLoaderOptions.getActOptions.
        ImageLoader.getInstance().displayImage(imageUrl, shareImageView, ImageLoaderOptions.getActOptions(mContext));
        // All five views share this one listener, and onClick tells them apart by id.
        qqShareView.setOnClickListener(this);
        qqZoneShareView.setOnClickListener(this);
        wechatShareView.setOnClickListener(this);
        friendsShareView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        return layoutView;
    }

}
