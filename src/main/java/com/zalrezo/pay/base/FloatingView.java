package com.zalrezo.pay.base;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A view shown in its own window through WindowManager (the float button). SessionManager adds it
 * with the params given to setParams; setPosition then moves that window.
 */
public class FloatingView extends FrameLayout {

    public DisplayMetrics displayMetrics;
    protected WindowManager windowManager;
    protected WindowManager.LayoutParams params;

    public FloatingView(Context context) {
        super(context);
        // The application context's WindowManager is used, so the window is not tied to the given
        // context.
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    public void setParams(WindowManager.LayoutParams params) {
        this.params = params;
    }

    /**
     * 移动悬浮窗到(x, y), 已添加到窗口时立即生效
     */
    public void setPosition(int x, int y) {
        // setParams must be called first, or params is null here.
        params.x = x;
        params.y = y;
        // Before the view is added only the params change; they take effect when the view is
        // added.
        if (getParent() != null) {
            windowManager.updateViewLayout(this, params);
        }
    }
}
