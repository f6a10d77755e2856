package com.zalrezo.pay.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
			// A 4xx or 5xx response throws here and ends in the catch, which returns null.
			InputStream is = conn.getInputStream();
			try {
				// decodeStream gives null for data that is not an image, so null can also mean the
				// data could not be decoded.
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
		// The x and y factors are separate, so the aspect ratio is not kept: 200x100 scaled to
		// 100x100 halves only the width.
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
	 * 保存图片到系统相册：存成相册目录下的PNG文件并让媒体库扫描登记，返回文件路径（截屏对话框按路径显示它）
	 */
	public static String savePicToSystemGallery(Context context, Bitmap bitmap) throws IOException {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// The result is ignored; if the directory is missing, opening the file below throws.
		dir.mkdirs();
		File file = new File(dir, "screenshot_" + System.currentTimeMillis() + ".png");
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
		// Registers the file with the media store so gallery apps list it.
		MediaScannerConnection.scanFile(context, new String[] { file.getAbsolutePath() }, null, null);
		return file.getAbsolutePath();
	}
}
