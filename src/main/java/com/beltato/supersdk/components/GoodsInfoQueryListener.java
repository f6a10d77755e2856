/*
 * Fills in the result that GoodsInfoResultHandler created from the server goods list. The loaded
 * map is narrowed to the requested codes, each entry is converted to KpGoodsInfo, and the same
 * result object goes to the callback. A failed request returns that object with an error message
 * instead.
 */
package com.beltato.supersdk.components;

import android.content.Context;
import android.text.TextUtils;

import com.beltato.supersdk.callback.KpGoodsInfoCallback;
import com.beltato.supersdk.request.GoodsCallback;
import com.beltato.supersdk.model.GoodsInfo;
import com.beltato.supersdk.model.KpGoodsInfo;
import com.beltato.supersdk.model.response.GoodsInfoResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 超级SDK商品信息查询回调接口对象
 */
class GoodsInfoQueryListener extends GoodsCallback {

    /**
     * Raw list; each element is cast to String, so a non-String element throws ClassCastException.
     */
    final List goodsCodes;
    final GoodsInfoResult result;
    final KpGoodsInfoCallback callback;

    GoodsInfoQueryListener(PayManager manager, Context context, List goodsCodes, GoodsInfoResult result, KpGoodsInfoCallback callback) {
        super(context);
        this.goodsCodes = goodsCodes;
        this.result = result;
        this.callback = callback;
    }


    @Override
    public void onGoodsLoaded(Map<String, GoodsInfo> data) {
        HashMap<String, KpGoodsInfo> mappedGoodsInfos = new HashMap<>();
        // When no codes were requested, only the error message is set, but an empty map is still
        // stored and the callback still runs.
        if (goodsCodes != null && goodsCodes.size() > 0) {
            for (Object obj : goodsCodes) {
                String goodsCode = (String) obj;
                // Codes that are empty or missing from the server map are left out; asking for "a"
                // and "b" when only "a" is loaded gives one entry.
                if (!TextUtils.isEmpty(goodsCode) && data.containsKey(goodsCode)) {
                    GoodsInfo goodsInfo = data.get(goodsCode);
                    mappedGoodsInfos.put(goodsCode, KpGoodsInfo.toKpGoodsInfo(goodsInfo));
                }
            }
        } else {
            result.setErrorMsg("获取到商品信息为空");
        }
        result.setGoodsInfos(mappedGoodsInfos);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public void onFailed() {
        if (callback != null) {
            callback.onResult(result.setErrorMsg("获取商品信息配置失败"));
        }
    }

}
