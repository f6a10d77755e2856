/*
 * Changes the account password using an emailed code and reports the result with toasts.
 * setFlowType must be called before changePassword, which reads flowType to decide whether to show
 * a progress dialog. It then sends Email, Code, Newpassword, Logintype and, when logged in, Ucid
 * through a RequestTask with this object as the callback. Only the CheckEmailDialog flow uses the
 * progress dialog, closing it on success, failure or cancel. On success that flow also closes the
 * change-password dialog and logs in again through UserUtil.userloginByTel.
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

public class EmailPasswordTask extends ContextHolder implements TaskCallback2 {

    /**
     * Compared with equals in every callback; only the value CheckEmailDialog changes behaviour.
     */
    private String flowType;

    public EmailPasswordTask(Context context) {
        super(context);
    }

    public void setFlowType(String str) {
        flowType = str;
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public Object doInBackground() throws BaseException {
        return null;
    }

    @Override
    public void onCancle(Object response) {
        if (flowType.equals("CheckEmailDialog")) {
            DialogManager.getInstance().closeProgressDialog();
        }

    }

    @Override
    public void onSuccess(Object response) {
        // Closed before parsing so the spinner goes away even if parsing then throws.
        if (flowType.equals("CheckEmailDialog")) {
            DialogManager.getInstance().closeProgressDialog();
        }
        String str = (String) response;
        try {
            Gson gson = new Gson();
            UCResultWrapper base = gson.fromJson(str, UCResultWrapper.class);
            // A zero error code and the success flag are both needed for success.
            if ((base.getErrorCode() == 0) && base.getSuccess()) {
                if (flowType.equals("CheckEmailDialog")) {
                    DialogManager.getInstance().closeChangePasswdDialog();
                    UserUtil.userloginByTel(context);
                }
                ToastUtil.showToast(ReflectResource.getInstance(context).getString(
                        "beltato_change_passwd_success"), context);
            } else {
                // The server message is preferred; the generic change-password error is shown when
                // it is empty.
                if (TextUtils.isEmpty(base.getErrorMessage())) {
                    ToastUtil.showToast(ReflectResource.getInstance(context).getString(
                            "beltato_change_passwd_err"), context);
                } else {
                    ToastUtil.showToast(base.getErrorMessage(), context);
                }
            }
        } catch (Exception e) {
            // A cast or parse error shows the SDK-level error string instead of the server
            // message.
            ToastUtil.showToast(ReflectResource.getInstance(context).getString(
                    "beltato_change_passwd_err_sdk"), context);
            e.printStackTrace();
        }
    }

    @Override
    public void onfailure(Object response) {
        if (flowType.equals("CheckEmailDialog")) {
            DialogManager.getInstance().closeProgressDialog();
        }
        ToastUtil.showToast(ReflectResource.getInstance(context).getString(
                "beltato_change_passwd_err_sdk"), context);
    }

    public void changePassword(String email, String code, String password) {

        if (flowType.equals("CheckEmailDialog")) {
            DialogManager.getInstance().showProgressDialog("", context);
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("Email", email));
        params.add(new BasicNameValuePair("Code", code));
        params.add(new BasicNameValuePair("Newpassword", password));
        params.add(new BasicNameValuePair("Logintype", "3"));
        if (UserUtil.getLoginResult() != null) {
            params.add(new BasicNameValuePair("Ucid", "" + UserUtil.getLoginResult().getUcuid()));
        }
        // Uses request code 67 with true as the last argument; the response comes back to
        // onSuccess, onfailure or onCancle.
        RequestTask task = new RequestTask(params, this, context, "67", true);
        task.start();

    }

}
