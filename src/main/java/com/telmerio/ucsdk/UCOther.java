/*
 * Forwards the host activity's lifecycle and result events to the UCSDK singleton and answers the
 * remaining IOther queries locally. Addiction info is built from the static UCSDK.AGE and handed
 * straight to the listener. The session and user ids are always null. Configuration changes,
 * permission results and release do nothing, and onKeyDown does nothing but return false.
 */
package com.telmerio.ucsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.beltato.supersdk.callback.KPExitCallBack;
import com.beltato.supersdk.callback.KPGetAddictInfoListener;
import com.beltato.supersdk.face.IOther;
import com.beltato.supersdk.model.response.AddictInfoResult;

public class UCOther implements IOther {

	@Override
	public void exitGame(Activity activity, KPExitCallBack kpExitCallBack) {
		UCSDK.getInstance().exitGame(activity, kpExitCallBack);

	}

	@Override
	public void getAddictionInfo(Context context,
			KPGetAddictInfoListener kpGetAddictInfoListener) {
		// Only the age is set, and the listener runs on the calling thread before this method
		// returns.
		AddictInfoResult result = new AddictInfoResult();
		result.setAge(UCSDK.AGE);
		kpGetAddictInfoListener.onGetAddictInfo(result);

	}

	@Override
	public String getGameId() {
		// The game id comes from UCSDK rather than being stored here.
		return UCSDK.getInstance().getGameId();
	}

	@Override
	public String getSessionId() {
		return null;
	}

	@Override
	public String getUserId() {
		return null;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Activity results are passed unchanged to UCSDK.
		UCSDK.getInstance().onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

	}

	@Override
	public void onCreate(Activity activity) {
		UCSDK.getInstance().onCreate(activity);
	}

	@Override
	public void onDestroy(Activity activity) {
		UCSDK.getInstance().onDestroy(activity);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false for every key without looking at the event.
		return false;
	}

	@Override
	public void onNewIntent(Intent intent) {
		UCSDK.getInstance().onNewIntent(intent);
	}

	@Override
	public void onPause(Activity activity) {
		UCSDK.getInstance().onPause(activity);

	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {

	}

	@Override
	public void onRestart(Activity activity) {
		UCSDK.getInstance().onRestart(activity);
	}

	@Override
	public void onResume(Activity activity) {
		UCSDK.getInstance().onResume(activity);

	}

	@Override
	public void onStart(Activity activity) {
		UCSDK.getInstance().onStart(activity);
	}

	@Override
	public void onStop(Activity activity) {
		UCSDK.getInstance().onStop(activity);

	}

	@Override
	public void release() {

	}

}
