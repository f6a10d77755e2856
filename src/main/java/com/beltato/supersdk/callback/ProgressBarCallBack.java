package com.beltato.supersdk.callback;

/**
 * 下载进度回调
 */
public interface ProgressBarCallBack {

    /**
     * progress is a plain int; its scale is set by whoever calls forward.
     */
    void forward(int progress);
}
