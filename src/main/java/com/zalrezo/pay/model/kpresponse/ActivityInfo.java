package com.zalrezo.pay.model.kpresponse;

/**
 * 一条活动(活动列表接口的Rows元素). VIPGrade为逗号分隔的VIP等级
 */
public class ActivityInfo {
    /**
     * Field names are the reply's keys as they stand, capital letters included. A parser that maps
     * by field name needs them unchanged.
     */
    private String Title;
    private String Remark;
    private String Url;
    private String SDKImageStr;
    private String VIPGrade;
    private String BeginTime;
    private String EndTime;

    public String getTitle() {
        return Title;
    }

    public String getRemark() {
        return Remark;
    }

    public String getUrl() {
        return Url;
    }

    public String getSDKImageStr() {
        return SDKImageStr;
    }

    public String getVIPGrade() {
        return VIPGrade;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public String getEndTime() {
        return EndTime;
    }
}
