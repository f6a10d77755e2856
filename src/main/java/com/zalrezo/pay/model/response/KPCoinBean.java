/*
 * Holds one KPCoin recharge record as returned by the server, with seventeen string fields
 * covering amounts, coin counts, ids, time, source and user. Every value, including amounts,
 * counts, discount and time, is stored as text. Any arithmetic or date handling therefore needs
 * parsing by the caller, and each field is null until set.
 */
package com.zalrezo.pay.model.response;

/**
 * 卡谱币充值记录项
 * 
 */
public class KPCoinBean {
	/**
	 * 台币金额
	 */
	private String Amount;
	/**
	 * 业务系统标记
	 */
	private String BusSysTag;

	/**
	 * 充值方式
	 */
	private String ChargeType;
	/**
	 * 扣款金额
	 */
	private String DefrayAmount;
	/**
	 * 游戏ID
	 */
	private String GameID;
	/**
	 * 游戏名称
	 */
	private String GameName;
	/**
	 * 卡谱币数量
	 */
	private String KPCoinNumber;
	/**
	 * 充值ID
	 */
	private String KPCoinRechargeID;
	/**
	 * 卡谱币总量
	 */
	private String KPCoinTotal;
	/**
	 * 订单号码
	 */
	private String OrderID;
	/**
	 * 折扣
	 */
	private String Rebate;
	/**
	 * 充值订单号
	 */
	private String RechargeOrderID;
	/**
	 * 充值时间
	 */
	private String RechargeTime;
	/**
	 * 充值备注
	 */
	private String Remark;
	/**
	 * 来源标识
	 */
	private String SourceIdentity;
	/**
	 * 来源渠道
	 */
	private String SourceType;
	/**
	 * 用户名称
	 */
	private String UserName;

	/**
	 * Returns the amount as text; a caller summing amounts must parse it and handle null or
	 * non-numeric values itself.
	 */
	public String getAmount() {
		return Amount;
	}

	public String getBusSysTag() {
		return BusSysTag;
	}

	public String getChargeType() {
		return ChargeType;
	}

	/**
	 * DefrayAmount is separate from Amount; nothing here computes one from the other, for example
	 * by applying Rebate.
	 */
	public String getDefrayAmount() {
		return DefrayAmount;
	}

	public String getGameID() {
		return GameID;
	}

	public String getGameName() {
		return GameName;
	}

	/**
	 * The coin count and the total are both strings; compare them numerically only after parsing,
	 * since as text "9" sorts after "10".
	 */
	public String getKPCoinNumber() {
		return KPCoinNumber;
	}

	public String getKPCoinRechargeID() {
		return KPCoinRechargeID;
	}

	public String getKPCoinTotal() {
		return KPCoinTotal;
	}

	/**
	 * OrderID and RechargeOrderID are separate fields, each set independently.
	 */
	public String getOrderID() {
		return OrderID;
	}

	public String getRebate() {
		return Rebate;
	}

	public String getRechargeOrderID() {
		return RechargeOrderID;
	}

	/**
	 * The time string is returned unformatted; no date pattern is checked or applied here.
	 */
	public String getRechargeTime() {
		return RechargeTime;
	}

	public String getRemark() {
		return Remark;
	}

	public String getSourceIdentity() {
		return SourceIdentity;
	}

	public String getSourceType() {
		return SourceType;
	}

	public String getUserName() {
		return UserName;
	}

	public void setAmount(String amount) {
		Amount = amount;
	}

	public void setBusSysTag(String busSysTag) {
		BusSysTag = busSysTag;
	}

	public void setChargeType(String chargeType) {
		ChargeType = chargeType;
	}

	public void setDefrayAmount(String defrayAmount) {
		DefrayAmount = defrayAmount;
	}

	public void setGameID(String gameID) {
		GameID = gameID;
	}

	public void setGameName(String gameName) {
		GameName = gameName;
	}

	public void setKPCoinNumber(String kPCoinNumber) {
		KPCoinNumber = kPCoinNumber;
	}

	public void setKPCoinRechargeID(String kPCoinRechargeID) {
		KPCoinRechargeID = kPCoinRechargeID;
	}

	public void setKPCoinTotal(String kPCoinTotal) {
		KPCoinTotal = kPCoinTotal;
	}

	public void setOrderID(String orderID) {
		OrderID = orderID;
	}

	public void setRebate(String rebate) {
		Rebate = rebate;
	}

	public void setRechargeOrderID(String rechargeOrderID) {
		RechargeOrderID = rechargeOrderID;
	}

	public void setRechargeTime(String rechargeTime) {
		RechargeTime = rechargeTime;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public void setSourceIdentity(String sourceIdentity) {
		SourceIdentity = sourceIdentity;
	}

	public void setSourceType(String sourceType) {
		SourceType = sourceType;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

}
