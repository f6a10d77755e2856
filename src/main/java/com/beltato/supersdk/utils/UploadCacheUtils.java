/*
 * Caches the last reported role data in a private SharedPreferences file and tells callers whether
 * new data matches it. isUpdata compares incoming UpLoadData with the in-memory copy field by
 * field. On the first call or on any difference it writes the new values to preferences and
 * reloads them into memory. The load and save helpers share one editor and commit each write at
 * once, and one instance is created lazily from the application context.
 */
package com.beltato.supersdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.beltato.supersdk.model.UpLoadData;

public class UploadCacheUtils {

	public static final String SettingFile = "UploadCacheFile";
	public static final String POWER_KEY = "power";// 角色实力
	public static final String ROLE_LEVEL_KEY = "roleLevel";// 角色等级

	public static final String VIP_LEVEL_KEY = "vipLevel";// 角色VIP
	public static final String GUILD_NAME_KEY = "guildName";// 帮会名称
	public static final String GUILD_LEVEL_KEY = "guildLevel";// 帮会等级
	public static final String GUILD_LEADER_KEY = "guildLeader";// 帮主
	public static final String GAMEROLE_BALANCE_KEY = "gameRoleBalance";// 元宝余额
	public static final String SERVER_ID_KEY = "serverID";// 服务器id
	public static final String SERVER_NAME_KEY = "serverName";// 服务器名称
	public static final String ROLE_ID_KEY = "roleId";// 角色ID
	public static final String ROLE_NAME_KEY = "roleName";// 角色名称
	public static final String ROLE_CTIME_KEY = "roleCTime";// 角色创建时间
	public static final String ROLE_LEVELMTIME_KEY = "roleLevelMTime";// 角色等级变化时间
	public static final String GUILD_ID_KEY = "guildId";// 帮会id
	public static final String PARTY_NAME_KEY = "partyName";// 帮派名称

	protected SharedPreferences mSettings;
	/**
	 * Shared by every save and remove method; each commits on its own.
	 */
	protected SharedPreferences.Editor mEditor;

	private static UploadCacheUtils mInstance;

	private UploadCacheUtils(Context context) {
		mContext = context;
		mSettings = this.mContext.getSharedPreferences(SettingFile, Context.MODE_PRIVATE);
		mEditor = mSettings.edit();
	}

	/**
	 * 单例
	 * 
	 * @param context
	 * @return
	 */
	public static UploadCacheUtils getInstance(Context context) {
		// Double-checked creation. The application context is stored so the singleton does not
		// keep an Activity alive.
		if (mInstance == null) {
			synchronized (UploadCacheUtils.class) {
				if (mInstance == null) {
					mInstance = new UploadCacheUtils(context.getApplicationContext());
				}
			}
		}
		return mInstance;

	}

	private Context mContext;

	private UpLoadData upLoadData = null;

	private boolean isEquals(String value1, String value2) {
		// null and empty count as equal: null vs "" gives true, "a" vs "a" gives true, "a" vs ""
		// gives false.
		if (!TextUtils.isEmpty(value1) && !TextUtils.isEmpty(value2) && value1.equals(value2)) {
			return true;
		} else if (TextUtils.isEmpty(value1) && TextUtils.isEmpty(value2)) {
			return true;
		}
		return false;
	}

	private boolean upLoadDataEquals(UpLoadData data) {
		// Returns false at the first differing field. String fields go through isEquals, and
		// roleLevel and power are compared directly.
		if (!isEquals(data.getGameRoleBalance(), upLoadData.getGameRoleBalance())) {
			return false;
		}
		if (!isEquals(data.getGuildLevel(), upLoadData.getGuildLevel())) {
			return false;
		}
		if (!isEquals(data.getGuildLeader(), upLoadData.getGuildLeader())) {
			return false;
		}
		if (!isEquals(data.getGuildId(), upLoadData.getGuildId())) {
			return false;
		}
		if (!isEquals(data.getRoleId(), upLoadData.getRoleId())) {
			return false;
		}
		if (!isEquals(data.getRoleCTime(), upLoadData.getRoleCTime())) {
			return false;
		}

		if (!isEquals(data.getPartyName(), upLoadData.getPartyName())) {
			return false;
		}
		if (!isEquals(data.getGuildName(), upLoadData.getGuildName())) {
			return false;
		}
		if (!isEquals(data.getServerName(), upLoadData.getServerName())) {
			return false;
		}
		if (!isEquals(data.getServerID(), upLoadData.getServerID())) {
			return false;
		}
		if (!isEquals(data.getVipLevel(), upLoadData.getVipLevel())) {
			return false;
		}
		if (!isEquals(data.getRoleName(), upLoadData.getRoleName())) {
			return false;
		}
		if (!isEquals(data.getRoleLevelMTime(), upLoadData.getRoleLevelMTime())) {
			return false;
		}
		if (data.getRoleLevel() != upLoadData.getRoleLevel()) {
			return false;
		}
		if (data.getPower() != upLoadData.getPower()) {
			return false;
		}
		return true;
	}

	/**
	 * 清空数据key
	 */
	public void clearkeys() {
		// Clears the whole file, but the in-memory upLoadData is kept until readUpLoadData runs
		// again.
		mEditor.clear();
		mEditor.commit();
	}

	/**
	 * 判断是否包含key
	 * 
	 * @param key
	 * @return
	 */
	public boolean contains(String key) {
		return mSettings.contains(key);
	}

	public UpLoadData getUpLoadData() {
		// Loads lazily from preferences on first use; missing keys read as 0 or "".
		if (upLoadData == null) {
			readUpLoadData();
		}
		return upLoadData;
	}

