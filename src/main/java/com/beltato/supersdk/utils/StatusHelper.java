/*
 * Stores status values, such as the chosen pay interface and the patch version and path, in the
 * private preferences file KPStatusHelper through one lazily created instance. Every save, remove
 * and clear commits its single reused editor synchronously, and loadKey maps a missing or empty
 * string to "".
 */
package com.beltato.supersdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalrezo.pay.util.KPAppSetting;

public class StatusHelper {
    
    private static StatusHelper mInstance;

    protected SharedPreferences mSettings;
    protected SharedPreferences.Editor mEditor;
    public static final String SettingFile = "KPStatusHelper";

    public static final String PAY_INTERFACE_STATUS = "pay_interface_status";// 获取的的是应当采用的支付接口
    public static final String PATCH_BUILD_VERSION = "patch_build_version";// 获取patch的最新版本号
    public static final String PATCH_PATH_NOW = "patch_path_now";// 获取patch的现在使用的版本地址

    /**
     * Private, so getInstance is the only way to get an instance; the application context passed
     * there is used only to open the file and is not kept.
     */
    private StatusHelper(Context context) {
        mSettings = context.getSharedPreferences(SettingFile, Context.MODE_PRIVATE);
        mEditor = mSettings.edit();

    }

    public static StatusHelper getInstance(Context ctx) {
        if (mInstance == null) {
            // Locks on KPAppSetting.class rather than this class, so creation contends with any
            // other code synchronizing on that class object.
            synchronized (KPAppSetting.class) {
                if (mInstance == null) {
                    mInstance = new StatusHelper(ctx.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    public void clearkeys() {
        mEditor.clear();
        mEditor.commit();
    }

    public boolean contains(String key) {
        return mSettings.contains(key);
    }

    /**
     * Typed getters return the default for an absent key and throw ClassCastException if the key
     * was saved with another type.
     */
    public boolean loadBooleanKey(String key, boolean defaultvalue) {
        return mSettings.getBoolean(key, defaultvalue);
    }

    public int loadIntKey(String key, int defaultvalue) {
        return mSettings.getInt(key, defaultvalue);
    }

    public String loadKey(String key) {
        if (TextUtils.isEmpty(mSettings.getString(key, ""))) {
            return "";
        } else {
            return mSettings.getString(key, "");
        }
    }

    public long loadLongKey(String key, long defaultvalue) {
        return mSettings.getLong(key, defaultvalue);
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
}
