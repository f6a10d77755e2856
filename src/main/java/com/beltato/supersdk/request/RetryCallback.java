/*
 * Wraps another callback so a failed request is retried once. On the first non-200 reply the
 * request's host gets the prefix "try", unless the host is four groups of digits separated by
 * dots. The same request is then sent again with this object as its callback. A 200 reply, or a
 * second failure, goes to the wrapped callback.
 */
package com.beltato.supersdk.request;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.net.model.HttpRequestModel;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

public class RetryCallback implements NetUtil.HttpCallback {
    /**
     * Set before the retry is sent, so each instance retries at most once.
     */
    boolean retried = false;
    HttpRequestModel request;
    NetUtil.HttpCallback callback;

    /**
     * 构造重试请求模型
     * @param request 请求对象
     * @param callback  回调
     */
    public RetryCallback(HttpRequestModel request, NetUtil.HttpCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onHttpResult(int code, String result) {
        if (code != HttpURLConnection.HTTP_OK) {
            try {
                LogUtil.e("deeptotry", request.getRequestType() + "网络请求失败: code:" + code + "\n" + DesUtil.encode(request.doGetUrl()));
            } catch (Exception exception) {
            }
            if (!retried) {
                retried = true;
                // setUrl below changes the request object itself, so the caller's model keeps the
                // rewritten URL.
                String url = request.getUrl();
                try {
                    URL tmpUrl = new URL(url);
                    // Matches three digit groups each followed by a dot, then a final group; any
                    // group may be empty.
                    String pattern = "(\\d*\\.){3}\\d*";
                    Pattern r = Pattern.compile(pattern);
                    //是ip则不替换域名
                    if (!r.matcher(tmpUrl.getHost()).matches()) {
                        String tryDomainBase = "try";
                        String tryDomain = tryDomainBase + tmpUrl.getHost();
                        //替换掉域名部分
                        url = url.replace(tmpUrl.getHost(), tryDomain);
                    } else {
                        LogUtil.e("deeptotry", "是IP:" + url);
                    }
                } catch (MalformedURLException e) {

                }
                //替换请求链接
                request.setUrl(url);
                // A malformed URL skips the rewrite and is retried unchanged.
                NetUtil.doRequest(request, this);
                return;
            } else {
                callback.onHttpResult(code, result);
            }
        } else {
            callback.onHttpResult(code, result);
        }
    }
}
