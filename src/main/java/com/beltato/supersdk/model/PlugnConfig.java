/*
 * Simple pair of strings holding a type and a plugn name, set either through the constructor or
 * through setters.
 */
package com.beltato.supersdk.model;

public class PlugnConfig {

	private String type;
	private String plugnName;

	public PlugnConfig() {

	}

	public PlugnConfig(String type, String plugnName) {
		this.type = type;
		this.plugnName = plugnName;
	}

	public String getPlugnName() {
		return plugnName;
	}

	public String getType() {
		return type;
	}

	public void setPlugnName(String plugnName) {
		this.plugnName = plugnName;
	}

	public void setType(String type) {
		this.type = type;
	}

}
