package com.zalrezo.pay.widget.carousel;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalrezo.pay.adapter.RecyclingPagerAdapter;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.zalrezo.pay.widget.AutoScrollViewPager;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播 (kp_ad_cycle_layout): one image per url, turning every few seconds and wrapping from
 * the last to the first, with a row of dots that marks the image shown. A tap on an image reports
 * its index to the OnItemClickListener.
 */
public class CarouselView extends FrameLayout {

    /**
     * The gap between automatic turns, passed to AutoScrollViewPager.setInterval.
     */
    private static final int INTERVAL = 3000;

    private final AutoScrollViewPager pager;
    private final LinearLayout indicator;
    private final List<String> urls = new ArrayList<String>();
    private OnItemClickListener onItemClickListener;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ReflectResource res = ReflectResource.getInstance(context);
        // Resolved by name at runtime. The layout must hold an AutoScrollViewPager "view_pager"
        // and a LinearLayout "indicator", or the casts below fail.
        View content = res.getLayoutView("kp_ad_cycle_layout");
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager = (AutoScrollViewPager) res.getWidgetView(content, "view_pager");
        indicator = (LinearLayout) res.getWidgetView(content, "indicator");
        pager.setInterval(INTERVAL);
        pager.setCycle(true);
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The dots follow every selected page, both swiped and automatic.
                showDot(position);
            }
        });
    }

    public void setData(List<String> urls) {
        // Auto scrolling is stopped before the data changes. It restarts below only when there is
        // more than one image.
        pager.stopAutoScroll();
        this.urls.clear();
        // The urls are copied, so later changes to the caller's list do not reach the adapter. A
        // null list throws here.
        this.urls.addAll(urls);
        pager.setAdapter(new ImageAdapter());

        ReflectResource res = ReflectResource.getInstance(getContext());
        indicator.removeAllViews();
        // With one image or none there are no dots and no automatic turning.
        if (this.urls.size() > 1) {
            // This is 4 dp on each side of a dot. At density 2 that is 8 px, or 16 px between two
            // dots.
            int gap = (int) (4 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < this.urls.size(); i++) {
                ImageView dot = new ImageView(getContext());
                dot.setImageDrawable(res.getDrawable("kp_banner_dian_blur"));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(gap, 0, gap, 0);
                indicator.addView(dot, params);
            }
            // Dot 0 is marked directly, since the first page may be shown without onPageSelected
            // being called.
            showDot(0);
            pager.startAutoScroll();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void showDot(int position) {
        ReflectResource res = ReflectResource.getInstance(getContext());
        // This marks only the dot at position; any other index leaves them all blurred.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageDrawable(
                    res.getDrawable(i == position ? "kp_banner_dian_focus" : "kp_banner_dian_blur"));
        }
    }

    private class ImageAdapter extends RecyclingPagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public View getPageView(final int position, View convertView, ViewGroup container) {
            // Only pages made by this adapter come back as convertView, so the cast holds.
            ImageView image = (ImageView) convertView;
            if (image == null) {
                image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // Set on every bind, as a recycled page now stands for another image.
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            ImageLoader.getInstance().displayImage(urls.get(position), image,
                    ImageLoaderOptions.getActOptions(getContext()));
            return image;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
