package com.beltato.log.callback;

import java.util.Map;

/**
 * HTTP transport the log module sends its uploads through (set with LogUtil.setNetUtil).
 */
public interface NetCallback {

    /**
     * LogUtil skips every upload until an implementation is set through setNetUtil.
     */
    String doGet(String url) throws Exception;

    String doPost(String url, Map<String, String> args) throws Exception;
}
