/*
 * Shows a loading dialog that cannot be cancelled, with an animated image. Its layout and frame
 * animation are loaded by name through ReflectResource and started as soon as the dialog is
 * created.
 */
package com.beltato.supersdk.fq;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.beltato.supersdk.dialog.BaseNothingDialog;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class LoadingDialog extends BaseNothingDialog {

	private View dialogView;
	

	public LoadingDialog(Context context) {
		super(context);
		// The dialog cannot be cancelled with Back, so it stays up until code closes it.
		setCancelable(false);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dialogView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_bg_dialog");
		setContentView(dialogView);
		ImageView img = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(dialogView, "beltato_loading_dialog_img");
		img.setImageDrawable(ReflectResource.getInstance(mContext).getDrawable("kp_super_loading_pay"));
		// This cast only works if the named drawable is an animation drawable. Any other type
		// throws ClassCastException inside onCreate.
		AnimationDrawable animatroyable = (AnimationDrawable) img.getDrawable();
		animatroyable.start();
	}

}
