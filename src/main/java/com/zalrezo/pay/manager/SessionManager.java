/*
 * Owns the floating logo window for the session. It creates a LogoFloatView lazily, adds it to the
 * WindowManager as an overlay and restores its last saved position. clearAll saves positions and
 * removes the window again. The static state field becomes 1 once show succeeds and gates
 * showIfLoggedIn. Logo data that arrives before the view exists is held in pendingLogo and applied
 * on the next show. Display is skipped when the main pay flow reports a non-Android (H5) screen,
 * or when KPSet.ini in assets hides the float.
 */
package com.zalrezo.pay.manager;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import com.zalrezo.pay.base.FloatingView;
import com.zalrezo.pay.logo.LogoFloatView;
import com.zalrezo.pay.main.BeltatoMainPay;
import com.zalrezo.pay.model.response.LogoParamInfo;
import com.zalrezo.pay.util.GuideUtil;
import com.zalrezo.pay.util.KPSDKLoginCache;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.ToastUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 用来管理 悬浮窗口并以整个会话期间的管理，
 */

public class SessionManager {
    private static SessionManager instance;
    /**
     * Stays -1 until show succeeds and then is 1; showIfLoggedIn only reshows at 1, so the first
     * display has to go through show directly.
     */
    public static int state = -1;
    /**
     * Holds every view added to the WindowManager, so clearAll can save their positions and remove
     * them.
     */
    private List<FloatingView> views = new ArrayList<FloatingView>();

    /**
     * Logo data received while logoView is null; show applies it and resets it to null, so each
     * pending value is used once.
     */
    private LogoParamInfo pendingLogo = null;


    /**
     * Created on first call; the constructor only prepares window params, so no Context is needed
     * yet.
     */
    public static SessionManager getInstance() {
        if (instance == null)
            instance = new SessionManager();
        return instance;
    }




    private LogoFloatView logoView;
    public LogoFloatView getLogoView() {
        return logoView;
    }

    /**
     * The same params object is handed to the logo view and to addView.
     */
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;

    private SessionManager() {
        initLayoutParams();
    }

    private void initLayoutParams() {
        // WRAP_CONTENT sizing and FLAG_NOT_FOCUSABLE keep the floating window to its own area and
        // leave key input to the window below; TYPE_PHONE stays the type before Android 6.0.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.RGBA_8888);

        layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        // Android 8.0 and later require TYPE_APPLICATION_OVERLAY for overlay windows, while 6.0 to
        // 7.x use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //判断如果当前系统版本为8.0就把类型变为8.0支持的类型
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
        }
    }

    public void show(Context context) {

        try{
            if(!BeltatoMainPay.getNowTypeIsAndroid()){//如果在H5显示界面就不需要显示悬浮窗
                return;
            }

             // When the asset flag hides the float, state and pendingLogo are left untouched.
             if (isFloatHidden(context)){
                return;
            }

            // windowManager is fetched from the application context only together with the first
            // view; it survives clearAll, which removeView relies on.
            if (logoView == null) {
                logoView = new LogoFloatView(context);
                windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            }
            /**
             * 判断是否被没被Add
             */
            if (logoView.getParent() == null) {
                // An attached view has a parent, so repeated calls skip the add; only a fresh add
                // records the view, restores its position and starts it.
                logoView.setParams(layoutParams);
                windowManager.addView(logoView, layoutParams);
                views.add(logoView);
                this.restorePosition(context, logoView);
                logoView.delayedStartup();
            }
            // Set even when the view was already attached, and reached only if addView did not
            // throw.
            this.state = 1;
            // Applies the pending logo, which is null when none arrived before the view existed.
            logoView.updateLogoParam(pendingLogo);
            pendingLogo = null;
        }catch (Exception e){
            // Failures such as addView being refused without overlay permission end here; state is
            // not set to 1, and the user is asked to check the floating window permission.
            Log.i("Test","=="+e.toString());
            Log.i("Test","===="+e.toString());
            e.printStackTrace();
            ToastUtil.showToast("悬浮窗显示异常, 请检查悬浮窗权限", context);
        }
    }

    public void clearAll() {
        // Positions are saved before removal so the next show can restore them through
        // restorePosition.
        for (FloatingView view : views) {
            if(view != null) {
                if (view instanceof LogoFloatView) {
                    ((LogoFloatView) view).saveLastPosition();
                }
                removeView(view);
            }
        }
        GuideUtil.getInstance().removeGuide();
        views.clear();
        // With logoView null, the next show builds a new view, and updateLogo buffers into
        // pendingLogo again.
        logoView = null;
    }

    public void removeView(FloatingView view) {
        // Only attached views are removed, since WindowManager throws when asked to remove a view
        // it does not hold.
        if(view.getParent() != null)
            windowManager.removeView(view);
    }



    /**
     * <p>
     * 登录以后才显示悬浮窗
     * </p>
     */
    public void showIfLoggedIn(Context context) {
        // Both a login result and a prior successful show (state 1) are required.
        if (UserUtil.getLoginResult() != null && state == 1) {
            show(context);
        }
    }


    /**
     * 更新logo信息，logo尚未创建时先保存
     */
    public void updateLogo(LogoParamInfo logoParamInfo) {
        if(logoView != null){
            logoView.updateLogoParam(logoParamInfo);
        }else{
            pendingLogo = logoParamInfo;
        }
    }


    public boolean hasLogoView() {
        return logoView != null;
    }

    /**
     * 判断是否在KPSet.ini中将悬浮窗隐藏
     */
    private boolean isFloatHidden(Context context)
    {
        boolean isFloatHidden=false;
        try
        {
            // A missing file, a missing IsHideFloat key (null.toString throws) or a read error
            // falls through to the catch and shows the float. parseBoolean is true only for "true"
            // in any case, so any other value also shows it.
            Properties pp = new Properties();
            AssetManager asset = context.getResources().getAssets();
            InputStream ins = asset.open("KPSet.ini");
            pp.load(ins);
            isFloatHidden = Boolean
                    .parseBoolean(pp.get("IsHideFloat").toString());

        }
        catch (Exception e)
        {
            LogUtil.e(e.getMessage());
            isFloatHidden = false;
        }

        return isFloatHidden;
    }

    private void restorePosition(Context context, LogoFloatView view) {
        // Each coordinate reads -1 when nothing was saved.
        int x = KPSDKLoginCache.getInstance(context).loadIntKey(
                "last_logo_x", -1);
        int y = KPSDKLoginCache.getInstance(context).loadIntKey(
                "last_logo_y", -1);

        // 如果x,y都为-1， 则设定为左侧中间位置
        if (x == -1 && y == -1) {
            // Both at -1 means no saved position; for example, on a 1920-pixel-high display the
            // logo starts at x 0, y 960. A single -1 is kept as it is.
            x = 0;
            y = view.displayMetrics.heightPixels / 2;
        }
        view.setPosition(x, y);
        // The restored point is then put through the same handling as the end of a user drag.
        view.onDragEnd();
    }

    /**
     * 设置当前会话的状态
     */
    public void setState(int state) {
        // Writes the static field, so the change is seen by every caller of the class.
        this.state = state;
    }
}
