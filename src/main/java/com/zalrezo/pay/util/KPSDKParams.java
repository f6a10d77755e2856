/*
 * Stores SDK parameters in its own private preferences file through a lazily built singleton, with
 * the shared typed helpers plus flag helpers built on them. The first-run flag and the code-login
 * start flag read as true until false is stored. Per-user values use keys made of a fixed prefix
 * plus the logged-in user's openid from UserUtil. The tip counter also appends a day stamp, so
 * each day starts a fresh count.
 */
package com.zalrezo.pay.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/*SDK参数的sp保存*/
public class KPSDKParams {
	public final static String SettingFile = "KPSDKParams";

	// 用户名更新时间
	public static final String PARAM_CANUPDATE_USERNAME_TIME = "update_username_time";
	//是否是第一次启动
	public static final String PARAM_FIRST_RUN = "firstRun";
	//电子券自动使用开关
	public static final String PARAM_AUTOUSE_VOUCHER = "autouse_voucher";
	//用户签到日期
	public static final String PARAM_USER_SIGNDATE = "user_signdate_";
	//用户当天提示显示次数
	public static final String PARAM_USER_TIPCOUNT = "tipcount_";
	// 启动入口参数，这里是判断是否是用code登录。
	public static final String PARAM_LOGINWAY_CODE = "begin_login_way";
	//悬浮球图标信息
	public static final String PARAM_FLB_APP_INFO = "flb_icon"; // flb_icon
	//悬浮球点击跳转
	public static final String PARAM_FLB_JUMP_APP = "flb_jump_app"; // 跳转app包名
	//悬浮球名称
	public static final String PARAM_FLB_NAME = "flb_name";
	// 是否走微信还是网页
	public static final String PARAM_WX_DOWNLOAD = "wx_download";

	protected SharedPreferences mSettings;
	protected SharedPreferences.Editor mEditor;
	private static KPSDKParams mInstance;

	private KPSDKParams(Context ctx) {
		mSettings = ctx.getSharedPreferences(SettingFile, 0);
		mEditor = mSettings.edit();
	}

	/**
	 * The first call fixes the instance to the application context; later calls ignore their
	 * argument.
	 */
	public static KPSDKParams getInstance(Context context) {
		if (mInstance == null) {
			synchronized (KPSDKParams.class) {
				if (mInstance == null)
					mInstance = new KPSDKParams(context.getApplicationContext());
			}
		}
		return mInstance;
	}

	// 得到启动首页是否是用code登录 是-返回true
	public boolean beginWayIsCode() {
		// An unset key reads as true, so only a stored false turns the code login start off.
		return loadBooleanKey(PARAM_LOGINWAY_CODE, true);
	}

	//置启动首页是否是用code登录
	public void setBeginWayIsCode(boolean iscode) {
		saveBooleanKey(PARAM_LOGINWAY_CODE, iscode);
	}
	
	//获取当前是否是第一次启动，参数为false时同时清除第一次启动标示
	public boolean getFirstRun(boolean hasRegisterDilog) {
		// An unset flag reads as true. With hasRegisterDilog false, the flag is cleared in the
		// same call, so a second call returns false. With it true, the flag stays set and
		// setFirstRun has to clear it later.
		boolean firstRun = mSettings.getBoolean(PARAM_FIRST_RUN, true);
		if (firstRun && !hasRegisterDilog) {
			mEditor.putBoolean(PARAM_FIRST_RUN, false);
			mEditor.commit();
		}
		return firstRun;
	}
	
	//清除第一次启动标示
	public void setFirstRun() {
		mEditor.putBoolean(PARAM_FIRST_RUN, false);
		mEditor.commit();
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

	public void saveLongKey(String key, long value) {
		mEditor.putLong(key, value);
		mEditor.commit();
	}

	////////////////////// 特殊的
	//得到用户openid+日期标示，用于记录当前用户当天的次数，未登录时返回null
	private String getUserAndDate() {
		// With no login result there is no openid to build a key from, and both tip-count methods
		// treat null as "no user".
		if (UserUtil.getLoginResult() == null)
			return null;
		// The yyyyMMdd stamp is eight digits in the default time zone, so the key changes at local
		// midnight; entries for earlier days remain in the file.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
		return UserUtil.getLoginResult().getOpenid()
				+ simpleDateFormat.format(new Date(System.currentTimeMillis()));
	}

	//得到此用户此天的显示次数
	public int getLogoTipShowCount() {
		String user = getUserAndDate();
		if (user == null)
			return 0;
		// Example: openid abc gives the key tipcount_abc followed by today's eight digits; with no
		// entry yet this returns 0.
		return mSettings.getInt(PARAM_USER_TIPCOUNT + user, 0);
	}

	//自增，显示次数+1
	public void addLogoTipShowCount() {
		String user = getUserAndDate();
		if (user == null)
			return;
		// The first call of the day finds no entry, so the stored count goes from 0 to 1.
		int count = mSettings.getInt(PARAM_USER_TIPCOUNT + user, 0);
		mEditor.putInt(PARAM_USER_TIPCOUNT + user, count + 1);
		mEditor.commit();
	}

	//保存当前用户的签到日期
    public void setSignDate(long signdate) {
		// signdate is in epoch milliseconds; it is stored as yyyy-MM-dd in the default time zone,
		// a different format from the tip-count stamp.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date(signdate);
		// With no login result the openid part is empty, so the key is the bare prefix and all
		// logged-out saves share that one entry.
		String user = UserUtil.getLoginResult() != null ? UserUtil
				.getLoginResult().getOpenid() : "";
		mEditor.putString(PARAM_USER_SIGNDATE + user,
				simpleDateFormat.format(date));
		mEditor.commit();
	}

    //返回当前用户的签到日期
    public String getSignDate() {
		String user = UserUtil.getLoginResult() != null ? UserUtil
				.getLoginResult().getOpenid() : "";
		// Returns an empty string when this user has no saved sign date.
		return mSettings.getString(PARAM_USER_SIGNDATE + user, "");
	}


}
