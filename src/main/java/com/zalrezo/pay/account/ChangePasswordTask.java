/*
 * Changes the signed-in user's password: changePassword checks both fields locally, then starts a
 * RequestTask carrying the new and old passwords, a Logintype of "3" and the user's Ucid, with
 * this object passed as its TaskCallback2. onSuccess parses the reply as a UCResultWrapper and
 * closes both password dialogs when the success flag reads "true", otherwise it toasts the
 * server's error message. onfailure toasts a fixed failure string, and onPreExecute,
 * doInBackground and onCancle do nothing here.
 */
package com.zalrezo.pay.account;

import android.content.Context;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.UserUtil;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * SDK 改密码异步任务 修改密码处理类。
 */
public class ChangePasswordTask extends ContextHolder implements TaskCallback2 {


    public ChangePasswordTask(Context context) {
        super(context);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public Object doInBackground() throws BaseException {
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            // The cast and the parse both sit inside try blocks, so a non-string result, malformed
            // JSON or a null success flag only prints a stack trace and leaves the dialogs open.
            String value = (String) result;
            try {
                Gson gson = new Gson();
                UCResultWrapper tmp = gson.fromJson(value, UCResultWrapper.class);
                // The success flag is turned into text and compared with "true", so only a value
                // whose string form is exactly "true" counts as success.
                if (tmp.getSuccess().toString().equals("true")) {
                    DialogManager.getInstance().closeModifyPasswordDialog();
                    DialogManager.getInstance().closeModifyPwdDialog();
                } else {
                    ToastUtil.showToast(tmp.getErrorMessage(), context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancle(Object result) {

    }

    @Override
    public void onfailure(Object result) {
        ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_pwd_modify_failed"), context);
    }


    public void changePassword(String newPassword, String oldPassword) {

        // Both arguments must be non-null, since equals is called on them outside the try. The old
        // password is checked first, so when both are empty only its message appears.
        if (oldPassword.equals("")) {
            ToastUtil.showToast(
                    ReflectResource.getInstance(context).getString("beltato_msg_old_password_is_null"), context);
            return;
        }
        if (newPassword.equals("")) {
            ToastUtil.showToast(
                    ReflectResource.getInstance(context).getString("beltato_msg_new_password_is_null"), context);
            return;
        }
        // Only the new password goes through the CheckUtil format checks; the old one is sent as
        // typed once it is non-empty.
        if (!CheckUtil.checkpwdValid(newPassword) || !CheckUtil.isLetterDigitOrChinese(newPassword)) {
            ToastUtil.showToast(
                    ReflectResource.getInstance(context).getString(
                            "beltato_msg_new_password_localhost_check_err"), context);
            return;
        }
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("Newpassword", newPassword));
            params.add(new BasicNameValuePair("Oldpassword", oldPassword));
            params.add(new BasicNameValuePair("Logintype", "3"));
            // If reading the Ucid throws, the catch below only prints the trace and no request is
            // started.
            params.add(new BasicNameValuePair("Ucid", UserUtil.getLoginResult().getUcuid() + ""));
            RequestTask rTask = new RequestTask(params, this, context, "33", true);
            rTask.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
