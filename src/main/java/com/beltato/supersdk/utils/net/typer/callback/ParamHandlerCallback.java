package com.beltato.supersdk.utils.net.typer.callback;

import com.beltato.supersdk.utils.net.model.HttpRequestModel;

/**
 * 拦截器: may change or replace the model before TyperProxy sends it.
 */
public interface ParamHandlerCallback {

    HttpRequestModel beforeRequest(HttpRequestModel model);
}
