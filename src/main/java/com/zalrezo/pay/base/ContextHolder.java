package com.zalrezo.pay.base;

import android.content.Context;

/**
 * 持有请求任务所用的Context
 */
public class ContextHolder {

    /**
     * This may be an Activity, and holding it keeps that Activity reachable.
     */
    protected Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
