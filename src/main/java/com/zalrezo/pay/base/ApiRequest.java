/*
 * Builds and sends one HTTP request to a URL looked up by urlKey, signing its parameters with the
 * native encryptor in SDKEncryptJni. A signed POST sorts and signs the plain params and then
 * appends noSignParams unsigned. An unsigned POST or any GET DES-encodes noSignParams as JSON into
 * a Data field that the signature covers, and a GET sends the result as a query string. params
 * accumulates across calls, so one instance serves a single request, as RequestTask uses it.
 */
package com.zalrezo.pay.base;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;
import com.zalrezo.cjsdkencrypt.SDKEncryptJni;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.NetAddressUriSetting;
import com.beltato.supersdk.utils.DesUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 封装http请求及请求参数中的签名
 */
public class ApiRequest {
    private String imei = PayConstants.IMEI;
    /**
     * Ordered list that the methods below sort, sign, extend and rewrite in place; its final
     * contents are what gets sent.
     */
    public List<NameValuePair> params = new ArrayList<NameValuePair>();
    private String sign;
    private List<NameValuePair> noSignParams;
    protected Context context;
    private String urlKey;

    public ApiRequest(Context context, String urlKey) {
	this.context = context;
	this.urlKey = urlKey;
    }

    public ApiRequest(Context context) {
	this.context = context;
    }

    /**
     * 参数串联md5
     */
    private void signParams() {
	// Sorting by name makes the signature independent of insertion order: params b=2 and a=1 both
	// produce the signed string "12", because only values are joined.
	Collections.sort(params, new Comparator<NameValuePair>() {
	    public int compare(NameValuePair lhs, NameValuePair rhs) {
		return lhs.getName().compareTo(rhs.getName());
	    }
	});
	StringBuilder sb = new StringBuilder();
	for (int i = 0; i < params.size(); i++) {
	    sb.append(params.get(i).getValue());
	}
	SDKCJEncrypt param = new SDKCJEncrypt();
	param.setSource(sb.toString());
	param.setCryptType(0);
	// Two passes through Encrypt: crypt type 0 turns the joined values into an intermediate
	// string, which is then run again with crypt type 6 and index 8 to give the sign.
	param.setSource(SDKEncryptJni.getInstance().Encrypt(param, null));
	param.setCryptType(6);
	param.setIndex(8);
	sign = SDKEncryptJni.getInstance().Encrypt(param, null);
	// sign is appended after the input is built, so it is not part of its own input.
	params.add(new BasicNameValuePair("sign", sign));
    }

