package com.zalrezo.pay.http;

import com.zalrezo.pay.account.ErrorReporter;
import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.util.LogUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;

/**
 * HttpToolkit variant that makes one attempt on the given URL. If that fails, it makes one attempt
 * on a fallback URL whose host is prefixed with "try".
 */
public class HttpToolKitDeepSwitcher extends HttpToolkit {

    private String urlToTryUrl(String urlString) {
        String url = null;
        if (urlString.contains("https")) {
            return url;
        }
        try {
            URL nowUri = new URL(urlString);

            String host = nowUri.getHost();
            Pattern pattern = Pattern.compile("(\\d*\\.){3}\\d*");
            if (pattern.matcher(host).matches()) {// dont replace
                return url;
            }

            url = urlString.replace(nowUri.getHost(), "try" + nowUri.getHost());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return url;
    }

    @Override
    public String doGet(String initUrl) throws BaseException {
        String offlineUrl = urlToTryUrl(initUrl);
        // With the limit of 1 the loop body runs once: primary, then fallback, then the exception
        // below. Raising the limit repeats both attempts.
        int loadCount = 0;
        // step 1
        while (loadCount < 1) {
            try {
                // Both attempts pass 30 * 1000 = 30,000 to the inherited two-argument overload.
                return doGet(initUrl, 30 * 1000);
            } catch (Exception e) {
                // step2
                if (offlineUrl != null) {
                    try {
                        LogUtil.out("域名请求失败, 使用备用域名");
                        // Only the primary failure is reported. A failure of the fallback request
                        // is swallowed, and the method then throws the generic BaseException.
                        ErrorReporter.reportHttpError(
                                initUrl,
                                "域名请求错误:" + e.getClass().getName() + ":"
                                        + e.getMessage());
                        return doGet(offlineUrl, 30 * 1000);
                    } catch (Exception ee) {
                    }
                }
                // step3
                loadCount++;
            }
        }
        throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");
    }

    @Override
    public String doPost(String initUrl, List<NameValuePair> params)
            throws BaseException {
        // Same flow as doGet. The same params list is sent on the fallback attempt.
        String offlineUrl = urlToTryUrl(initUrl);
        int loadCount = 0;
        // step 1
        while (loadCount < 1) {
            try {
                return doPost(initUrl, params, 30 * 1000);
            } catch (Exception e) {
                // step2
                if (null != offlineUrl) {
                    try {
                        LogUtil.out("域名请求失败, 使用备用域名");
                        ErrorReporter.reportHttpError(
                                initUrl,
                                "域名请求错误:" + e.getClass().getName() + ":"
                                        + e.getMessage());
                        return doPost(offlineUrl, params, 30 * 1000);
                    } catch (Exception ee) {
                    }
                }
                // step3
                loadCount++;
            }
        }
        throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");
    }
}
