/*
 * Holds five identifier strings. All are set once in the constructor and there are no setters,
 * though the fields are package-private and can be assigned from the same package.
 */
package com.zalrezo.pay.model.response;

public class ShareBean {
    String appid;
    String imei;
    String openid;
    String tagid;
    String token;

    /**
     * The argument order is appid, tagid, token, openid, imei, which differs from the field
     * declaration order, so positional calls must follow this signature.
     */
    public ShareBean(String appid, String tagid, String token, String openid,String imei) {
        this.appid = appid;
        this.tagid = tagid;
        this.token = token;
        this.openid = openid;
        this.imei = imei;
    }

    public String getAppid() {
        return appid;
    }

    public String getImei() {
        return imei;
    }

    public String getOpenid() {
        return openid;
    }

    public String getTagid() {
        return tagid;
    }

    public String getToken() {
        return token;
    }

    /**
     * The output covers appid, tagid, token and openid; token and openid are quoted, while appid
     * and tagid are not.
     */
    @Override
    public String toString() {
        return "ShareBean{" +
                ", appid=" + appid +
                ", tagid=" + tagid +
                ", token='" + token + '\'' +
                ", openid='" + openid + '\'' +
                '}';
    }
}
