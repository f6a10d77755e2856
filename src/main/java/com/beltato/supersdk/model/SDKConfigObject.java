/*
 * Extends the config map with a typed SDKConfigInfo filled from fixed key names. The object is
 * refilled whenever the map is set through the constructor or setConfigs. The no-argument
 * constructor leaves it empty.
 */
package com.beltato.supersdk.model;

import java.util.HashMap;
import java.util.Map;

public class SDKConfigObject extends SDKConfigData {

	private SDKConfigInfo configObject = new SDKConfigInfo();

	public SDKConfigObject() {
	}

	public SDKConfigObject(Map<String, String> configs) {
		super(configs);
		hashMapConverObject();
	}

	/**
	 * Missing boolean keys become false, because Boolean.parseBoolean(null) returns false.
	 */
	private void hashMapConverObject() {
		if (this.configs != null) {
			configObject.setAppId(getString("AppId"));
			configObject.setAppKey(getString("AppKey"));
			configObject.setAppVersion(getString("AppVersion"));
			configObject.setChannelKey(getString("ChannelKey"));
			configObject.setFullScreen(Boolean.parseBoolean(getString("fullScreen")));
			configObject.setGameId(getString("GameId"));
			configObject.setKP_Channel(getString("KP_Channel"));
			configObject.setGameName(getString("gameName"));
			configObject.setParam(getString("param"));
			configObject.setSecretKey(getString("SecretKey"));
			// screenType must be present and numeric; otherwise getInt throws and construction or
			// setConfigs fails.
			configObject.setScreenType(getInt("screenType"));
			configObject.setSwitchAccount(Boolean.parseBoolean(getString("swithAccount")));
		}
	}

	public SDKConfigInfo getConfigObject() {
		return configObject;
	}

	@Override
	public void setConfigs(HashMap<String, String> configs) {
		super.setConfigs(configs);
		hashMapConverObject();
	}

	public void setConfigObject(SDKConfigInfo configObject) {
		this.configObject = configObject;
	}

}
