/*
 * Gathers the inputs of one purchase into a mutable holder: the user and role making it, the game
 * and server, the order id and time, and the amount with its rate and currency name. It also holds
 * custom-price text, an extension string, and the goods on both the game side and the channel
 * side. Most fields pair an instance getter with an instance setter. channelGoodsCount is reached
 * only through static methods that take the instance, and goodsInfo is written through a static
 * setter but read through an instance getter. No setter validates its argument.
 */
package com.beltato.supersdk.model.params;

import com.beltato.supersdk.model.GoodsInfo;

public class PayParams {

    /**
     * Starts null, unlike roleId and the two server fields below, which start as empty strings.
     */
    private String userid;          // userid
    private double amount;          //  amount
    private String orderid;         //  订单Id
    private String gamename;
    private String rolename;
    /**
     * These three, along with deepattach, goodsId and gameGoodsId, read as "" rather than null
     * until a setter replaces them, though a setter may still store null.
     */
    private String roleId = "";
    private String gameserver = "";
    private String gameServerid = "";
    /**
     * Explicitly 0, the same value an int field gets by default.
     */
    private int userlevel = 0;
    // 充值汇率
    private double proportion;
    // 货币对应的名称
    private String currencyname;
    // 是否自定义价格
    private boolean isCustomPrice = false;
    // 自定义文本
    private String customText;
    // 下单时间
    private String orderTime;
    // 扩展参数
    private String deepattach = "";
    // 物品 ID
    private String goodsId = "";
    // 购买物品数量
    private int goodsCount = 1;
    // 渠道物品数量
    private int channelGoodsCount;
    // 游戏内物品 ID
    private String gameGoodsId = "";
    // 游戏方的商品
    private GoodsInfo goodsInfo;

    /**
     * Static reader for a field that has no instance getter. It returns 0 if setChannelGoodsCount
     * never ran and throws NullPointerException for a null payParams.
     */
    public static int getChannelGoodsCount(PayParams payParams) {
        return payParams.channelGoodsCount;
    }

    /**
     * The only writer of channelGoodsCount; it takes the target object as its first argument
     * instead of acting on this.
     */
    public static void setChannelGoodsCount(PayParams payParams, int channelGoodsCount) {
        payParams.channelGoodsCount = channelGoodsCount;
    }

    /**
     * The only writer of goodsInfo, again taking the target object explicitly; the value is read
     * back through the instance method getGoodsInfo.
     */
    public static void setGoodsInfo(PayParams payParams, GoodsInfo goodsInfo) {
        payParams.goodsInfo = goodsInfo;
    }

    // 渠道商品
    private GoodsInfo channelGoodsInfo = null;
    /**
     * Starts empty and is one of three fields left out of toString, along with goodsInfo and
     * channelGoodsInfo.
     */
    private String goodsCurrency = "";

    public double getAmount() {
        return amount;
    }

    public GoodsInfo getChannelGoodsInfo() {
        return channelGoodsInfo;
    }

    public String getCurrencyname() {
        return currencyname;
    }

    public String getCustomText() {
        return customText;
    }

    public String getDeepattach() {
        return deepattach;
    }

    public String getGameGoodsId() {
        return gameGoodsId;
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

    /**
     * Returns 1 when setGoodsCount was never called, because of the field initializer.
     */
    public int getGoodsCount() {
        return goodsCount;
    }

    public String getGoodsCurrency() {
        return goodsCurrency;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderid() {
        return orderid;
    }

    public double getProportion() {
        return proportion;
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

    public boolean isCustomPrice() {
        return isCustomPrice;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setChannelGoodsInfo(GoodsInfo channelGoodsInfo) {
        this.channelGoodsInfo = channelGoodsInfo;
    }

    public void setCurrencyname(String currencyname) {
        this.currencyname = currencyname;
    }

    /**
     * Assigns without this. because the parameter name differs from the field name isCustomPrice.
     */
    public void setCustomPrice(boolean customPrice) {
        isCustomPrice = customPrice;
    }

    public void setCustomText(String customText) {
        this.customText = customText;
    }

    public void setDeepattach(String deepattach) {
        this.deepattach = deepattach;
    }

    public void setGameGoodsId(String gameGoodsId) {
        this.gameGoodsId = gameGoodsId;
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

    /**
     * Stores any int as given, including 0 or a negative count.
     */
    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setGoodsCurrency(String goodsCurrency) {
        this.goodsCurrency = goodsCurrency;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setProportion(double proportion) {
        this.proportion = proportion;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUserlevel(int userlevel) {
        this.userlevel = userlevel;
    }

    @Override
    public String toString() {
        // Doubles print in Java's default form, so an amount of 6 appears as amount=6.0, and null
        // strings appear as the text null.
        return "PayParams{" +
                "userid='" + userid + '\'' +
                ", amount=" + amount +
                ", orderid='" + orderid + '\'' +
                ", gamename='" + gamename + '\'' +
                ", rolename='" + rolename + '\'' +
                ", roleId='" + roleId + '\'' +
                ", gameserver='" + gameserver + '\'' +
                ", gameServerid='" + gameServerid + '\'' +
                ", userlevel=" + userlevel +
                ", proportion=" + proportion +
                ", currencyname='" + currencyname + '\'' +
                ", isCustomPrice=" + isCustomPrice +
                ", customText='" + customText + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", deepattach='" + deepattach + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsCount=" + goodsCount +
                ", channelGoodsCount=" + channelGoodsCount +
                ", gameGoodsId='" + gameGoodsId + '\'' +
                '}';
    }
}
