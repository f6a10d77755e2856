/*
 * Sends the SDK's HTTP requests and turns server replies into wrapper objects. Signature checks
 * rebuild a value from the reply's code plus PayConstants.TAG and IMEI through the native
 * encryptor and compare it with the reply's sign. The JSON helpers parse a reply with Gson and may
 * parse its data field a second time into a caller-given class, DES-decoding it first in the
 * ResultWrapper case. Each synchronous call builds a new HttpClient from SSLSocketFactoryEx and
 * uses one timeout for both connecting and reading; the public doGet and doPost retry up to three
 * times before raising BaseException. Multipart upload and async posting are static or stand-alone
 * and need no instance.
 */
package com.zalrezo.pay.http;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;
import com.zalrezo.cjsdkencrypt.SDKEncryptJni;
import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.util.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.download.util.Log;
import com.beltato.supersdk.utils.http.AsyncHttpClient;
import com.beltato.supersdk.utils.http.AsyncHttpResponseHandler;
import com.beltato.supersdk.utils.http.RequestParams;
import com.beltato.supersdk.utils.http.SSLSocketFactoryEx;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * http请求工具类
 */
public class HttpToolkit {

    /** 超时提示信息 */
    public static final String TIMEOUT = "timeout";
    /** 超时时间 */
    protected static final int DEFAULT_TIMEOUT = 30000;
    /**
     * Created lazily by getInstance; after the first call every caller shares this one object.
     */
    private static HttpToolkit instance = null;

    /**
     * 
     * 验证响应报文的签名
     * 
     * @param wrapper
     *            参数总封装
     * @return 是否验证通过
     */
    public static boolean checkSign(ResultWrapper wrapper, final Context context) {

        // The reply's code, the value from getR and its sign together drive the check; wrapper and
        // its sign must be non-null, or the equals call below fails with a NullPointerException.
        final int index = wrapper.getR();
        final int requestCode = wrapper.getCode();
        String signStr = wrapper.getSign();

        SDKCJEncrypt sdkcjEncrypt = new SDKCJEncrypt();
        // The int code is joined to the two strings with no separator, so code 1001 with TAG "t"
        // and IMEI "i" gives the source "1001ti".
        sdkcjEncrypt.setSource(requestCode + PayConstants.TAG + PayConstants.IMEI);
        sdkcjEncrypt.setCryptType(6); // 签名验证的type号是6
        sdkcjEncrypt.setIndex(index);// 设置随机数

        // The native encryptor turns the source and index into the value the server's sign must
        // equal; the comparison is exact and case-sensitive.
        String encryptString = SDKEncryptJni.getInstance().Encrypt(sdkcjEncrypt, null);

        // 验签
        if (!signStr.equals(encryptString)) {
            // The diagnostic holds both signatures and every input to the local one, so a mismatch
            // can be traced without rerunning the request.
            String toastString = "服务端签名：" + signStr + "   客户端签名：" + encryptString + "   wrapper.getCode():"
                    + wrapper.getCode() + "   TAG:" + PayConstants.TAG + "   IMEI:" + PayConstants.IMEI + "  R:"
                    + wrapper.getR();

            try {
                // The diagnostic is DES-encoded before logging; if encoding throws, only the
                // exception text is logged and the check still returns false.
                LogUtil.e("靠谱验签失败：" + DesUtil.encode(toastString));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("靠谱验签失败：" + e.getMessage());
            }
            // The user sees a short toast, while the full details go only to the log.
            ToastUtil.showToast("靠谱验签失败", context);
            return false;
        }
        return true;
    }

    /**
     * Computes and compares exactly as checkSign does; only the log text and toast differ.
     */
    public static boolean checkSignBySuper(ResultWrapper wrapper, final Context context, String userInfo,
            String imeiString) {
        final int index = wrapper.getR();
        final int requestCode = wrapper.getCode();
        String signStr = wrapper.getSign();

        SDKCJEncrypt sdkcjEncrypt = new SDKCJEncrypt();
        sdkcjEncrypt.setSource(requestCode + PayConstants.TAG + PayConstants.IMEI);

        sdkcjEncrypt.setCryptType(6); // 签名验证的type号是6
        sdkcjEncrypt.setIndex(index);// 设置随机数

        String encryptString = SDKEncryptJni.getInstance().Encrypt(sdkcjEncrypt, null);
        // 验签
        if (!signStr.equals(encryptString)) {
            // Same diagnostic layout as checkSign, so log entries from both checks can be read the
            // same way.
            String toastString = "服务端签名：" + signStr + "   客户端签名：" + encryptString + "   wrapper.getCode():"
                    + wrapper.getCode() + "   TAG:" + PayConstants.TAG + "   IMEI:" + PayConstants.IMEI + "  R:"
                    + wrapper.getR();

            try {
                LogUtil.e("超级SDK签名验证失败:" + DesUtil.encode(toastString));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("超级SDK签名验证日志输出异常:" + e.getMessage());
            }

            ToastUtil.showToast("签名验证失败！", context);
            return false;
        }
        return true;
    }

