/*
 * Holds six personal profile fields as strings, all null until set.
 */
package com.zalrezo.pay.model.request;

/**
 * Unlike the other request types here it does not extend BaseRequestInfo, so it carries none of
 * that base class's fields or behaviour.
 */
public class UserInfoRequestInfo {

	private String Address;
	private String Birthday;
	private String CNName;
	private String Gender;
	private String IDCard;
	private String Ucid;


	public String getAddress() {
		return Address;
	}

	public String getBirthday() {
		return Birthday;
	}

	public String getCNName() {
		return CNName;
	}

	public String getGender() {
		return Gender;
	}

	public String getIDCard() {
		return IDCard;
	}


	public String getUcid() {
		return Ucid;
	}

	public void setAddress(String address) {
		Address = address;
	}

	/**
	 * Birthday is kept as a string; no date format is checked or converted here.
	 */
	public void setBirthday(String birthday) {
		Birthday = birthday;
	}

	public void setCNName(String cNName) {
		CNName = cNName;
	}



	public void setGender(String gender) {
		Gender = gender;
	}

	public void setIDCard(String iDCard) {
		IDCard = iDCard;
	}



	public void setUcid(String ucid) {
		Ucid = ucid;
	}


}
