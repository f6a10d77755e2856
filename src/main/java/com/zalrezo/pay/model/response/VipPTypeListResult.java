/*
 * Holds one privilege type entry: an ID, a display name and an image path, all kept as strings,
 * plus the two boolean flags loaded and Selected. The getters and setters only read and write
 * fields, and toString prints all five fields.
 */
package com.zalrezo.pay.model.response;

public class VipPTypeListResult {

	/**
	 * ID : 1
	 * PTypeName : 游戏常用
	 */
	private String ID;
	private String PTypeName;
	private String PTypeImg;

	/**
	 * Both flags start false and change only when a caller sets them.
	 */
	private boolean loaded = false;
	private boolean Selected  = false;


	public String getID() {
		return ID;
	}

	public String getPTypeImg() {
		return PTypeImg;
	}

	public String getPTypeName() {
		return PTypeName;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public boolean isSelected() {
		return Selected;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	public void setPTypeImg(String PTypeImg) {
		this.PTypeImg = PTypeImg;
	}

	public void setPTypeName(String PTypeName) {
		this.PTypeName = PTypeName;
	}

	public void setSelected(boolean selected) {
		// The parameter is lowercase and the field is capitalised, so this assignment reaches the
		// field without needing this.
		Selected = selected;
	}

	@Override
	public String toString() {
		return "VipPTypeListResult{" +
				"ID='" + ID + '\'' +
				", PTypeName='" + PTypeName + '\'' +
				", PTypeImg='" + PTypeImg + '\'' +
				", loaded=" + loaded +
				", Selected=" + Selected +
				'}';
	}
}
