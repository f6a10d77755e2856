/*
 * Submits an email verification code and reports the outcome. setDialogType must run before
 * submitEmailCode, because the submit method and all three callbacks read dialogType without a
 * null check. submitEmailCode starts a RequestTask with the email, code, Logintype "3" and, for
 * "CheckEmailDialog", a BusType of "2", passing this object as its TaskCallback2. The callbacks
 * move the check-email dialog to state 2 on success or 3 on any failure, only when dialogType is
 * "CheckEmailDialog", and toast an error on failure.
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
import com.google.gson.Gson;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 验证邮箱验证码
 */
public class EmailCodeCheckTask extends ContextHolder implements TaskCallback2 {

    /**
     * Names the dialog that launched the check; only the value "CheckEmailDialog" changes
     * behaviour here.
     */
    private String dialogType;

    public EmailCodeCheckTask(Context context) {
        super(context);
    }

    public void setDialogType(String dialogType) {
        this.dialogType = dialogType;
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
        String value = (String) result;
        try {
            Gson gson = new Gson();
            UCResultWrapper tmp = gson.fromJson(value, UCResultWrapper.class);
            // Success needs both an error code of 0 and a true success flag; either one failing
            // takes the else branch.
            if (tmp.getErrorCode() == 0 && tmp.getSuccess()) {
                if (dialogType.equals("CheckEmailDialog")) {
                    DialogManager.getInstance().updataCheckEmailDialog(2);
                }

            } else {
                if (dialogType.equals("CheckEmailDialog")) {
                    DialogManager.getInstance().updataCheckEmailDialog(3);
                }
                // An empty or null server message falls back to the local check-code error string.
                if (TextUtils.isEmpty(tmp.getErrorMessage())) {
                    ToastUtil.showToast(
                            ReflectResource.getInstance(context).getString("beltato_checkcode_err"), context);
                } else {
                    ToastUtil.showToast(tmp.getErrorMessage(), context);
                }

            }
        } catch (Exception e) {
            // Parse errors and missing fields end the same way as a server rejection, but with the
            // SDK-side error string.
            if (dialogType.equals("CheckEmailDialog")) {
                DialogManager.getInstance().updataCheckEmailDialog(3);
            }
            ToastUtil.showToast(
                    ReflectResource.getInstance(context).getString("beltato_checkcode_err_sdk"), context);
            e.printStackTrace();
        }
    }

    @Override
    public void onCancle(Object result) {

    }

    @Override
    public void onfailure(Object result) {
        // This checks CheckEmailDialog, like the other branches.
        if (dialogType.equals("CheckEmailDialog")) {
            DialogManager.getInstance().updataCheckEmailDialog(3);
        }
        ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_checkcode_err_sdk"), context);
    }

    public void submitEmailCode(String email, String code) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        if (dialogType.equals("CheckEmailDialog")) {
            params.add(new BasicNameValuePair("BusType", "2"));
        }
        params.add(new BasicNameValuePair("Email", email));
        params.add(new BasicNameValuePair("Code", code));
        params.add(new BasicNameValuePair("Logintype", "3"));
        RequestTask task = new RequestTask(params, this, context, "65", true);
        task.start();
    }

}
