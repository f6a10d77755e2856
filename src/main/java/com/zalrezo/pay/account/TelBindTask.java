/*
 * Binds a phone number to the logged-in account and reports the result either through dialogs or
 * through the registered bind-phone callback. setMode picks the reporting style before bindTel is
 * called. Mode 1 shows and later closes a progress dialog and closes the binding dialog on
 * success. Mode 2 reports Success or Failure to the bind-tel callback in CallbackRegistry. bindTel
 * sends Tel, Code, Ucid and Registertype through a RequestTask with this object as the callback,
 * and a success also looks up the bind gift switch.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.callback2.BindGiftCallback;
import com.zalrezo.pay.callback2.BindPhoneGiftCallback;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.BindGiftSwitchInfo;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.util.UserUtil;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 绑定手机
 */
public class TelBindTask extends ContextHolder implements TaskCallback2 {
    /**
     * Starts at -1, which matches neither 1 nor 2. Without setMode, no dialog is shown or closed
     * and no mode-gated callback fires.
     */
    private int mode = -1;

    public TelBindTask(Context context) {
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
    public void onCancle(Object response) {
        // In mode 1, a cancel only closes the spinner; in mode 2 it counts as a failure for the
        // external callback.
        if (mode == 1) {
            DialogManager.getInstance().closeProgressDialog();
        } else if (mode == 2) {
            if (CallbackRegistry.getInstance().getBindTelCallBack() != null) {
                CallbackRegistry.getInstance().getBindTelCallBack().Failure();
            }
        }
    }

    @Override
    public void onSuccess(Object response) {
        // Closed up front so the spinner is gone before any parse error toast appears.
        if (mode == 1) {
            DialogManager.getInstance().closeProgressDialog();
        }
        String str = (String) response;
        try {
            Gson gson =  new Gson();
            UCResultWrapper base = gson.fromJson(str, UCResultWrapper.class);
            if ((base.getErrorCode() == 0) && base.getSuccess()) {
                // The gift lookup starts before the dialogs close and the callback fires; its
                // result arrives later through BindGiftCallback.
                PayApi.getBindGift(context, new BindGiftCallback(context) {

                    @Override
                    public void onSuccess(BindGiftSwitchInfo bindGiftSwitchInfo) {
                        // Only a positive phone gift value leads to the claim, with true passed to
                        // BindPhoneGiftCallback. Null info or a zero value gives the plain success
                        // toast.
                        if (bindGiftSwitchInfo != null && bindGiftSwitchInfo.getBindTelGift() > 0) {
                            PayApi.getBindPhoneGift(TelBindTask.this.context,
                                    new BindPhoneGiftCallback(TelBindTask.this.context, true));
                        } else {
                            ToastUtil.showToast(ReflectResource.getInstance(TelBindTask.this.context)
                                    .getString("beltato_bingding_tel_success"), TelBindTask.this.context);
                        }
                    }
                });
                if (mode == 1) {
                    DialogManager.getInstance().closeProgressDialog();
                    DialogManager.getInstance().closeBindingTelDialog();
                } else if (mode == 2) {
                    if (CallbackRegistry.getInstance().getBindTelCallBack() != null) {
                        CallbackRegistry.getInstance().getBindTelCallBack().Success();
                    }
                }
            } else {
                // This failure callback is not gated on mode. It fires in mode 1 and mode -1 as
                // well, whenever a callback is registered.
                if (CallbackRegistry.getInstance().getBindTelCallBack() != null) {
                    CallbackRegistry.getInstance().getBindTelCallBack().Failure(); // 绑定失败回调
                }
                if (TextUtils.isEmpty(base.getErrorMessage())) {
                    ToastUtil.showToast(ReflectResource.getInstance(context)
                            .getString("beltato_bingding_tel_err"), context);
                } else {
                    ToastUtil.showToast(base.getErrorMessage(), context);
                }
            }
        } catch (Exception e) {
            // The catch block itself does not notify the bind-tel callback; it only shows the SDK
            // error string.
            ToastUtil.showToast(
                    ReflectResource.getInstance(context).getString("beltato_bingding_tel_err_sdk"),
                    context);
            e.printStackTrace();
        }
    }

    @Override
    public void onfailure(Object response) {
        // A transport failure mirrors cancel, then always shows the SDK error toast.
        if (mode == 1) {
            DialogManager.getInstance().closeProgressDialog();
        } else if (mode == 2) {
            if (CallbackRegistry.getInstance().getBindTelCallBack() != null) {
                CallbackRegistry.getInstance().getBindTelCallBack().Failure();
            }
        }
        ToastUtil.showToast(
                ReflectResource.getInstance(context).getString("beltato_bingding_tel_err_sdk"),
                context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void bindTel(String tel, String code) {
        // Only mode 1 shows the waiting dialog, which matches the mode 1 closes in the callbacks.
        if (mode == 1) {
            DialogManager.getInstance().showProgressDialog(
                    ReflectResource.getInstance(context).getString("beltato_bingding_tel_waiting"),
                    context);
        }
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("Tel", tel));
        params.add(new BasicNameValuePair("Code", code));
        // Ucid is read without a null check on the login result, so a login must exist before this
        // call.
        params.add(new BasicNameValuePair("Ucid", "" + UserUtil.getLoginResult().getUcuid()));
        params.add(new BasicNameValuePair("Registertype", "3"));

        // Uses request code 31; the response is delivered to this object's callbacks.
        RequestTask task = new RequestTask(params, this, context, "31", true);
        task.start();
    }

}
