package com.beltato.supersdk.manager;

/**
 * Entry point of the version upgrade flow; the check itself is SuperApi.forceUpdate and its
 * result goes to the callback kept in CallbackHolder. Lazily created singleton with no locking.
 */
public class UpgradeManager {
	/**
	 * No state beyond the instance; the flow's callback lives in CallbackHolder.
	 */
	private static UpgradeManager instance;

	private UpgradeManager() {

	}

	public static UpgradeManager getInstance() {
		if (instance == null) {
			instance = new UpgradeManager();
		}
		return instance;
	}
}
