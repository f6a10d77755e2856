package com.zalrezo.pay.model;

/**
 * 登录用户信息, 与超级SDK的UserInfo同一结构, 另可读userid
 */
public class UserInfo extends com.beltato.supersdk.model.UserInfo {

    /**
     * The id is read through the super SDK's getDeprecatedUserID on this same object.
     */
    public String getUserid() {
        return getDeprecatedUserID(this);
    }
}
