/*
 * String-to-string configuration map with typed read helpers. toString writes one key=value line
 * per entry.
 */
package com.beltato.supersdk.model;

import java.util.HashMap;
import java.util.Map;

public class SDKConfigData {

	protected HashMap<String, String> configs;

	public SDKConfigData() {
		configs = new HashMap<String, String>();
	}

	/**
	 * Each entry is copied into a new map through put, so a null argument gives an empty config.
	 */
	public SDKConfigData(Map<String, String> configs) {
		this();
		if (configs != null) {
			for (String key : configs.keySet()) {
				put(key, configs.get(key));
			}
		}
	}

	public boolean contains(String key) {
		return configs.containsKey(key);
	}

	public HashMap<String, String> getConfigs() {
		return configs;
	}

	/**
	 * Integer.parseInt throws NumberFormatException when the key is missing (null) or the value is
	 * not numeric.
	 */
	public Integer getInt(String key) {
		return Integer.parseInt(getString(key));
	}

	/**
	 * Returns null both for an absent key and for a key stored with a null value.
	 */
	public String getString(String key) {
		if (configs.containsKey(key)) {
			return configs.get(key);
		}
		return null;
	}

	public void put(String key, String values) {
		configs.put(key, values);
	}

	public void remove(String key) {
		configs.remove(key);
	}

	public void setConfigs(HashMap<String, String> configs) {
		this.configs = configs;
	}

	/**
	 * Entries follow HashMap iteration order, so {AppId=7} gives "AppId=7\n", and the order of
	 * several keys is not fixed.
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		for (String key : configs.keySet()) {
			result.append(key);
			result.append("=");
			result.append(configs.get(key));
			result.append("\n");
		}
		return result.toString();
	}

}
