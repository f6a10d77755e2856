package com.beltato.supersdk.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows a picture from a url through the image loader the SDK sets up (KPSuperSDKManager.initImageLoader).
 */
public class NormalLoadPictrueUtils {

    public void getPicture(String url, ImageView imageView) {
        // ImageLoader must have been initialised first, or displayImage throws.
        ImageLoader.getInstance().displayImage(url, imageView);
    }
}
