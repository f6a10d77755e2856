package com.zalrezo.pay.model.response;

/**
 * 帮助中心的一条问答
 */
public class UserHelpResult {
    /**
     * No setters, so title and content are filled only by reflective parsing.
     */
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
