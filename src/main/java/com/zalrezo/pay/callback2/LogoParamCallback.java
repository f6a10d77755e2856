/*
 * Parses the logo-configuration response and passes a LogoParamInfo to the subclass's onLogoParam.
 * The body goes through a code check and a signature check; on code 1 its data is DES-decoded and
 * read as JSON. Action type "11" entries are delivered only inside their time window. Non-200
 * responses go to onfailure, which does nothing unless overridden.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.response.LogoParamInfo;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.CheckUtil;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.DesUtil;

import org.json.JSONObject;

/**
 * logo配置信息Http请求回调
 */
public abstract class LogoParamCallback extends BaseTagCallback{
	
	private Context context = null;

	public LogoParamCallback(Context context){
		super("logoparam");
		this.context = context;
	}
	
	/**
	 * 获取logo配置信息成功返回，提供配置信息实例
	 * @param paramInfo
	 */
	public abstract void onLogoParam(LogoParamInfo paramInfo);
	
	@Override
	public void onHttpResult(int statusCode, String content) {
		if (statusCode == 200) {
			LogUtil.d("logoparam", "请求成功接口返回:" + content);
			try {
				Gson gson = new Gson();
				// Parsing into the raw wrapper leaves data as a generic object, whose toString is
				// what gets decoded.
				ResultWrapper result = gson.fromJson(content, ResultWrapper.class);
				
				if (!CheckUtil.checkCode(result, context)) {
					// 返回码校验未通过时不继续处理
					return;
				}
				
				if (HttpToolkit.checkSign(result, context)) {
					if(result.getCode() == 1){
						CLog.d("logoParam", "参数列表:" + result.getData());
						// 解析成功
						String jsonStr = result.getData().toString();
						
						jsonStr = DesUtil.decode(jsonStr);
						
						CLog.d("logoParam", "解析的参数:"+jsonStr);
						
						JSONObject jsonObject = new JSONObject(jsonStr);
	
						LogoParamInfo paramInfo = new LogoParamInfo();
		
						paramInfo.setTitle(jsonObject.getString("title"));
						paramInfo.setActiondata(jsonObject.getString("actiondata"));
						paramInfo.setActiontype(jsonObject.getString("actiontype"));
						paramInfo.setActiontitle(jsonObject.getString("actiontitle"));
						// shownew is true only for the string "1"; any missing key makes getString
						// or getInt throw, and onLogoParam is then not called.
						paramInfo.setShownew(jsonObject.getString("shownew").equals("1"));
						paramInfo.setCount(jsonObject.getInt("count"));
						paramInfo.setTime(jsonObject.getInt("time"));
						if ("11".equals(paramInfo.getActiontype())) {// 福利活动，只在活动时间内显示
							JSONObject subjson = new JSONObject(paramInfo.getActiondata());
							long nowTimeSecond = System.currentTimeMillis()/1000;
							// BeginTime and EndTime are compared in seconds, bounds inclusive.
							// With now 1000, begin 900 and end 1000 the tip is delivered; outside
							// the window it returns silently.
							if (nowTimeSecond >= subjson.getLong("BeginTime") && nowTimeSecond <= subjson.getLong("EndTime")) {
							} else {
								return;						
							}
						}
						
						onLogoParam(paramInfo);
						
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				CLog.d("logoParam", "解析失败:"+e);
			}
		} else {
			LogUtil.d("logoparam", statusCode + "请求失败接口返回:" + content);
			onfailure(content);
		}
	}
	
	
	/**
	 * No-op default for non-200 responses; subclasses override it to react.
	 */
	public void onfailure(Object content) {
		
	}

}
