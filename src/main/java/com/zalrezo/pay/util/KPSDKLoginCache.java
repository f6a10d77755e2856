/*
 * Remembers login-related values in a private preferences file of its own, through a singleton
 * with the same typed load and save helpers as the other settings classes. The last login type is
 * stored as one of two marker strings and read back as a boolean. It is written only when the
 * mixture-mode constant is on.
 */
package com.zalrezo.pay.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalrezo.pay.constants.PayConstants;

/*登录缓存，记录上次登录方式等*/
public class KPSDKLoginCache {
	/**
	 * Separate file name, so clearing this cache leaves the other settings files untouched.
	 */
	public final static String SettingFile = "KPSDKLoginCache";

	// ios登录缓存数据
	public static final String LOGIN_LAST_TYPE = "last_type"; // 当前登录的用户方式 android
																// ios
	public static final String LAST_LOGO_X = "last_logo_x";
	public static final String LAST_LOGO_Y = "last_logo_y";
	public static final String LAST_LOGO_NORMAL_Y = "last_logo_normal_y";
	public static final String LAST_PID = "last_pid";
	protected SharedPreferences mSettings;
	protected SharedPreferences.Editor mEditor;
	private static KPSDKLoginCache mInstance;

	private KPSDKLoginCache(Context ctx) {
		mSettings = ctx.getSharedPreferences(SettingFile, 0);
		mEditor = mSettings.edit();
	}

	/**
	 * The first call builds the instance from the application context; later calls return it and
	 * ignore the context passed.
	 */
	public static KPSDKLoginCache getInstance(Context context) {
		if (mInstance == null) {
			synchronized (KPSDKLoginCache.class) {
				if (mInstance == null)
					mInstance = new KPSDKLoginCache(context
							.getApplicationContext());
			}
		}
		return mInstance;
	}

	public void clearkeys() {
		mEditor.clear();
		mEditor.commit();
	}
	
	public boolean contains(String key){
		return mSettings.contains(key);
	}

	public boolean loadBooleanKey(String key, boolean defValue) {
		return mSettings.getBoolean(key, defValue);
	}

	public int loadIntKey(String key, int defValue) {
		return mSettings.getInt(key, defValue);
	}

	/**
	 * Returns an empty string for a key that was never saved.
	 */
	public String loadKey(String key) {
		if (!TextUtils.isEmpty(mSettings.getString(key, "")))
			;
		return mSettings.getString(key, "");
	}

	public long loadLongKey(String key, long defValue) {
		return mSettings.getLong(key, defValue);
	}

	public void removeKey(String key) {
		mEditor.remove(key);
		mEditor.commit();
	}

	public void saveBooleanKey(String key, boolean value) {
		mEditor.putBoolean(key, value);
		mEditor.commit();
	}

	public void saveIntKey(String key, int value) {
		mEditor.putInt(key, value);
		mEditor.commit();
	}

	public void saveKey(String key, String value) {
		mEditor.putString(key, value);
		mEditor.commit();
	}

	/**
	 * Stores a long; read it back with loadLongKey, because getInt on the same key throws
	 * ClassCastException.
	 */
	public void saveLongKey(String key, long value) {
		mEditor.putLong(key, value);
		mEditor.commit();
	}

	// 返回上次是否是iOS登录
	public boolean getLastLoginIsIos() {
		// A missing key reads as the empty string, so this returns false until "hhios" has been
		// stored.
		return "hhios".equals(mSettings.getString(LOGIN_LAST_TYPE, ""));
	}

	// 仅在混合模式下记录上次登录方式
	public void setLastLoginIsIos(boolean islast) {
		if (PayConstants.KP_MIXTURE) {
			// true stores "hhios" and false stores "hhandroid", which reads back as false. When
			// the constant is off nothing is written, and the earlier value, if any, stays.
			mEditor.putString(LOGIN_LAST_TYPE, islast ? "hhios" : "hhandroid");
			mEditor.commit();
		}
	}

}
