package com.beltato.supersdk.utils.net;

import com.beltato.supersdk.utils.net.model.HttpRequestModel;

/**
 * 执行框架: runs a request through the frame and reports to the callback.
 */
public interface TaskCallback {

    void doTask(HttpRequestModel model, NetFrameCallback frame, NetUtil.HttpCallback callback);
}
