/*
 * Adapts ILogin to the UCSDK singleton: both login entry points call the same UCSDK.Login and
 * ignore extra, logout and login state are taken from UCSDK, and the logout callback is stored in
 * KPSuperCallBackManager for later use.
 */
package com.telmerio.ucsdk;

import android.app.Activity;
import android.content.Context;

import com.beltato.supersdk.callback.KPLoginCallBack;
import com.beltato.supersdk.callback.KPLogoutCallBack;
import com.beltato.supersdk.face.ILogin;

public class UCLogin implements ILogin {

	@Override
	public void Login(Activity activity, KPLoginCallBack kpLoginCallBack,
			String extra) {
		UCSDK.getInstance().Login(activity, kpLoginCallBack);
	}

	@Override
	public void LoginDefault(Activity activity,
			KPLoginCallBack kpLoginCallBack, String extra) {
		UCSDK.getInstance().Login(activity, kpLoginCallBack);

	}

	@Override
	public boolean isLogged(Context context) {
		// Always returns false, unlike isLogin, which asks UCSDK.
		return false;
	}

	@Override
	public void logoutAccount() {
		UCSDK.getInstance().logoutAccount();

	}

	@Override
	public void registerLogoutCallBack(KPLogoutCallBack kpLogoutCallBack) {
		KPSuperCallBackManager.getInstance().setKPLogoutCallBack(kpLogoutCallBack);
	}

	@Override
	public boolean isLogin() {
		return UCSDK.getInstance().isLogin();
	}

}
