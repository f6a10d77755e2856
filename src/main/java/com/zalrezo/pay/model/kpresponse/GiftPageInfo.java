package com.zalrezo.pay.model.kpresponse;

import java.util.ArrayList;

/**
 * 礼包列表的一页
 */
public class GiftPageInfo {
    /**
     * No setter, so only reflective parsing fills it; the name must stay Rows to match the reply
     * key.
     */
    private ArrayList<GiftInfo> Rows;

    public ArrayList<GiftInfo> getRows() {
        return Rows;
    }
}
