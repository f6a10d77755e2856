/*
 * Describes one member privilege by its id, name, image, description, ownership flag and icon
 * link. It matches the P-prefixed fields of NewUCUserInfoResult.PrivilegeListBean, but here ID and
 * IsOwner are boxed as Integer.
 */
package com.zalrezo.pay.model.response;

/**
 * 特权会员特权列表
 */
public class Privilege {

    /** 特权编号 */
    private Integer ID;

    /** 特权名称 */
    private String PName;

    /** 特权图片 */
    private String PImg;

    /** 特权描述文字 */
    private String PDesc;

    /** 是否特有 1为是0为否 */
    private Integer IsOwner;

    /** 特权图标地址 */
    private String PIcon;

    /**
     * Because ID is an Integer, it is null until set, whereas the int ID in PrivilegeListBean
     * reads 0.
     */
    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public String getPName() {
        return PName;
    }

    public void setPName(String PName) {
        this.PName = PName;
    }

    public String getPImg() {
        return PImg;
    }

    public void setPImg(String PImg) {
        this.PImg = PImg;
    }

    public String getPDesc() {
        return PDesc;
    }

    public void setPDesc(String PDesc) {
        this.PDesc = PDesc;
    }

    /**
     * IsOwner is an Integer, so it can be null, and unboxing a null value into an int throws
     * NullPointerException.
     */
    public Integer getIsOwner() {
        return IsOwner;
    }

    public void setIsOwner(Integer IsOwner) {
        this.IsOwner = IsOwner;
    }

    public String getPIcon() {
        return PIcon;
    }

    public void setPIcon(String PIcon) {
        this.PIcon = PIcon;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order, with strings quoted and unset Integer or String
        // fields shown as null.
        return "Privilege{" +
                "ID=" + ID +
                ", PName='" + PName + '\'' +
                ", PImg='" + PImg + '\'' +
                ", PDesc='" + PDesc + '\'' +
                ", IsOwner=" + IsOwner +
                ", PIcon='" + PIcon + '\'' +
                '}';
    }
}
