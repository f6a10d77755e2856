package com.beltato.dkpplugin.beltato.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求参数模型 (参数值可以是任意对象, 拼接时取其字符串形式)
 */
public class HttpRequestModel {

    //请求地址
    private String url;
    /**无需签名的参数*/
    private Map<String, Object> noSignParams = new HashMap<String, Object>();

    /**
     * 获得拼接好的Get请求的地址
     */
    public String doGetUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        // With no params no '?' is added, so the url comes back as it was set.
        if (noSignParams.size() > 0) builder.append("?");
        try {
            for (String key : noSignParams.keySet()) {
                // Only values are encoded; keys go in as given. A null value becomes "null"
                // through String.valueOf. Pair order follows HashMap iteration. Example: url "u"
                // with {a="1 b"} gives "u?a=1+b&" here.
                builder.append(key + "=" + URLEncoder.encode(String.valueOf(noSignParams.get(key)), "UTF-8") + "&");
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported
        }
        // Drops the '&' left after the last pair, so "u?a=1+b&" becomes "u?a=1+b".
        if (builder.lastIndexOf("&") == builder.length() - 1) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    public Map<String, Object> getNoSignParams() {
        return noSignParams;
    }

    public void setNoSignParams(Map<String, Object> noSignParams) {
        this.noSignParams = noSignParams;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