	/**
	 * 判断数据是否已经改变
	 * 
	 * @param data
	 * @return
	 */
	public boolean isUpdata(UpLoadData data) {
		// Returns true when data matches the cached copy (or data is null) and false after new
		// data has been stored. The very first call always stores data and returns false.
		if (upLoadData == null) {
			writeUpLoadData(data);
			readUpLoadData();
			return false;
		}
		if (data == null) {
			return true;
		}
		// An exception during comparison falls through to storing data, like a difference would.
		try {
			if (upLoadDataEquals(data)) {
				return true;
			}

		} catch (Exception e) {
		}
		// Reloading after the write makes the in-memory copy match what the file now holds.
		writeUpLoadData(data);
		readUpLoadData();
		return false;
	}

	/**
	 * 通过key来获取数据
	 * 
	 * @param key
	 * @return
	 */
	public boolean loadBooleanKey(String key, boolean defValue) {

		return mSettings.getBoolean(key, defValue);

	}

	/**
	 * 通过key来获取数据
	 * 
	 * @param key
	 * @return
	 */
	public int loadIntKey(String key, int defValue) {

		return mSettings.getInt(key, defValue);

	}

	/**
	 * 通过key来获取数据
	 * 
	 * @param key
	 * @return
	 */
	public String loadKey(String key) {
		if (TextUtils.isEmpty(mSettings.getString(key, ""))) {

		}
		// A missing key reads as "".
		return mSettings.getString(key, "");

	}

	/**
	 * 通过key来获取数据
	 * 
	 * @param key
	 * @return
	 */
	public long loadLongKey(String key, long defValue) {

		return mSettings.getLong(key, defValue);

	}

	/**
	 * 读取角色相关信息
	 */
	public void readUpLoadData() {
		// Builds a fresh object each time, so earlier references returned by getUpLoadData keep
		// their old values.
		upLoadData = new UpLoadData();
		upLoadData.setPower(loadLongKey(POWER_KEY, 0));
		upLoadData.setRoleLevel(loadIntKey(ROLE_LEVEL_KEY, 0));
		upLoadData.setVipLevel(loadKey(VIP_LEVEL_KEY));
		upLoadData.setGuildName(loadKey(GUILD_NAME_KEY));
		upLoadData.setGuildLevel(loadKey(GUILD_LEVEL_KEY));
		upLoadData.setGuildLeader(loadKey(GUILD_LEADER_KEY));
		upLoadData.setGameRoleBalance(loadKey(GAMEROLE_BALANCE_KEY));
		upLoadData.setServerID(loadKey(SERVER_ID_KEY));
		upLoadData.setServerName(loadKey(SERVER_NAME_KEY));
		upLoadData.setRoleId(loadKey(ROLE_ID_KEY));
		upLoadData.setRoleName(loadKey(ROLE_NAME_KEY));
		upLoadData.setRoleCTime(loadKey(ROLE_CTIME_KEY));
		upLoadData.setRoleLevelMTime(loadKey(ROLE_LEVELMTIME_KEY));
		upLoadData.setGuildId(loadKey(GUILD_ID_KEY));
	}

	/**
	 * 通过key来删除数据
	 * 
	 * @param key
	 */
	public void removeKey(String key) {
		mEditor.remove(key);
		mEditor.commit();
	}

	/**
	 * 通过key来保存数据
	 * 
	 * @param key
	 */
	public void saveBooleanKey(String key, boolean defValue) {
		// commit writes synchronously and blocks the calling thread until the file is saved.
		mEditor.putBoolean(key, defValue);
		mEditor.commit();
	}

	/**
	 * 通过key来保存数据
	 * 
	 * @param key
	 */
	public void saveIntKey(String key, int defValue) {
		mEditor.putInt(key, defValue);
		mEditor.commit();
	}

	/**
	 * 通过key来保存数据
	 * 
	 * @param key
	 */
	public void saveKey(String key, String defValue) {
		mEditor.putString(key, defValue);
		mEditor.commit();
	}

	/**
	 * 通过key来保存数据
	 * 
	 * @param key
	 */
	public void saveLongKey(String key, long defValue) {
		mEditor.putLong(key, defValue);
		mEditor.commit();
	}

	/**
	 * 保存缓存数据
	 * 
	 * @param data
	 */
	public void writeUpLoadData(UpLoadData data) {
		// Each save call commits separately, so a full write makes fifteen synchronous commits.
		saveLongKey(POWER_KEY, data.getPower());
		saveIntKey(ROLE_LEVEL_KEY, data.getRoleLevel());
		saveKey(PARTY_NAME_KEY, data.getPartyName());

		saveKey(VIP_LEVEL_KEY, data.getVipLevel());
		saveKey(GUILD_NAME_KEY, data.getGuildName());
		saveKey(GUILD_LEVEL_KEY, data.getGuildLevel());
		saveKey(GUILD_LEADER_KEY, data.getGuildLeader());
		saveKey(GAMEROLE_BALANCE_KEY, data.getGameRoleBalance());
		saveKey(SERVER_ID_KEY, data.getServerID());
		saveKey(SERVER_NAME_KEY, data.getServerName());
		saveKey(ROLE_ID_KEY, data.getRoleId());
		saveKey(ROLE_NAME_KEY, data.getRoleName());
		saveKey(ROLE_CTIME_KEY, data.getRoleCTime());
		saveKey(ROLE_LEVELMTIME_KEY, data.getRoleLevelMTime());
		saveKey(GUILD_ID_KEY, data.getGuildId());

	}

}
