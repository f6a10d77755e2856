package com.zalrezo.pay.model.kpresponse;

import java.util.List;

/**
 * 代金券分页接口的一页
 */
public class VoucherPage {
    /**
     * No setter, so only reflective parsing fills it; the name must stay Rows to match the reply
     * key.
     */
    private List<VoucherInfo> Rows;

    public List<VoucherInfo> getRows() {
        return Rows;
    }
}
