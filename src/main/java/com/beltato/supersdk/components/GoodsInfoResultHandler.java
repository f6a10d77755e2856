/*
 * Handles the first goods lookup and chooses a source. When the result reports product info, its
 * goods map goes straight to the caller, with an error message added if the map is empty.
 * Otherwise the server goods list is queried for the result's country code, and
 * GoodsInfoQueryListener completes the same result object.
 */
package com.beltato.supersdk.components;

import android.app.Activity;

import com.beltato.supersdk.callback.KpGoodsInfoCallback;
import com.beltato.supersdk.request.SuperApi;
import com.beltato.supersdk.model.KpGoodsInfo;
import com.beltato.supersdk.model.response.GoodsInfoResult;
import com.beltato.supersdk.utils.CLog;

import java.util.List;
import java.util.Map;

/**
 * Kp商品信息查询结果处理对象
 */
class GoodsInfoResultHandler implements KpGoodsInfoCallback {

    final PayManager manager;
    final Activity activity;
    final List goodsCodes;
    final KpGoodsInfoCallback callback;

    GoodsInfoResultHandler(PayManager manager, Activity activity, List goodsCodes, KpGoodsInfoCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.goodsCodes = goodsCodes;
        this.callback = callback;
    }

    @Override
    public void onResult(GoodsInfoResult result) {
        // A null result is replaced by a default with product info off and country code CN, the
        // values the two deprecated helpers then read.
        if (result == null) {
            result = new GoodsInfoResult();
            result.setHaveProductInfo(false);
            result.setCountryCode("CN");
        }
        final GoodsInfoResult finalResult = result;
        final boolean isHaveProductInfo = GoodsInfoResult.getDeprecatedHaveProductInfoSwitch(result);
        CLog.d("productInfo", "isHaveProductInfo:" + isHaveProductInfo + " dkp返回信息:" + finalResult);
        if (isHaveProductInfo) {
            Map<String, KpGoodsInfo> goodsInfos = finalResult.getGoodsInfos();
            // With a null callback no error message is set and nothing is reported on this branch.
            if (callback != null) {
                if (goodsInfos == null || goodsInfos.size() == 0) {
                    finalResult.setErrorMsg("dkp获取商品信息失败");
                }
                callback.onResult(finalResult);
            }
        } else {
            CLog.d("productInfo", "开始查询计费点");
            SuperApi.getGoodsList(activity, GoodsInfoResult.getDeprecatedCountryCode(finalResult), "", new GoodsInfoQueryListener(manager, activity, goodsCodes, finalResult, callback));
        }

    }
}
