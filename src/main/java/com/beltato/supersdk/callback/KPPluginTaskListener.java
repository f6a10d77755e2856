package com.beltato.supersdk.callback;

/**
 * 插件任务(doTask)的监听, 由插件自行约定回调内容
 */
public interface KPPluginTaskListener {
}
