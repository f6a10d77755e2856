/*
 * Routes activity lifecycle events, activity results, permission results, key presses and typed
 * tasks to plugins created under the "plugin_other" key. init fills the list, and release lets
 * each plugin free its resources. Any call made while the list is null returns at once. Lifecycle
 * methods reach every plugin, while doPluginTask reaches only those whose getPluginType equals the
 * requested type. In every method an exception from one plugin is discarded and the loop moves on
 * to the next.
 */
package com.beltato.supersdk.plugincomponents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.callback.KPPluginTaskListener;
import com.beltato.supersdk.manager.ComponentFactory;
import com.beltato.supersdk.pluginface.PluginIOther;

import java.util.List;
import java.util.Map;

/**
 * Implements no plugin interface itself; its methods mirror the PluginIOther calls by hand.
 */
public class KPPluginOther{

    private static KPPluginOther instance = null;

    /**
     * Null until init runs. It holds plugins in the order the factory returned them, and every
     * dispatch loop uses that order.
     */
    private List<PluginIOther> otherComponent;

    /* 获取单例 */
    public static KPPluginOther getInstance() {
        if (instance == null) {
            instance = new KPPluginOther();
        }
        return instance;
    }

    /**
     * Example: with plugins of types A, B, A and type A requested, the first and third plugins
     * each get doTask with the same context, map and callback, and the B plugin is skipped.
     */
    public void doPluginTask(KPSuperConstants.KPPluginType type, Context context, Map<String, Object> paramsMap, KPPluginTaskListener callBack) {

        if (otherComponent == null) {
            return;
        }

        for (PluginIOther item : otherComponent) {
            try {
                // A null type matches no plugin, so the call does nothing. Because equals is
                // called on type, a plugin whose getPluginType returns null is simply skipped.
                if (type == null || !type.equals(item.getPluginType())) {
                    continue;
                }
                item.doTask(context, paramsMap, callBack);
            } catch (Exception e) {
            }
        }
    }

    public void init() {
        otherComponent = ComponentFactory.getInstance().createPlugins("plugin_other");
    }

    /**
     * Calls each plugin's release but keeps the list, so later callbacks still reach those plugins
     * until init replaces it.
     */
    public void release() {
        if (otherComponent == null) {
            return;
        }

        for (PluginIOther item : otherComponent) {
            try {
                item.release();
            } catch (Exception e) {
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (otherComponent == null) {
            return;
        }

        for (PluginIOther item : otherComponent) {
            try {
                item.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
            }
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (otherComponent == null) {
            return;
        }

        for (PluginIOther item : otherComponent) {
            try {
                item.onConfigurationChanged(newConfig);
            } catch (Exception e) {
            }
        }
    }

    public void onCreate(Activity activity) {
        if (otherComponent == null) {
            return;
        }

        for (PluginIOther item : otherComponent) {
            try {
                item.onCreate(activity);
            } catch (Exception e) {
            }
        }
    }

    public void onDestroy(Activity activity) {
        if (otherComponent == null) {
            return;
        }

        for (PluginIOther item : otherComponent) {
            try {
                item.onDestroy(activity);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns false whatever the plugins do, so a caller using the result never sees the key as
     * consumed here.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (otherComponent == null) {
            return false;
        }
        for (PluginIOther item : otherComponent) {
            try {
                // Any value a plugin returns is ignored, so every plugin sees the key even if an
                // earlier one handled it.
                item.onKeyDown(keyCode, event);
            } catch (Exception e) {
            }
        }
        return false;
    }

    public void onNewIntent(Intent intent) {
        if (otherComponent == null) {
            return;
        }

        for (PluginIOther item : otherComponent) {
            try {
                item.onNewIntent(intent);
            } catch (Exception e) {
            }
        }
    }

    public void onPause(Activity activity) {
        if (otherComponent == null) {
            return;
        }

        for (PluginIOther item : otherComponent) {
            try {
                item.onPause(activity);
            } catch (Exception e) {
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (otherComponent == null) {
            return;
        }

        for (PluginIOther item : otherComponent) {
            try {
                // The permissions and grantResults arrays are handed to each plugin as the same
                // references.
                item.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } catch (Exception e) {
            }
        }
    }

    public void onRestart(Activity activity) {
        if (otherComponent == null) {
            return;
        }

        for (PluginIOther item : otherComponent) {
            try {
                item.onRestart(activity);
            } catch (Exception e) {
            }
        }
    }

    public void onResume(Activity activity) {
        if (otherComponent == null) {
            return;
        }

        for (PluginIOther item : otherComponent) {
            try {
                item.onResume(activity);
            } catch (Exception e) {
            }
        }
    }

    public void onStart(Activity activity) {
        if (otherComponent == null) {
            return;
        }

        for (PluginIOther item : otherComponent) {
            try {
                item.onStart(activity);
            } catch (Exception e) {
            }
        }
    }

    public void onStop(Activity activity) {
        if (otherComponent == null) {
            return;
        }

        for (PluginIOther item : otherComponent) {
            try {
                item.onStop(activity);
            } catch (Exception e) {
            }
        }
    }
}
