/*
 * Provides the same singleton preferences wrapper as NetAddressUriSetting, backed by its own file,
 * with every save, remove and clear committed synchronously through one reused editor.
 */
package com.beltato.supersdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class NetDomainSetting {
	private Context mContext;
	public static final String SettingFile = "NetDomainSetting";
	private static NetDomainSetting mInstance;

	protected SharedPreferences mSettings;
	protected SharedPreferences.Editor mEditor;

	protected NetDomainSetting(Context context) {
		this.mContext = context;
		// Uses the literal file name rather than SettingFile; the two are equal now, but changing
		// SettingFile alone would not move the data.
		this.mSettings = context.getSharedPreferences("NetDomainSetting",
				Context.MODE_PRIVATE);
		this.mEditor = this.mSettings.edit();
	}

	public static NetDomainSetting getInstance(Context context) {
		if (mInstance == null) {
			synchronized (NetDomainSetting.class) {
				if (mInstance == null)
					mInstance = new NetDomainSetting(context
							.getApplicationContext());
			}
		}
		return mInstance;
	}

	public void clearkeys() {
		this.mEditor.clear();
		this.mEditor.commit();
	}

	public boolean contains(String key) {
		return this.mSettings.contains(key);
	}

	/**
	 * Edits made on this editor are persisted by the caller's commit or by the next save, remove
	 * or clear here.
	 */
	public SharedPreferences.Editor getEditor() {
		return this.mEditor;
	}

	public boolean loadBooleanKey(String key, boolean defaultvalue) {
		return this.mSettings.getBoolean(key, defaultvalue);
	}

	public int loadIntKey(String key, int defaultvalue) {
		return this.mSettings.getInt(key, defaultvalue);
	}

	public String loadKey(String key) {
		// Absent and empty values both come back as ""; use contains to tell them apart.
		if (TextUtils.isEmpty(this.mSettings.getString(key, ""))) {
			return "";
		}
		return this.mSettings.getString(key, "");
	}

	public long loadLongKey(String key, long defaultvalue) {
		return this.mSettings.getLong(key, defaultvalue);
	}

	public void removeKey(String key) {
		this.mEditor.remove(key);
		this.mEditor.commit();
	}

	public void saveBooleanKey(String key, boolean value) {
		this.mEditor.putBoolean(key, value);
		this.mEditor.commit();
	}

	public void saveIntKey(String key, int value) {
		this.mEditor.putInt(key, value);
		this.mEditor.commit();
	}

	public void saveKey(String key, String value) {
		this.mEditor.putString(key, value);
		this.mEditor.commit();
	}

	public void saveLongKey(String key, long value) {
		this.mEditor.putLong(key, value);
		this.mEditor.commit();
	}
}
