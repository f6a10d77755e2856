package com.beltato.supersdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Keeps the SDK's key-value config (KPSuperConfig) in the preferences file "KPSuperSDKParams", so the
 * last config given is there on the next run; values are stored as text.
 */
public class KPSuperSDKParams {
    private static KPSuperSDKParams INSTANCE;
    private final SharedPreferences mSettings;

    private KPSuperSDKParams(Context context) {
        mSettings = context.getSharedPreferences("KPSuperSDKParams", Context.MODE_PRIVATE);
    }

    public static synchronized KPSuperSDKParams getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new KPSuperSDKParams(context.getApplicationContext());
        }
        return INSTANCE;
    }

    public Map<String, ?> getConfigMap() {
        // Every value comes back as a String, whatever type was passed to setConfigMap.
        return mSettings.getAll();
    }

    /** Replaces the whole stored config. */
    public void setConfigMap(Map<String, ?> cfg) {
        // On commit, clear() is applied before the puts, so keys absent from cfg are dropped and
        // the new ones kept.
        SharedPreferences.Editor editor = mSettings.edit().clear();
        for (Map.Entry<String, ?> entry : cfg.entrySet()) {
            // A null value is stored as the text "null".
            editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        editor.commit();
    }
}
