/*
 * Wraps the caller's auth callback around DKPSDK.auth. Failure is passed straight through, while
 * success is reported first and then the user guide is shown. Any exception from the guide is
 * caught and printed, so it cannot reach the caller after success was already reported.
 */
package com.beltato.dkp;

import android.content.Context;

import com.beltato.supersdk.callback.KPAuthCallBack;
import com.beltato.supersdk.face.IAuth;

/**
 * SDK 本地认证类
 */
public class DKPAuth implements IAuth {
    @Override
    public void auth(final Context context, final KPAuthCallBack kpauthCallBack) {
        //这里使用一个新的回调包装kpauthCallBack
        KPAuthCallBack authCallBack = new KPAuthCallBack() {
            @Override
            public void onAuthFailed() {
                kpauthCallBack.onAuthFailed();
            }

            @Override
            public void onAuthSuccess() {
                kpauthCallBack.onAuthSuccess();
                try {
                    //显示用户引导界面
                    DKPSDK.getInstance().showGuide(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        DKPSDK.getInstance().auth(context,authCallBack);
    }

}
