/*
 * Serializable value object for one recharge order passed into the payment SDK: amount, game,
 * server and role details, goods and count, currency, accounts, and a pass-through field. Callers
 * fill it with setters and read it with getters. userid changes only through the two-argument
 * setter when the key matches. toString lists every field for logging.
 */
package com.zalrezo.pay.model;

import java.io.Serializable;

/**
 * 此类，描述的是充值SDK使用所需传入的支付订单内容
 *
 */
public class PayOrder implements Serializable {

    /**
     * Held as a double, so a value such as 0.1 is stored as the nearest binary fraction, and a
     * whole amount prints as 6.0 rather than 6.
     */
    private double amount;//金额
    private String userid; //传入的充值账号ID，不需要玩家输入
    private String orderid; //游戏方的订单号
    private String gamename; //游戏名称
    private String rolename; //游戏角色名
    private String gameserver; //游戏服务器
    private String paytype;

    /**
     * bugAccount, payAccount, roleId and gameServerid start as empty strings, while orderid,
     * gamename, rolename, gameserver, paytype, gameGoodsid and deepAttach start null.
     */
    private String bugAccount = "";//购买账号
    private String payAccount = "";//充值账号, 可有玩家选择

    private String gameGoodsid;//游戏商品ID
    private int goodsCount = 1;// 购买的商品数量, 默认为1

    private String roleId = "";//角色id
    private String gameServerid = "";//游戏服务器id
    private int userlevel = 0;//玩家等级
    private String goodsCurrency = "CNY";//支付的币种,默认CNY
    private String deepAttach;//透传字段


    public String getBugAccount() {
        return bugAccount;
    }


    public double getAmount() {
        return amount;
    }

    public String getDeepAttach() {
        return deepAttach;
    }

    public void setDeepAttach(String deepAttach) {
        this.deepAttach = deepAttach;
    }

    public String getGameGoodsid() {
        return gameGoodsid;
    }

    public String getGameServerid() {
        return gameServerid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameserver() {
        return gameserver;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public String getGoodsCurrency() {
        return goodsCurrency;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRolename() {
        return rolename;
    }

    public String getUserid() {
        return userid;
    }

    public int getUserlevel() {
        return userlevel;
    }


    /**
     * No range check is made; zero or negative amounts are stored as given.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBugAccount(String bugAccount) {
        this.bugAccount = bugAccount;
    }

    public void setGameGoodsid(String gameGoodsid) {
        this.gameGoodsid = gameGoodsid;
    }

    public void setGameServerid(String gameServerid) {
        this.gameServerid = gameServerid;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setGameserver(String gameserver) {
        this.gameserver = gameserver;
    }

    public void setGoodsCount(int goodsCount) {
        // No range check is made, so zero or a negative count replaces the default of 1 as given.
        this.goodsCount = goodsCount;
    }

    public void setGoodsCurrency(String goodsCurrency) {
        this.goodsCurrency = goodsCurrency;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    /**
     * A key that does not match leaves userid unchanged and gives no error, so the getter keeps
     * returning the old value, or null if it was never set.
     */
    public void setUserid(String userid,String key) {
        if(key == "cyjh_zsh_made"){
            this.userid = userid;
        }
    }

    public void setUserlevel(int userlevel) {
        this.userlevel = userlevel;
    }


    @Override
    public String toString() {
        // Null string fields print as the text null inside quotes; for example, an unset
        // deepAttach shows as deepAttach='null'.
        return "PayOrder{" +
                "userid='" + userid + '\'' +
                ", amount=" + amount +
                ", orderid='" + orderid + '\'' +
                ", gamename='" + gamename + '\'' +
                ", rolename='" + rolename + '\'' +
                ", gameserver='" + gameserver + '\'' +
                ", paytype='" + paytype + '\'' +
                ", bugAccount='" + bugAccount + '\'' +
                ", payAccount='" + payAccount + '\'' +
                ", gameGoodsid='" + gameGoodsid + '\'' +
                ", goodsCount=" + goodsCount +
                ", roleId='" + roleId + '\'' +
                ", gameServerid='" + gameServerid + '\'' +
                ", userlevel=" + userlevel +
                ", goodsCurrency='" + goodsCurrency + '\'' +
                ", deepAttach='" + deepAttach + '\'' +
                '}';
    }
}
