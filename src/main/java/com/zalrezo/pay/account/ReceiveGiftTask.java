/*
 * Claims a gift for the logged-in user by sending the gift id, codes, VIP grade, user name and
 * device address in an encrypted request. The result goes to the code callback kept in
 * CallbackRegistry. The task keeps no per-request state, and it reads the reply with org.json
 * rather than Gson. Every outcome except cancellation calls
 * CallbackRegistry.getInstance().getGetCodeCallBack(), so that callback must be registered before
 * a claim is made. Code 1 passes the data string on; other codes and parse errors show a toast and
 * report failure.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.EncryptedRequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.util.Utils;
import com.beltato.supersdk.utils.TelephoneUtil;
import com.beltato.supersdk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ReceiveGiftTask extends ContextHolder implements
        TaskCallback2 {

    public ReceiveGiftTask(Context context) {
        super(context);
    }

    public void receiveGift(String giftid, String codes) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("UserId", "" + UserUtil.getLoginResult().getUcuid()));
        // The VIP grade comes from the user-info result when it and its VIP info exist. Otherwise
        // it falls back to the login result's VIP info, which must then be present.
        if (UserUtil.getUcUserInfoResult() != null && UserUtil.getUcUserInfoResult().getVipInfo() != null) {
            params.add(new BasicNameValuePair("VipGrade", "" + UserUtil.getUcUserInfoResult().getVipInfo().getVIP()));
        } else {
            params.add(new BasicNameValuePair("VipGrade", "" + UserUtil.getLoginResult().getVipinfo().getVip()));
        }

        params.add(new BasicNameValuePair("GiftId", giftid));//礼包标识
        params.add(new BasicNameValuePair("Codes", codes));//激活码
        params.add(new BasicNameValuePair("UserName", UserUtil.getLoginResult().getUsername()));
        params.add(new BasicNameValuePair("IP", TelephoneUtil.getWifiAddress(context)));
        EncryptedRequestTask task = new EncryptedRequestTask(params, null, this, context, "93", true);
        if (Utils.hasHoneycomb()) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.start();
        }
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public Object doInBackground() throws BaseException {
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        LogUtil.d(obj.toString());
        try {
            String jsonStr = (String) obj;
            JSONObject json = new JSONObject(jsonStr);
            // getInt throws JSONException when "code" is missing or not numeric, which sends the
            // reply into the catch block's failure path.
            int code = json.getInt("code");
            if (code == 1) {//领取成功
                ToastUtil.showToast("领取成功", context);
                // The data field is passed on as a string, with false as the second argument. If
                // "data" is missing, getString throws after the success toast, so a failure toast
                // and onRequestFailure follow.
                CallbackRegistry.getInstance().getGetCodeCallBack().onRequestSuccess(json.getString("data"), false);
            } else if (!TextUtils.isEmpty(json.getString("msg"))) {
                // getString throws when "msg" is absent, so a reply whose code is not 1 and that
                // has no msg field lands in the catch instead of the generic branch below.
                ToastUtil.showToast(json.getString("msg"), context);
                CallbackRegistry.getInstance().getGetCodeCallBack().onRequestFailure();
            } else {
                ToastUtil.showToast("领取失败", context);
                CallbackRegistry.getInstance().getGetCodeCallBack().onRequestFailure();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("领取失败！", context);
            CallbackRegistry.getInstance().getGetCodeCallBack().onRequestFailure();
        }
    }

    @Override
    public void onCancle(Object obj) {
    }

    @Override
    public void onfailure(Object obj) {
        // Transport failures only notify the callback, with no toast.
        CallbackRegistry.getInstance().getGetCodeCallBack().onRequestFailure();
    }

}
