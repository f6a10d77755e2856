/*
 * Groups a VipUserInfoResult, a list of privilege entries and a VipPages object into one mutable
 * holder, with no logic beyond plain getters and setters.
 */
package com.zalrezo.pay.model.response;

import java.util.ArrayList;

public class PrivilegeListSetResult {
    VipUserInfoResult UserInfo;
    ArrayList<NewUCUserInfoResult.PrivilegeListBean> PrivilegeList;
    VipPages Pages;

    public VipPages getPages() {
        return Pages;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are
     * visible through this object.
     */
    public ArrayList<NewUCUserInfoResult.PrivilegeListBean> getPrivilegeList() {
        return PrivilegeList;
    }

    public VipUserInfoResult getUserInfo() {
        return UserInfo;
    }

    public void setPages(VipPages pages) {
        Pages = pages;
    }

    public void setPrivilegeList(ArrayList<NewUCUserInfoResult.PrivilegeListBean> privilegeList) {
        PrivilegeList = privilegeList;
    }

    public void setUserInfo(VipUserInfoResult userInfo) {
        UserInfo = userInfo;
    }
}
