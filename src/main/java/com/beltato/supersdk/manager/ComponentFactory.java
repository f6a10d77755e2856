/*
 * Reads two bundled asset files through the manager's context and turns them into data the SDK can
 * use. The first is decoded with DesUtil and parsed into an SDKConfigObject of settings. The
 * second is parsed as a list of PlugnConfig entries, and loadPluginConfig sorts each entry into
 * one of three lookup tables by the prefix of its type. createPlugins, initAdComponent and
 * initComponent then build instances from those tables by reflection, using no-argument
 * constructors. loadPluginConfig must run first, because until it does every table is empty and
 * the create methods return null.
 */
package com.beltato.supersdk.manager;

import android.util.Log;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.model.PlugnConfig;
import com.beltato.supersdk.model.SDKConfigObject;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.JSONHelper;
import com.beltato.supersdk.utils.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Process-wide registry of class names, filled once from the plugin config file.
 */
public class ComponentFactory {
    private static ComponentFactory instance;
    /**
     * Maps each type that starts with neither "plugin" nor "ad" to one class name. A later entry
     * with the same type replaces the earlier one. A null type is stored under the key "null",
     * because null + "" gives "null".
     */
    private Map<String, String> componentClasses = new HashMap<>();
    /**
     * Maps each type starting with "plugin" to every class name listed for it, in file order.
     * Duplicate names are kept.
     */
    private Map<String, List<String>> pluginClasses = new HashMap<>();
    /**
     * Maps each type starting with "ad" to one class name. As with componentClasses, the last
     * entry for a type wins.
     */
    private Map<String, String> adClasses = new HashMap<>();


    private ComponentFactory() {
    }

    public static ComponentFactory getInstance() {
        if (instance == null) {
            instance = new ComponentFactory();
        }
        return instance;
    }

