/*
 * Holds one payment part of a record, with its payment name, price and type code.
 */
package com.zalrezo.pay.model.response;

public class PayTypeResult {
	
	private String payname;
	/**
	 * The price stays a String, so numeric use needs parsing.
	 */
	private String payprice;
	private int paytype;
	public String getPayname() {
		return payname;
	}
	public String getPayprice() {
		return payprice;
	}
	public int getPaytype() {
		return paytype;
	}
	public void setPayname(String payname) {
		this.payname = payname;
	}
	public void setPayprice(String payprice) {
		this.payprice = payprice;
	}
	public void setPaytype(int paytype) {
		this.paytype = paytype;
	}
	
	

}
