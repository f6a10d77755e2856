/*
 * Passes role data to an IGetInfo component and, for some data types, also reports it through
 * SuperApi. Each call first reads the kp_show_anti_addiction manifest flag into a field, then
 * gives the data to the component, then runs the reports. Each stage has its own try, so a failure
 * in one does not stop the next. Nothing happens if the component is unset or the data is null.
 */
package com.beltato.supersdk.components;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.face.IGetInfo;
import com.beltato.supersdk.manager.ComponentFactory;
import com.beltato.supersdk.model.UpLoadData;
import com.beltato.supersdk.request.SuperApi;
import com.beltato.supersdk.utils.CheckSDKUtils;

public class RoleDataManager {

    private static RoleDataManager instance;
    /**
     * Kept between calls; if reading the metadata throws, the value from the previous call
     * remains, which starts as false.
     */
    private boolean antiAddictionEnabled = false;
    private IGetInfo getInfoComponent;

    public static RoleDataManager getInstance() {
        if (instance == null) {
            instance = new RoleDataManager();
        }
        return instance;
    }

    public RoleDataManager() {
    }

    public void initComponent() {

        getInfoComponent = (IGetInfo) ComponentFactory.getInstance().initComponent("4");
    }

    public void uploadRoleData(final Context context, UpLoadData upLoadData, int dataType) {
        LogUtil.d("setUserGameRole", "cp传入上报数据 类型：" + dataType);
        if (getInfoComponent == null || upLoadData == null) {
            LogUtil.e("setUserGameRole", "角色数据采集，出现条件不符合采集要求采集取消");
            return;
        }
        LogUtil.d("setUserGameRole", "传入参数UpLoadData:" + upLoadData.toString());
        CheckSDKUtils.setSuperCheckEnable("kpsuper_setUserGameRole");

        //保存接入sdk是否支持防沉迷
        try {
            // Key present: its boolean value is used. No metadata at all: true. Metadata without
            // the key: false.
            ApplicationInfo androidAppInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (androidAppInfo.metaData != null && androidAppInfo.metaData.containsKey("kp_show_anti_addiction")) {
                antiAddictionEnabled = androidAppInfo.metaData.getBoolean("kp_show_anti_addiction");
            } else if (androidAppInfo.metaData == null) {
                antiAddictionEnabled = true;
            } else {
                antiAddictionEnabled = false;
            }
        } catch (Exception e) {

        }

        try {
            getInfoComponent.setUserGameRole(context, upLoadData, dataType);
            LogUtil.d("setUserGameRole", "子渠道数据收集正常结束！");
        } catch (Exception e) {

            LogUtil.e("setUserGameRole", "子渠道数据收集出现异常：" + e.getMessage());
        }

        //开始游戏联合sdk数据上报
        try {
            // The three checks are independent. Type 6 uploads only when role name and role id are
            // both non-empty, type 1 uploads unconditionally, and type 7 reports logout only if
            // the flag read above is true.
            if (dataType == 6 && !TextUtils.isEmpty(upLoadData.getRoleName()) && !TextUtils.isEmpty(upLoadData.getRoleId())) {
                SuperApi.uploadRoleInfo(context, upLoadData);
                LogUtil.d("setUserGameRole", "开始游戏，靠谱数据上报请求已发出！");
            }
            //创建角色联合sdk数据上报
            if (dataType == 1) {
                SuperApi.uploadRoleInfo(context, upLoadData);
                LogUtil.d("setUserGameRole", "创建角色，靠谱数据上报请求已发出！");
            }
            //游戏登出联合sdk数据上报
            if (dataType == 7 && antiAddictionEnabled) {
                SuperApi.reportLogout(context, KPSuperConstants.GAME_PID);
                LogUtil.d("setUserGameRole", "登出游戏，靠谱数据上报请求已发出！");
            }
        } catch (Exception e) {
            LogUtil.e("setUserGameRole", "靠谱数据上报出现异常:" + e.getMessage());
        }
    }
}
