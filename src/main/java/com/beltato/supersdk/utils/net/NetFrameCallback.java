package com.beltato.supersdk.utils.net;

import com.beltato.supersdk.utils.net.model.HttpRequestModel;

/**
 * 网络框架: runs one request and returns the response body.
 */
public interface NetFrameCallback {

    String doRequest(HttpRequestModel model) throws HttpRequestException;
}
