/*
 * Abstract BaseBlurDialog base registered for view clicks and list item clicks, leaving
 * setNullEditText and both listener callbacks for subclasses to implement.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.zalrezo.pay.base.BaseBlurDialog;

public abstract class PasswordPickerDialog extends BaseBlurDialog implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	public PasswordPickerDialog(Context context) {
		super(context);
	}

	public abstract void setNullEditText(String param);

	public void onPasswordSelected(String password) {
		throw null;
	}
}
