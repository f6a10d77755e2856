package com.beltato.supersdk.utils.download.intf;

/**
 * Run by BaseDownloadOperate.addNewDownloadTask2 once the download framework is up for the task.
 */
public interface IConnectedCallBack {
    void doTask();
}
