package com.beltato.supersdk.callback;

/**
 * 插件任务(doTask)的监听: 任务的结果(分享插件: 分享回调得到的结果)
 */
public interface KPPluginTaskListener {
    /**
     * No result object is passed; the outcome is told only by which method runs.
     */
    void onComplete();

    void onError();

    void onCancel();
}
