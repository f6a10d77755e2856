/*
 * Holds a user's VIP standing: the current level number and name, the growth value, the next level
 * number and name, the growth value tied to that next level, a max-level marker and a hint object.
 * The level numbers and IsMaxLevel are Integer and stay null until set. The two growth values are
 * primitive doubles that default to 0.0, so an unset growth value cannot be told apart from a real
 * zero.
 */
package com.zalrezo.pay.model.response;

public class VipUserInfoResult {

	/**
	 * IsMaxLevel : 0
	 * VIP : 3
	 * VIPName : 白银
	 * GrowthValue : 49.2000000
	 * NextVIP : 4
	 * NextVIPName : 黄金
	 * NextVipGrowthValue : 0.0000000
	 * Hint : {"GrowthValue":"删除/异常订单不计入成长值。","Growth":"删除/异常订单不计入成长值。"}
	 */
	private Integer IsMaxLevel;
	private Integer VIP;
	private String VIPName;
	/**
	 * The sample gives "49.2000000", which as a double holds 49.2.
	 */
	private double GrowthValue;
	private Integer NextVIP;
	private String NextVIPName;
	private double NextVipGrowthValue;
	/**
	 * Hint reuses the VipHint nested type of NewUCUserInfoResult; string concatenation in toString
	 * calls its toString, or prints null when it is unset.
	 */
	private NewUCUserInfoResult.VipHint Hint;

	public double getGrowthValue() {
		return GrowthValue;
	}

	public NewUCUserInfoResult.VipHint getHint() {
		return Hint;
	}

	/**
	 * Returns an Integer, so unboxing it to an int while the field is unset throws
	 * NullPointerException.
	 */
	public Integer getIsMaxLevel() {
		return IsMaxLevel;
	}

	public Integer getNextVIP() {
		return NextVIP;
	}

	public String getNextVIPName() {
		return NextVIPName;
	}

	public double getNextVipGrowthValue() {
		return NextVipGrowthValue;
	}

	public Integer getVIP() {
		return VIP;
	}

	public String getVIPName() {
		return VIPName;
	}

	public void setGrowthValue(double GrowthValue) {
		this.GrowthValue = GrowthValue;
	}

	public void setHint(NewUCUserInfoResult.VipHint Hint) {
		this.Hint = Hint;
	}

	public void setIsMaxLevel(Integer IsMaxLevel) {
		this.IsMaxLevel = IsMaxLevel;
	}

	public void setNextVIP(Integer NextVIP) {
		this.NextVIP = NextVIP;
	}

	public void setNextVIPName(String NextVIPName) {
		this.NextVIPName = NextVIPName;
	}

	public void setNextVipGrowthValue(double NextVipGrowthValue) {
		this.NextVipGrowthValue = NextVipGrowthValue;
	}

	public void setVIP(Integer VIP) {
		this.VIP = VIP;
	}

	public void setVIPName(String VIPName) {
		this.VIPName = VIPName;
	}

	@Override
	public String toString() {
		return "VipUserInfoResult{" +
				"IsMaxLevel=" + IsMaxLevel +
				", VIP=" + VIP +
				", VIPName='" + VIPName + '\'' +
				", GrowthValue=" + GrowthValue +
				", NextVIP=" + NextVIP +
				", NextVIPName='" + NextVIPName + '\'' +
				", NextVipGrowthValue=" + NextVipGrowthValue +
				", Hint=" + Hint +
				'}';
	}
}
