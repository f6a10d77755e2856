/*
 * Holds BubbleContent, the Integer BtnEnvent and Url, with plain accessors and a toString.
 */
package com.zalrezo.pay.model.response;

public class UCUserBubbleResult {
    private Integer BtnEnvent;
    private String BubbleContent;
    private String Url;

    /**
     * Integer, so this returns null when no value was set, and unboxing it then throws
     * NullPointerException.
     */
    public Integer getBtnEnvent() {
        return BtnEnvent;
    }

    public String getBubbleContent() {
        return BubbleContent;
    }

    public String getUrl() {
        return Url;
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

    /**
     * Prints BubbleContent first, then BtnEnvent unquoted, then Url, an order that differs from
     * the field declarations.
     */
    @Override
    public String toString() {
        return "UCUserBubbleResult{" +
                "BubbleContent='" + BubbleContent + '\'' +
                ", BtnEnvent=" + BtnEnvent +
                ", Url='" + Url + '\'' +
                '}';
    }
}
