/*
 * Represents one voucher from a voucher list: its code, status, times, price, game, remaining
 * count and limits, plus canuse, message and selectstatus, which carry defaults. Equality and
 * hashing rest on vcode alone, so two objects with the same code match in lists, sets and maps
 * even when their other fields differ. It implements Serializable, and every field is a String,
 * int or boolean, so Java serialization can write it whole.
 */
package com.zalrezo.pay.model.response;

import java.io.Serializable;

/**
 * 优惠卷
 */
public class VouchersResult implements Serializable{

    /**
     * This is the only field that equals and hashCode read; a null vcode matches another null
     * vcode.
     */
    private String vcode;
    /**
     * Held as a string, although the wrapper's sample gives a bare number 0.
     */
    private String vstauts;
    private String gettime;
    private String usetime;
    private String timeout;
    private String price;
    private String gameid;
    private String residual;
    /**
     * allowcount and vouchertype are primitive ints, so they read 0 until set.
     */
    private int allowcount;
    private int vouchertype;
    private String mostdiscount;

    public String getSinglepurchase() {
        return singlepurchase;
    }

    public void setSinglepurchase(String singlepurchase) {
        this.singlepurchase = singlepurchase;
    }

    private String singlepurchase;
    /**
     * Starts true, so a voucher counts as usable until something sets it false.
     */
    private boolean canuse = true;//可不可以使用这张选券码

    private String message;//优惠券的使用原因

    /**
     * Starts false; toString prints it but leaves out canuse, message and gamenames.
     */
    private boolean selectstatus=false;

    public boolean isSelectstatus() {
        return selectstatus;
    }

    public void setSelectstatus(boolean selectstatus) {
        this.selectstatus = selectstatus;
    }

    public boolean isCanuse() {
        return canuse;
    }

    public void setCanuse(boolean canuse) {
        this.canuse = canuse;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getVstauts() {
        return vstauts;
    }

    public void setVstauts(String vstauts) {
        this.vstauts = vstauts;
    }

    public String getGettime() {
        return gettime;
    }

    public void setGettime(String gettime) {
        this.gettime = gettime;
    }

    public String getUsetime() {
        return usetime;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }

    public String getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getResidual() {
        return residual;
    }

    public void setResidual(String residual) {
        this.residual = residual;
    }

    public int getAllowcount() {
        return allowcount;
    }

    public void setAllowcount(int allowcount) {
        this.allowcount = allowcount;
    }

    public int getVouchertype() {
        return vouchertype;
    }

    public void setVouchertype(int vouchertype) {
        this.vouchertype = vouchertype;
    }

    public String getMostdiscount() {
        return mostdiscount;
    }

    public void setMostdiscount(String mostdiscount) {
        this.mostdiscount = mostdiscount;
    }

    @Override
    public String toString() {
        return "VouchersResult{" +
                "vcode='" + vcode + '\'' +
                ", vstauts='" + vstauts + '\'' +
                ", gettime='" + gettime + '\'' +
                ", usetime='" + usetime + '\'' +
                ", timeout='" + timeout + '\'' +
                ", price='" + price + '\'' +
                ", gameid='" + gameid + '\'' +
                ", residual='" + residual + '\'' +
                ", allowcount=" + allowcount +
                ", vouchertype=" + vouchertype +
                ", mostdiscount='" + mostdiscount + '\'' +
                ", singlepurchase='" + singlepurchase + '\'' +
                ", selectstatus=" + selectstatus +
                '}';
    }

    /**
     * Matches only objects whose runtime class is exactly VouchersResult, so a subclass instance
     * never equals a plain one. It then compares vcode, with null treated as a value: both null
     * gives true, and one null gives false.
     */
    @Override
    public boolean equals(Object o) {
        if(this==o)
            return true;

        if(o!=null&&o.getClass()==VouchersResult.class){
            VouchersResult newvouchersresult = (VouchersResult)o;
            // For example, vcode "4747587442776899" on both sides gives true whatever price or
            // selectstatus hold.
            return (this.vcode!=null?this.vcode.equals(newvouchersresult.vcode):newvouchersresult.vcode==null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses 0 for a null vcode, in line with equals, so equal objects always share a hash.
        return vcode!=null?vcode.hashCode():0;
    }

    public String getGamenames() {
        return gamenames;
    }

    public void setGamenames(String gamenames) {
        this.gamenames = gamenames;
    }

    /**
     * Takes no part in equals, hashCode or toString.
     */
    private String gamenames;

}
