package com.zalrezo.pay.logo;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.pay.base.FloatingView;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.FlbJumpManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.model.response.LogoParamInfo;
import com.zalrezo.pay.util.GuideUtil;
import com.zalrezo.pay.util.KPSDKLoginCache;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 悬浮按钮：可拖动，松手后贴到最近的左/右边并记住位置（KPSDKLoginCache last_logo_x/y），
 * 点击打开主页（ISSUE 模式下 DialogManager 打开账号中心），可在按钮旁显示服务器下发的提示气泡。
 */
public class LogoFloatView extends FloatingView {

    /**
     * After this long without a touch the button rests half transparent.
     */
    private static final long IDLE_DELAY = 3000;

    private LinearLayout contentView;
    private View newDot;
    private View tipLayout;
    private TextView tipTitle;
    private TextView tipAction;
    private View tipCancel;
    private LogoParamInfo logoParam;

    /**
     * The edge the button last stuck to; the tip bubble opens towards the screen.
     */
    private boolean onRightSide = false;
    private boolean dragging = false;
    private float downRawX, downRawY;
    private int downX, downY;
    private final int touchSlop;
    /**
     * Bound to the main looper, so the idle, hide and stick runnables always touch views on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable idleRunnable = new Runnable() {
        @Override
        public void run() {
            setAlpha(0.5f);
        }
    };

    private final Runnable hideTipRunnable = new Runnable() {
        @Override
        public void run() {
            hideLogoTip();
        }
    };

    private final Runnable stickRunnable = new Runnable() {
        @Override
        public void run() {
            stickToEdge();
        }
    };

    public LogoFloatView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ReflectResource res = ReflectResource.getInstance(context);
        contentView = (LinearLayout) res.getLayoutView("kp_pay_logo_view_layout");
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        newDot = res.getWidgetView(contentView, "beltato_logo_iv_new_right");
        tipLayout = res.getWidgetView(contentView, "kp_logo_tip");
        tipTitle = (TextView) res.getWidgetView(contentView, "kp_logo_tv_tip_title");
        tipAction = (TextView) res.getWidgetView(contentView, "kp_logo_tv_tip_action");
        tipCancel = res.getWidgetView(contentView, "kp_logo_tv_tip_cancel");
        tipLayout.setVisibility(View.GONE);
        newDot.setVisibility(View.GONE);

        tipAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copied first because hideLogoTip clears logoParam.
                LogoParamInfo param = logoParam;
                hideLogoTip();
                // The action type and data are handed to the welfare app as they came from the
                // server (e.g. 5 gifts, 6 vouchers, 11 welfare activity).
                if (param != null) {
                    try {
                        // parseInt throws NumberFormatException for a null or non-numeric action
                        // type. The tip is then already closed and no jump happens.
                        FlbJumpManager.getInstance().jumpToFlb(getContext(), true,
                                Integer.parseInt(param.getActiontype()), param.getActiondata());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        tipCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideLogoTip();
            }
        });
        // Opens the home page (the account centre in ISSUE mode, see DialogManager.showHomeDialog).
        // The page hides this button while open; closing it shows the button again.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                newDot.setVisibility(View.GONE);
                final Context context = getContext();
                DialogManager.getInstance().showHomeDialog(context, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        SessionManager.getInstance().showIfLoggedIn(context);
                    }
                });
            }
        });
    }

    /**
     * Positions are kept as the window's top-left corner on screen, so the saved x/y and the
     * default "left, half way down" of SessionManager mean what they say.
     */
    @Override
    public void setParams(WindowManager.LayoutParams params) {
        // The base class gets these params after gravity is set, so every later setPosition uses
        // top-left screen coordinates.
        params.gravity = Gravity.LEFT | Gravity.TOP;
        super.setParams(params);
    }

    /**
     * Runs once the button is in its window: the first-login guide mask (if one is pending) and
     * the idle countdown.
     */
    public void delayedStartup() {
        GuideUtil.getInstance().initGuide(getContext());
        wake();
    }

    /**
     * A logo parameter that arrived before the button existed (SessionManager keeps it); null
     * means there was none.
     */
    public void updateLogoParam(LogoParamInfo logoParamInfo) {
        if (logoParamInfo != null) {
            showLogoTip(logoParamInfo);
        }
    }

