/*
 * Shows a quit confirmation held as one static instance that getInstance creates on demand. The
 * quit button dismisses through customDismiss, calls ExitListener.onExit and clears the instance.
 * Cancel and the back key also dismiss and clear it, so the next getInstance builds a new dialog.
 * setMessage and setExitListener have to be called before display, because initViews reads the
 * message once when the view is created.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class QuickPayDialog extends BaseBlurDialog implements DialogInterface.OnKeyListener {

	private View rootView;
	public ExitListener exitListener;
	/**
	 * Cleared by each dismissal path in this class; until it is cleared, getInstance keeps
	 * returning the same object.
	 */
	private static QuickPayDialog instance;
	/**
	 * The empty default leaves the title text as the layout defines it.
	 */
	private String message = "";

	public QuickPayDialog(Context context) {
		super(context);
	}

	@Override
	public void customShow() {
		super.customShow();
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void initListener() {
		super.initListener();
		getDialog().setOnKeyListener(this);
		View.OnClickListener cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customDismiss();
				// Clearing after the dismissal lets the next getInstance create a fresh dialog.
				instance = null;
			}
		};
		ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_btn_cancel")
				.setOnClickListener(cancelListener);
		ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_btn_quit")
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Dismisses first, then runs onExit if a listener is set, and clears the
						// instance last.
						customDismiss();
						if (exitListener != null) {
							exitListener.onExit();
						}
						instance = null;
					}
				});
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		initViews();
		return rootView;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Only the up event of a back press is handled. Returning true consumes it, so the
		// dialog's own back handling does not also run; the down event returns false.
		if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			customDismiss();
			instance = null;
			return true;
		} else {
			return false;
		}

	}

	@Override
	public void removeListener() {
		super.removeListener();
	}

	public static QuickPayDialog getInstance(Context mContext) {
		// A dialog is built only when none is held. A later call with a different Context returns
		// the held instance, which was built with the first Context.
		if (instance == null) {
			synchronized (QuickPayDialog.class) {
				instance = new QuickPayDialog(mContext);
			}
		}
		return instance;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setExitListener(ExitListener exitListener) {
		this.exitListener = exitListener;
	}

	protected void initViews() {
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_quick");

		// A null or empty message leaves the title view untouched.
		if (!TextUtils.isEmpty(message)) {
			TextView mQuickMessageView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
					"kp_supersdk_quickbox_title");
			mQuickMessageView.setText("" + message);
		}
	}

	public interface ExitListener {
		public void onExit();
	}

}
