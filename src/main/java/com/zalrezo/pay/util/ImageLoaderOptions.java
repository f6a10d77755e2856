/*
 * Builds display options for the Universal Image Loader; the four named getters differ only in the
 * drawable name passed to getOptions, which serves as the placeholder image.
 */
package com.zalrezo.pay.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Description: 获取图片的ImageLoaderOptions
 */
public class ImageLoaderOptions {

	/**
	 * 获取账号管理界面的头像的ImageLoaderOptions
	 * @param context
	 * @return DisplayImageOptions
	 */
	public static DisplayImageOptions getAccountImageOptions(Context context){
		return getOptions(context, "kp_default_user");
	}

	/**
	 * 获取VIP群加入界面图片加载的ImageLoaderOptions
	 * @param context
	 * @return DisplayImageOptions
	 */
	public static DisplayImageOptions getLandOptions(Context context){
		return getOptions(context, "kp_default_vip_group");
	}
	
	/**
	 * 获取活动界面图片加载的ImageLoaderOptions
	 * @param context
	 * @return DisplayImageOptions
	 */
	public static DisplayImageOptions getActOptions(Context context){
		return getOptions(context, "kp_default_act");
	}
	
	/**
	 * 获取数据档列表界面图片加载的ImageLoaderOptions
	 * @param context
	 * @return DisplayImageOptions
	 */
	public static DisplayImageOptions getListOptions(Context context){
		return getOptions(context, "kp_privilege_default");
	}
	
	/**
	 * Resolves the drawable by name and uses it for the loading, empty-Uri and failure states
	 * alike. Images skip the memory cache but are cached on disk, decoded as RGB_565 at two bytes
	 * per pixel instead of four, stretched to the target size, loaded after a 100 ms delay and
	 * faded in over 100 ms. A new options object is built on every call.
	 */
	public static DisplayImageOptions getOptions(Context context,String id){
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageOnLoading(ReflectResource.getInstance(context).getDrawable(id))//加载中显示的缺省图片
		.showImageForEmptyUri(ReflectResource.getInstance(context).getDrawable(id)) 
		.showImageOnFail(ReflectResource.getInstance(context).getDrawable(id))  
		.cacheInMemory(false)//不缓存到内存
		.cacheOnDisc(true)
		.considerExifParams(true)//是否考虑JPEG图像EXIF参数（旋转，翻转）：true
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)//设置图片的显示比例
		.bitmapConfig(Bitmap.Config.RGB_565)//位图
		.considerExifParams(true)//是否考虑JPEG图像EXIF参数（旋转、翻转）：true
		.delayBeforeLoading(100)//下载前的延迟时间：int类型
		.resetViewBeforeLoading(true)//设置图片在加载前重置ImageView：true
		.displayer(new FadeInBitmapDisplayer(100))//淡入显示
		.build();
		return options;
	}

}
