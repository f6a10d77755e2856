package com.zalrezo.pay.model.kpresponse;

import java.util.List;

/**
 * 活动列表的一页
 */
public class ActivityPageInfo {
    /**
     * No setter, so only reflective parsing fills it; the name must stay Rows to match the reply
     * key.
     */
    private List<ActivityInfo> Rows;

    public List<ActivityInfo> getRows() {
        return Rows;
    }
}
