package com.zalrezo.pay.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自动轮播的ViewPager。After startAutoScroll it moves to the next page every interval ms; at the
 * last page it goes back to the first when cycling, else it stays. A touch pauses the turning
 * until the finger is lifted. The slide border mode says what a drag beyond the first or last
 * page does: nothing, jump to the other end, or leave the drag to the parent.
 */
public class AutoScrollViewPager extends ViewPager {

    public static final int SLIDE_BORDER_MODE_NONE = 0;
    public static final int SLIDE_BORDER_MODE_CYCLE = 1;
    public static final int SLIDE_BORDER_MODE_TO_PARENT = 2;

    private long interval = 3000;
    private int slideBorderMode = SLIDE_BORDER_MODE_NONE;
    private boolean cycle = true;
    private boolean borderAnimation = true;
    private boolean autoScroll;
    private boolean pausedByTouch;
    private float downX;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            // The task reposts itself, so it ticks every interval ms until removeCallbacks is
            // called.
            postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(int interval) {
        // Takes effect from the next repost; a tick already posted keeps its old delay.
        this.interval = interval;
    }

    public void setSlideBorderMode(int slideBorderMode) {
        this.slideBorderMode = slideBorderMode;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    /** Whether the jump between the last and the first page is animated. */
    public void setBorderAnimation(boolean borderAnimation) {
        this.borderAnimation = borderAnimation;
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removed first, so repeated starts never queue two tasks.
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        removeCallbacks(scrollTask);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        // With zero or one page nothing turns, but the task keeps reposting.
        if (adapter == null || adapter.getCount() <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next < adapter.getCount()) {
            setCurrentItem(next, true);
        } else if (cycle) {
            setCurrentItem(0, borderAnimation);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            if (autoScroll) {
                // Only a pause caused by a touch resumes on lift, so scrolling stopped in code
                // stays stopped.
                pausedByTouch = true;
                stopAutoScroll();
            }
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && pausedByTouch) {
            pausedByTouch = false;
            startAutoScroll();
        }

        PagerAdapter adapter = getAdapter();
        // The border is handled only on a move and only with at least two pages.
        if (slideBorderMode != SLIDE_BORDER_MODE_NONE && adapter != null && adapter.getCount() > 1
                && action == MotionEvent.ACTION_MOVE) {
            int current = getCurrentItem();
            int last = adapter.getCount() - 1;
            // Compared with the down point: a right drag on page 0 or a left drag on the last
            // page.
            boolean beyondBorder = (current == 0 && ev.getX() > downX)
                    || (current == last && ev.getX() < downX);
            if (beyondBorder) {
                if (slideBorderMode == SLIDE_BORDER_MODE_TO_PARENT) {
                    // Lets the parent intercept, and reports the event as not handled here.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                setCurrentItem(current == 0 ? last : 0, borderAnimation);
                // The down point is reset, so the same drag does not jump straight back.
                downX = ev.getX();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
