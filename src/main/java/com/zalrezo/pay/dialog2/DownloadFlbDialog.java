/*
 * Shows a download prompt filled from an APKResultInfo (title, app name, icon and a list of
 * description lines) and reports the user's confirmation through DownloadCallback. The static show
 * either displays the dialog or, when isShow is false, calls onResult(true) at once, so the caller
 * sees the same positive answer without a prompt. User actions are recorded through
 * UserStatsParams: one when the views are built and one on confirm. Cancel and the back key only
 * dismiss the dialog and never call the callback.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.zalrezo.pay.model.response.APKResultInfo;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.zalrezo.pay.util.UserStatsParams;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DownloadFlbDialog extends BaseBlurDialog implements DialogInterface.OnKeyListener {

	private View rootView;
	private LinearLayout descContainer;
	private TextView titleView;
	private TextView nameView;
	private ImageView iconView;
	/**
	 * Public and may be null; each use checks it first.
	 */
	public DownloadCallback callback;
	private APKResultInfo apkInfo;

	public DownloadFlbDialog(Context context, APKResultInfo apkInfo, DownloadCallback callback) {
		super(context);
		setCallback(callback);
		this.apkInfo = apkInfo;
	}

	/**
	 * Needs the widget fields that initViews sets. With a null apkInfo the layout keeps its
	 * default contents.
	 */
	private void fillData() {
		if (apkInfo == null) {
			return;
		}
		titleView.setText(apkInfo.getTilte());
		nameView.setText(apkInfo.getAppname());
		// The "" + concatenation turns the icon value into a String; a null icon becomes the text
		// "null".
		ImageLoader.getInstance().displayImage("" + apkInfo.getAppicon(), iconView,
				ImageLoaderOptions.getAccountImageOptions(mContext));
		// With no description lines the container keeps whatever the layout already holds; it is
		// cleared only when there are lines to add. For example, desc ["a", "b"] clears the
		// container and adds two rows, each led by a dot.
		if (apkInfo.getDesc() == null) {
			return;
		}
		if (apkInfo.getDesc().size() == 0) {
			return;
		}
		descContainer.removeAllViews();
		for (String text : apkInfo.getDesc()) {
			TextView textview = new TextView(mContext);
			// A drawable is fetched for each row. setBounds is needed because setCompoundDrawables
			// draws with the bounds already set on the drawable and does not compute them.
			Drawable dot = ReflectResource.getInstance(mContext).getDrawable("kp_icon_dot");
			dot.setBounds(0, 0, dot.getMinimumWidth(), dot.getMinimumHeight());
			textview.setCompoundDrawables(dot, null, null, null); //设置左图标
			// The padding value is in pixels, not dp.
			textview.setCompoundDrawablePadding(10);
			textview.setTextColor(Color.BLACK);
			textview.setText("" + text);
			descContainer.addView(textview);
		}
	}

	public void setCallback(DownloadCallback callback) {
		this.callback = callback;
	}

	@Override
	public void initListener() {
		super.initListener();
		// The key listener handles the back key; see onKey.
		getDialog().setOnKeyListener(this);
		View.OnClickListener cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		};

		ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_btn_download_cancel")
				.setOnClickListener(cancelListener);
		ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_btn_download_ok")
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The dialog is dismissed first, then the confirm action is recorded, then
						// the callback is told true.
						dismiss();
						UserStatsParams.getUserStatsParams(mContext)
								.saveUserAct(UserStatsParams.UserAct.DOWNLOAD_FLB);
						if (callback != null)
							callback.onResult(true);
					}
				});
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// initViews inflates rootView and finds the widgets, so it has to come before fillData.
		initViews();
		fillData();
		return rootView;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Only the key code is checked, not the action, so dismiss can be called for both the down
		// and the up event of one back press. Returning false lets the dialog's default key
		// handling run as well.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			dismiss();
		}
		return false;
	}

	@Override
	public void removeListener() {
		super.removeListener();
	}

	protected void initViews() {
		// Recorded every time the view is created, that is, once for each display.
		UserStatsParams.getUserStatsParams(mContext)
				.saveUserAct(UserStatsParams.UserAct.DIALOG_FLB_DOWNLOAD);
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_float_down_flb");
		descContainer = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"kp_ll_flb_content");
		titleView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_tv_flb_title");
		nameView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_tv_flb_name");
		iconView = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_iv_flb_icon");
	}

	/**
	 * A false isShow skips the dialog and reports confirmation directly.
	 */
	public static void show(Context context, APKResultInfo apkInfo, boolean isShow, DownloadCallback callback) {
		if (isShow) {
			new DownloadFlbDialog(context, apkInfo, callback).customShow();
		} else {
			if (callback != null)
				callback.onResult(true);
		}

	}

	/**
	 * In this class onResult is only ever called with true; declining just dismisses without a
	 * call.
	 */
	public interface DownloadCallback {
		public void onResult(boolean isSure);
	}
}
