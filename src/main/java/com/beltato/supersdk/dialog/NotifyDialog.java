/*
 * Shows a notice described by a NotifyInfo, which setShowContent must supply before the dialog is
 * first shown because onCreate reads it at once. onCreate inflates kp_float_login, and initView
 * sets up a close button that appears only when the notice allows closing. It then shows either an
 * image loaded with Universal Image Loader, when the content type is 2, or an HTML-formatted title
 * and body for any other type.
 */
package com.beltato.supersdk.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltato.supersdk.model.response.NotifyInfo;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * 通知dialog
 */

public class NotifyDialog extends BaseNothingDialog{

    /**
     * Set by setShowContent; it must be non-null by onCreate, or initView throws.
     */
    private NotifyInfo notifyInfo;


    private View contentView;
    private View llTxt;
    private TextView tvTitle;//标题
    private TextView tvContent;//内容
    private ImageView imImage;
    private View tvNext;

    private View btnClose;

    public NotifyDialog(Context context) {
        super(context);
    }
    public static DisplayImageOptions getOptions(Context context) {
        // Images are cached on disk but not in memory and stretched exactly to the view. They are
        // decoded as RGB_565 at two bytes per pixel, cleared from the view before each load, and
        // faded in over 100 ms after a 100 ms delay.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(
                        Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .delayBeforeLoading(100)
                .resetViewBeforeLoading(true)
                .displayer(new FadeInBitmapDisplayer(100))
                .build();
        return options;
    }

    private void initView(){
        tvTitle = (TextView)ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_float_notify_title");
        tvContent = (TextView)ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_float_notify_content");
        btnClose = ReflectResource.getInstance(mContext).getWidgetView(contentView,"beltato_complete_go_game_bt");
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // When isCanClose is false the button is hidden, and since the base dialog blocks the back
        // key and outside touches, the notice has no close control of its own.
        if(notifyInfo.isCanClose()){
            btnClose.setVisibility(View.VISIBLE);
        }else{
            btnClose.setVisibility(View.GONE);
        }
        llTxt= ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_notify_txt");
        imImage = (ImageView)ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_notify_img");
        // For content type 2, the text block is hidden and the image's parent background is made
        // transparent so only the picture shows.
        if(notifyInfo.getContentType() == 2){
            llTxt.setVisibility(View.GONE);
            ((View)(imImage.getParent())).setBackgroundColor(Color.TRANSPARENT);
            imImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(""+notifyInfo.getImgurl(), imImage,getOptions(mContext));
        }else {
            llTxt.setVisibility(View.VISIBLE);
            imImage.setVisibility(View.GONE);
            tvTitle.setText(""+notifyInfo.getTitle());
            // The body is rendered as HTML, so tags in the notice become formatting.
            tvContent.setText(Html.fromHtml(""+notifyInfo.getContent()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_float_login");
        setContentView(contentView);
        initView();
    }




    /**
     * Returns this so it can be chained, for example new
     * NotifyDialog(ctx).setShowContent(info).show().
     */
    public NotifyDialog setShowContent( NotifyInfo notifyInfo){
        this.notifyInfo=notifyInfo;
        return this;
    }
}
