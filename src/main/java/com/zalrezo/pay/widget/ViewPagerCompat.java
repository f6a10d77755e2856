package com.zalrezo.pay.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that survives the old support library's multi-touch fault: a second finger lifted
 * during a drag can make ViewPager read a pointer index that no longer exists, which throws
 * IllegalArgumentException ("pointerIndex out of range"). Such an event is dropped instead.
 */
public class ViewPagerCompat extends ViewPager {

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Any IllegalArgumentException ends in false, so the pager does not intercept that
            // event. The next event is handled as usual.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // The dropped event is reported as not handled. Other exception types still propagate.
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
