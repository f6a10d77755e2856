/*
 * Holds the result of a log push, a status code and its description; resultcode is 0 and
 * description null until set.
 */
package com.zalrezo.pay.model.response;

/**
 * 日志推送返回实体
 * 
 */
public class LogResult {

	/**
	 * 描述
	 */
	private String description;

	/**
	 * 状态码
	 */
	private int resultcode;

	public String getDescription() {
		return description;
	}

	public int getResultcode() {
		return resultcode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setResultcode(int resultcode) {
		this.resultcode = resultcode;
	}

}
