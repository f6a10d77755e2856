/*
 * Shows a loading indicator that plays an animated GIF and cannot be dismissed by the user.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalrezo.pay.base.BaseNothingDialog;
import com.beltato.supersdk.utils.gif.GifView;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class LoadingDialog extends BaseNothingDialog {

	private View rootView;
	
	public LoadingDialog(Context context) {
		super(context);
		// Neither an outside touch nor back cancels it, so it stays up until code closes it.
		this.setCanceledOnTouchOutside(false);
		this.setCancelable(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_start_app_loading");
		setContentView(rootView);
		GifView img =  (GifView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_loading_dialog_img");
		// The GIF stream is opened from proxyContext's resources, using the id that
		// ReflectResource resolves by name.
		img.setGifImage(ReflectResource.proxyContext.getResources().openRawResource(ReflectResource.getInstance(mContext).getDrawableId("kp_open_app_loading")));
	}

}
