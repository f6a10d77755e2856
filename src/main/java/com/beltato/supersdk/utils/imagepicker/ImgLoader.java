package com.beltato.supersdk.utils.imagepicker;

import android.widget.ImageView;

/**
 * 图片加载接口, 由具体的图片库实现(见UilImgLoader)
 */
public interface ImgLoader {
    void onPresentImage(ImageView imageView, String path, int maxWidth);
}
