package com.zalrezo.pay.upload;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.DeviceParamRequest;
import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.util.NetAddressUriSetting;

import java.util.List;

import org.apache.http.NameValuePair;

public class GetRequestTask extends DeviceParamRequest<String> {

	public GetRequestTask(Context context) {
		super(context);
	}

	/**
	 * params must be a List of NameValuePair; any other object throws ClassCastException at the
	 * cast. The list is added after buildParams(params) has run.
	 */
	public String runWithParams(Object params) throws BaseException {
		super.buildParams(params);
		List<NameValuePair> list = (List<NameValuePair>) params;
		this.params.addAll(list);
		return execute();
	}

	public String execute() throws BaseException {
		super.buildRequest();
        // buildRequest runs before the URL is resolved. Only the GET path runs the configured
        // address through toUrl, because doGet is given no params list.
        String url = NetAddressUriSetting.getInstance(context).loadKey("23");
        url = toUrl(url);
		String payResult = HttpToolkit.getInstance().doGet(url);
		// Only the exact body "timeout" becomes a BaseException. Any other body, including an
		// empty one, goes to parseResponse.
		if (!TextUtils.isEmpty(payResult) && payResult.equals("timeout")) {
			throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");
		}
		return parseResponse(payResult);
	}
	
}
