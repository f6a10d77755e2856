/*
 * Resets the password of a phone-number account using a verification code. resetPassword shows a
 * progress dialog and sends Tel, Checkcode, Newpassword and Logintype through a RequestTask with
 * this object as the callback. Every callback closes that dialog first. A successful result toasts
 * success, closes the change-password dialog and logs in again through UserUtil.userloginByTel.
 * Failures show the server message or a fallback string.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.util.UserUtil;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class TelPasswordTask extends ContextHolder implements TaskCallback2 {

    public TelPasswordTask(Context context) {
        super(context);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public Object doInBackground() throws BaseException {
        return null;
    }

    /**
     * No Ucid is sent, so no login result is read here.
     */
    public void resetPassword(String phone, String code, String password) {
        DialogManager.getInstance().showProgressDialog("", context);
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("Tel", phone));
        params.add(new BasicNameValuePair("Checkcode", code));
        params.add(new BasicNameValuePair("Newpassword", password));
        params.add(new BasicNameValuePair("Logintype", "3"));

        // Uses request code 36; the result comes back to onSuccess, onfailure or onCancle.
        RequestTask task = new RequestTask(params, this, context, "36", true);
        task.start();
    }

    @Override
    public void onCancle(Object response) {
        DialogManager.getInstance().closeProgressDialog();

    }

    @Override
    public void onSuccess(Object response) {
        // Closed before parsing so an exception in the try block still leaves no spinner on
        // screen.
        DialogManager.getInstance().closeProgressDialog();
        String str = (String) response;
        try {
            Gson gson = new Gson();
            UCResultWrapper base = gson.fromJson(str, UCResultWrapper.class);
            // Success needs a zero error code and the success flag. The toast is shown before the
            // dialog closes and the re-login starts.
            if ((base.getErrorCode() == 0) && base.getSuccess()) {
                ToastUtil.showToast(ReflectResource.getInstance(context).getString(
                        "beltato_change_passwd_success"), context);
                DialogManager.getInstance().closeChangePasswdDialog();
                UserUtil.userloginByTel(context);
            } else {
                if (TextUtils.isEmpty(base.getErrorMessage())) {
                    ToastUtil.showToast(ReflectResource.getInstance(context).getString(
                            "beltato_change_passwd_err"), context);
                } else {
                    ToastUtil.showToast(base.getErrorMessage(), context);
                }
            }
        } catch (Exception e) {
            // Cast, parse or re-login exceptions show the SDK-level string rather than the server
            // message.
            ToastUtil.showToast(ReflectResource.getInstance(context).getString(
                    "beltato_change_passwd_err_sdk"), context);
            e.printStackTrace();
        }
    }

    @Override
    public void onfailure(Object response) {
        // On a network failure there is no server message to prefer, so the SDK-level error string
        // is shown.
        DialogManager.getInstance().closeProgressDialog();
        ToastUtil.showToast(ReflectResource.getInstance(context).getString(
                "beltato_change_passwd_err_sdk"), context);
    }

}
