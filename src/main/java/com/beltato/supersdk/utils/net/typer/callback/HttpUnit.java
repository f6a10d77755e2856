package com.beltato.supersdk.utils.net.typer.callback;

import java.util.Map;

/**
 * Transport used by TyperProxy for the annotated API calls.
 */
public interface HttpUnit {

    Object doGet(String url) throws Exception;

    Object doPost(String url, Map<String, String> params) throws Exception;
}
