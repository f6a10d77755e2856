/*
 * Builds three placeholder views from one shared layout loaded by name through ReflectResource: an
 * empty-data view, a loading view with an animated image, and a tap-to-retry view. Each factory
 * sets the message text and starts the view hidden (GONE). attachToParent then inserts it into the
 * parent of the target view, sized to MATCH_PARENT and centered. Callers later switch visibility
 * to show or hide the placeholder in the target's area.
 */
package com.zalrezo.pay.manager;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 负责生成用于显示提示信息的视图
 * 加载窗口，空视图窗口，重试窗口
 *
 */
public class InfoViewFactory {

    /**
     * The listener is set on the root view, so a tap anywhere on the placeholder fires it, and
     * nothing shows until the caller makes the view visible.
     */
    public static View createEmptyView(Context context,View targetView,View.OnClickListener clickListener) {
        View view = ReflectResource.getInstance(context).getLayoutView(
                "kp_pay_viewfactory_info_view");
        ((TextView) ReflectResource.getInstance(context).getWidgetView(view,
                "beltato_viewfactory_info_textview")).setText("这个页面暂无数据");
        view.setOnClickListener(clickListener);
        view.setVisibility(View.GONE);
        attachToParent(view, targetView);
        return view;
    }

    /**
     * 生成一个加载窗口
     */
    public static View createLoadingView(Context context,View targetView) {
        View view = ReflectResource.getInstance(context).getLayoutView(
                "kp_pay_viewfactory_info_view");
        ((TextView) ReflectResource.getInstance(context).getWidgetView(view,
                "beltato_viewfactory_info_textview")).setText("正在努力加载中");

        ImageView img = (ImageView) ReflectResource.getInstance(context)
                .getWidgetView(view, "beltato_viewfactory_info_img");
        // Only the loading view makes the image visible; the empty and retry views leave it as the
        // layout defines it.
        img.setVisibility(View.VISIBLE);

        // The drawable is cast to AnimationDrawable and started at once, so the named resource
        // must be an animation list; any other drawable type throws ClassCastException here.
        img.setImageDrawable(ReflectResource.getInstance(context)
                .getDrawable("kp_ani_loading_dialog"));
        ((AnimationDrawable) img.getDrawable()).start();
        view.setVisibility(View.GONE);
        attachToParent(view, targetView);
        return view;

    }

    /**
     * 生成一个可以点击重试的窗口
     */
    public static View createRetryView(Context context, View targetView,
                                       View.OnClickListener l) {
        View rootView = ReflectResource.getInstance(context).getLayoutView(
                "kp_pay_viewfactory_info_view");
        ((TextView) ReflectResource.getInstance(context).getWidgetView(
                rootView, "beltato_viewfactory_info_textview")).setText("加载失败,请重试");

        rootView.setOnClickListener(l);
        rootView.setVisibility(View.GONE);
        attachToParent(rootView, targetView);

        return rootView;
    }

    /**
     * @Description 将一个view 附加到目标view的父布局上
     */
    private static void attachToParent(View view, View targetView) {
        // If the target has no parent yet, nothing is attached and the returned view stays
        // detached, so the caller has to add it.
        View parentView = (View) targetView.getParent();

        if (parentView != null) {
            if (parentView instanceof RelativeLayout) {
                ((RelativeLayout) parentView).addView(view);
                // Copying view.getLayoutParams() works only after addView, which gives an inflated
                // view default params when it has none; doing this before the add could pass null.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(view.getLayoutParams());
                // -1 is the value RelativeLayout treats as true for verb rules such as
                // CENTER_IN_PARENT.
                params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(params);
            } else if (parentView instanceof LinearLayout) {
                ((LinearLayout) parentView).addView(view);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        view.getLayoutParams());
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                // Unlike the RelativeLayout and FrameLayout branches, a LinearLayout places the
                // view after its siblings instead of over the target.
                params.gravity = Gravity.CENTER;
                view.setLayoutParams(params);
            }else if(parentView instanceof FrameLayout){
                ((FrameLayout) parentView).addView(view);
                // FrameLayout stacks its children, so the added view draws on top of the target
                // and covers the frame.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getLayoutParams());
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                params.height = FrameLayout.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                view.setLayoutParams(params);
            }else{
                // Other parent types are rejected before any view is added, so the target must sit
                // in one of these three layouts.
                throw new IllegalArgumentException("ParentView" + ".getClass() :" + parentView.getClass()
                        + ",  ParentView must be a RelativeLayout or LinearLayout " + " or FrameLayout!!!");
            }
        }
    }
}
