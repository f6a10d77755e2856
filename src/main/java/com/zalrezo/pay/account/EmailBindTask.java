/*
 * Binds an email address to the signed-in account. bindEmail validates the address, stores it in
 * the email field, cancels any unfinished earlier CallbackTask and starts a new one with this
 * object as its callback. onPreExecute shows a progress dialog whose dismissal marks that task
 * cancelled, and doInBackground posts the stored address as "newemail" through ListPostTask.
 * onSuccess parses the reply as a ResultWrapper, checks its code and signature, and on code 1
 * records the address in the login result and closes the binding dialog; both onSuccess and
 * onfailure close the progress dialog.
 */
package com.zalrezo.pay.account;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.zalrezo.pay.upload.ListPostTask;
import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.CallbackTask;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.RegexUtil;
import com.zalrezo.pay.util.UserUtil;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class EmailBindTask extends ContextHolder implements TaskCallback2 {

    /**
     * The current request, read by the progress dialog's dismiss listener, so it is assigned
     * before start() is called.
     */
    private CallbackTask emailTask;
    /**
     * Shared between bindEmail, which sets it, and doInBackground and onSuccess, which read it
     * later.
     */
    private String email;
    private AlertDialog progressDialog = null;

    public EmailBindTask(Context context) {
        super(context);
    }

    @Override
    public void onPreExecute() {
        progressDialog = DialogManager.getInstance().showProgressDialog(
                ReflectResource.getInstance(context).getString("beltato_msg_onoperate_email"), context);
        // Any dismissal of this dialog flags whichever emailTask is current at that moment as
        // cancelled.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                emailTask.setCancelled(true);
            }
        });
    }

    @Override
    public Object doInBackground() throws BaseException {

        List<NameValuePair> postParams = new ArrayList<>();
        postParams.add(new BasicNameValuePair("newemail", email));

        ListPostTask httpTask = new ListPostTask(context);
        return httpTask.runWithParams(postParams);
    }

    @Override
    public void onSuccess(Object result) {
        try {
            String value = (String) result;
            Gson gson = new Gson();
            ResultWrapper infoResultWrapper = gson.fromJson(value, ResultWrapper.class);
            // On a rejected code this closes the progress dialog and returns early.
            if (!CheckUtil.checkCode(infoResultWrapper, context)) {
                DialogManager.getInstance().closeProgressDialog();
                return;
            }
            // A reply that fails the signature check shows nothing here and falls through to the
            // final closeProgressDialog.
            if (HttpToolkit.checkSign(infoResultWrapper, context)) {
                int code = infoResultWrapper.getCode();
                if (code == 1) {
                    // The stored email is written into the login result only on code 1; other
                    // codes leave the cached address unchanged and toast the server message
                    // instead.
                    UserUtil.getLoginResult().setEmail(email);
                    // 提示
                    ToastUtil.showToast(
                            ReflectResource.getInstance(context).getString(
                                    "beltato_msg_email_operate_success"), context);
                    DialogManager.getInstance().closeEmailBindingDialog();
                } else {
                    ToastUtil.showToast(infoResultWrapper.getMsg(), context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after success, server errors and exceptions; the early return above closes it itself.
        DialogManager.getInstance().closeProgressDialog();
    }

    @Override
    public void onCancle(Object result) {

    }

    @Override
    public void onfailure(Object result) {
        ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_email_modify_failed"), context);
        DialogManager.getInstance().closeProgressDialog();
    }

    public void bindEmail(String email) {
        // email must be non-null, since equals is called on it directly; an empty or malformed
        // address only shows a toast and starts nothing.
        if (email.equals("")) {
            ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_email_is_empty"), context);
            return;
        }
        if (!RegexUtil.matchesEmail(email)) {
            ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_check_err"), context);
            return;
        }
        this.email = email;
        // An unfinished previous request is cancelled and dropped before the new one is created,
        // so at most one bind request is live per instance.
        if (emailTask != null && emailTask.getStatus() != AsyncTask.Status.FINISHED) {
            emailTask.cancel(true);
            emailTask = null;
        }
        emailTask = new CallbackTask(this, context);
        emailTask.start();
    }
}
