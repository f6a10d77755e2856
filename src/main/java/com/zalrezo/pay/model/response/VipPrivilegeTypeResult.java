/*
 * Holds the privilege type list together with the user's VIP status and a growth image path. Each
 * list entry is a VipPTypeListResult and UserInfo is a VipUserInfoResult, so this object ties
 * those two models into one response.
 */
package com.zalrezo.pay.model.response;

import java.util.ArrayList;

public class VipPrivilegeTypeResult {

	/**
	 * ID : 1
	 * PTypeName : 游戏常用
	 */
	private ArrayList<VipPTypeListResult> PTypeList;
	/**
	 * UserInfo : {"IsMaxLevel":"0","VIP":"3","VIPName":"白银","GrowthValue":"49.2000000","NextVIP":"4","NextVIPName":"黄金","NextVipGrowthValue":"0.0000000","Hint":{"GrowthValue":"删除/异常订单不计入成长值。","Growth":"删除/异常订单不计入成长值。"}}
	 */

	private String GrowthImgPath;
	private VipUserInfoResult UserInfo;

	public String getGrowthImgPath() {
		return GrowthImgPath;
	}

	/**
	 * Returns the field itself rather than a copy, so a caller's changes to the list show up in
	 * this object.
	 */
	public ArrayList<VipPTypeListResult> getPTypeList() {
		return PTypeList;
	}

	public VipUserInfoResult getUserInfo() {
		return UserInfo;
	}

	public void setGrowthImgPath(String GrowthImgPath) {
		this.GrowthImgPath = GrowthImgPath;
	}

	public void setPTypeList(ArrayList<VipPTypeListResult> PTypeList) {
		this.PTypeList = PTypeList;
	}

	public void setUserInfo(VipUserInfoResult UserInfo) {
		this.UserInfo = UserInfo;
	}


}
