package com.zalrezo.pay.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * 横向列表。Lays the adapter's rows out from left to right at the list's height; a drag or fling
 * moves them sideways between the first row and the end of the last one.
 */
public class HorizontialListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    private boolean dataChanged;
    /** How far the rows are moved to the left, in pixels. */
    private int offset;
    /**
     * This is the total row width minus the inner width, never below 0. For example, rows of 900
     * in a 600-pixel inner width give 300.
     */
    private int maxOffset;
    /** Row to bring to the left edge at the next layout, or -1. */
    private int pendingPosition = -1;
    /**
     * These are the left edges of the rows, counted from the start of the first row. They are
     * rebuilt on every layout.
     */
    private int[] rowLefts = new int[0];
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            dataChanged = true;
            // Only invalidation goes back to the start. After onChanged the old offset is kept and
            // clamped at the next layout.
            offset = 0;
            requestLayout();
        }
    };

    public HorizontialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, which moves the rows left.
                // Bounds are applied in onLayout.
                offset += (int) distanceX;
                requestLayout();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because a leftward fling has negative velocityX but must
                // raise the offset. maxOffset comes from the last layout.
                scroller.fling(offset, 0, (int) -velocityX, 0, 0, maxOffset, 0, 0);
                requestLayout();
                return true;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        offset = 0;
        dataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        scrollTo(position);
    }

    /** Brings the row at this adapter position to the left edge (as far as the rows reach). */
    public void scrollTo(int position) {
        // The position is applied at the next layout, once rowLefts is known. A position outside
        // the rows stays pending until a layout where it fits.
        pendingPosition = position;
        // This stops a running fling so it cannot override the offset the pending position sets.
        scroller.forceFinished(true);
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Rows see the touch first, so they stay clickable. The detector still gets every event.
        boolean handled = super.dispatchTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev) || handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Without a fixed height the list is as high as its first row.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && adapter != null
                && adapter.getCount() > 0) {
            // If the first row is not laid out yet, a view is bound only to measure it and is
            // never added.
            View first = getChildCount() > 0 ? getChildAt(0) : adapter.getView(0, null, this);
            measureRow(first, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = first.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                // AT_MOST caps the first row's height at the size allowed.
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            removeAllViewsInLayout();
            return;
        }
        int count = adapter.getCount();
        if (dataChanged) {
            // Rows are bound again, reusing the views already there.
            for (int i = 0; i < count; i++) {
                // The child at index i is offered as the convert view for position i.
                View old = i < getChildCount() ? getChildAt(i) : null;
                View row = adapter.getView(i, old, this);
                if (row != old) {
                    if (old != null) {
                        removeViewInLayout(old);
                    }
                    ViewGroup.LayoutParams params = row.getLayoutParams();
                    if (params == null) {
                        // Rows without params get wrap width. Their height is set by the EXACTLY
                        // spec below either way.
                        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                    }
                    addViewInLayout(row, i, params, true);
                }
            }
            // This drops children left over when the count shrank.
            while (getChildCount() > count) {
                removeViewInLayout(getChildAt(getChildCount() - 1));
            }
            dataChanged = false;
        }

        int height = bottom - top - getPaddingTop() - getPaddingBottom();
        rowLefts = new int[count];
        int x = 0;
        for (int i = 0; i < count; i++) {
            View row = getChildAt(i);
            // Every row is measured at the full inner height before any offset is applied.
            measureRow(row, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            rowLefts[i] = x;
            x += row.getMeasuredWidth();
        }
        maxOffset = Math.max(0, x - (right - left - getPaddingLeft() - getPaddingRight()));

        if (pendingPosition >= 0 && pendingPosition < count) {
            offset = rowLefts[pendingPosition];
            pendingPosition = -1;
        }
        // While a fling runs, each layout takes the scroller's position and posts another layout,
        // so the fling moves frame by frame.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrX();
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
        // For example, a pending row at 800 with maxOffset 300 ends at 300. That is why scrollTo
        // goes only as far as the rows reach.
        offset = Math.max(0, Math.min(offset, maxOffset));

        for (int i = 0; i < count; i++) {
            View row = getChildAt(i);
            // All rows are placed, including those off screen. No row is recycled.
            int rowLeft = getPaddingLeft() + rowLefts[i] - offset;
            row.layout(rowLeft, getPaddingTop(), rowLeft + row.getMeasuredWidth(),
                    getPaddingTop() + row.getMeasuredHeight());
        }
    }

    private void measureRow(View row, int heightSpec) {
        ViewGroup.LayoutParams params = row.getLayoutParams();
        // An explicit width in the params is used exactly. WRAP_CONTENT and MATCH_PARENT are
        // negative, so such rows measure at their own width.
        int widthSpec = params != null && params.width >= 0
                ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        row.measure(widthSpec, heightSpec);
    }
}
