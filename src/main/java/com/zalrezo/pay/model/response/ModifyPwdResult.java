/*
 * Holds the result code and description returned for a password change; resultcode reads 0 and
 * description reads null until set.
 */
package com.zalrezo.pay.model.response;

public class ModifyPwdResult {

	private int resultcode;
	private String description;

	public int getResultcode() {
		return resultcode;
	}

	public void setResultcode(int resultcode) {
		this.resultcode = resultcode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
