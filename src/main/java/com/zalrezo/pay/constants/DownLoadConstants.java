/*
 * Holds download state and storage locations, and resolves where a downloaded game package is
 * stored. Directory strings are built once at class load from PayConstants folder names.
 * getGameDownloadPath checks a fixed series of candidate locations and returns the first file that
 * exists, or a default path under the app's external files directory.
 */
package com.zalrezo.pay.constants;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class DownLoadConstants {
	public static String sdkUrl = "";
	public static boolean isPrepareDownLoad;
	/**
	 * Computed once at class load, so GAME_NAME must be set before this class is first used; a
	 * null name gives "null.apk", and later changes to GAME_NAME are not picked up.
	 */
	public static String gameDownloadName = PayConstants.GAME_NAME+".apk";
	public static String filePath = "";
	public static boolean isNotWifiStateCanDownload;

	/**
	 * Built once at load: the external storage root followed by "KPSuperSDK/Public/", taken from
	 * the PayConstants folder names.
	 */
	public static String sdDir = Environment.getExternalStorageDirectory().toString() + File.separator + PayConstants.KP_FOLDER_PATH + PayConstants.KP_PUBLIC_PATH;
	public static String cacheDir = Environment.getDownloadCacheDirectory().toString() + File.separator + PayConstants.KP_FOLDER_PATH + PayConstants.KP_PUBLIC_PATH;
	public static String saveDir;
	
	/**
	 * saveDir uses external storage when it is mounted, otherwise the download cache directory.
	 */
	static
	{
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			saveDir = Environment.getExternalStorageDirectory().toString() + File.separator + PayConstants.KP_FOLDER_PATH + PayConstants.KP_PUBLIC_PATH;
		}else {
			saveDir = Environment.getDownloadCacheDirectory().toString() + File.separator + PayConstants.KP_FOLDER_PATH + PayConstants.KP_PUBLIC_PATH;
		}
	}

	/**
	 * Checks in order: cacheDir, then sdDir and cacheDir nested under the app's external files
	 * directory, then sdDir itself. The first file that exists wins. If none exists, the result is
	 * the path of fileName directly under the app's external files directory, even though no file
	 * is there.
	 */
	public static String getGameDownloadPath(Context context,String fileName) {

		File file = new File(cacheDir, fileName);

		String localPath = file.getAbsolutePath();

		if (file.exists()){
			return localPath;
		}

		file = new File(context.getExternalFilesDir(null) + File.separator + sdDir
				+ File.separator + fileName);
		localPath = file.getAbsolutePath();

		if (file.exists()){
			return localPath;
		}

		File cacheFile = new File(context.getExternalFilesDir(null) + File.separator + cacheDir+ File.separator + fileName);
		String cacheFileStr = cacheFile.getAbsolutePath();

		if (cacheFile.exists()){
			return cacheFileStr;
		}

		file = new File(sdDir, fileName);
		String sdfileStr = file.getAbsolutePath();

		if (file.exists()){
			return sdfileStr;
		}

		file = new File(context.getExternalFilesDir(null), fileName);
		sdfileStr = file.getAbsolutePath();

		if (cacheFile.exists()){
			return sdfileStr;
		}

		return sdfileStr;
	}

	public static String getGameDownloadPath(Context context) {
		
		return getGameDownloadPath(context,gameDownloadName);
	}
}
