/*
 * Wraps a list of PSList service items together with a CanEdit marker kept as a String; both start
 * null.
 */
package com.zalrezo.pay.model.response;

import java.util.ArrayList;

public class PrivateService {

	private String CanEdit;
	ArrayList<PSList> PSList;

	public String getCanEdit() {
		return CanEdit;
	}

	public ArrayList<PSList> getPSList() {
		return PSList;
	}

	public void setCanEdit(String canEdit) {
		CanEdit = canEdit;
	}

	public void setPSList(ArrayList<PSList> pSList) {
		PSList = pSList;
	}

}