    /**
     * 
     * 用来进行json转义和加密数据的解密
     * 
     * @param jsonString
     *            要转义的json串
     * @param clazz
     *            第二个参数的类型
     * @return 参数封装到的ResultWrapper对象
     */
    @SuppressWarnings("unchecked")
    public static ResultWrapper dataSwitchAndDecodeData(String jsonString, Class<?> clazz) {
        // Stays null for null or empty input and when the first parse throws, so callers must
        // null-check the result.
        ResultWrapper wrapper = null;
        if (jsonString != null && !jsonString.equals("")) {
            try {
                // 进行json转义
                Gson gson = new Gson();
                // The first parse types data as String, because the server sends it as DES-encoded
                // text rather than a nested object.
                wrapper = gson.fromJson(jsonString, new TypeToken<ResultWrapper<String>>() {
                }.getType());
                // 判断第二个对象是否存在，存在的话，进行第二次转义以及解密数据的操作，不存在的话不进行任何操作
                if (clazz != null && wrapper.getData() != null) {
                    // If decoding or the second parse throws, the catch below keeps the wrapper
                    // with data still holding the encoded string, so a non-null result does not
                    // prove data has clazz's type.
                    String secondJson = DesUtil.decode((String) wrapper.getData());
                    LogUtil.out("解密之后 ：   " + secondJson);
                    Object object = gson.fromJson(secondJson.toString(), clazz);
                    wrapper.setData(object);
                }
            } catch (Exception e) {
                // Any parse or decode failure is only printed; nothing is rethrown to the caller.
                e.printStackTrace();
            }
        }
        return wrapper;
    }

    /**
     * 
     * 上传文件
     * 
     * @param urlStr
     *            路径
     * @param params
     *            参数集合
     * @param filePath
     *            要发送的文件路径
     * @return 返回一个字符串
     * @throws BaseException
     *             网络异常
     */
    public static String doPostImageFile(String urlStr, Map<String, String> params, String filePath)
            throws BaseException {
        // Upload with a 150000 ms (150 s) timeout, five times DEFAULT_TIMEOUT; any failure becomes
        // a BaseException.
        HttpPost httpPost = new HttpPost(urlStr);
        MultipartEntity multiPartEntity = new MultipartEntity();
        if (params != null && !params.isEmpty()) {

            for (Map.Entry<String, String> entry : params.entrySet()) {
                StringBody body;
                try {
                    // Each map entry becomes its own text part named by its key, sent in the map's
                    // iteration order.
                    body = new StringBody(entry.getValue());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    throw new BaseException("您的网络异常，请确认网络环境后再尝试");
                }
                multiPartEntity.addPart(entry.getKey(), body);
                LogUtil.out(entry.getKey() + "=" + entry.getValue());
            }

        }
        // A null or empty path sends only the text parts, with no file part.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            FileBody fileBody = new FileBody(file);
            // The server reads the upload from the part named "file"; the log line below leaves
            // out the path.
            multiPartEntity.addPart("file", fileBody);
            LogUtil.out("file=");

        }

        httpPost.setEntity(multiPartEntity);

