/*
 * Counts down seconds on a text view, then re-enables it. beginRun disables the view and calls
 * run, which ticks through computeTime and reposts itself every 1000 ms, showing the remaining
 * count followed by loadingText. When the count reaches 0, stopRun applies the end style, shows
 * loadingOverText and re-enables the view. The running and finished styles come from setViewStyle,
 * or from named resources when it was not given.
 */
package com.zalrezo.pay.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.beltato.supersdk.utils.resloader.ReflectResource;

public class TimeTextView extends TextView implements Runnable {
	private Drawable runDrawable = null;
	private Drawable endDrawable = null;

	/**
	 * A colour value of 0 counts as unset and selects the resource fallback.
	 */
	private int runTextColor = 0;
	private int endTextColor = 0;

	// 60秒
	private long msecond = 60;
	private boolean run = false;
	/**
	 * Set by beginRun and never cleared in this class, so it reports whether a countdown was ever
	 * started.
	 */
	private boolean isRequestCode = false;

	private Context mContext;

	public boolean isRefreshCanvas = true;

	private String loadingText = "后重新获取";
	private String loadingOverText = "重新获取";

	public TimeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	public TimeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public TimeTextView(Context context) {
		super(context);
		mContext = context;
	}

	private void computeTime() {
		if (isRefreshCanvas) {
			// The custom style applies only when both the colour and the drawable were given.
			if (runTextColor != 0 && runDrawable != null) {
				setTextColor(runTextColor);
				setBackgroundDrawable(runDrawable);
			} else {
				setBackgroundDrawable(ReflectResource.getInstance(mContext).getDrawable("kp_btn_code_red"));
				setTextColor(ReflectResource.getInstance(mContext).getColor("kp_orange"));
			}
		}
		// The decrement comes before the text is set, so with the default 60 the first text shows
		// 59 and the last shows 1; the call that reaches 0 stops instead.
		msecond--;
	}

	public void beginRun() {
		run = true;
		isRequestCode = true;
		setEnabled(false);
		run();
	}

	public boolean isRequestCode() {
		return isRequestCode;
	}

	public boolean isRun() {
		return run;
	}

	public void run() {
		// 标示已经开启
		if (run) {
			// 计算时间
			computeTime();
			// 判断时间，计算时间是否已经到0
			if (msecond != 0) {
				setText(msecond + loadingText);
				postDelayed(this, 1000);
			} else {
				removeCallbacks(this);
				stopRun();
			}
		} else {
			removeCallbacks(this);
		}
	}

	public void setIsRefreshCanvas(boolean isRefreshCanvas) {
		this.isRefreshCanvas = isRefreshCanvas;
	}

	public void setLoadingOverText(String loadingOverText) {
		this.loadingOverText = loadingOverText;
	}

	public void setLoadingText(String loadingText) {
		this.loadingText = loadingText;
	}

	public void setTimes(long msecond) {
		this.msecond = msecond;
	}

	public void setViewStyle(Drawable drawable, Drawable endDrawable,
			int textColor, int endTextColor) {
		this.runDrawable = drawable;
		this.endDrawable = endDrawable;
		this.runTextColor = textColor;
		this.endTextColor = endTextColor;
	}

	public void stopRun() {
		if (isRefreshCanvas) {
			if (endTextColor != 0 && endDrawable != null) {
				setTextColor(endTextColor);
				setBackgroundDrawable(endDrawable);
			} else {
				setBackgroundDrawable(ReflectResource.getInstance(mContext).getDrawable("kp_btn_code"));
				setTextColor(ReflectResource.getInstance(mContext).getColor("kp_lightblue"));
			}
		}
		// Resets to 60 whatever setTimes gave, so a custom length must be set again before the
		// next beginRun.
		msecond = 60;
		run = false;
		setText(loadingOverText);
		setEnabled(true);
	}

}
