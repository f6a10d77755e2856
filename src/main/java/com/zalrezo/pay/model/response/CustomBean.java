/*
 * Holds four string values, a checked flag plus an ESQ id, image and name, with plain accessors.
 */
package com.zalrezo.pay.model.response;

public class CustomBean {
	/**
	 * Checked is a string, not a boolean, so comparisons must use string equality.
	 */
	private String Checked;
	private String ESQID;
	private String ESQImg;
	private String ESQName;
	public String getChecked() {
		return Checked;
	}
	public String getESQID() {
		return ESQID;
	}
	public String getESQImg() {
		return ESQImg;
	}
	public String getESQName() {
		return ESQName;
	}
	public void setChecked(String checked) {
		Checked = checked;
	}
	public void setESQID(String eSQID) {
		ESQID = eSQID;
	}
	public void setESQImg(String eSQImg) {
		ESQImg = eSQImg;
	}
	public void setESQName(String eSQName) {
		ESQName = eSQName;
	}
}
