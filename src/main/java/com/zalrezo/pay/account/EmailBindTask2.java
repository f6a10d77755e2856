/*
 * Sends an email-binding request and reacts to its result by updating or closing dialogs, showing
 * toasts and checking for a binding gift. Callers must call setBindType before bindEmail, because
 * bindEmail and every callback branch on bindType. bindEmail builds form parameters and starts a
 * RequestTask with this object as its TaskCallback2, so the outcome arrives in onSuccess,
 * onfailure or onCancle. Three bind types are recognised: BindingEmailDialog, EmailCodevalidDialog
 * and UserRebindEmailByCode. Any other value skips the dialog handling, but a success still runs
 * the gift lookup.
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

public class EmailBindTask2 extends ContextHolder implements TaskCallback2 {

    /**
     * Holds the latest request; each bindEmail call replaces it with a new RequestTask.
     */
    RequestTask emailTask;
    /**
     * Picks both the request code used in bindEmail and which dialogs the callbacks touch; it is
     * set through setBindType.
     */
    private String bindType;

    public EmailBindTask2(Context context) {
        super(context);
    }

    @Override
    public void onPreExecute() {

    }

    /**
     * Returns null; the network work is done by the RequestTask started in bindEmail, not here.
     */
    @Override
    public Object doInBackground() throws BaseException {
        return null;
    }

    @Override
    public void onSuccess(Object response) {
        // The response is cast to String and parsed as a UCResultWrapper. A cast or parse error,
        // or a null result from Gson for empty input, ends up in the catch block below.
        String str = (String) response;
        try {
            Gson gson =  new Gson();
            UCResultWrapper base = gson.fromJson(str, UCResultWrapper.class);
            // Success needs both a zero error code and the success flag; either one alone goes to
            // the failure branch.
            if ((base.getErrorCode() == 0) && base.getSuccess()) {
                // The binding dialog is updated in place with 2. The other two flows show the
                // account safety dialog and close the verification dialogs beneath it. The rebind
                // flow closes two more dialogs and shows a success toast straight away.
                if (bindType.equals("BindingEmailDialog")) {
                    DialogManager.getInstance().updataEmailBindingDialog(2); // 绑定成功
                } else if (bindType.equals("EmailCodevalidDialog")) {
                    DialogManager.getInstance().showAccountSafeDialog(context);
                    DialogManager.getInstance().closeEmailCodevalidDialog();
                    DialogManager.getInstance().closeSendEmaillCheckDialog();
                    DialogManager.getInstance().closeCheckPasswordDialog();

                } else if (bindType.equals("UserRebindEmailByCode")) {
                    DialogManager.getInstance().showAccountSafeDialog(context);
                    DialogManager.getInstance().closeEmailCodevalidDialog();
                    DialogManager.getInstance().closeSendEmaillCheckDialog();
                    DialogManager.getInstance().closeCheckPasswordDialog();
                    DialogManager.getInstance().closeEmailCheckDialog();
                    DialogManager.getInstance().closeChooseCheckWayDialog();
                    ToastUtil.showToast(ReflectResource.getInstance(context)
                            .getString("beltato_bingding_email_success"), context);
                }

                // After every successful bind, the bind gift switch is queried. If it reports an
                // email gift above zero, the gift is claimed through getBindPhoneGift with false;
                // otherwise a success toast is shown.
                PayApi.getBindGift(context, new BindGiftCallback(context) {

                    @Override
                    public void onSuccess(BindGiftSwitchInfo bindGiftSwitchInfo) {
                        if (bindGiftSwitchInfo != null && bindGiftSwitchInfo.getBindEmailGift() > 0) {
                            PayApi.getBindPhoneGift(EmailBindTask2.this.context,
                                    new BindPhoneGiftCallback(EmailBindTask2.this.context, false));
                        } else {
                            ToastUtil.showToast(ReflectResource.getInstance(EmailBindTask2.this.context)
                                    .getString("beltato_bingding_email_success"), EmailBindTask2.this.context);
                        }
                    }
                });
            } else {
                // Only the binding dialog is told of the failure, with 3; the other flows get just
                // the toast.
                if (bindType.equals("BindingEmailDialog")) {
                    DialogManager.getInstance().updataEmailBindingDialog(3); // 绑定失败
                }
                // The server's message is shown when present; otherwise the generic email bind
                // error string is shown.
                if (TextUtils.isEmpty(base.getErrorMessage())) {
                    ToastUtil.showToast(ReflectResource.getInstance(context)
                            .getString("beltato_bingding_email_err"), context);
                } else {
                    ToastUtil.showToast(base.getErrorMessage(), context);
                }
            }
        } catch (Exception e) {
            // Any exception from parsing or dialog handling ends here and shows the SDK error
            // string rather than the server's message.
            if (bindType.equals("BindingEmailDialog")) {
                DialogManager.getInstance().updataEmailBindingDialog(3); // 绑定失败
            }
            ToastUtil.showToast(
                    ReflectResource.getInstance(context).getString("beltato_bingding_email_err_sdk"),
                    context);
            e.printStackTrace();
        }
    }

    @Override
    public void onCancle(Object response) {

    }

    @Override
    public void onfailure(Object response) {
        // A transport failure is handled like a parse exception: the binding dialog gets 3 and the
        // SDK error toast is shown.
        if (bindType.equals("BindingEmailDialog")) {
            DialogManager.getInstance().updataEmailBindingDialog(3); // 绑定失败
        }
        ToastUtil.showToast(
                ReflectResource.getInstance(context).getString("beltato_bingding_email_err_sdk"),
                context);
    }

    public void setBindType(String str) {
        bindType = str;
    }

    /**
     * Parameters are sent as form pairs. Ucid is added only when a login result exists, so a call
     * with no login sends only Email, Code and Logintype.
     */
    public void bindEmail(String email, String code) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("Email", email));
        params.add(new BasicNameValuePair("Code", code));
        params.add(new BasicNameValuePair("Logintype", "3"));
        if (UserUtil.getLoginResult() != null) {
            params.add(new BasicNameValuePair("Ucid", "" + UserUtil.getLoginResult().getUcuid()));
        }
        // The rebind flow uses request code 122 and every other bind type uses 66; both pass true
        // as the last RequestTask argument.
        if (bindType.equals("UserRebindEmailByCode")) {
            emailTask = new RequestTask(params, this, context, "122", true);
        } else {
            emailTask = new RequestTask(params, this, context, "66", true);
        }
        emailTask.start();
    }

}
