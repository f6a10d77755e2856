package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * iOS/H5 模式下的提示：显示服务器给的二维码和积分说明。
 */
public class QrCodeDialog extends BaseBlurDialog {

    private View contentView;
    private ImageView qrCodeImage;
    private TextView pointsText;
    private View closeButton;
    private String qrCodeUrl;
    private String points;

    public QrCodeDialog(Context context, String qrCodeUrl, String points) {
        super(context);
        this.qrCodeUrl = qrCodeUrl;
        this.points = points;
    }

    /**
     * Builds and shows in one call. No reference is kept, so only the close button or the base
     * class dismisses it.
     */
    public static void show(Context context, String qrCodeUrl, String points) {
        new QrCodeDialog(context, qrCodeUrl, points).customShow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_login_ios_tip");
        qrCodeImage = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_img_ios_code");
        pointsText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_tv_ios_tip");
        closeButton = ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_close_bt");
        // Universal Image Loader fetches the picture asynchronously. The dialog is shown before
        // the QR code arrives and fills in when it does.
        ImageLoader.getInstance().displayImage(qrCodeUrl, qrCodeImage, ImageLoaderOptions.getListOptions(mContext));
        // The points text is shown exactly as the server sent it. A null shows as empty text.
        pointsText.setText(points);
        return contentView;
    }

    @Override
    public void initListener() {
        super.initListener();
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDismiss();
            }
        });
    }

    @Override
    public void removeListener() {
        super.removeListener();
        closeButton.setOnClickListener(null);
    }
}
