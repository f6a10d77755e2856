/*
 * Handles the role-upload response under the "userroleupload" tag. Stale responses are dropped; an
 * HTTP failure, a failed code check or a failed super-signature check each call onGameRoleFailed
 * on CallbackManager's role callback when one is set. Only a body passing verifySuperSign calls
 * onGameRoleSuccess.
 */
package com.beltato.supersdk.request;

import android.content.Context;

import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.manager.CallbackManager;
import com.beltato.supersdk.model.response.ResultWrapper;
import com.beltato.supersdk.signature.SignVerifier;
import com.beltato.supersdk.utils.CheckUtil;

public class RoleUploadCallback extends TaggedRequest {
    private Context context = null;

    public RoleUploadCallback(Context context) {
        super("userroleupload");
        this.context = context;
    }

    @Override
    public void onHttpResult(int httpCode, String resultObj) {

        // 如果不满足单例限制, 丢弃本次回调
        if (!checkNewest()) {
            // A stale response reaches neither role callback.
            LogUtil.d("userroleupload", "已有更新请求, 抛弃该条回调");
            return;
        }
        if (httpCode != 200) {
            LogUtil.d("userroleupload", httpCode + "请求失败接口返回:" + resultObj);
            LogUtil.e("userroleupload", "采集数据 Error");
            if (CallbackManager.getInstance().getUserGameRoleCallBack() != null) {
                CallbackManager.getInstance().getUserGameRoleCallBack().onGameRoleFailed();
            }
            return;
        }
        LogUtil.d("userroleupload", "请求成功接口返回:" + resultObj);
        // Parsing is outside any try block, so a malformed body throws out of onHttpResult before
        // either role callback is called.
        ResultWrapper wrapper = new Gson().fromJson(resultObj, ResultWrapper.class);
        if (!CheckUtil.checkCode(wrapper, context)) {
            if (CallbackManager.getInstance().getUserGameRoleCallBack() != null) {
                CallbackManager.getInstance().getUserGameRoleCallBack().onGameRoleFailed();
            }
            return;
        }
        String appid = KPSuperConstants.TAG;
        String openid = KPSuperConstants.IMEI;
        // verifySuperSign is used here, where the other callbacks use verifySign.
        boolean success = SignVerifier.verifySuperSign(wrapper);
        if (success) {
            if (CallbackManager.getInstance().getUserGameRoleCallBack() != null) {
                CallbackManager.getInstance().getUserGameRoleCallBack().onGameRoleSuccess();
            }
        } else {
            LogUtil.e("userroleupload", "采集数据返回非法信息");
            if (CallbackManager.getInstance().getUserGameRoleCallBack() != null) {
                CallbackManager.getInstance().getUserGameRoleCallBack().onGameRoleFailed();
            }
        }
    }
}
