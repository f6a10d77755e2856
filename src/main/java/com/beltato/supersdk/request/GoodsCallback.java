/*
 * Turns the goods-list reply into a map from GamePriceID to GoodsInfo and passes it to a subclass
 * through onGoodsLoaded, or calls onFailed. The map is one static field shared by all instances. A
 * success clears and refills it, and every failure path sets it to null. The object passed to
 * onGoodsLoaded is that shared map, so a later reply changes what earlier listeners hold. One of
 * onFailed or onGoodsLoaded runs per reply, except that when onGoodsLoaded throws, onFailed
 * follows it.
 */
package com.beltato.supersdk.request;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.model.GoodsInfo;
import com.beltato.supersdk.model.response.ResultWrapper;
import com.beltato.supersdk.signature.SignVerifier;
import com.beltato.supersdk.utils.CheckUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.net.NetUtil;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class GoodsCallback implements NetUtil.HttpCallback {
	private Context context = null;
	private static HashMap<String, GoodsInfo> goodsMap = null;

	public GoodsCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onHttpResult(int code, String result) {
		if (code != HttpURLConnection.HTTP_OK) {
            LogUtil.e("gamegoods", code + "请求失败:" + result);
			goodsMap = null;
			onFailed();
		} else {
            LogUtil.d("gamegoods", "请求成功:" + result);
			try{
				Gson gson = new Gson();
				ResultWrapper resultWrapper = gson.fromJson(result, ResultWrapper.class);
                // A rejection by CheckUtil ends the reply as a failure before the signature is
                // checked.
                if (! CheckUtil.checkCode(resultWrapper, context)) {
                    goodsMap = null;
                    onFailed();
                    return;
                }

				// When the signature fails or the code is not 1, the try ends without returning
				// and falls through to the failure lines below.
				if(SignVerifier.verifySign(resultWrapper)){
					if(resultWrapper.getCode() == 1){
                        LogUtil.d("gamegoods", "参数列表:" + resultWrapper.getData());
						if(null == goodsMap){
							goodsMap = new HashMap<>();
						}

						// Concatenating with an empty string turns a null data into the text
						// "null", so the getData null check is what guards the empty-list branch.
						String data = "" + resultWrapper.getData();
						if(resultWrapper.getData() != null && ! TextUtils.isEmpty(data)){
							data = DesUtil.decode(data);
							JSONArray jsonArray = new JSONArray(data);
							// Cleared only after the decoded text parses as a JSON array, so a
							// decode or parse error leaves old entries in place until the failure
							// path nulls the map.
							goodsMap.clear();
							for(int i = 0; i < jsonArray.length(); i++){
								JSONObject jobj = jsonArray.getJSONObject(i);
								GoodsInfo info = new GoodsInfo();
								// getString throws for a missing required key, which aborts the
								// loop and fails the whole reply; the optional fields fall back to
								// an empty string or NaN.
								info.setChannelGoodsId(jobj.getString("CanalPriceID"));
								info.setGoodsName(jobj.getString("ProductName"));
								info.setGoodsCount(jobj.getString("Numbers"));
								info.setGoodsPrice(jobj.getString("GamePrice"));

								//三个字段：商品货币类型，原价，和货币汇率
								info.setGoodsCurrency(jobj.optString("GoodsCurrency"));
								info.setOriginalPrice(jobj.optDouble("OriginalPrice"));
								info.setExchangeRate(jobj.optDouble("ExchangeRate"));

                                info.setGameGoodsId(jobj.optString("GamePriceID"));
								// Entries with a repeated GamePriceID overwrite earlier ones, so
								// the last occurrence in the array wins.
								goodsMap.put(jobj.getString("GamePriceID"), info);
							}
						}else{
							//容错处理
							goodsMap.clear();
						}
                        LogUtil.d("gamegoods", "参数列表:" + goodsMap);
						onGoodsLoaded(goodsMap);
                    return;
					}
				}
			}catch(Exception e){
			}
			// Shared end of every path that did not return: a bad signature, a code other than 1,
			// or any swallowed exception, including one thrown by onGoodsLoaded.
			goodsMap = null;
			onFailed();
		}

	}

    public abstract void onFailed();

	public abstract void onGoodsLoaded(Map<String, GoodsInfo> goodsMap);
}
