/*
 * Builds three status views (loading, load failed and empty) from one shared layout loaded through
 * ReflectResource, each with its own text. Every view starts GONE and is inserted into the
 * reference view's parent, sized to fill it. The caller then toggles visibility to switch between
 * content and status. addToParent chooses layout params according to the parent's type.
 */
package com.beltato.supersdk.manager;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 此类用于生成特定的view
 * 
 * 
 */
public class StatusViewFactory {
	/**
	 * If referView has no parent, nothing is attached and the created view is still returned. A
	 * parent that is not a RelativeLayout, LinearLayout or FrameLayout makes it throw
	 * IllegalArgumentException before anything is added.
	 */
	private static void addToParent(View view, View refer) {
		View parent = (View) refer.getParent();
		if (parent != null) {

			if (parent instanceof RelativeLayout) {

				((RelativeLayout) parent).addView(view);

				// The view is added before its params are copied. addView gives it the parent's
				// default params if it had none, so this copy constructor always has a source.
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
						view.getLayoutParams());

				// -1 is RelativeLayout.TRUE, so the view is centred. Being added last, it is drawn
				// above referView.
				lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
				lp.width = LayoutParams.MATCH_PARENT;
				lp.height = LayoutParams.MATCH_PARENT;
				view.setLayoutParams(lp);

			} else if (parent instanceof LinearLayout) {

				((LinearLayout) parent).addView(view);

				// In a LinearLayout the view is appended after the existing children, so it takes
				// its own slot instead of covering referView.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						view.getLayoutParams());
				lp.width = LayoutParams.MATCH_PARENT;
				lp.height = LayoutParams.MATCH_PARENT;
				lp.gravity = Gravity.CENTER;
				view.setLayoutParams(lp);
			} else if (parent instanceof FrameLayout) {
				((FrameLayout) parent).addView(view);
				
				// As in the RelativeLayout case, the last child of a FrameLayout draws on top, so
				// the status view covers referView.
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
						view.getLayoutParams());
				lp.width = LayoutParams.MATCH_PARENT;
				lp.height = LayoutParams.MATCH_PARENT;
				lp.gravity = Gravity.CENTER;
				view.setLayoutParams(lp);
			}
			 else {
				throw new IllegalArgumentException("ParentView.getClass() :" + parent.getClass() + ",  ParentView must be a RelativeLayout or LinearLayout  or FrameLayout!!!");
			}
		}
	}

	/**
	 * The text reads "Load failed, please retry". The click listener is set on the whole view, so
	 * a tap anywhere on it reaches the caller.
	 */
	public static View createLoadFailedView(Context context, View referView,
			OnClickListener onClickListener) {

		View view = ReflectResource.getInstance(context).getLayoutView(
				"kp_pay_viewfactory_info_view");
		TextView contentTxt = (TextView) ReflectResource.getInstance(context)
				.getWidgetView(view, "beltato_viewfactory_info_textview");
		contentTxt.setText("加载失败,请重试");

		view.setOnClickListener(onClickListener);

		// add view to view's parent
		view.setVisibility(View.GONE);
		addToParent(view, referView);

		return view;
	}

	public static View createLoadingView(Context context, View referView) {
		View view = ReflectResource.getInstance(context).getLayoutView(
				"kp_pay_viewfactory_info_view");
		TextView contentTxt = (TextView) ReflectResource.getInstance(context)
				.getWidgetView(view, "beltato_viewfactory_info_textview");
		contentTxt.setText("正在努力加载中");
		// The loading variant also shows the image, which the shared layout otherwise leaves to
		// its own setting.
		ImageView imageView = (ImageView) ReflectResource.getInstance(context)
				.getWidgetView(view, "beltato_viewfactory_info_img");

		imageView.setVisibility(View.VISIBLE);
		imageView.setImageDrawable(ReflectResource.getInstance(context)
				.getDrawable("kp_ani_loading_dialog"));
		// The cast requires the drawable resource to be an AnimationDrawable. The animation starts
		// now even though the view is still GONE.
		AnimationDrawable animationDrawable = (AnimationDrawable) imageView
				.getDrawable();
		animationDrawable.start();
		view.setVisibility(View.GONE);
		addToParent(view, referView);
		return view;
	}

	/**
	 * The text reads "No data on this page yet". As with the failed view, the listener covers the
	 * whole view.
	 */
	public static View createEmptyView(Context context, View referView,
			OnClickListener onClickListener) {
		View view = ReflectResource.getInstance(context).getLayoutView(
				"kp_pay_viewfactory_info_view");
		TextView contentTxt = (TextView) ReflectResource.getInstance(context)
				.getWidgetView(view, "beltato_viewfactory_info_textview");
		contentTxt.setText("这个页面暂无数据");

		view.setOnClickListener(onClickListener);

		// add view to view's parent
		view.setVisibility(View.GONE);
		addToParent(view, referView);

		return view;
	}
}
