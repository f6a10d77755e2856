/*
 * Performs a blocking HTTP request with HttpURLConnection and returns the response body as a UTF-8
 * string. doRequest picks GET or POST from an HttpRequestModel, while doGet and doPost serve the
 * proxy path; all three end in doHttp. A non-200 status and any exception during the exchange are
 * turned into an HttpRequestException.
 */
package com.beltato.supersdk.utils.net.frame;

import com.beltato.supersdk.utils.net.HttpRequestException;
import com.beltato.supersdk.utils.net.NLog;
import com.beltato.supersdk.utils.net.NetFrameCallback;
import com.beltato.supersdk.utils.net.model.HttpRequestModel;
import com.beltato.supersdk.utils.net.typer.callback.HttpUnit;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;

/**
 * 标准网络框架
 */
public class StandardHttpFrame implements NetFrameCallback, HttpUnit
{

    /**
     * A null params map selects GET; any map, even an empty one, selects POST and writes a body.
     */
    protected String doHttp(String url, Map<String, String> params) throws HttpRequestException {
        NLog.d("开始执行网络请求: " + url + "\n post参数:" + params);
        HttpURLConnection con;
        String lines = null;
        try {
            URL url1 = new URL(url);
            con = (HttpURLConnection) url1.openConnection();
            con.setRequestMethod(params == null ? "GET" : "POST");
            con.setConnectTimeout(10000);// 设置连接主机超时（单位：毫秒）
            con.setRequestProperty("Charset", "UTF-8");
            con.setDoInput(true);// 设置是否从HttpURLConnection读入 默认true
            if (params != null) {
                con.setDoOutput(true);// 设置是否向HttpURLConnection输出 默认false
                PrintWriter oppt = new PrintWriter(con.getOutputStream());
                boolean first = true;
                Set<String> keySet = params.keySet();
                // Builds a form-encoded body: keys and values are UTF-8 encoded and joined by '&',
                // so {a: "1 2", b: "x"} is sent as a=1+2&b=x, in the map's iteration order.
                for (String key : keySet) {
                    if (first) {
                        first = false;
                    } else {
                        oppt.write("&");
                    }
                    oppt.write(URLEncoder.encode(key, "UTF-8") + "="
                            + URLEncoder.encode(params.get(key), "UTF-8"));
                }
                oppt.flush();
                // Closing the writer finishes the request body before the response is read.
                oppt.close();
            }
            con.connect();

            // Only 200 counts as success; any other status, including other 2xx codes, becomes an
            // exception carrying that status.
            if (con.getResponseCode() == 200) {
                NLog.d("===http请求结果===" + con.getResponseCode());

                BufferedInputStream in = new BufferedInputStream(con.getInputStream());
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                int size = -1;
                byte[] buff = new byte[1024];

                // Copies the stream in 1 KB chunks so a body of any length is collected before it
                // is decoded.
                while ((size = in.read(buff)) != -1) {
                    baos.write(buff, 0, size);
                    baos.flush();
                }
                baos.close();
                lines = baos.toString("utf-8");

            } else {
                throw new HttpRequestException(con.getResponseCode(),"http response = " + con.getResponseCode() + "\n" + con.getResponseMessage());
            }

        } catch (HttpRequestException e) {
            // Rethrown unchanged so the HTTP status survives; otherwise the generic catch below
            // would replace it with -1.
            throw e ;
        } catch (MalformedURLException e) {
            // A bad URL string reports code -1 with a fixed message instead of the cause.
            NLog.d("网络请求错误:" + e);
            throw new HttpRequestException(-1, "url地址错误");
        } catch (Exception e) {
            NLog.d("网络请求错误:" + e);
            throw new HttpRequestException(-1 , e );
        }
        return lines;
    }

    @Override
    public Object doGet(String url) throws Exception {
        return doHttp(url, null);
    }

    @Override
    public Object doPost(String url, Map<String, String> params) throws Exception {
        return doHttp(url, params);
    }

    @Override
    public String doRequest(HttpRequestModel model) throws HttpRequestException {
        // GET sends every model parameter in the query string; POST sends the bare url and puts
        // the merged parameter map in the body.
        switch ( model.getRequestType() ){
            case HTTP_GET:
                return doHttp(model.doGetUrl() , null ) ;
            case HTTP_POST:
                return doHttp( model.getUrl() , model.getPostParams() ) ;
            default:
                return null ;
        }
    }
}
