/*
 * Opens two screens from game code: a phone-binding page and a customer service page. Each one
 * packs the caller's role and server details into an Intent and starts the target activity. The
 * customer service path first requires an active login and four non-empty fields, and its boolean
 * result reports whether the screen was started.
 */
package com.beltato.dkpplugin.beltato;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zalrezo.pay.util.LogUtil;
import com.beltato.supersdk.activity.CustomerServiceActivity;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.utils.ToastUtil;

public class BeltatoDkpManager {
    public static final String VERSION = "1.6";

    /**
     * 打开绑定手机界面
     */
    public static void showBindPhoneView(Context activity, String roleid, String rolename, String serverid, String servername) {
        // The role fields are wrapped in a RoleInfo and passed under PARAM_ROLE. BindPhoneActivity
        // reads it back in onCreate and closes itself if it is missing.
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setRoleid(roleid);
        roleInfo.setRolename(rolename);
        roleInfo.setServerid(serverid);
        roleInfo.setServername(servername);
        intent.putExtra(BindPhoneActivity.PARAM_ROLE, roleInfo);
        activity.startActivity(intent);
    }

    /**
     * 打开游戏 客户服务页面
     * servurl : 服务器id
     * sername  :服务器名称
     * roleid    : //用户角色id
     * rolename   : //用户角色名
     * avatar    ://用户头像
     * viplv     ://用户vip等级
     */
    public static boolean openService(Activity activity, String servurl, String sername, String roleid,
                                      String rolename, String avatar, String viplv) {

        // Logs only whether each argument is null or empty, as a pipe-separated series of
        // true/false flags, never the values themselves.
        Log.i("run openService", "params:" + (activity == null) + "|" + TextUtils.isEmpty(servurl) +
                "|" + TextUtils.isEmpty(sername) + "|" + TextUtils.isEmpty(roleid)
                + "|" + TextUtils.isEmpty(rolename) + "|" + TextUtils.isEmpty(avatar)
                + "|" + TextUtils.isEmpty(viplv));

        if (KPSuperSDK.isLogin()) {
            // Avatar and VIP level are not checked, so they may be empty or null and are passed
            // through unchanged.
            if (!TextUtils.isEmpty(servurl) && !TextUtils.isEmpty(sername) && !TextUtils.isEmpty(roleid)
                    && !TextUtils.isEmpty(rolename)
                    ) {
                Intent intent = new Intent(activity, CustomerServiceActivity.class);
                Bundle data = new Bundle();
                // The servurl argument is stored under the key serverid, and all six values travel
                // in one Bundle under the extra name data.
                data.putString("serverid", servurl); //服务器id
                data.putString("servername", sername);  //服务器名称
                data.putString("roleid", roleid); //角色id
                data.putString("rolename", rolename);  //角色名称
                data.putString("avatar", avatar);    //角色头像
                data.putString("viplv", viplv);  //角色vip等级
                intent.putExtra("data", data);

                activity.startActivity(intent);
                return true;
            } else {
                LogUtil.i("参数不能为空");
                ToastUtil.showToast("参数不能为空", activity);
                return false;
            }
        } else {
            // When the user is not logged in, nothing is shown on screen; there is only a log
            // line, and false is returned.
            com.beltato.supersdk.utils.LogUtil.i("请先登录！");
            return false;
        }
    }
}
