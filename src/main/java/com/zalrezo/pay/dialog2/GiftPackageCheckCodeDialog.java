package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrezo.pay.account.ReceiveGiftTask;
import com.zalrezo.pay.base.BaseNothingDialog;
import com.zalrezo.pay.callback.GetCodeCallBack;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.kpresponse.GiftInfo;
import com.zalrezo.pay.widget.CheckView;
import com.beltato.supersdk.utils.ToastUtil;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 领取礼包：先取图形验证码（GetCodeRequest "98"），用户照填后领取（ReceiveGiftTask "93"）。
 * 两个请求的结果都经 CallbackRegistry 的 GetCodeCallBack 回来：isCode 为 true 是验证码，
 * false 是领到的礼包（带礼包码）。
 */
public class GiftPackageCheckCodeDialog extends BaseNothingDialog implements View.OnClickListener {

    private View rootView;
    private CheckView captchaView;
    private EditText codeInput;
    private TextView submitButton;
    private View closeButton;
    private GiftInfo giftInfo;

    public GiftPackageCheckCodeDialog(Context context) {
        super(context);
    }

    /**
     * Called by DialogManager right after show().
     */
    public void setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_bag_get_float");
        setContentView(rootView);
        captchaView = (CheckView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_check_gift_code_refresh_tv");
        codeInput = (EditText) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_checkcode_input_et");
        submitButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_submit_code_tv");
        closeButton = ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_close_check_code_iv");
        captchaView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Both tasks call the registered callback without a null check, so it stays registered
        // after this dialog closes.
        CallbackRegistry.getInstance().setGetCodeCallBack(new GetCodeCallBack() {
            @Override
            public void onRequestSuccess(String data, boolean isCode) {
                if (isCode) {
                    showCaptcha(data);
                } else {
                    onGiftReceived(data);
                }
            }

            @Override
            public void onRequestFailure() {
                // A failed captcha fetch also lands here. Only the submit button comes back; the
                // picture is not refreshed.
                submitButton.setEnabled(true);
            }
        });
        // The callback is registered above before this request, because the captcha reply arrives
        // only through it. The first captcha is fetched here and each tap on the picture fetches a
        // new one.
        PayManager.getInstance().startVerifyCodeTask(mContext);
    }

    private void showCaptcha(String captcha) {
        if (TextUtils.isEmpty(captcha)) {
            return;
        }
        // One single-character string per char for CheckView, e.g. "aB3" becomes ["a", "B", "3"].
        // A null or empty captcha returns above and leaves the current picture.
        String[] chars = new String[captcha.length()];
        for (int i = 0; i < captcha.length(); i++) {
            chars[i] = captcha.substring(i, i + 1);
        }
        captchaView.getValidataAndSetImage(chars);
    }

    /**
     * The reply data of a claim is the claimed gift (now with its gift code): the details page
     * shows it, and the list the gift came from (VIP centre for data type -1, gift centre
     * otherwise) takes it in place of the unclaimed row.
     */
    private void onGiftReceived(String data) {
        GiftInfo claimed = new Gson().fromJson(data, GiftInfo.class);
        // The list the gift returns to is not taken from the reply. The data type is copied from
        // the gift this dialog was opened for. giftInfo is read only in replies and clicks, so it
        // is already set by then.
        claimed.setDataType(giftInfo.getDataType());
        DialogManager.getInstance().closeGiftPackageCheckCodeDialog();
        DialogManager.getInstance().onRefershGetGiftDetailsDialog(mContext, claimed);
        if (claimed.getDataType() == -1) {
            DialogManager.getInstance().onRefershVipCenterGift(claimed);
        } else {
            DialogManager.getInstance().onRefershGiftPackageCenterData(claimed);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == closeButton.getId()) {
            DialogManager.getInstance().closeGiftPackageCheckCodeDialog();
        } else if (id == captchaView.getId()) {
            // Text typed for the previous captcha cannot match the new one.
            codeInput.setText("");
            PayManager.getInstance().startVerifyCodeTask(mContext);
        } else if (id == submitButton.getId()) {
            String code = codeInput.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast("验证码不能为空", mContext);
                return;
            }
            // Disabled until the claim answers, so one tap sends one claim.
            submitButton.setEnabled(false);
            // The gift id is sent as a string, e.g. 1024 becomes "1024".
            new ReceiveGiftTask(mContext).receiveGift(giftInfo.getGiftId() + "", code);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        captchaView.recycleResource();
    }
}