        try {

            HttpClient httpClient = SSLSocketFactoryEx.getNewHttpClient();
            httpClient.getParams().setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, 150000);
            httpClient.getParams().setParameter(HttpConnectionParams.SO_TIMEOUT, 150000);
            HttpResponse response = httpClient.execute(httpPost);
            // Only status 200 counts as success; any other status, even another 2xx, throws.
            if (response.getStatusLine().getStatusCode() == 200) {
                return EntityUtils.toString(response.getEntity());
            } else {
                throw new BaseException("您的网络异常，请确认网络环境后再尝试");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");
        } catch (IOException e) {
            e.printStackTrace();
            throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");
        }

    }

    /**
     * 单实例
     * 
     * @return 返回HttpToolKit实例
     */
    public static HttpToolkit getInstance() {
        // The first call creates an HttpToolKitDeepSwitcher, and all later calls get that same
        // object back.
        if (instance == null) {
            instance = new HttpToolKitDeepSwitcher();
            /** 添加创建switcher标志，方便bug跟踪 */
            Log.e("csl_urlswitcher", "创建switcher");
        }
        return instance;
    }

    /**
     * 针对于uc登录的接口返回的数据结构不同 uc登录的接口返回单独解析接口
     * 
     * @param jsonString
     *            要转义的json串
     * @param clazz
     *            data字段的类型
     * @return 解析后的UCResultWrapper对象
     */
    @SuppressWarnings("unchecked")
    public static UCResultWrapper ucDataSwitch(String jsonString, Class<?> clazz) {
        // Null for null or empty input or when the first parse throws.
        UCResultWrapper wrapper = null;
        if (jsonString != null && !jsonString.equals("")) {
            try {
                // 进行json转义
                Gson gson = new Gson();
                // UC replies are parsed straight into UCResultWrapper with no DES step, unlike
                // dataSwitchAndDecodeData.
                wrapper = gson.fromJson(jsonString, UCResultWrapper.class);
                // 判断第二个对象是否存在，存在的话，进行第二次转义，不存在的话不进行任何操作
                if (clazz != null && wrapper.getData() != null) {
                    // The second parse reads the text that getData().toString() returns; if it
                    // throws, the wrapper keeps its first-parse data.
                    Object object = gson.fromJson(wrapper.getData().toString(), clazz);
                    wrapper.setData(object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return wrapper;
    }

    /**
     * GET请求http服务器
     * 
     * @param url
     *            http服务器URL
     * @return 返加服务器返回值
     * @throws BaseException
     *             异常信息
     */
    public String doGet(String url) throws BaseException {

        // Example: if attempts one and two throw and the third returns, that third result is
        // returned; if all three throw, BaseException follows.
        int requestTimes = 0;
        String responseString = null;

        while (requestTimes < 3) {
            try {
                responseString = doGet(url, DEFAULT_TIMEOUT);
                // Setting the count to 3 ends the loop after the first success.
                requestTimes = 3;

            } catch (Exception e) {
                requestTimes++;
            }
        }

        // doGet(url, timeout) never returns null, so null here means all three attempts threw.
        if (responseString != null) {
            return responseString;
        }

        // The caught exceptions are dropped, so the caller gets only this message and not the
        // cause.
        throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");

    }

    /**
     * POST请求http服务器
     * 
     * @param url
     *            http服务器URL
     * @param params
     *            请求参数
     * @return 返加服务器返回值
     * @throws BaseException
     *             异常信息
     */
    public String doPost(String url, List<NameValuePair> params) throws BaseException {
        // Up to three tries at DEFAULT_TIMEOUT each, so the worst case waits about three times 30
        // s for each phase.
        int requestTimes = 0;

        while (requestTimes < 3) {
            try {
                // Returns at the first try that does not throw; each retry sends the same params
                // again.
                return doPost(url, params, DEFAULT_TIMEOUT);
            } catch (Exception e) {
                requestTimes++;
            }
        }

        throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");
    }

    public void doPostFile(String url, RequestParams params) {
        // Each call builds a new async client and returns before the request ends; the handler
        // only passes success to the base class, so the caller gets no result.
        AsyncHttpClient mAsyncHttpClient = new AsyncHttpClient();
        mAsyncHttpClient.post(url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);
            }
        });
    }

    /**
     * POST请求http服务器
     * 
     * @param url
     *            http服务器URL
     * @param params
     *            请求参数
     * @return 返加服务器返回值
     * @throws BaseException
     *             异常信息
     */
    public String doPostString(String url, String params) throws BaseException {
        // Makes a single attempt with no retry, unlike doPost(url, params).
        return doPostString(url, params, DEFAULT_TIMEOUT);
    }

    /**
     * GET请求http服务器
     * 
     * @param url
     *            HTTP服务器的url
     * @param connTimeout
     *            连接超时时间
     * @return 返加服务器返回
     * @throws Exception
     *             异常信息
     */
    public String doGet(String url, int connTimeout) throws Exception {
        BufferedReader in = null;
        try {

            try {
                // The URL is logged DES-encoded; a logging failure is printed and the request goes
                // on.
                LogUtil.i("Get请求地址：   " + DesUtil.encode(url));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each call gets a fresh client, so no connection or setting is shared between
            // requests.
            HttpClient client = SSLSocketFactoryEx.getNewHttpClient();
            client.getParams().setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, connTimeout);
            client.getParams().setParameter(HttpConnectionParams.SO_TIMEOUT, connTimeout);
            HttpGet request = new HttpGet();

            // A malformed URL throws URISyntaxException, which the general catch rethrows as a
            // plain Exception.
            request.setURI(new URI(url));
            HttpResponse response = client.execute(request);
            int httpCode = response.getStatusLine().getStatusCode();
            // A non-200 status is raised as SocketTimeoutException, so the catch below reports it
            // with the same message as a real timeout.
            if (httpCode != HttpStatus.SC_OK) {
                LogUtil.i("  Get  httpCode：   " + httpCode);
                throw new SocketTimeoutException();
            }
            HttpEntity entity = response.getEntity();
            InputStream inputStream = entity.getContent();
            in = new BufferedReader(new InputStreamReader(inputStream, HTTP.UTF_8));
            StringBuffer sb = new StringBuffer("");
            String line = "";
            // Each line gets the platform separator, so a reply of "a\r\nb" comes back as "a\nb\n"
            // on a device whose separator is "\n", and an empty body gives "".
            String NL = System.getProperty("line.separator");
            while ((line = in.readLine()) != null) {
                sb.append(line + NL);
            }
            // Closing here releases the stream at once; the finally block covers only the paths
            // that throw before this point.
            in.close();
            String page = sb.toString();
            LogUtil.i("  Get请求返回：    " + page);
            return page;
        } catch (SocketException e) {
            e.printStackTrace();
            throw new SocketException("您的网络不稳定，请确认网络环境后再尝试");
        } catch (UnknownHostException e) {
            e.printStackTrace();
            throw new UnknownHostException("您的网络不稳定，请确认网络环境后再尝试");
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            throw new SocketTimeoutException("您的网络不稳定，请确认网络环境后再尝试");

        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception("您的网络不稳定，请确认网络环境后再尝试");

        } finally {
            // Reached on every path; closing again after a normal close has no further effect.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * POST请求http服务器
     * 
     * @param url
     *            http服务器URL
     * @param params
     *            请求参数
     * @param connTimeout
     *            连接超时时间
     * @return 返加服务器返回值
     * @throws Exception
     *             异常
     */
    public String doPost(String url, List<NameValuePair> params, int connTimeout) throws Exception {
        // Single POST with the given timeout; the retry loop in doPost(url, params) calls this.
        HttpPost post = new HttpPost(url);
        // Built only for logging; the request itself sends the params in the form body.
        String fUrl = "";
        try {
            if (params != null) {

                // Params go out as a UTF-8 url-encoded form body; with null params the POST has no
                // body.
                post.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));

                fUrl = url;
                // Example: base U with params a=1 and b=2 logs as U?a=1&b=2, with the values not
                // URL-encoded.
                for (int i = 0; i < params.size(); i++) {
                    if (i == 0) {
                        fUrl = fUrl + "?" + params.get(i).getName() + "=" + params.get(i).getValue();
                    } else {
                        fUrl = fUrl + "&" + params.get(i).getName() + "=" + params.get(i).getValue();
                    }
                }

                try {
                    LogUtil.i("  post请求拼接地址：   " + DesUtil.encode(fUrl));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                try {
                    LogUtil.i("  post请求拼接地址：   " + DesUtil.encode(url));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // 请求阶段的异常会再由外层的Exception分支统一包装
            try {
                // The same timeout applies to connecting and to waiting for data.
                HttpClient client = SSLSocketFactoryEx.getNewHttpClient();
                client.getParams().setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, connTimeout);
                client.getParams().setParameter(HttpConnectionParams.SO_TIMEOUT, connTimeout);
                HttpResponse response = client.execute(post);
                // Only status 200 reads the body; the reply is logged DES-encoded and returned
                // unchanged.
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    String strResult = EntityUtils.toString(response.getEntity());
                    try {
                        LogUtil.i("  post请求返回：   " + DesUtil.encode(strResult));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return strResult;
                } else {
                    LogUtil.i("  post  httpCode：   " + response.getStatusLine().getStatusCode());
                    // This message never reaches the caller, because the outer general catch
                    // replaces it.
                    throw new Exception("您的网络异常，请确认网络环境后再尝试");
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
                // This UnknownHostException and the IOException below match none of the outer
                // typed catches, so callers see them as a plain Exception.
                throw new UnknownHostException("您的网络异常，请确认网络环境后再尝试");
            } catch (IOException e) {
                e.printStackTrace();
                throw new IOException("您的网络不稳定，请确认网络环境后再尝试");
            }

        } catch (UnsupportedEncodingException e) {
            // Only UnsupportedEncodingException and IllegalStateException keep their own types
            // when they reach the caller.
            e.printStackTrace();
            throw new UnsupportedEncodingException("您的网络不稳定，请确认网络环境后再尝试");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            throw new IllegalStateException("您的网络不稳定，请确认网络环境后再尝试");
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception("您的网络不稳定，请确认网络环境后再尝试");

        }

    }

    private String doPostString(String urlStr, String params, int connTimeout) throws BaseException {
        // Sends params as the raw UTF-8 body; any Exception ends up as a BaseException.
        HttpPost post = new HttpPost(urlStr);
        try {
            // Null params send a POST with no body.
            if (params != null) {
                post.setEntity(new StringEntity(params, HTTP.UTF_8));
            }
            // 请求阶段的异常会再由外层的Exception分支统一包装
            try {
                HttpClient client = SSLSocketFactoryEx.getNewHttpClient();
                client.getParams().setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, connTimeout);
                client.getParams().setParameter(HttpConnectionParams.SO_TIMEOUT, connTimeout);
                HttpResponse response = client.execute(post);

                // Any status other than 200 throws, and the caught reply is logged as plain text,
                // unlike doPost.
                if (response.getStatusLine().getStatusCode() == 200) {
                    String strResult = EntityUtils.toString(response.getEntity());
                    LogUtil.out(strResult);
                    return strResult;
                } else {
                    // Thrown inside the inner try, so the outer general catch may replace it with
                    // the unstable-network message.
                    throw new BaseException("您的网络异常，请确认网络环境后再尝试");
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
                throw new BaseException("您的网络异常，请确认网络环境后再尝试");
            } catch (IOException e) {
                e.printStackTrace();
                throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");
        } catch (Exception e) {
            e.printStackTrace();
            throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");

        }

    }

    /**
     * 
     * 上传文件
     * 
     * @param urlStr
     *            路径
     * @param params
     *            参数集合
     * @param filePath
     *            要发送的文件路径
     * @return 返回一个字符串
     * @throws BaseException
     *             网络异常
     */
    public static String doPostFile(String urlStr, Map<String, String> params, String filePath) throws BaseException {
        // Builds the same multipart request as doPostImageFile but does not log params or the
        // file.
        HttpPost httpPost = new HttpPost(urlStr);
        MultipartEntity multiPartEntity = new MultipartEntity();
        if (params != null && !params.isEmpty()) {

            for (Map.Entry<String, String> entry : params.entrySet()) {
                StringBody body;
                try {
                    body = new StringBody(entry.getValue());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    throw new BaseException("您的网络异常，请确认网络环境后再尝试");
                }
                multiPartEntity.addPart(entry.getKey(), body);

            }

        }
        // A null or empty path skips the "file" part, so only the text fields are sent.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            FileBody fileBody = new FileBody(file);
            multiPartEntity.addPart("file", fileBody);

        }
        httpPost.setEntity(multiPartEntity);
        try {
            HttpClient httpClient = SSLSocketFactoryEx.getNewHttpClient();
            // The same 150000 ms timeout as doPostImageFile, for slow uploads; any failure becomes
            // a BaseException.
            httpClient.getParams().setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, 150000);
            httpClient.getParams().setParameter(HttpConnectionParams.SO_TIMEOUT, 150000);
            HttpResponse response = httpClient.execute(httpPost);
            if (response.getStatusLine().getStatusCode() == 200) {
                return EntityUtils.toString(response.getEntity());
            } else {
                throw new BaseException("您的网络异常，请确认网络环境后再尝试");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");
        } catch (IOException e) {
            e.printStackTrace();
            throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");
        }

    }
}
