package com.zalrezo.pay.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BadgeViewTest {

    @Test
    public void badgeSitsOnTheTargetsCornerInItsPlace() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout parent = new LinearLayout(context);
        // A leading sibling puts the target at index 1. The frame must take that index, not 0.
        parent.addView(new View(context));
        Button target = new Button(context);
        LinearLayout.LayoutParams targetParams = new LinearLayout.LayoutParams(100, 40);
        parent.addView(target, targetParams);

        // Building the badge with a target moves the target into a new frame, which takes over the
        // target's params.
        BadgeView badge = new BadgeView(context, target);
        badge.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
        // The first margin is horizontal and the second vertical: (3, 7) gives rightMargin 3 and
        // topMargin 7 for TOP_RIGHT.
        badge.setBadgeMargin(3, 7);

        // The target keeps its place and size in its parent, inside a frame that also holds the badge.
        FrameLayout frame = (FrameLayout) parent.getChildAt(1);
        assertSame(targetParams, frame.getLayoutParams());
        assertSame(frame, target.getParent());
        assertSame(frame, badge.getParent());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) badge.getLayoutParams();
        assertEquals(Gravity.RIGHT | Gravity.TOP, params.gravity);
        assertEquals(3, params.rightMargin);
        assertEquals(7, params.topMargin);

        // A new badge starts hidden until show().
        assertEquals(View.GONE, badge.getVisibility());
        badge.show();
        assertEquals(View.VISIBLE, badge.getVisibility());
        badge.hide();
        assertEquals(View.GONE, badge.getVisibility());
    }
}
