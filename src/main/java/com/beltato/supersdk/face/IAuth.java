package com.beltato.supersdk.face;

import android.content.Context;

import com.beltato.supersdk.callback.KPAuthCallBack;

/**
 * The result comes through authCallBack, not a return value, so auth may finish later.
 */
public interface IAuth {
    /**
     * 渠道授权(初始化)
     */
    public void auth(Context context, KPAuthCallBack authCallBack);
}