    /**
     * Shows the tip bubble beside the button for the parameter's time in seconds (0 keeps it
     * until closed), and the "new" dot when the parameter asks for it.
     */
    public void showLogoTip(LogoParamInfo logoParamInfo) {
        logoParam = logoParamInfo;
        tipTitle.setText(logoParamInfo.getTitle());
        tipAction.setText(logoParamInfo.getActiontitle());
        newDot.setVisibility(logoParamInfo.isShownew() ? View.VISIBLE : View.GONE);
        // The bubble sits on the screen side of the button.
        contentView.removeView(tipLayout);
        contentView.addView(tipLayout, onRightSide ? 0 : 1);
        tipLayout.setVisibility(View.VISIBLE);
        wake();
        // The width changes with the bubble, so the button is stuck again afterwards. On the right
        // side its right edge then stays on the screen edge.
        post(stickRunnable);
        // Cancels the timer of an earlier tip so it cannot cut the new one short.
        handler.removeCallbacks(hideTipRunnable);
        if (logoParamInfo.getTime() > 0) {
            // Seconds to milliseconds with a long factor: 5 becomes 5000 ms, and large values
            // cannot overflow int.
            handler.postDelayed(hideTipRunnable, logoParamInfo.getTime() * 1000L);
        }
    }

    private void hideLogoTip() {
        handler.removeCallbacks(hideTipRunnable);
        logoParam = null;
        tipLayout.setVisibility(View.GONE);
        post(stickRunnable);
    }

    /**
     * 保存当前位置, 下次显示时恢复
     */
    public void saveLastPosition() {
        // params is null until setParams has run; nothing is saved then.
        if (params == null) {
            return;
        }
        KPSDKLoginCache.getInstance(getContext()).saveIntKey(KPSDKLoginCache.LAST_LOGO_X, params.x);
        KPSDKLoginCache.getInstance(getContext()).saveIntKey(KPSDKLoginCache.LAST_LOGO_Y, params.y);
    }

    /**
     * Sticks the button to the nearer side edge, keeps it fully on screen vertically, and saves
     * the position.
     */
    public void onDragEnd() {
        // The button's centre decides the side. Example: screen 1080 wide, button 120, x 500 gives
        // centre 560, which is more than 540, so right.
        onRightSide = params.x + viewWidth() / 2 > displayMetrics.widthPixels / 2;
        stickToEdge();
        saveLastPosition();
    }

    private void stickToEdge() {
        // On the right side x is widthPixels minus the width, e.g. 1080 - 120 = 960.
        int x = onRightSide ? displayMetrics.widthPixels - viewWidth() : 0;
        // Clamps y into 0..heightPixels - viewHeight. A button taller than the screen ends at 0.
        int y = Math.max(0, Math.min(params.y, displayMetrics.heightPixels - viewHeight()));
        setPosition(x, y);
    }

    /**
     * Before the first layout pass (right after addView) the size comes from a measure.
     */
    private int viewWidth() {
        if (getWidth() > 0) {
            return getWidth();
        }
        // A view not yet laid out reports 0, so the size is measured unconstrained instead.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return getMeasuredWidth();
    }

    private int viewHeight() {
        if (getHeight() > 0) {
            return getHeight();
        }
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return getMeasuredHeight();
    }

    /**
     * Full opacity now, half after IDLE_DELAY without a touch.
     */
    private void wake() {
        setAlpha(1f);
        handler.removeCallbacks(idleRunnable);
        handler.postDelayed(idleRunnable, IDLE_DELAY);
    }

    /**
     * The tip buttons take their own touches; everything else drags the button or, if it did not
     * move further than a tap, clicks it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downRawX;
                float dy = ev.getRawY() - downRawY;
                // Movement within the touch slop still counts as a tap, so small finger jitter
                // does not start a drag.
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    // Raw screen coordinates are used because the window itself moves. Offsets
                    // relative to the view would shift under the finger.
                    setPosition(downX + (int) dx, downY + (int) dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    onDragEnd();
                } else {
                    performClick();
                }
                wake();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // A cancelled gesture that was not a drag does not click.
                    onDragEnd();
                }
                wake();
                return true;
        }
        // Other actions, such as second-finger events, are not handled here.
        return false;
    }

    private void startTouch(MotionEvent ev) {
        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
        downX = params.x;
        downY = params.y;
        dragging = false;
        wake();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the idle, hide and stick runnables so none runs on a detached view.
        handler.removeCallbacksAndMessages(null);
    }
}
