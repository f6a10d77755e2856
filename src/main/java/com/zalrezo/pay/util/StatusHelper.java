/*
 * Process-wide key-value store over the private SharedPreferences file KPStatusHelper. getInstance
 * builds a single instance from the application context. Every save, remove and clear call goes
 * through one shared editor and writes synchronously with commit, so a value is on disk when the
 * call returns. The load methods return the given default when a key is absent.
 */
package com.zalrezo.pay.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class StatusHelper {
    private static StatusHelper mInstance = null;
    public final static String SettingFile = "KPStatusHelper";//SharePrenfence的名称
    public final static String PAY_INTERFACE_STATUS = "pay_interface_status";//支付接口状态
    protected SharedPreferences mSettings = null;
    protected SharedPreferences.Editor mEditor = null;

    private StatusHelper(Context context) {
        this.mSettings = context.getSharedPreferences(SettingFile,
                Context.MODE_PRIVATE);
        this.mEditor = this.mSettings.edit();
    }

    public static StatusHelper getInstance(Context context) {
        // Double-checked creation that locks on the KPAppSetting class object, so the lock is
        // shared with any other code that locks on that class. The application context is what
        // gets stored, so an Activity passed in is not held by the singleton.
        if (mInstance == null) {
            synchronized (KPAppSetting.class) {
                if (mInstance == null) {
                    mInstance = new StatusHelper(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    public void clearkeys() {

        // Removes every key in this file, not only the keys named by this class.
        mEditor.clear();
        mEditor.commit();

    }

    public boolean contains(String key) {
        return mSettings.contains(key);
    }

    public boolean loadBooleanKey(String key, boolean defValue) {
        return mSettings.getBoolean(key, defValue);
    }

    public int loadIntKey(String key, int defValue) {
        return mSettings.getInt(key, defValue);
    }

    public String loadKey(String key) {
        // Returns "" both when the key is absent and when it holds an empty string.
        String keyvalue = mSettings.getString(key, "");
        if (!TextUtils.isEmpty(keyvalue))
            return mSettings.getString(key, "");
        return mSettings.getString(key, "");
    }

    public long loadLongKey(String key, long defValue) {
        return mSettings.getLong(key, defValue);
    }


    public void removeKey(String key) {
        // commit blocks until the change is written. Its boolean result is dropped here, as it is
        // in the other write methods.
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
