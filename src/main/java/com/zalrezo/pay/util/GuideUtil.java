/*
 * Shows a full-screen guide mask as an overlay window through one shared instance, only while the
 * isFirst flag is set. initGuide loads the mask layout by name, then posts message 1 to a
 * main-thread handler that adds the view sized to the screen; a tap on the mask image removes it
 * and clears the flag. So setFirst(true) must come before initGuide, and once dismissed the guide
 * stays hidden until the flag is set again.
 */
package com.zalrezo.pay.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.beltato.supersdk.utils.ScreenUtils;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class GuideUtil {
	private GuideUtil(){
		
	}
	private boolean isFirst=false;
	private static GuideUtil instance;
	private Context context;
	private View view;
	private ImageView imgView;
	private WindowManager windowManager;
	/**
	 * Bound to the main looper, so the window is added on the UI thread whichever thread called
	 * initGuide.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				WindowManager.LayoutParams params = new WindowManager.LayoutParams();
				// The overlay window type needs the overlay permission; without it addView throws.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
				} else {
					params.type = WindowManager.LayoutParams.TYPE_PHONE;
				}
				params.format = 1;
				params.gravity=Gravity.LEFT | Gravity.TOP;
				params.width=ScreenUtils.getScreenWidth(context);
				params.height=ScreenUtils.getScreenHeight(context);
				try {
					windowManager.addView(view, params);
				} catch (RuntimeException e) {
					// Overlay not allowed; the guide is not shown.
				}
				break;
			}
		};
	};
	public static GuideUtil getInstance(){
		synchronized (GuideUtil.class) {
			if(instance == null){
				instance = new GuideUtil();
			}
		}
		return instance;
	}
	
	public void initGuide(Context context){
		if(!isFirst) return;
		// Drops a pending add and detaches any mask already shown, so a repeated call never leaves
		// two views on screen.
		handler.removeMessages(1);
		removeGuide();
		this.context = context;
		windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		view = ReflectResource.getInstance(context).getLayoutView("pay_reg_success_account_mask");
		imgView = (ImageView) ReflectResource.getInstance(context).getWidgetView(view, "imageView_mask");
		view.setLayoutParams(
				new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, 
						ViewGroup.LayoutParams.MATCH_PARENT
						));
		handler.sendEmptyMessage(1);
		imgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				windowManager.removeView(view);
				setFirst(false);
			}
		});
		
	}
	
	public void removeGuide(){
		if(windowManager!=null && view!=null && view.getParent()!=null){
			windowManager.removeView(view);
		}
	}
	
	public boolean isFirst() {
		return isFirst;
	}

	public void setFirst(boolean isFirst) {
		this.isFirst = isFirst;
	}

}
