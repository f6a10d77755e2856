/*
 * Shows a long toast built from a layout resource loaded by name, with the message placed in the
 * text view inside it.
 */
package com.zalrezo.pay.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.beltato.supersdk.utils.resloader.ReflectResource;

public class WelcomeToast {

	/**
	 * Replaced on every call, so only the most recent toast's views are held.
	 */
	private View contentView;
	private TextView mTextView;

	public void showWelcomeToast(Context context, String message) {

		contentView = ReflectResource.getInstance(context)
				.getLayoutView("kp_welcome_float_toast_layout");

		mTextView = (TextView) ReflectResource.getInstance(context)
				.getWidgetView(contentView, "kp_userinfo_tv");
		mTextView.setText(message);

		Toast mToast = new Toast(context);
		mToast.setView(contentView);
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setGravity(0x30, 0, 10);
		mToast.show();

	}

}
