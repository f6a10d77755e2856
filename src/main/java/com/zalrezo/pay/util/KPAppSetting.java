/*
 * Keeps app-wide settings in one private SharedPreferences file behind a lazily built singleton.
 * The public string constants are the keys that callers pass to the typed load and save methods.
 * Each save puts one value through the shared editor and commits it straight away, so a later load
 * through the same instance sees it.
 */
package com.zalrezo.pay.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class KPAppSetting {
	/**
	 * Name of the preferences file; changing it points the class at a new, empty file, and values
	 * saved under the old name are no longer read.
	 */
	public final static String SettingFile = "KPAppConfig";

	public static final String RNZIP_INIT_STATUS = "rnzip_status";
	public static final String COPY_ACCOUNT_STATUS = "copy_account_status";
	public static final String APP_ANALYS_STATUS = "analys_status";
	public static final String APP_STATES_TIME_STAR = "status_time_star";
	public static final String APP_STATES_TIME_END = "status_time_end";
	public static final String AUTO_LOGIN_STATUS = "auto_login_status";
	public static final String UC_ADERT_STATUS = "uc_adert_status";
	public static final String DeviceBrandName = "DeviceBrandName";
	public static final String DeviceName = "DeviceName";
	public static final String Resolution = "Resolution";
	public static final String OSTypeVersion = "OSTypeVersion";
	public static final String MobileNetworkTypeId = "MobileNetworkTypeId";
	public static final String NetWorkOperator = "networkoperator";
	public static final String ProductSDKVersion = "ProductSDKVersion";
	public static final String DeviceMac = "devicemac";
	
	protected SharedPreferences mSettings;
	protected SharedPreferences.Editor mEditor;
	private static KPAppSetting mInstance;

	private KPAppSetting(Context ctx) {
		mSettings = ctx.getSharedPreferences(SettingFile, 0);
		mEditor = mSettings.edit();
	}

	/**
	 * The first call builds the instance from the application context, so the singleton never
	 * holds a shorter-lived context; later calls return that same instance and ignore their
	 * argument.
	 */
	public static KPAppSetting getInstance(Context context) {
		if (mInstance == null) {
			synchronized (KPAppSetting.class) {
				if (mInstance == null)
					mInstance = new KPAppSetting(context.getApplicationContext());
			}
		}
		return mInstance;
	}

	/**
	 * Removes every key in the file, including keys that none of the constants here name.
	 */
	public void clearkeys() {
		mEditor.clear();
		mEditor.commit();
	}
	
	public boolean contains(String key){
		return mSettings.contains(key);
	}

	/**
	 * defValue is returned only when the key is absent; a key stored with another type makes
	 * getBoolean throw ClassCastException.
	 */
	public boolean loadBooleanKey(String key, boolean defValue) {
		return mSettings.getBoolean(key, defValue);
	}

	public int loadIntKey(String key, int defValue) {
		return mSettings.getInt(key, defValue);
	}

	/**
	 * Returns the stored string, or an empty string when the key has never been saved or was
	 * removed.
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

	/**
	 * commit writes to disk on the calling thread before returning, so each save is complete once
	 * the method returns.
	 */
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

	public void saveLongKey(String key, long value) {
		mEditor.putLong(key, value);
		mEditor.commit();
	}
}
