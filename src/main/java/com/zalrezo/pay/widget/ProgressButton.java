/*
 * A clickable RelativeLayout that inflates its content from a layout looked up by name through
 * ReflectResource and shows a text label with an optional animated progress image. The constructor
 * must finish building the view before setLayoutBackground or setText run, because both use the
 * children found there. setText either shows the image and starts its frame animation, or hides
 * it.
 */
package com.zalrezo.pay.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltato.supersdk.utils.resloader.ReflectResource;

public class ProgressButton extends RelativeLayout {
	
	private  Context mContext = null;
	private ImageView imgProgress;
	private TextView tvContext;
	private LinearLayout layout;

	public ProgressButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		iniView();
	}

	private void iniView() {
		View view = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_progress_btn_layout");
		this.setClickable(true);
		// The inflated layout fills this button in both directions.
		this.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
		// Children are found by resource name inside the inflated view, and these casts throw if
		// the layout declares other widget types.
		layout=(LinearLayout)ReflectResource.getInstance(mContext).getWidgetView(view, "beltato_pay_progress_layout");
		imgProgress=(ImageView)ReflectResource.getInstance(mContext).getWidgetView(view, "pay_progress_img");
		tvContext=(TextView)ReflectResource.getInstance(mContext).getWidgetView(view, "pay_progress_content_tv");
	}
	
	public void setLayoutBackground(Drawable drawable){
		layout.setBackgroundDrawable(drawable);
	}
	public void setText(String txt, boolean isProgress) {
		tvContext.setText(txt);
		if (isProgress) {
			imgProgress.setVisibility(View.VISIBLE);
	    	// The animation resource is set again on each progress call, and the next line casts
	    	// it to AnimationDrawable before starting it.
	    	imgProgress.setImageDrawable(ReflectResource.getInstance(mContext).getDrawable("kp_pay_progress_login_anim"));
	    	AnimationDrawable drawable = (AnimationDrawable) imgProgress.getDrawable();
			drawable.start();
		}else{
			imgProgress.setVisibility(View.GONE);
		}
	}
	
}
