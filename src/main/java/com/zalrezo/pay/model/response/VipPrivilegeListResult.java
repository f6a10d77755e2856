/*
 * Groups one privilege type's info, its list of privilege entries and the paging for that list, in
 * the PTypeInfo, PrivilegeList and Pages shape of the sample. The type info reuses
 * VipPTypeListResult, and the entries reuse a nested bean of NewUCUserInfoResult.
 */
package com.zalrezo.pay.model.response;

import java.util.List;

public class VipPrivilegeListResult {

	/**
	 * PTypeInfo : {"IconImg":"...","ID":"10016","PTypeBGImg":null,"PTypeImg":"...","PTypeName":"音乐会员"}
	 * PrivilegeList : [{"IconImg":"3","ID":"123","PrivilegeImg":"123","PrivilegeName":"哈哈","PrivilegeValue":"dd","PtypeId":"ddd","UrlPath":"dd"}]
	 * Pages : {"CurrentPage":"0","DataCount":"21","IsLastPage":"True","PageSize":"10"}
	 */

	private VipPTypeListResult PTypeInfo;
	private List<NewUCUserInfoResult.PrivilegeListBean> PrivilegeList;
	/**
	 * Pages has no getter or setter, so no method of this class exposes it.
	 */
	private VipPages Pages;

	public VipPTypeListResult getPTypeInfo() {
		return PTypeInfo;
	}

	public List<NewUCUserInfoResult.PrivilegeListBean> getPrivilegeList() {
		return PrivilegeList;
	}

	public void setPTypeInfo(VipPTypeListResult PTypeInfo) {
		this.PTypeInfo = PTypeInfo;
	}

	public void setPrivilegeList(List<NewUCUserInfoResult.PrivilegeListBean> PrivilegeList) {
		this.PrivilegeList = PrivilegeList;
	}

}
