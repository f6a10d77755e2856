/*
 * Callback contract for a request: a hook before it starts, a background step that returns a
 * result or throws BaseException, and success, failure and cancel hooks.
 */
package com.beltato.supersdk.callback;

import com.beltato.supersdk.base.BaseException;

public interface BaseRequestCallBack {

    /**
     * 执行操作之前调用
     */
    public abstract void onPreExecute();

    /**
     * 后台执行
     */
    public abstract Object doInBackground() throws BaseException;

    /**
     * 成功
     */
    public abstract void onSuccess(Object result);

    /**
     * 失败
     */
    public abstract void onfailure(Object error);

    /**
     * 用户取消
     */
    public abstract void onCancle(Object cancelInfo);

}
