package com.telmerio.ucsdk;

import android.content.Context;

import com.beltato.supersdk.face.IGetInfo;
import com.beltato.supersdk.model.UpLoadData;

public class UCGetInfo implements IGetInfo {

	@Override
	public void setUserGameRole(Context context, UpLoadData upLoadData, int dataType) {
		// Forwards the role data and its dataType unchanged to the shared UCSDK instance.
		UCSDK.getInstance().setUserGameRole(context, upLoadData, dataType);
	}

}
