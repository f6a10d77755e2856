/*
 * Shows a full-screen blurred dialog with a cancel button and a commit button. Each button reports
 * false or true to an optional ResultListener and then dismisses the dialog. onCreateView loads
 * the layout by name, binds both buttons and registers the dialog as its own key listener.
 * initListener dereferences the buttons, so it must run after onCreateView has bound them.
 */
package com.zalrezo.pay.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class NewsFloatDialog extends BaseBlurDialog implements
		DialogInterface.OnKeyListener {
	private View contentView;
	private View commitButton;
	private View cancelButton;
	/**
	 * Stays null until setResultListener is called; a button click then dismisses the dialog
	 * without reporting anything.
	 */
	private ResultListener resultListener;

	public NewsFloatDialog(Context context) {
		super(context);
	}

	protected void bindViews() {
		cancelButton = ReflectResource.getInstance(getActivity()).getWidgetView(contentView, "kp_btn_cancel");
		commitButton = ReflectResource.getInstance(getActivity()).getWidgetView(contentView, "kp_btn_commit");
	}

	@Override
	public void initListener() {
		// The base class sets up its listeners first, and then both buttons get the same
		// report-then-dismiss handler, differing only in the boolean passed.
		super.initListener();
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (resultListener != null) {
					resultListener.onResult(false);
				}
				dismiss();
			}
		});
		commitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (resultListener != null) {
					resultListener.onResult(true);
				}
				dismiss();
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		contentView = ReflectResource.getInstance(mContext).getLayoutView(
				"kp_news_float");
		bindViews();
		// getDialog() is dereferenced directly here, so the dialog must already exist when the
		// view is created.
		getDialog().setOnKeyListener(this);
		return contentView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// The dialog is dismissed only when the action code equals 4; any other key action passes
		// through unchanged.
		if (event.getAction() == 4) {
			dismiss();
		}
		// Returning false leaves the event unconsumed, so the dialog's default key handling still
		// runs after this.
		return false;
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		// getDialog() can return null, for example when the fragment has no dialog, and then the
		// layout is left as is.
		if (dialog != null) {
			// 设置dialog的宽高为充满全屏
			dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}

	public void setResultListener(ResultListener resultListener) {
		this.resultListener = resultListener;
	}

	public interface ResultListener {
		void onResult(boolean success);
	}
}
