/*
 * Sends a request to an address looked up by key name, and signs GET parameters with an MD5 hash.
 * On the GET path, signParams adds a random "r", sorts the parameters by upper-cased name, hashes
 * their values followed by the key string that "r" selects, and appends the hash as sign before
 * building the query string. The POST path only appends the unsigned parameters and encodes spaces
 * before posting. A "timeout" reply becomes a BaseException, and since params only grows, each
 * instance serves one request.
 */
package com.zalrezo.pay.base;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.NetAddressUriSetting;
import com.beltato.supersdk.utils.MD5Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 带有签名校验的请求
 */
public class SignedApiRequest {
    //签名
    private String sign;
    //随机认证数
    private int randomIndex;
    public List<NameValuePair> params = new ArrayList<NameValuePair>();
    protected Context context;
    /**
     * The name under which NetAddressUriSetting stores the target address.
     */
    private String keyName;
    //签名用的密钥，由随机认证数选取
    private static String[] signKeys = {
            "SIGN_KEY_PLACEHOLDER_0",
            "SIGN_KEY_PLACEHOLDER_1",
            "SIGN_KEY_PLACEHOLDER_2",
            "SIGN_KEY_PLACEHOLDER_3",
            "SIGN_KEY_PLACEHOLDER_4",
            "SIGN_KEY_PLACEHOLDER_5",
            "SIGN_KEY_PLACEHOLDER_6",
            "SIGN_KEY_PLACEHOLDER_7"
    };
    /**
     * Set by post or get; it may be null. On GET these are only logged, not sent or signed.
     */
    private List<NameValuePair> noSignParams;

    public SignedApiRequest(Context context, String keyName) {
        this.context = context;
        this.keyName = keyName;
    }

    public String post(Object params, Object noSignParams) throws BaseException {
        this.noSignParams = (List<NameValuePair>) noSignParams;
        this.params.addAll((List<NameValuePair>) params);
        // Passes null as the request list, because the POST branch uses the params added above
        // directly.
        return execute(false, null);
    }

    public String get(Object params, Object noSignParams) throws BaseException {
        this.noSignParams = (List<NameValuePair>) noSignParams;
        LogUtil.out("params: " + this.params.size());

        return execute(true, (List<NameValuePair>) params);
    }

    public String signParams(List<NameValuePair> params, List<NameValuePair> noSignParams) throws BaseException {

        try {
            this.noSignParams = noSignParams;
            this.params.addAll(params);
            //接下来添加r、Sign
            Random ran = new Random();
            // Ranges over 0..signKeys.length - 1, that is 0..7. It is sent as "r" and is among the
            // sorted values, so it is signed as well.
            randomIndex = ran.nextInt(signKeys.length);
            this.params.add(new BasicNameValuePair("r", randomIndex + ""));

            StringBuilder sb = new StringBuilder();
            JSONObject obj = new JSONObject();
            // Compares upper-cased names, so "appid" and "AppId" tie and keep their order, since
            // Collections.sort is stable.
            Collections.sort(this.params, new Comparator<NameValuePair>() {

                public int compare(NameValuePair lhs, NameValuePair rhs) {
                    return lhs.getName().toUpperCase().compareTo(rhs.getName().toUpperCase());
                }
            });

            for (int i = 0; i < this.params.size(); i++) {
                sb.append(this.params.get(i).getValue());
            }

            // The selected key string follows the values in the hash source but is never sent;
            // only its index r is. For example, values "1" and "2" with r=3 hash "12" followed by
            // signKeys[3].
            sb.append(signKeys[randomIndex]);

            sign = MD5Util.MD5(sb.toString());
            LogUtil.d("kp_haveR", "sign后:" + sign);
            //sign添加在最后
            this.params.add(new BasicNameValuePair("sign", sign));

            if (noSignParams != null && noSignParams.size() > 0) {
                LogUtil.out("========== noSignParams ==========");
                for (int i = 0; i < noSignParams.size(); i++) {
                    LogUtil.out(noSignParams.get(i).getName() + "==========" + noSignParams.get(i).getValue());
                }
            }
            String rep;
            for (int i = 0; i < this.params.size(); i++) {
                String name = this.params.get(i).getName();
                String value = this.params.get(i).getValue();
                // Spaces become %20 through a regex replace, so "a b" gives "a%20b"; other
                // characters are left as they are.
                rep = value.replaceAll(" ", "%20");
                this.params.remove(i);
                this.params.add(i, new BasicNameValuePair(name, rep));
            }
        } catch (Exception e) {
            throw new BaseException(e);
        }
        return buildQuery();
    }

    public String execute(boolean isGet, List<NameValuePair> requestParams) throws BaseException {
        String rep = "";
        if (isGet) {
            //GET方式请求
            String url = NetAddressUriSetting.getInstance(this.context).loadKey(this.keyName);
            url += signParams(requestParams, this.noSignParams);
            rep = HttpToolkit.getInstance().doGet(url);
        } else {
            //POST方式请求
            try {
                //添加不需要签名的参数
                if (noSignParams != null && noSignParams.size() > 0) {
                    LogUtil.out("========== noSignParams ==========");
                    for (int i = 0; i < noSignParams.size(); i++) {
                        LogUtil.out(noSignParams.get(i).getName() + "==========" + noSignParams.get(i).getValue());
                    }
                    // This path adds no r and no sign; the unsigned params simply follow the ones
                    // given to post.
                    this.params.addAll(noSignParams);
                }
                String rep1;
                for (int i = 0; i < this.params.size(); i++) {
                    String name = this.params.get(i).getName();
                    String value = this.params.get(i).getValue();
                    rep1 = value.replace(" ", "%20");
                    this.params.remove(i);
                    this.params.add(i, new BasicNameValuePair(name, rep1));
                }
            } catch (Exception e) {
                throw new BaseException(e);
            }
            String url = NetAddressUriSetting.getInstance(this.context).loadKey(this.keyName);
            LogUtil.i(">>>>>" + url);
            rep = HttpToolkit.getInstance().doPost(url, this.params);
        }
        if (!TextUtils.isEmpty(rep) && rep.equals("timeout")) {
            // Only the exact reply "timeout" from HttpToolkit becomes an error, with a
            // network-instability message.
            throw new BaseException("您的网络不稳定，请确认网络环境后再尝试");
        }

        return parseResponse(rep);
    }

    public String buildQuery() {
        StringBuilder head = new StringBuilder();
        head.append("?");
        for (int i = 0; i < params.size(); i++) {
            head.append(params.get(i).getName() + "=" + params.get(i).getValue() + "&");
        }
        // The substring drops the final "&", or the lone "?" when params is empty.
        return head.substring(0, head.length() - 1);
    }

    public String parseResponse(String xmlStr) {
        return xmlStr;
    }
}
