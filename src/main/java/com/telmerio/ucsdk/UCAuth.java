package com.telmerio.ucsdk;

import android.content.Context;

import com.beltato.supersdk.callback.KPAuthCallBack;
import com.beltato.supersdk.face.IAuth;

public class UCAuth implements IAuth {

	@Override
	public void auth(Context context, KPAuthCallBack kpAuthCallBack) {
		// Forwards unchanged to the shared UCSDK instance.
		UCSDK.getInstance().auth(context, kpAuthCallBack);
	}

}
