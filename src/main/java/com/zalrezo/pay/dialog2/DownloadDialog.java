/*
 * Asks for confirmation before a download when the device is not on Wi-Fi. showDownloadDialog is
 * the entry point: on Wi-Fi it calls the callback at once with true and shows nothing; otherwise
 * it shows this dialog. The confirm button dismisses the dialog and then reports true, while
 * cancel and the back key only dismiss it.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.beltato.supersdk.utils.TelephoneUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class DownloadDialog extends BaseBlurDialog implements
		DialogInterface.OnKeyListener {

	public interface Callback {
		void onConfirm(boolean update);
	}

	/**
	 * May be null; the confirm button checks for null before calling it.
	 */
	public Callback callback;

	public DownloadDialog(Context context, Callback callback) {
		super(context);
		setCallback(callback);
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	@Override
	public void initListener() {
		super.initListener();
		getDialog().setOnKeyListener(this);
		OnClickListener listener = new OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		};
		// Cancel only dismisses the dialog; the callback is not called.
		ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_btn_download_cancel").setOnClickListener(listener);
		ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_btn_download_ok").setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dismiss();
				if (callback != null) {
					callback.onConfirm(true);
				}
			}
		});
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		initViews();
		return rootView;
	}

	private View rootView;

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Back dismisses the dialog; returning false leaves the key event unconsumed.
		int code = event.getKeyCode();
		if (code == KeyEvent.KEYCODE_BACK) {
			this.dismiss();
		}
		return false;
	}

	@Override
	public void removeListener() {
		super.removeListener();
	}

	protected void initViews() {
		// initListener looks up both buttons inside this view, so it needs this to have run first.
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_float_down_msg");
	}

	public static void showDownloadDialog(Context mContext, Callback callback) {
		boolean isWifi = TelephoneUtil.isWifiEnable(mContext);
		// In the Wi-Fi branch the callback is called directly, so it must not be null here.
		if (isWifi) {
			callback.onConfirm(true);
		} else {
			DownloadDialog upgradeDialog = new DownloadDialog(mContext,
					callback);
			upgradeDialog.customShow();
		}
	}
}
