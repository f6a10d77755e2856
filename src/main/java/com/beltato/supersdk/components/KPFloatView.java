/*
 * Shows and closes a floating view through an IFloatView component that init fetches from
 * ComponentFactory; both calls do nothing until init has set it.
 */
package com.beltato.supersdk.components;

import android.content.Context;

import com.beltato.supersdk.face.IFloatView;
import com.beltato.supersdk.manager.ComponentFactory;
import com.beltato.supersdk.utils.CheckSDKUtils;

public class KPFloatView {

    private static KPFloatView instance;
    private IFloatView floatViewComponent;

    /**
     * Lazily creates one shared instance on the first call.
     */
    public static KPFloatView getInstance() {
        if (instance == null) {
            instance = new KPFloatView();
        }
        return instance;
    }

    public KPFloatView() {
    }

    public void init() {
        //通过组件工厂获取到悬浮窗组件ID并实例化该组件
        floatViewComponent = (IFloatView) ComponentFactory.getInstance().initComponent("5");
    }

    //显示悬浮窗
    public void showFloatView(Context context) {
        if (floatViewComponent == null) return;

        floatViewComponent.showFloatView(context);
    }

    //关闭悬浮窗
    public void closeFloatView(Context context) {
        // Only closing marks the check flag; showing leaves it untouched.
        if (floatViewComponent == null) return;

        CheckSDKUtils.setSuperCheckEnable("kpsuper_closeFloatView");
        floatViewComponent.closeFloatView(context);

    }

}
