package com.zalrezo.pay.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PicUtil {

	/**
	 * 下载网络图片，失败返回null
	 */
	public static Bitmap getbitmap(String imageUrl) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(imageUrl).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			InputStream is = conn.getInputStream();
			try {
				return BitmapFactory.decodeStream(is);
			} finally {
				is.close();
				conn.disconnect();
			}
		} catch (Exception e) {
			LogUtil.e("图片下载失败: " + imageUrl + " " + e.getMessage());
			return null;
		}
	}

	/**
	 * 把图片缩放到 width x height
	 */
	public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
		Matrix matrix = new Matrix();
		matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * 读取本地图片文件，读取失败返回null
	 */
	public static Drawable getImageDrawable(String path) {
		return Drawable.createFromPath(path);
	}

	/**
	 * 保存图片到系统相册
	 */
	public static void savePicToSystemGallery(Context context, Bitmap bitmap) {
		MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
				"screenshot_" + System.currentTimeMillis(), null);
	}
}
