/*
 * Wraps another HttpCallback so that a failed request is sent once more to a host prefixed with
 * "try". Status 200 goes straight to the wrapped callback. Any other status is logged with the
 * DES-encoded URL; the first failure rewrites the request URL and reissues the request with this
 * same wrapper. A second failure is passed through unchanged. The retried flag is per instance, so
 * each wrapper covers a single request.
 */
package com.zalrezo.pay.callback2;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.net.model.HttpRequestModel;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RetryHttpCallback implements NetUtil.HttpCallback{

	HttpRequestModel request;
	NetUtil.HttpCallback callback;
	boolean retried = false;
	
	
	public RetryHttpCallback(HttpRequestModel request,
			NetUtil.HttpCallback callback) {
		super();
		this.request = request;
		this.callback = callback;
	}

	/**
	 * A host a.b becomes trya.b in the returned URL. A host made only of four dot-separated digit
	 * groups yields null, and a malformed URL is returned as given.
	 */
	private String toTryUrl(String url){
		String tmpUrl = url;
		try{
			URL tmp = new URL(tmpUrl);
			String host = tmp.getHost();
			
			// 匹配Host是否是ip , 若是ip, 直接返回null
			Pattern pat = Pattern.compile("(\\d*\\.){3}\\d*");
			Matcher m = pat.matcher(host);
			
			if(m.matches()){
				return null;
			}
			
			tmpUrl = tmpUrl.replace(host, "try" + host);
		}catch(MalformedURLException e){
			e.printStackTrace();
		}
		return tmpUrl;
	}
	
	@Override
	public void onHttpResult(int tag, String result) {
		
		if(tag == HttpURLConnection.HTTP_OK){
			callback.onHttpResult(tag, result);
		}else{
			try {
				LogUtil.e("deeptotry", request.getRequestType() + "网络请求失败: code:" + tag 
						+  "\n" + DesUtil.encode(request.doGetUrl()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if(!retried){
				retried = true;
				request.setUrl(toTryUrl(request.getUrl()));
				NetUtil.doRequest(request, this);
			}else{
				callback.onHttpResult(tag, result);
			}
		}
	}

}
