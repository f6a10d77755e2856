/*
 * Pay-chain step that maps the game's goods id to the channel's goods id before payment. An empty
 * goods id skips the lookup. Otherwise the server goods list for the request's currency is
 * fetched: on a match the params are rewritten in place with the channel id, goods count, goods
 * info and goods name; with no match a blank GoodsInfo is recorded and the original id is kept.
 * Both cases continue to the next handler, while a null map or a failed request shows a toast and
 * fails the payment, ending the chain.
 */
package com.beltato.supersdk.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.beltato.supersdk.callback.KPPayCallBack;
import com.beltato.supersdk.model.GoodsInfo;
import com.beltato.supersdk.model.params.PayParams;
import com.beltato.supersdk.request.GoodsCallback;
import com.beltato.supersdk.request.SuperApi;
import com.beltato.supersdk.utils.LogUtil;
import com.beltato.supersdk.utils.ToastUtil;

import java.util.Map;

public class GoodsIdConvertHandler extends PayHandler<PayHandler> {

    public GoodsIdConvertHandler(PayHandler next) {
        super(next);
    }

    @Override
    public void handle(final Activity activity, final PayParams params, final String deepAttach, final KPPayCallBack callBack) {
        LogUtil.d("csl_goodsid", "商品id:" + params.getGoodsId());
        if (TextUtils.isEmpty(params.getGoodsId())) {
            next.handle(activity, params, deepAttach, callBack);
        } else {
            SuperApi.getGoodsList(activity, "", params.getGoodsCurrency(), new GoodsCallback(activity){
                @Override
                public void onGoodsLoaded(Map<String, GoodsInfo> goodsInfoMap) {
                    // The original id is read before setGoodsId overwrites it, so the log can show
                    // old and new ids.
                    String localGoodsId = params.getGoodsId();
                    if (goodsInfoMap != null) {
                        if (goodsInfoMap.containsKey(localGoodsId)) {
                            GoodsInfo goodsInfo = goodsInfoMap.get(localGoodsId);
                            params.setGoodsId(goodsInfo.getChannelGoodsId());
                            // The goods count must be a decimal integer string; otherwise parseInt
                            // throws NumberFormatException inside this callback.
                            PayParams.setChannelGoodsCount(params, Integer.parseInt(goodsInfo.getGoodsCount()));
                            params.setChannelGoodsInfo(goodsInfo);
                            //记录映射后的商品id等信息
                            PayParams.setGoodsInfo(params, goodsInfo);
                            // The channel goods name is stored as the currency name, replacing
                            // whatever the caller set.
                            params.setCurrencyname(goodsInfo.getGoodsName());
                            com.beltato.log.LogUtil.d("goodsid", "商品id转换成功:" + localGoodsId + "->"
                                    + params.getGoodsId());
                        } else {
                            // Records a blank GoodsInfo in place of a match; the goods id stays as
                            // the caller gave it.
                            PayParams.setGoodsInfo(params, new GoodsInfo());
                            com.beltato.log.LogUtil.d("goodsid", "未匹配到渠道商品ID, 使用原始计费点");
                        }
                        next.handle(activity, params, deepAttach, callBack);
                    } else {
                        // A null map is handled the same as a failed request.
                        onFailed();
                    }
                }

                @Override
                public void onFailed() {
                    ToastUtil.showToast("获取商品id错误, 请联系客服", activity);
                    callBack.onPayFailed();
                }
            });
        }
    }
}