    /**
     * Settings come back as a fresh SDKConfigObject even when reading fails. In that case it is
     * empty, so callers test keys with contains instead of checking for null.
     */
    public SDKConfigObject loadSDKConfig() {
        Map<String, String> uiSet = new HashMap<>();
        SDKConfigObject uiSettings = new SDKConfigObject();
        try {
            // Needs the manager's context to be set already. If it is null, the resulting
            // exception reaches the generic catch, and no toast is shown there because the context
            // check fails.
            InputStream is = KPSuperSDKManager.getInstance().getContext().getAssets().open("beltato_game_config.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String load = new String(buffer, "UTF-8");
            // The asset holds encoded text, and only the result of DesUtil.decode is parsed as
            // JSON.
            String realData = DesUtil.decode(load);
            LogUtil.d("", "配置文件读取: ");
            // Values are stored as the parsed HashMap, and the getters in KPSuperSDKManager read
            // them as strings.
            uiSettings.setConfigs(JSONHelper.parseObject(realData, HashMap.class));
            LogUtil.d("", "配置文件读取结果:");
        } catch (JSONException e) {
            if (KPSuperSDKManager.getInstance().getContext() != null)
                ToastUtil.showToast("assets/beltato_game_config.json 文件内容格式不正确，请检查后重试", KPSuperSDKManager.getInstance().getContext());
            LogUtil.e("component", "ComponentFactory.getSDKConfigData: beltato_game_config.json 文件内容格式不正确:   " + e.getMessage());
        } catch (IOException e) {
            if (KPSuperSDKManager.getInstance().getContext() != null)
                ToastUtil.showToast("找不到 assets/beltato_game_config.json,请检查后重试", KPSuperSDKManager.getInstance().getContext());
            LogUtil.e("component", "ComponentFactory.getSDKConfigData: 找不到指定的文件kaopu_game_config.json:   " + e.getMessage());
        } catch (Exception e) {
            if (KPSuperSDKManager.getInstance().getContext() != null)
                ToastUtil.showToast("assets/beltato_game_config.json 内容格式错误", KPSuperSDKManager.getInstance().getContext());
            LogUtil.e("component", "assets/beltato_game_config.json 内容格式错误:   " + e.getMessage());
        }
        return uiSettings;
    }


    public void loadPluginConfig() {
        try {
            InputStream is = KPSuperSDKManager.getInstance().getContext().getAssets().open("beltato_plugin_config.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json_string = new String(buffer, "UTF-8");
            // The file is a plain-JSON array of PlugnConfig objects, unlike the settings file,
            // which is decoded first.
            List<PlugnConfig> components = (List<PlugnConfig>) JSONHelper.parseCollection(json_string, ArrayList.class, PlugnConfig.class);
            if (!components.isEmpty()) {
                for (int i = 0; i < components.size(); i++) {
                    PlugnConfig plugnConfig = components.get(i);
                    // "plugin" is tested before "ad", so each type lands in exactly one table. For
                    // example, "plugin_share" is appended to pluginClasses, "ad_reward" goes to
                    // adClasses, and "login" or a null type goes to componentClasses.
                    if (plugnConfig.getType() != null && plugnConfig.getType().startsWith("plugin")) {
                        List<String> plugins = pluginClasses.get(plugnConfig.getType());
                        if (plugins == null) {
                            plugins = new LinkedList<>();
                        }
                        plugins.add(plugnConfig.getPlugnName());
                        // The put is needed because a list created just above for a new type is
                        // not yet in the map.
                        pluginClasses.put(plugnConfig.getType() + "", plugins);
                    } else if (plugnConfig.getType() != null && plugnConfig.getType().startsWith("ad")) {
                        adClasses.put(plugnConfig.getType() + "", plugnConfig.getPlugnName());
                    } else {
                        componentClasses.put(plugnConfig.getType() + "", plugnConfig.getPlugnName());
                    }
                }
            }
        } catch (JSONException e) {
            if (KPSuperSDKManager.getInstance().getContext() != null)
                ToastUtil.showToast("assets/beltato_plugin_config.json 文件内容格式不正确，请检查后重试", KPSuperSDKManager.getInstance().getContext());
            LogUtil.e("component", "ComponentFactory.loadComponentInfo: beltato_plugin_config.json 文件内容格式不正确:   " + e.getMessage());
        } catch (IOException e) {
            if (KPSuperSDKManager.getInstance().getContext() != null)
                ToastUtil.showToast("找不到 assets/beltato_plugin_config.json,请检查后重试", KPSuperSDKManager.getInstance().getContext());
            LogUtil.e("component", "ComponentFactory.loadComponentInfo: 找不到指定的文件kaopu_plugin_config.json:   " + e.getMessage());
        } catch (Exception e) {
            // Any other failure is only logged, with no toast, and leaves the tables holding
            // whatever was added before it.
            LogUtil.e("component", "ComponentFactory.loadComponentInfo: " + e.getMessage());
        }
    }

    /**
     * Returns null for an unknown type. Otherwise it returns a list that leaves out every class
     * that failed to load or construct, so it can be shorter than the configured names, or empty.
     * The cast to T is unchecked, so a wrong type surfaces only when the caller uses an element.
     */
    public <T> List<T> createPlugins(String type) {
        if (!pluginClasses.containsKey(type)) {
            return null;
        }
        List<String> names = pluginClasses.get(type);
        List<T> plugins = new LinkedList<>();
        for (String name : names) {
            try {
                plugins.add((T) Class.forName(name).newInstance());
            } catch (Exception e) {
                Log.e("beltato_error", "初始化插件[" + name + "]失败: " + e);
                LogUtil.e("component", "ComponentFactory初始化插件[" + name + "]失败: " + e.getMessage());
            }
        }
        return plugins;
    }

    /**
     * Returns null when the type is not registered, the class cannot be found, or construction
     * fails. A missing class returns early, before any instance is attempted.
     */
    public Object initAdComponent(String type) {
        Log.e("tf_test", "initAdComponent adComponents:" + adClasses);
        if (!adClasses.containsKey(type)) {
            return null;
        }
        String name = adClasses.get(type);
        Log.e("tf_test", "initAdComponent name:" + name);
        Class<?> clazz = null;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            LogUtil.e("component", "ComponentFactory.initAdComponent: 找不到指定的[" + name + "]" + e.getMessage());
            return null;
        }
        try {
            Object o = clazz.newInstance();
            return o;
        } catch (InstantiationException e) {
            LogUtil.e("component", "ComponentFactory.initAdComponent: " + e.getMessage());
        } catch (IllegalAccessException e) {
            LogUtil.e("component", "ComponentFactory.initAdComponent: " + e.getMessage());
        }
        return null;
    }


    /**
     * Same lookup and reflection steps as initAdComponent, but against componentClasses, and with
     * the same null results on each failure.
     */
    public Object initComponent(String type) {
        if (!componentClasses.containsKey(type)) {
            return null;
        }
        String name = componentClasses.get(type);
        Class<?> clazz = null;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            LogUtil.e("component", "ComponentFactory.initComponent: 找不到指定的[" + name + "]" + e.getMessage());
            return null;
        }
        try {
            Object o = clazz.newInstance();
            return o;
        } catch (InstantiationException e) {
            LogUtil.e("component", "ComponentFactory.initComponent: " + e.getMessage());
        } catch (IllegalAccessException e) {
            LogUtil.e("component", "ComponentFactory.initComponent: " + e.getMessage());
        }
        return null;
    }

}
