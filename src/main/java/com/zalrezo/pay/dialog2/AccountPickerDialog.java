package com.zalrezo.pay.dialog2;

import android.view.View;
import android.widget.AdapterView;

import com.zalrezo.pay.base.BaseBlurDialog;

public class AccountPickerDialog extends BaseBlurDialog implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	public void onAccountSelected(String account) {
		throw null;
	}
}
