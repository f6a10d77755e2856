/*
 * Shows local image files in an ImageView through the shared Universal Image Loader instance, with
 * memory and disk caching and EXIF orientation applied. A drawable looked up by name through
 * ReflectResource stands in while loading, on failure and for an empty URI.
 */
package com.beltato.supersdk.utils.imagepicker;

import android.widget.ImageView;

import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * 使用第三方库UIL为例
 */
public class UilImgLoader implements ImgLoader{
	/**
	 * Universal Image Loader needs its singleton initialized with a configuration before
	 * displayImage is called.
	 */
	@Override
	public void onPresentImage(ImageView imageView, String path, int maxWidth) {
		ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(path), imageView,
			new DisplayImageOptions.Builder()
				.showImageOnLoading(ReflectResource.getInstance(imageView.getContext()).getDrawable("kp_default_img"))
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
			.showImageOnFail(ReflectResource.getInstance(imageView.getContext()).getDrawable("kp_default_img"))
			.showImageForEmptyUri(ReflectResource.getInstance(imageView.getContext()).getDrawable("kp_default_img"))
			.showImageOnLoading(ReflectResource.getInstance(imageView.getContext()).getDrawable("kp_default_img"))
				.build());
	}

	public void onPresentImage2(ImageView imageView, String path, int maxWidth) {
		// A new options object and new drawable lookups are made on every call.
		ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(path), imageView,
				new DisplayImageOptions.Builder()
						.showImageOnLoading(ReflectResource.getInstance(imageView.getContext()).getDrawable("kp_default_img"))
						.cacheInMemory(true)
						.cacheOnDisk(true)
						.considerExifParams(true)
						.showImageOnFail(ReflectResource.getInstance(imageView.getContext()).getDrawable("kp_default_img"))
						.showImageForEmptyUri(ReflectResource.getInstance(imageView.getContext()).getDrawable("kp_default_img"))
						.showImageOnLoading(ReflectResource.getInstance(imageView.getContext()).getDrawable("kp_default_img"))
						.build());
	}

}
