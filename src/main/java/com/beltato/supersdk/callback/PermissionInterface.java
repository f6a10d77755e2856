/*
 * Supplies a permission request code and the permissions to ask for, and is told whether the
 * request succeeded or failed.
 */
package com.beltato.supersdk.callback;

public interface PermissionInterface {

    /**
     * 获取请求权限的请求码
     */
    public int getPermissionsRequestCode();

    /**
     * 获取请求权限的所有权限参数
     */
    public String[] getPermissions();

    /**
     * 权限请求成功
     */
    public void requestPermissionsSuccess();

    /**
     * 权限请求失败
     */
    public void requestPermissionsFail();
}
