/*
 * Receives the outcome of a goods info query, success or failure, in one GoodsInfoResult.
 */
package com.beltato.supersdk.callback;

import com.beltato.supersdk.model.response.GoodsInfoResult;

public interface KpGoodsInfoCallback {
    /**
     * 查询结果回调
     *
     * @param result 成功还是失败
     */
    public void onResult(GoodsInfoResult result);
}
