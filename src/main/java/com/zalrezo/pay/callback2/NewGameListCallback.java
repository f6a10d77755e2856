/*
 * Turns the recommended-games response into a list of NewGameInfo for the subclass. The code
 * check, signature check, non-null data and code 1 must all pass before the data is DES-decoded as
 * a JSON array and each element mapped with Gson. Each check that fails, a parse exception, and a
 * non-200 response through onfailure lead to onGetFail, so subclasses handle both outcomes.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.NewGameInfo;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.CheckUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.net.NetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐新游Http请求回调
 */
public abstract class NewGameListCallback implements NetUtil.HttpCallback {
	
	public static final String TAG = "newgamelist";
	
	private Context mContext = null;

	public NewGameListCallback(Context context){
		this.mContext = context;
	}
	
	public abstract void onGetSuccess(List<NewGameInfo> mList);
	
	public abstract void onGetFail();
	
	@Override
	public void onHttpResult(int statusCode, String content) {
		if (statusCode == 200) {
			LogUtil.d(TAG, "请求成功接口返回:" + content);
			try {
				Gson gson = new Gson();
				ResultWrapper result = gson.fromJson(content, ResultWrapper.class);
				
				if (!CheckUtil.checkCode(result, mContext)) {
					// 返回码校验未通过时不继续处理
					onGetFail();
					return;
				}
				
				// 根据签名校验是否应该处理数据
				if (!HttpToolkit.checkSign(result, mContext)) {
					onGetFail();
					return;
				}
				
				if(result.getData()==null){
					onGetFail();
					return;
				}
				if(result.getCode()==1){
					List<NewGameInfo> mList =  new ArrayList< NewGameInfo>();
					if(result.getData()!=null){
					String jsonStr = result.getData().toString();
					jsonStr = DesUtil.decode(jsonStr);
					CLog.d("getnewgame", "推荐游戏列表: "+jsonStr);
					NewGameInfo mGameInfo = null;
					Gson mGson = new Gson();
					JsonParser parser = new JsonParser();
					// The decoded text must be a JSON array; an empty array still reaches
					// onGetSuccess with an empty list.
					JsonArray array = parser.parse(jsonStr).getAsJsonArray();
					for(int i=0;i<array.size();i++){
						mGameInfo = mGson.fromJson(array.get(i), NewGameInfo.class);
						mList.add(mGameInfo);
					}
					onGetSuccess(mList);
					}else{
						onGetFail();
					}
					
				}else{
					onGetFail();
				}
			} catch (Exception e) {
				e.printStackTrace();
				onGetFail();
				
			}
		} else {
			LogUtil.d(TAG, statusCode + "请求失败接口返回:" + content);
			onfailure(content);
		}
	}
	
	
	/**
	 * Routes non-200 responses to onGetFail; an override that skips super loses that.
	 */
	public void onfailure(Object content) {
		onGetFail();
	}

}
