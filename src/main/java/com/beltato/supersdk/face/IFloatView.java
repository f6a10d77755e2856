package com.beltato.supersdk.face;

import android.content.Context;

/**
 * Both take a Context; DKPFloatView passes it to DKPSDK unchanged.
 */
public interface IFloatView {
    /**
     * 渠道悬浮窗
     */
    public void showFloatView(Context context);

    public void closeFloatView(Context context);
}
