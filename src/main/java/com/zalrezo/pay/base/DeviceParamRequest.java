/*
 * Builds the query parameters for a device request and signs them. buildParams adds the fixed app
 * values, the login values and the stored device values. buildRequest then sorts them, appends a
 * sign from the native encrypt call, and rewrites every value with Utils.getUTF8XMLString. toUrl
 * joins them onto a base address. The random index chosen at construction is both sent as "r" and
 * passed to the encryptor, so each instance goes through these steps once, in that order.
 */
package com.zalrezo.pay.base;

import android.content.Context;

import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;
import com.zalrezo.cjsdkencrypt.SDKEncryptJni;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.util.KPAppSetting;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class DeviceParamRequest<T> {
    private String sign;
    public List<NameValuePair> params = new ArrayList<NameValuePair>();
    private String deviceType = PayConstants.NET_DEVICE_TYPE;
    private String imei = PayConstants.IMEI;
    /**
     * Picked once per instance in 0..7, then sent as "r" and used as the encrypt index, so the two
     * always match.
     */
    private int randomIndex;
    private String tag = PayConstants.TAG;
    private String tagId = PayConstants.TAG_ID;
    private String gameServer = "";
    private String channelName = PayConstants.PARAM;
    private String appVersion = PayConstants.APP_VERSION;
    private String appId = PayConstants.APPID;
    private String channelKey = PayConstants.CHANNEL_KEY;
    private String jarVersion = PayConstants.JAR_VERSION;
    protected Context context;

    private int pickRandomIndex() {
        Random ran = new Random();
        return ran.nextInt(8);
    }

    public DeviceParamRequest(Context context) {
        this.randomIndex = pickRandomIndex();
        this.context = context;
    }

    private void addDeviceParams() {
        params.add(new BasicNameValuePair("devicetype", deviceType));
        params.add(new BasicNameValuePair("imei", imei));
        params.add(new BasicNameValuePair("tag", tag));
        params.add(new BasicNameValuePair("tagid", tagId));
        params.add(new BasicNameValuePair("gameserver", gameServer));
        params.add(new BasicNameValuePair("channelname", channelName));
        params.add(new BasicNameValuePair("version", appVersion));
        params.add(new BasicNameValuePair("appid", appId));
        params.add(new BasicNameValuePair("channelkey", channelKey));
        params.add(new BasicNameValuePair("gameid", PayConstants.GAME_ID));
        params.add(new BasicNameValuePair("jarver", jarVersion));
        // Added before signing, so "r" is part of the signed source; for example, 5 becomes "5".
        params.add(new BasicNameValuePair("r", randomIndex + ""));
        // token and openid are sent only once a login result exists; otherwise both are left out.
        if (UserUtil.getLoginResult() != null) {
            params.add(new BasicNameValuePair("token", UserUtil.getLoginResult().getAccesstoken()));
            params.add(new BasicNameValuePair("openid", UserUtil.getLoginResult().getOpenid()));
        }
        //设备信息参数
        params.add(new BasicNameValuePair("devicebrandName", KPAppSetting.getInstance(context).loadKey("DeviceBrandName")));
        params.add(new BasicNameValuePair("devicename", KPAppSetting.getInstance(context).loadKey("DeviceName")));
        params.add(new BasicNameValuePair("resolution", KPAppSetting.getInstance(context).loadKey("Resolution")));
        params.add(new BasicNameValuePair("ostypeversion", KPAppSetting.getInstance(context).loadKey("OSTypeVersion")));
        params.add(new BasicNameValuePair("networktype", KPAppSetting.getInstance(context).loadKey("MobileNetworkTypeId")));
        params.add(new BasicNameValuePair("productsdkversion", KPAppSetting.getInstance(context).loadKey("ProductSDKVersion")));
        params.add(new BasicNameValuePair("devicemac", KPAppSetting.getInstance(context).loadKey("devicemac")));
        params.add(new BasicNameValuePair("networkoperator", KPAppSetting.getInstance(context).loadKey("networkoperator")));
    }

    private void signParams() {

        // Sorted by name, case-sensitive, so the signed source is just the values joined in that
        // order; for example, appid=7 and channelkey=k give "7k". Names are not part of the
        // source.
        Collections.sort(params, new Comparator<NameValuePair>() {

            public int compare(NameValuePair lhs, NameValuePair rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getValue());
            LogUtil.out(params.get(i).getName() + "===" + params.get(i).getValue());
        }
        SDKCJEncrypt mEncrypt = new SDKCJEncrypt();
        mEncrypt.setSource(sb.toString());
        mEncrypt.setCryptType(6);
        mEncrypt.setIndex(randomIndex);
        // Uses crypt type 6 with the same randomIndex sent as "r". The sign is added after sorting
        // and joining, so it is not part of its own source.
        sign = SDKEncryptJni.getInstance().Encrypt(mEncrypt, null);
        params.add(new BasicNameValuePair("sign", sign));
    }

    /**
     * Fills params with the device fields; the argument is not read.
     */
    public T buildParams(Object noSignParams) throws BaseException {
        addDeviceParams();
        return null;
    }


    /**
     * Must follow buildParams. It signs first and then replaces each value with its
     * Utils.getUTF8XMLString form, so the sign is computed over the raw values. Any exception is
     * rethrown as a BaseException.
     */
    public T buildRequest() throws BaseException {
        try {
            signParams();
            for (int i = 0; i < params.size(); i++) {
                String name = params.get(i).getName();
                String value = params.get(i).getValue();
                String rep = Utils.getUTF8XMLString(value);
                // Removing and then adding at the same index keeps the list's order and size, so
                // the loop index stays valid.
                params.remove(i);
                params.add(i, new BasicNameValuePair(name, rep));
            }
        } catch (Exception e) {
            throw new BaseException(e);
        }
        return null;
    }


    public String toUrl(String url) {
        StringBuilder head = new StringBuilder(url);
        head.append("?");
        for (int i = 0; i < params.size(); i++) {
            head.append(params.get(i).getName() + "=" + params.get(i).getValue() + "&");
        }
        // Drops the trailing "&"; for example, toUrl("base") with a=1 and b=2 gives
        // "base?a=1&b=2". With no params it drops the "?" instead.
        return head.substring(0, head.length() - 1);
    }


    public String parseResponse(String xmlStr) {
        return xmlStr;
    }
}
