/*
 * Holds a user profile together with its privilege list and VIP progress, using three nested
 * static beans: PrivilegeListBean for each privilege, VipInfoBean for level and growth data, and
 * VipHint for the prompt held inside VipInfoBean. Every type is a mutable bean whose getters
 * return exactly what its setters stored. Lists and nested objects are kept by reference and are
 * null until set. Field names keep their capitalised spelling, so anything that maps keys onto
 * these fields by name must match that case.
 */
package com.zalrezo.pay.model.response;

import java.util.List;

public class NewUCUserInfoResult {

    /**
     * Typed as Object, so a value of any class is stored and returned unchanged; callers must
     * check its runtime type before casting it.
     */
    private Object Address;
    private Object Addresscity;
    private Object Addresspro;
    private String Birthday;
    private String CNName;
    /**
     * Coin and Integral are doubles, so a value such as 12.5 keeps its fraction, while Ucid and
     * IsSign are ints; all of these primitives read 0 until set.
     */
    private double Coin;
    private String Email;
    private String IDCard;
    private double Integral;
    private int IsSign;
    private String Kpopenid;
    private String Sex;
    private String Tel;
    /**
     * Like the address fields, Token is an Object, so its runtime type is whatever the setter
     * received.
     */
    private Object Token;
    private int Ucid;
    private String Username;

    /**
     * Null until setPrivilegeList is called. The given list is stored as is, so later changes to
     * it show through getPrivilegeList.
     */
    private List<PrivilegeListBean> PrivilegeList;

    private VipInfoBean VipInfo;

    public Object getAddress() {
        return Address;
    }

    public Object getAddresscity() {
        return Addresscity;
    }

    public Object getAddresspro() {
        return Addresspro;
    }

    public String getBirthday() {
        return Birthday;
    }

    /**
     * By JavaBeans naming, getCNName and getIDCard expose the properties CNName and IDCard,
     * because their first two letters are capitals, whereas getAddress exposes the property
     * address.
     */
    public String getCNName() {
        return CNName;
    }

    public double getCoin() {
        return Coin;
    }

    public String getEmail() {
        return Email;
    }

    public String getIDCard() {
        return IDCard;
    }

    public double getIntegral() {
        return Integral;
    }

    public int getIsSign() {
        return IsSign;
    }

    public String getKpopenid() {
        return Kpopenid;
    }

    public List<PrivilegeListBean> getPrivilegeList() {
        return PrivilegeList;
    }

    public String getSex() {
        return Sex;
    }

    public String getTel() {
        return Tel;
    }

    public Object getToken() {
        return Token;
    }

    public int getUcid() {
        return Ucid;
    }

    public String getUsername() {
        return Username;
    }

    public VipInfoBean getVipInfo() {
        return VipInfo;
    }

    public void setAddress(Object Address) {
        this.Address = Address;
    }

    public void setAddresscity(Object Addresscity) {
        this.Addresscity = Addresscity;
    }

