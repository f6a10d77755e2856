/*
 * Holds one request's method, address and three parameter maps, and turns them into either a GET
 * url or a single POST map. The getters return the stored maps themselves, so callers fill them in
 * place before the frame reads them. The request type defaults to GET.
 */
package com.beltato.supersdk.utils.net.model;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 网络请求参数模型
 */
public class HttpRequestModel {

    //请求类型
    public enum HttpType{
        /**使用GET请求*/
        HTTP_GET,
        /**使用Post请求*/
        HTTP_POST
    }
    //请求类型
    private HttpType requestType = HttpType.HTTP_GET ;
    //请求地址
    private String url ;
    /**无需签名的参数*/
    private HashMap<String,String> noSignParams = new HashMap<String , String>() ;
    /**需要签名的参数*/
    private HashMap<String,String> signParams = new HashMap<String , String>() ;
    /**自定义参数参数*/
    private HashMap<String,String> extendParams = new HashMap<String , String>() ;

    /**
     * 获得拼接好的Get请求的地址
     * @return
     */
    public String doGetUrl(){
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        if(signParams.size() >0 || noSignParams.size() > 0 || extendParams.size() > 0) builder.append("?");
        for( String key : noSignParams.keySet() ){
            builder.append(key+"="+ URLEncoder.encode(noSignParams.get(key)) +"&");
        }
        for( String key : signParams.keySet() ){
            builder.append(key+"="+ URLEncoder.encode( signParams.get(key))  +"&");
        }
        for( String key : extendParams.keySet() ){
            builder.append(key+"="+ URLEncoder.encode(extendParams.get(key))  +"&");
        }
        // Drops the trailing separator left by the last pair; with no parameters no '?' is added
        // and the url is returned as set.
        if(builder.lastIndexOf("&") == builder.length() - 1 ){
            builder.deleteCharAt(builder.length()-1);
        }
        return builder.toString() ;
    }

    public HashMap<String, String> getExtendParams() {
        return extendParams;
    }

    public HashMap<String, String> getNoSignParams() {
        return noSignParams;
    }

    /**
     * 获得要放置到post中的参数
     * @return
     */
    public HashMap<String, String> getPostParams() {
        // Merges into a new map so the stored maps stay untouched; on a duplicate key the later
        // put wins, so extend beats sign and sign beats no-sign.
        HashMap<String, String> postParams = new HashMap<String, String>() ;
        postParams.putAll(noSignParams);
        postParams.putAll(signParams);
        postParams.putAll(extendParams);
        return postParams;
    }

    public HttpType getRequestType() {
        return requestType;
    }

    public HashMap<String, String> getSignParams() {
        return signParams;
    }

    public String getUrl() {
        return url ;
    }

    public void setExtendParams(HashMap<String, String> extendParams) {
        this.extendParams = extendParams;
    }

    public void setNoSignParams(HashMap<String, String> noSignParams) {
        this.noSignParams = noSignParams;
    }

    public void setRequestType(HttpType requestType) {
        this.requestType = requestType;
    }

    public void setSignParams(HashMap<String, String> signParams) {
        this.signParams = signParams;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