    /**
     * 对参数进行DES加密
     */
    private void addEncryptedData() {
	try {
	    StringBuilder sb = new StringBuilder();
	    JSONObject json = new JSONObject();
	    // Unlike signParams, values are not sorted here; they are joined in list order, with the
	    // DES-encoded JSON of noSignParams appended last. noSignParams must be non-null, and any
	    // failure is rethrown unchecked.
	    for (int i = 0; i < params.size(); i++) {
		sb.append(params.get(i).getValue());
	    }
	    for (int i = 0; i < noSignParams.size(); i++) {
		json.put(noSignParams.get(i).getName(), noSignParams.get(i).getValue());
	    }
	    LogUtil.i("data加密前：" + json.toString());
	    String data = DesUtil.encodeUC(json.toString());
	    sb.append(data);

	    SDKCJEncrypt param = new SDKCJEncrypt();
	    param.setSource(sb.toString());
	    param.setCryptType(0);
	    param.setSource(SDKEncryptJni.getInstance().Encrypt(param, null));
	    param.setCryptType(6);
	    param.setIndex(8);
	    sign = SDKEncryptJni.getInstance().Encrypt(param, null);

	    // 加入参数中
	    params.add(new BasicNameValuePair("Data", data));
	    params.add(new BasicNameValuePair("sign", sign));
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
    }

    public String post(Object param, Object noSignParam, boolean signed) throws BaseException {
	this.addSourceIdentity();
	// Unchecked casts: both arguments must be List<NameValuePair>, and noSignParam may be null
	// only on the signed path.
	this.noSignParams = (List<NameValuePair>) noSignParam;
	this.params.addAll((List<NameValuePair>) param);
	return request(signed, false, null);
    }

    public String get(Object param, final Object noSignParam, boolean signed) throws BaseException {
	// SourceIdentity is added only for signed GETs; the GET params themselves are merged later by
	// signAndBuildQuery.
	if(signed){
	    this.addSourceIdentity();
	}
	this.noSignParams = (List<NameValuePair>) noSignParam;
	LogUtil.out("params: " + params.size());
	return request(signed, true, (List<NameValuePair>) param);
    }

    private void addSourceIdentity() {
	this.params.add(new BasicNameValuePair("SourceIdentity", imei));
    }

    public String signAndBuildQuery(List<NameValuePair> param, List<NameValuePair> noSignParams) throws BaseException {
	try {
	    this.noSignParams = noSignParams;
	    // Adds DeviceType 1 to the caller's list before the JSON is built, so it is included in
	    // Data.
	    noSignParams.add(new BasicNameValuePair("DeviceType", "1"));
	    this.params.addAll(param);

	    StringBuilder sb = new StringBuilder();
	    JSONObject json = new JSONObject();
	    for (int i = 0; i < params.size(); i++) {
		sb.append(params.get(i).getValue());
	    }
	    for (int i = 0; i < noSignParams.size(); i++) {
		json.put(noSignParams.get(i).getName(), noSignParams.get(i).getValue());
	    }
	    LogUtil.out("data Des加密之前" + json.toString());
	    String data = DesUtil.encodeUC(json.toString());
	    sb.append(data);
	    LogUtil.out("sign 第一次Md5之前" + sb.toString());

	    SDKCJEncrypt param1 = new SDKCJEncrypt();
	    param1.setSource(sb.toString());
	    param1.setCryptType(0);
	    param1.setSource(SDKEncryptJni.getInstance().Encrypt(param1, null));
	    param1.setCryptType(6);
	    param1.setIndex(8);
	    sign = SDKEncryptJni.getInstance().Encrypt(param1, null);

	    this.params.add(new BasicNameValuePair("sign", sign));
	    // Data is URL-encoded for the query string, but the sign was computed over the unencoded
	    // value.
	    this.params.add(new BasicNameValuePair("Data", URLEncoder.encode(data)));

	    if (noSignParams != null && noSignParams.size() > 0) {
		LogUtil.out("========== noSignParams ==========");
		for (int i = 0; i < noSignParams.size(); i++) {
		    LogUtil.out(noSignParams.get(i).getName() + "==========" + noSignParams.get(i).getValue());
		}
	    }

	    // Each value is rewritten in place with spaces turned into %20; no other characters are
	    // escaped here.
	    for (int i = 0; i < this.params.size(); i++) {
		String name = this.params.get(i).getName();
		String value = this.params.get(i).getValue();
		value = value.replaceAll(" ", "%20");
		this.params.remove(i);
		this.params.add(i, new BasicNameValuePair(name, value));
	    }
	} catch (final Exception e) {
	    throw new BaseException(e);
	}
	return this.toQueryString();
    }

    public String request(boolean signed, boolean isGet, List<NameValuePair> param) throws BaseException {
	String result;
	if (isGet) {
	    // The GET URL is the loaded base address followed directly by "?name=value&...".
	    String get = NetAddressUriSetting.getInstance(context).loadKey(urlKey) + signAndBuildQuery(param, noSignParams);
	    result = HttpToolkit.getInstance().doGet(get);
	} else {
	    try {
		if (signed) {
		    signParams();
		    if (noSignParams != null && noSignParams.size() > 0) {
			LogUtil.out("========== noSignParams ==========");
			for (int i = 0; i < noSignParams.size(); i++) {
			    LogUtil.out(noSignParams.get(i).getName() + "==========" + noSignParams.get(i).getValue());
			}
			// Unsigned extras are appended after sign, so they travel with the request without
			// being part of its input.
			this.params.addAll(noSignParams);
		    }

		} else
		    addEncryptedData();
		for (int i = 0; i < this.params.size(); i++) {
		    String name = this.params.get(i).getName();
		    String value = this.params.get(i).getValue();
		    value = value.replace(" ", "%20");
		    this.params.remove(i);
		    this.params.add(i, new BasicNameValuePair(name, value));
		}
	    } catch (final Exception e) {
		throw new BaseException(e);
	    }
	    String doPostUrl = NetAddressUriSetting.getInstance(context).loadKey(urlKey);
	    result = HttpToolkit.getInstance().doPost(doPostUrl, this.params);
	}

	if (!TextUtils.isEmpty(result)) {
	    // The literal result "timeout" becomes a BaseException with a user-facing message; an
	    // empty or null result passes straight to parseResponse.
	    if (result.equals("timeout")) {
		throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");
	    }
	}
	return parseResponse(result);
    }

    /**
     * 把查询参数转为字符串
     */
    public String toQueryString() {
	StringBuilder sb = new StringBuilder();
	sb.append("?");
	for (int i = 0; i < params.size(); i++) {
	    sb.append(params.get(i).getName() + "=" + params.get(i).getValue() + "&");
	}

	// Drops the trailing "&", so a=1, b=2 gives "?a=1&b=2". With no params the builder holds only
	// "?", which is dropped too, giving "".
	return sb.substring(0, sb.length() - 1);
    }

    /**
     * Returns the body unchanged; as a public non-final method it can be overridden by subclasses
     * to transform the response.
     */
    public String parseResponse(String data) {
	return data;
    }

}