    public void setAddresspro(Object Addresspro) {
        this.Addresspro = Addresspro;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public void setCNName(String CNName) {
        this.CNName = CNName;
    }

    public void setCoin(double Coin) {
        this.Coin = Coin;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public void setIntegral(double Integral) {
        this.Integral = Integral;
    }

    public void setIsSign(int IsSign) {
        this.IsSign = IsSign;
    }

    public void setKpopenid(String Kpopenid) {
        this.Kpopenid = Kpopenid;
    }

    public void setPrivilegeList(List<PrivilegeListBean> PrivilegeList) {
        this.PrivilegeList = PrivilegeList;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public void setToken(Object Token) {
        this.Token = Token;
    }

    public void setUcid(int Ucid) {
        this.Ucid = Ucid;
    }

    public void setUsername(String Username) {
        this.Username = Username;
    }

    public void setVipInfo(VipInfoBean VipInfo) {
        this.VipInfo = VipInfo;
    }

    /**
     * Describes one privilege entry. The code, id, ownership flag, mobile-binding flag and display
     * order are ints, and the name, description, icon, image, title and VIP level values are
     * strings. Unlike VipInfoBean.VIP, VIPLevel here is a String.
     */
    public static class PrivilegeListBean {
        private int BindMobile;
        private int Code;
        private int ID;
        private int IsOwner;
        /**
         * Mobile is an Object, stored and returned exactly as given.
         */
        private Object Mobile;
        private String PDesc;
        private String PIcon;
        private String PImg;
        private String PName;
        /**
         * ShowOrder is only stored; nothing here sorts entries by it, so ordering is left to the
         * caller.
         */
        private int ShowOrder;
        private String Title;
        private String VIPLevel;
        private String VIPLevelName;

        public int getBindMobile() {
            return BindMobile;
        }

        public int getCode() {
            return Code;
        }

        public int getID() {
            return ID;
        }

        public int getIsOwner() {
            return IsOwner;
        }

        public Object getMobile() {
            return Mobile;
        }

        public String getPDesc() {
            return PDesc;
        }

        public String getPIcon() {
            return PIcon;
        }

        public String getPImg() {
            return PImg;
        }

        public String getPName() {
            return PName;
        }

        public int getShowOrder() {
            return ShowOrder;
        }

        public String getTitle() {
            return Title;
        }

        public String getVIPLevel() {
            return VIPLevel;
        }

        public String getVIPLevelName() {
            return VIPLevelName;
        }

        public void setBindMobile(int BindMobile) {
            this.BindMobile = BindMobile;
        }

        public void setCode(int Code) {
            this.Code = Code;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setIsOwner(int IsOwner) {
            this.IsOwner = IsOwner;
        }

        public void setMobile(Object Mobile) {
            this.Mobile = Mobile;
        }

        public void setPDesc(String PDesc) {
            this.PDesc = PDesc;
        }

        public void setPIcon(String PIcon) {
            this.PIcon = PIcon;
        }

        public void setPImg(String PImg) {
            this.PImg = PImg;
        }

        public void setPName(String PName) {
            this.PName = PName;
        }

        public void setShowOrder(int ShowOrder) {
            this.ShowOrder = ShowOrder;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setVIPLevel(String VIPLevel) {
            this.VIPLevel = VIPLevel;
        }

        public void setVIPLevelName(String VIPLevelName) {
            this.VIPLevelName = VIPLevelName;
        }
    }

    /**
     * Holds VIP progress: the current and next level numbers with their names, the growth value,
     * the next level's growth target, an excess count, a max-level flag and a VipHint. GrowthValue
     * is a double while NextVipGrowthValue is an int, so comparing the two in Java widens the int
     * to double.
     */
    public static class VipInfoBean {
        private int ExceedNumber;
        private double GrowthValue;
        /**
         * Null until setHint is called, and stored by reference.
         */
        private VipHint Hint;
        private int IsMaxLevel;
        private int NextVIP;
        private String NextVIPName;
        private int NextVipGrowthValue;
        private int VIP;
        private String VIPName;

        public int getExceedNumber() {
            return ExceedNumber;
        }

        public double getGrowthValue() {
            return GrowthValue;
        }

        public VipHint getHint() {
            return Hint;
        }

        public int getIsMaxLevel() {
            return IsMaxLevel;
        }

        public int getNextVIP() {
            return NextVIP;
        }

        public String getNextVIPName() {
            return NextVIPName;
        }

        public int getNextVipGrowthValue() {
            return NextVipGrowthValue;
        }

        public int getVIP() {
            return VIP;
        }

        public String getVIPName() {
            return VIPName;
        }

        public void setExceedNumber(int ExceedNumber) {
            this.ExceedNumber = ExceedNumber;
        }

        public void setGrowthValue(double GrowthValue) {
            this.GrowthValue = GrowthValue;
        }

        public void setHint(VipHint Hint) {
            this.Hint = Hint;
        }

        public void setIsMaxLevel(int IsMaxLevel) {
            this.IsMaxLevel = IsMaxLevel;
        }

        public void setNextVIP(int NextVIP) {
            this.NextVIP = NextVIP;
        }

        public void setNextVIPName(String NextVIPName) {
            this.NextVIPName = NextVIPName;
        }

        public void setNextVipGrowthValue(int NextVipGrowthValue) {
            this.NextVipGrowthValue = NextVipGrowthValue;
        }

        public void setVIP(int VIP) {
            this.VIP = VIP;
        }

        public void setVIPName(String VIPName) {
            this.VIPName = VIPName;
        }
    }



    /**
     * Holds the prompt data for a VIP level: button text, a button event code, bubble text and a
     * link, all null until set.
     */
    public static class VipHint{
        private String BtnContent;
        /**
         * A boxed Integer, so it can be null; unboxing it into an int while it is null throws
         * NullPointerException.
         */
        private Integer BtnEnvent;
        private String BubbleContent;
        private String Url;

        public String getBtnContent() {
            return BtnContent;
        }

        public Integer getBtnEnvent() {
            return BtnEnvent;
        }

        public String getBubbleContent() {
            return BubbleContent;
        }

        public String getUrl() {
            return Url;
        }

        /**
         * These setters assign the capitalised fields without this., which works because the
         * parameter names differ from the field names in case.
         */
        public void setBtnContent(String btnContent) {
            BtnContent = btnContent;
        }

        public void setBtnEnvent(Integer btnEnvent) {
            BtnEnvent = btnEnvent;
        }

        public void setBubbleContent(String bubbleContent) {
            BubbleContent = bubbleContent;
        }

        public void setUrl(String url) {
            Url = url;
        }
    }
}
