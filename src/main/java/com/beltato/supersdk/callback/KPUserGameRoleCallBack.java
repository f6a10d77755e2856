package com.beltato.supersdk.callback;

/**
 * 上传角色信息结果回调
 */
public interface KPUserGameRoleCallBack {

    /**
     * Only success or failure of the role upload; no server response is passed.
     */
    void onGameRoleSuccess();

    void onGameRoleFailed();
}
