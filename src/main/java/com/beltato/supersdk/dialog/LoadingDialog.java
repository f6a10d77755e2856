/*
 * Shows a loading indicator: onCreate inflates the kp_sdk_loading_dialog layout by name and puts
 * the kp_super_loading_pay drawable into its image view. As a BaseNothingDialog it cannot be
 * cancelled by the back key or an outside touch, so whoever shows it must also dismiss it.
 */
package com.beltato.supersdk.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 加载dialog
 */

public class LoadingDialog extends BaseNothingDialog{

    View contentView;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_sdk_loading_dialog");
        setContentView(contentView);


        // The layout must contain "beltato_loading_dialog_img", or img is null and setImageDrawable
        // throws.
        ImageView img = (ImageView)ReflectResource.getInstance(mContext)
                .getWidgetView(contentView,"beltato_loading_dialog_img");
        img.setImageDrawable(ReflectResource.getInstance(mContext).getDrawable("kp_super_loading_pay"));
    }



}
