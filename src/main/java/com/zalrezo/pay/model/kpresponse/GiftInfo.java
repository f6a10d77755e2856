package com.zalrezo.pay.model.kpresponse;

/**
 * 一个礼包(礼包列表接口的Rows元素). dataType和isFromGiftDetails由客户端设置, 不来自接口
 */
public class GiftInfo {
    /**
     * These fields have no setters, so only reflective parsing fills them. The capitalised names
     * must stay as the reply keys.
     */
    private int GiftId;
    private String GiftName;
    private String GiftNo;
    private String Content;
    private String Explain;
    private String ImageStr;
    private String JumpInfo;
    private String BeginTime;
    private String EndTime;
    private int GiftCount;
    private int LeaveGiftCount;
    private String VIPGrade;
    private boolean IsGet;
    /**
     * Set by the client after parsing. It stays 0 until setDataType is called.
     */
    private int dataType;
    /**
     * Client-side flag with a setter only; the reply never fills it.
     */
    private boolean isFromGiftDetails;

    public int getGiftId() {
        return GiftId;
    }

    public String getGiftName() {
        return GiftName;
    }

    public String getGiftNo() {
        return GiftNo;
    }

    public String getContent() {
        return Content;
    }

    public String getExplain() {
        return Explain;
    }

    public String getImageStr() {
        return ImageStr;
    }

    public String getJumpInfo() {
        return JumpInfo;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getGiftCount() {
        return GiftCount;
    }

    public int getLeaveGiftCount() {
        return LeaveGiftCount;
    }

    public String getVIPGrade() {
        return VIPGrade;
    }

    public boolean isGet() {
        return IsGet;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setIsFromGiftDetails(boolean isFromGiftDetails) {
        this.isFromGiftDetails = isFromGiftDetails;
    }
}
