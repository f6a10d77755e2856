package com.beltato.dkp;

import android.content.Context;

import com.beltato.supersdk.face.IFloatView;

/**
 * 自有账号渠道悬浮窗组件
 */
public class DKPFloatView implements IFloatView {

    @Override
    public void showFloatView(Context context) {
        // Both calls go straight to the DKPSDK singleton; this class keeps no state of its own.
        DKPSDK.getInstance().showFloatView(context);
    }

    @Override
    public void closeFloatView(Context context) {
        DKPSDK.getInstance().closeFloatView(context);
    }
}
