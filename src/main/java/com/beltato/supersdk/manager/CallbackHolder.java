package com.beltato.supersdk.manager;

import com.beltato.supersdk.callback.UpdataVersionCallBack;

/**
 * Holds the version update callback between the upgrade request and its response, as a lazily
 * created singleton with no locking (like CallbackManager).
 */
public class CallbackHolder {
	private static CallbackHolder instance;
	private UpdataVersionCallBack updateCallback;

	private CallbackHolder() {

	}

	public static CallbackHolder getInstance() {
		if (instance == null) {
			instance = new CallbackHolder();
		}
		return instance;
	}

	public UpdataVersionCallBack getUpdateCallback() {
		return updateCallback;
	}

	/**
	 * Only one update callback is held: a new request's callback replaces the earlier one, and the
	 * reference stays until it is replaced.
	 */
	public void setUpdataVersionCallBack(UpdataVersionCallBack callBack) {
		this.updateCallback = callBack;
	}
}
