/*
 * Holds the auth callback and the user game-role callback in one lazily created instance, so other
 * code can fetch them by getter. clear() sets both references to null, and the getters then return
 * null until a callback is set again.
 */
package com.beltato.supersdk.manager;

import com.beltato.supersdk.callback.KPAuthCallBack;
import com.beltato.supersdk.callback.KPUserGameRoleCallBack;

public class CallbackManager {
	private static CallbackManager instance;
	private KPAuthCallBack authCallBack;
	private KPUserGameRoleCallBack userGameRoleCallBack;
	
	private CallbackManager(){
		
	}
	public static CallbackManager getInstance(){
		if(instance == null){
			instance = new CallbackManager();
		}
		return instance;
	}
	public KPAuthCallBack getAuthCallBack() {
		return authCallBack;
	}
	public KPUserGameRoleCallBack getUserGameRoleCallBack() {
		return userGameRoleCallBack;
	}
	public void clear(){
		authCallBack = null;
		userGameRoleCallBack = null;
	}
	public void setAuthCallBack(KPAuthCallBack authCallBack) {
		this.authCallBack = authCallBack;
	}
}
