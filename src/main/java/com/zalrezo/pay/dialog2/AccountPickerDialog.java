/*
 * Abstract BaseBlurDialog base that acts as both a view click listener and a list item click
 * listener, leaving setNullEditText and both listener callbacks to subclasses.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.zalrezo.pay.base.BaseBlurDialog;

public abstract class AccountPickerDialog extends BaseBlurDialog implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	public AccountPickerDialog(Context context) {
		super(context);
	}

	public abstract void setNullEditText(String param);

	public void onAccountSelected(String account) {
		throw null;
	}
}
