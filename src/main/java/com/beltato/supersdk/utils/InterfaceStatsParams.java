package com.beltato.supersdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltato.supersdk.api.KPSuperConstants;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Counts the SDK interface results (埋点) per day in the preferences file "KPSDKInterfaceStats",
 * key "date|act", until they are read for upload.
 */
public class InterfaceStatsParams {
    private static InterfaceStatsParams INSTANCE;
    private final SharedPreferences mSettings;

    private InterfaceStatsParams(Context context) {
        mSettings = context.getSharedPreferences("KPSDKInterfaceStats", Context.MODE_PRIVATE);
    }

    public static synchronized InterfaceStatsParams getStats(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new InterfaceStatsParams(context.getApplicationContext());
        }
        return INSTANCE;
    }

    private static String today() {
        // Uses the device's local date. A new SimpleDateFormat is made per call, as one instance
        // can't be shared across threads.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public void saveAct(InterfaceAct act) {
        // Locks the class, as collect does, so two saves can't both read the same old count and
        // lose one.
        synchronized (InterfaceStatsParams.class) {
            String key = today() + "|" + act.name();
            // commit writes at once, so the new count is on disk before the lock is released.
            mSettings.edit().putInt(key, mSettings.getInt(key, 0) + 1).commit();
        }
    }

    public String getUploadUrl() {
        // on the server that the setting sdk.api.url names, when given
        String api = System.getProperty("sdk.api.url");
        // The setting is a base url; the statistics path is appended to it.
        return api == null ? KPSuperConstants.getBuriedUrl() : api + "/Burieds/Statistical/Config";
    }

    /** True while any count waits for upload. */
    public boolean getNeedUpload() {
        // Today's counts also count, so this is true as soon as one act is saved.
        return !mSettings.getAll().isEmpty();
    }

    /** Counts of the days before today, by date; clean removes them. */
    public Map<String, Map<String, String>> getHistoryCount(boolean clean) {
        return collect(false, clean);
    }

    /** Today's counts (null if none); clean removes them. */
    public Map<String, String> getNowAllCount(boolean clean) {
        return collect(true, clean).get(today());
    }

    private Map<String, Map<String, String>> collect(boolean ofToday, boolean clean) {
        synchronized (InterfaceStatsParams.class) {
            String today = today();
            Map<String, Map<String, String>> byDate = new HashMap<String, Map<String, String>>();
            SharedPreferences.Editor editor = mSettings.edit();
            for (Map.Entry<String, ?> entry : mSettings.getAll().entrySet()) {
                // A key such as date|PAY_SUCCESS gives [date, act]; the act names hold no '|'.
                String[] dateAct = entry.getKey().split("\\|");
                // With ofToday set only today's keys are kept, otherwise only the older ones.
                if (dateAct[0].equals(today) != ofToday) continue;
                if (!byDate.containsKey(dateAct[0])) byDate.put(dateAct[0], new HashMap<String, String>());
                // Counts are stored as int and handed out as text, e.g. 3 -> "3".
                byDate.get(dateAct[0]).put(dateAct[1], String.valueOf(entry.getValue()));
                if (clean) editor.remove(entry.getKey());
            }
            // This runs even when clean is false; the editor then holds no changes.
            editor.commit();
            return byDate;
        }
    }

    /** One day's counts as {"date": date, act: count, ...}. */
    public static JSONObject statsToJson(String date, Map<String, String> counts) throws JSONException {
        // Act names become top-level keys beside "date".
        JSONObject json = new JSONObject(counts);
        json.put("date", date);
        return json;
    }

    public enum InterfaceAct {
        SUPER_AUTH_SUCCESS, DKP_AUTH_SUCCESS, DKP_AUTH_FAIL, SUPER_LOGIN_SUCCESS, SUPER_LOGIN_FAIL,
        DKP_LOGIN_SUCCESS, DKP_LOGIN_FAIL, DKP_LOGIN_CANCEL, PAY_SUCCESS, PAY_FAIL, PAY_CANCEL
    }
}
