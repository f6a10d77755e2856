/*
 * Sends a privilege setting for the signed-in user: sendPrivilegeRequest builds a Logintype header
 * and a body of user id, channel key, PID and SetData, then runs a RequestTask with this object as
 * its TaskCallback2. On success, parsed from a UCResultWrapper, it toasts a fixed confirmation and
 * closes the custom tips dialog. Server rejections, parse errors and onfailure all toast a failure
 * text instead.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.util.Utils;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PrivilegeSetTask extends ContextHolder implements TaskCallback2{

    public PrivilegeSetTask(Context context) {
        super(context);
    }

    public void sendPrivilegeRequest(String pid, String setData) {
        List<NameValuePair> headers = new ArrayList<NameValuePair>();
        headers.add(new BasicNameValuePair("Logintype", "3"));
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("UserID", UserUtil.getLoginResult().getUcuid() + ""));
        params.add(new BasicNameValuePair("ChannelID", PayConstants.CHANNEL_KEY));
        params.add(new BasicNameValuePair("PID", pid));
        params.add(new BasicNameValuePair("SetData", setData));
        // Headers and body parameters go in as two separate lists here, and the two trailing false
        // flags are passed through unchanged.
        RequestTask task = new RequestTask(headers, params, this, context, "89", false, false);
        // When Utils.hasHoneycomb() is true the task runs on AsyncTask.THREAD_POOL_EXECUTOR,
        // alongside other tasks on that pool; otherwise start() is used.
        if (Utils.hasHoneycomb()) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.start();
        }
    }

    @Override
    public void onSuccess(Object result) {

        try {
            String value = (String) result;
            Gson gson = new Gson();
            UCResultWrapper tmp = gson.fromJson(value, UCResultWrapper.class);
                    // Success needs error code 0 and a true success flag; a server message, when
                    // present, replaces the fixed failure text.
                    if (tmp.getErrorCode() == 0 && tmp.getSuccess()) {
                        ToastUtil.showToast("特权设置成功", context);
                        DialogManager.getInstance().closeCustomTipsDialog();
                    } else {
                        if(!TextUtils.isEmpty(tmp.getErrorMessage())){
                            ToastUtil.showToast(tmp.getErrorMessage(), context);
                        }else{
                            ToastUtil.showToast("特权设置失败", context);
                        }
                    }

        } catch (Exception e) {
            // A null result, malformed JSON or a missing success flag lands here and is logged
            // before the failure toast.
            LogUtil.e(e.getMessage());
            ToastUtil.showToast("特权设置失败", context);
        }
    }

    @Override
    public void onCancle(Object result) {

    }

    @Override
    public void onfailure(Object result) {
        ToastUtil.showToast("特权设置失败", context);
    }

    @Override
    public Object doInBackground() throws BaseException {
        return null;
    }

    @Override
    public void onPreExecute() {

    }
}
