/*
 * Shows a two-button confirmation dialog and tells an optional listener when the user confirms.
 * Cancel only closes the dialog. Quit closes it and then calls the listener. A flag tracks whether
 * it is showing, and the Back key is wired up in initListener and unwired in removeListener.
 */
package com.beltato.supersdk.fq;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltato.supersdk.base.BaseDialogFragment;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 支付二次确认
 */
public class ExitConfirmDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener {
	
	public interface ExitListener{
		public  void onExitConfirm();
	}
	
	private View contentView;
	public ExitConfirmDialog(Context context) {
		super(context);
	}

	
	public ExitListener listener;

	/**
	 * Set to true by customShow and false by dismiss, and read through isShowing2, so it reflects
	 * only the show and close paths that go through these overrides.
	 */
	private boolean showing = false;


	public boolean isShowing2() {
		return showing;
	}
	@Override
	public void customShow() {
		showing = true;
		super.customShow();
	}
	@Override
	public void dismiss() {
		showing = false;
		super.dismiss();
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_supersdk_pay_quick");
		return contentView;
	}

	@Override
	public void initListener() {
		super.initListener();
		// Makes onKey receive this dialog's key events. removeListener clears it again before the
		// base cleanup runs.
		getDialog().setOnKeyListener(this);

		View.OnClickListener cancelLis = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customDismiss();
			}
		};
		ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_btn_cancel").setOnClickListener(cancelLis);

		ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_btn_quit").setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is closed before the listener is called, so the callback runs after
				// the close has been requested. A null listener just closes the dialog.
				customDismiss();
				if (null!=listener) {
					listener.onExitConfirm();
				}
			}
		});
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		
	}
	
	
	@Override
	public void removeListener() {
		getDialog().setOnKeyListener(null);
		super.removeListener();
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Only the release of Back is handled, which gives one dismiss per press. Any other event
		// returns false and goes on to default handling.
		if (event.getAction()==KeyEvent.ACTION_UP&&event.getKeyCode()==KeyEvent.KEYCODE_BACK) {
			dismiss();
			return true;
		}else {
			return false;
		}
	}
}
