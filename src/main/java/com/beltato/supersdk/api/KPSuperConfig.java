/*
 * Holds one process-wide SDK configuration map behind a lazily created singleton. setConfigMap
 * stores the caller's map and forwards it to KPSuperSDKParams. getConfigMap returns a new HashMap
 * filled from that stored map, or from KPSuperSDKParams when none is set and defaults are asked
 * for. Plugin lookup is a static pass-through to ComponentFactory.
 */
package com.beltato.supersdk.api;

import android.content.Context;

import com.beltato.supersdk.manager.ComponentFactory;
import com.beltato.supersdk.utils.KPSuperSDKParams;

import java.util.HashMap;
import java.util.Map;

public class KPSuperConfig {

    private static KPSuperConfig INSTANCE = null;

    private Map<String,?> sdkConfig = null;

    private KPSuperConfig(){

    }

    /**
     * 通过确保在应用程序生命周期里一个SDK引擎组件存放在一个静态入口的应用程序代码来实现
     *
     * @return KPSuperConfig实例对象
     */
    public static KPSuperConfig getKPSuperConfig(){
        if(INSTANCE == null){
            synchronized (KPSuperConfig.class) {
                INSTANCE = new KPSuperConfig();
            }
        }
        return INSTANCE;
    }

    /**
     * 获取SDK配置的Key-Value信息
     *
     * @param ctx 上下文引用
     * @param isLoadDefault 是否读取默认配置
     * @return SDK配置的Key-Value信息
     */
    public Map<String,?> getConfigMap(Context ctx,boolean isLoadDefault){

        Map<String,Object> cfg = new HashMap<String,Object>();

        // Locks on the singleton so a read cannot overlap setConfigMap. The result is always a
        // fresh map, so callers may change it freely. Example: nothing set and isLoadDefault false
        // gives an empty map.
        synchronized(INSTANCE){
            if (INSTANCE.sdkConfig != null) {
                cfg.putAll(INSTANCE.sdkConfig);
            }else if (isLoadDefault){
                cfg.putAll(KPSuperSDKParams.getInstance(ctx).getConfigMap());
            }
        }
        return cfg;
    }

    /**
     * 获取对应的sdk插件
     *
     * @param className 插件全称
     * @return 插件实例引用
     */
    public static Object getAdPluginInstance(String className){
        return ComponentFactory.getInstance().initAdComponent(className);
    }


    /**
     * 设置SDK配置的Key-Value信息，内部会自动重置SDK参数
     *
     * @param ctx 上下文引用
     * @param cfg SDK配置的Key-Value信息
     */
    public void setConfigMap(Context ctx,Map<String,?> cfg){

        synchronized(INSTANCE){
            // Keeps the caller's map object itself, so later changes to it show up in
            // getConfigMap.
            INSTANCE.sdkConfig = cfg;

            KPSuperSDKParams kpSuperSDKParams = KPSuperSDKParams.getInstance(ctx);
            kpSuperSDKParams.setConfigMap(cfg);

        }
    }



}
