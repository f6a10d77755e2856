/*
 * Keeps one process-wide map of activities keyed by name so they can be closed together. Callers
 * register with putActivity and drop one with removeActivity. finishAll finishes every registered
 * activity that is not already finishing, then empties the map.
 */
package com.zalrezo.pay.manager;

import android.app.Activity;

import java.util.HashMap;

/**
 * SDK 中Activity管理类
 *
 */
public class AccountStateManager {
    private static AccountStateManager instance;

    public static synchronized AccountStateManager getInstance() {
        if (instance == null) {
            instance = new AccountStateManager();
        }
        return instance;
    }

    private AccountStateManager() {
        activities = new HashMap<String, Activity>();
    }

    private HashMap<String, Activity> activities = null;

    public Activity putActivity(String key, Activity value) {
        return activities.put(key, value);
    }

    public void finishAll() {
        Activity activity;
        for (String key : activities.keySet()) {
            activity = activities.get(key);
            finishActivity(activity);
        }
        // The map is cleared after the loop rather than inside it, so the key set is never changed
        // while it is being iterated.
        activities.clear();
    }

    public void removeActivity(String activityName) {
        activities.remove(activityName);
    }

    private final void finishActivity(Activity activity) {
        if(activity != null && !activity.isFinishing())
            activity.finish();
    }
}
