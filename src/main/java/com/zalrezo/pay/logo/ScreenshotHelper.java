package com.zalrezo.pay.logo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.media.MediaActionSound;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zalrezo.pay.util.PicUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.io.IOException;

/**
 * 截屏：把 view 画成图片存进系统相册，并在悬浮窗层播放系统截屏那样的闪光、缩小、飞出动画
 * （需要悬浮窗权限），动画结束后回调 onFinish。
 */
public class ScreenshotHelper {

    /**
     * Milliseconds. The flash goes in and out in 2 × 130 = 260 ms, inside the shrink. The whole
     * animation is 430 + 430 = 860 ms before onFinish.
     */
    private static final long FLASH_DURATION = 130;
    private static final long SHRINK_DURATION = 430;
    private static final long DROP_DURATION = 430;

    public interface ScreenshotCallback {
        void onFinish();
    }

    private Context context;
    private WindowManager windowManager;

    public ScreenshotHelper(Context context) {
        this.context = context;
        // Taken from the application context, so the overlay window is not tied to one Activity.
        this.windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * @param statusBarVisible whether the status bar is on screen; with it or the navigation bar
     *                         visible the picture flies up towards the status bar, otherwise it
     *                         fades out where it is
     * @param navBarVisible    whether the navigation bar is on screen
     */
    public void takeScreenshot(View view, final ScreenshotCallback callback, boolean statusBarVisible,
                               boolean navBarVisible) throws IOException {
        // Uses the view's current size. Before layout that size is 0, and createBitmap throws
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Saved before the overlay is added, so an exception here leaves nothing on screen and no
        // callback.
        PicUtil.savePicToSystemGallery(context, bitmap);

        final View layout = ReflectResource.getInstance(context).getLayoutView("kp_pay_global_screenshot");
        final View background = ReflectResource.getInstance(context).getWidgetView(layout, "pay_global_screenshot_background");
        final ImageView screenshotView = (ImageView) ReflectResource.getInstance(context).getWidgetView(layout, "pay_global_screenshot");
        final View flash = ReflectResource.getInstance(context).getWidgetView(layout, "pay_global_screenshot_flash");
        screenshotView.setImageBitmap(bitmap);
        // Adding this window needs the overlay permission on the device.
        windowManager.addView(layout, overlayParams());

        new MediaActionSound().play(MediaActionSound.SHUTTER_CLICK);

        final boolean dropUp = statusBarVisible || navBarVisible;
        background.setAlpha(0f);
        flash.setAlpha(0f);
        flash.animate().alpha(1f).setDuration(FLASH_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                flash.animate().alpha(0f).setDuration(FLASH_DURATION).setListener(null);
            }
        });
        background.animate().alpha(0.5f).setDuration(SHRINK_DURATION);
        screenshotView.animate().scaleX(0.7f).scaleY(0.7f).setDuration(SHRINK_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        background.animate().alpha(0f).setDuration(DROP_DURATION);
                        screenshotView.animate()
                                .alpha(0f)
                                .scaleX(dropUp ? 0.45f : 0.7f)
                                .scaleY(dropUp ? 0.45f : 0.7f)
                                .translationY(dropUp ? -screenshotView.getHeight() / 2f : 0f)
                                .setDuration(DROP_DURATION)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // The overlay is removed before onFinish, so it is gone
                                        // when the caller carries on.
                                        windowManager.removeView(layout);
                                        if (callback != null) {
                                            callback.onFinish();
                                        }
                                    }
                                });
                    }
                });
    }

    private WindowManager.LayoutParams overlayParams() {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // NOT_TOUCHABLE lets touches reach the app underneath during the animation. NOT_FOCUSABLE
        // leaves key input with the app.
        return new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN,
                PixelFormat.TRANSLUCENT);
    }
}
