/*
 * Describes one selectable service item, with its id, name, description, image and checked marker
 * all kept as strings.
 */
package com.zalrezo.pay.model.response;

public class PSList {

	/**
	 * These fields are package-private and readable directly from the same package; Checked is a
	 * String rather than a boolean, and every field starts null.
	 */
	String ESQID;
	String ESQName;
	String ESQDesc;
	String ESQImg;
	String Checked;

	public String getChecked() {
		return Checked;
	}

	public String getESQDesc() {
		return ESQDesc;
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

	public void setESQDesc(String eSQDesc) {
		ESQDesc = eSQDesc;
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
