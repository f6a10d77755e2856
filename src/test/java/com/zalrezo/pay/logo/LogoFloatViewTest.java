package com.zalrezo.pay.logo;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.zalrezo.pay.util.KPSDKLoginCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogoFloatViewTest {

    @Test
    public void dragEndSticksToTheNearerEdgeKeepsTheButtonOnScreenAndSavesThePosition() {
        Context context = RuntimeEnvironment.getApplication();
        LogoFloatView view = new LogoFloatView(context);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // onDragEnd writes the snapped position into these params, so they must be set first.
        view.setParams(params);
        // Measuring gives the button's width and height, which the edge and bottom limits
        // subtract.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        int screenWidth = view.displayMetrics.widthPixels;
        int screenHeight = view.displayMetrics.heightPixels;
        KPSDKLoginCache cache = KPSDKLoginCache.getInstance(context);

        // Centre right of the middle: right edge, height kept.
        view.setPosition(screenWidth / 2 + 10, 100);
        view.onDragEnd();
        assertEquals(screenWidth - width, params.x);
        assertEquals(100, params.y);
        // The end position is saved under LAST_LOGO_X/Y. The default −1 would show that the save
        // was skipped.
        assertEquals(screenWidth - width, cache.loadIntKey(KPSDKLoginCache.LAST_LOGO_X, -1));
        assertEquals(100, cache.loadIntKey(KPSDKLoginCache.LAST_LOGO_Y, -1));

        // Centre left of the middle and dropped below the screen: left edge, pulled back up.
        view.setPosition(screenWidth / 2 - width, screenHeight + 50);
        view.onDragEnd();
        assertEquals(0, params.x);
        assertEquals(screenHeight - height, params.y);
        assertEquals(0, cache.loadIntKey(KPSDKLoginCache.LAST_LOGO_X, -1));
        assertEquals(screenHeight - height, cache.loadIntKey(KPSDKLoginCache.LAST_LOGO_Y, -1));
    }
}
