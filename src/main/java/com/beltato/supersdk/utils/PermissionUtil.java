/*
 * Checks and requests runtime permissions only on API level M and later; on older versions every
 * permission counts as granted and requests do nothing.
 */
package com.beltato.supersdk.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

/**
 * 权限请求帮助类
 */
public class PermissionUtil {

	/**
	 * 取得被拒绝的权限数组
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public static String[] getDeniedPermissions(Context context,
			String[] permissions) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			ArrayList<String> mDeniedPermissionsList = new ArrayList<String>();
			// A null permissions array throws NullPointerException here.
			for (String permission : permissions) {
				if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
					// 未授予的权限
					mDeniedPermissionsList.add(permission);
				}
			}
			// Returns null, not an empty array, when every permission is granted or the device is
			// below M, so callers must null-check before requesting.
			if (mDeniedPermissionsList.size() > 0) {
				String[] deniedPermissions = new String[mDeniedPermissionsList
						.size()];
				mDeniedPermissionsList.toArray(deniedPermissions);
				return deniedPermissions;
			}
		}
		return null;
	}

	/**
	 * 检查是否有某个权限
	 */
	public static boolean hasPermission(Context context, String permission) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// 判断权限
			return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
		} else {
			// 不需要权限，则默认为有权限
			return true;
		}
	}

	/**
	 * 请求权限
	 */
	@TargetApi(Build.VERSION_CODES.M)
	public static void requestPermissions(Activity activity,
			String[] permissions, int requestCode) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// The outcome arrives later in the activity's onRequestPermissionsResult with the same
			// requestCode.
			activity.requestPermissions(permissions, requestCode);
		}
	}

}
