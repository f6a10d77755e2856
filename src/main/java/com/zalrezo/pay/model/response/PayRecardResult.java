/*
 * Holds one payment record: the game server, record type, role name, amount, time, and the list of
 * payment parts as PayTypeResult entries.
 */
package com.zalrezo.pay.model.response;

import java.util.ArrayList;

public class PayRecardResult {
	
	private String gameserver;
	private int rtype;
	private String rolename;
	/**
	 * amount is a double, while each PayTypeResult keeps its payprice as a String; nothing here
	 * sums the parts or compares them with amount.
	 */
	private double amount;
	private String rtime;
	/**
	 * Declared as ArrayList rather than List; it is null until set and stored by reference.
	 */
	private ArrayList<PayTypeResult> pay;
	public String getGameserver() {
		return gameserver;
	}
	public int getRtype() {
		return rtype;
	}
	public String getRolename() {
		return rolename;
	}
	public double getAmount() {
		return amount;
	}
	public String getRtime() {
		return rtime;
	}
	public ArrayList<PayTypeResult> getPay() {
		return pay;
	}
	public void setGameserver(String gameserver) {
		this.gameserver = gameserver;
	}
	public void setRtype(int rtype) {
		this.rtype = rtype;
	}
	public void setRolename(String rolename) {
		this.rolename = rolename;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public void setRtime(String rtime) {
		this.rtime = rtime;
	}
	public void setPay(ArrayList<PayTypeResult> pay) {
		this.pay = pay;
	}
	
	
	
}
