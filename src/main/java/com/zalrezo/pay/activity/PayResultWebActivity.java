package com.zalrezo.pay.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.EncryptedRequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.callback.PayCallBack;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.model.PayOrder;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.NetAddressUriSetting;
import com.zalrezo.pay.util.UserUtil;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 支付结果：向服务端查询订单是否已支付(星辰币支付查KPB结果)，按结果回调PayCallBack.onPaySuccess或onPayFailed。
 * 服务端没有确认已支付的订单都按未支付处理。
 */
public class PayResultWebActivity extends Activity implements View.OnClickListener {

    private TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = ReflectResource.getInstance(this).getLayoutView("kp_pay_vouchers_success_layout");
        setContentView(contentView);
        PayOrder order = (PayOrder) getIntent().getSerializableExtra("kp_pay_param");
        String orderid = getIntent().getStringExtra("kp_pay_oderid");
        boolean isKpb = getIntent().getBooleanExtra("kp_pay_kpb", false);

        ReflectResource.getInstance(this).getWidgetView(contentView, "beltato_pay_return").setOnClickListener(this);
        // The amount label below is rounded half-up to two decimals. For example, an amount of
        // 6.005 is shown as ￥6.01.
        statusView = (TextView) ReflectResource.getInstance(this).getWidgetView(contentView, "beltato_pay_content");
        ((TextView) ReflectResource.getInstance(this).getWidgetView(contentView, "beltato_amount_tv")).setText(
                "￥" + new BigDecimal(order.getAmount() + "").setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        // This waiting text stays until report() replaces it with the success or failure tip.
        statusView.setText(ReflectResource.getInstance(this).getString("kp_supersdk_pay_waiting"));

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("orderid", orderid));
        // This needs a logged-in user, because getLoginResult() is dereferenced directly.
        params.add(new BasicNameValuePair("openid", UserUtil.getLoginResult().getOpenid()));
        // isKpb picks GET_KPB_RESULT over GET_PAY_RESULT. Only the server reply in onSuccess is
        // read.
        new EncryptedRequestTask(params, null, new TaskCallback2() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public Object doInBackground() throws BaseException {
                return null;
            }

            @Override
            public void onSuccess(Object obj) {
                // paid stays false when parsing throws, checkCode fails, or the code is anything
                // but 1. Any unreadable reply therefore counts as unpaid.
                boolean paid = false;
                try {
                    ResultWrapper result = new Gson().fromJson((String) obj, ResultWrapper.class);
                    paid = CheckUtil.checkCode(result, PayResultWebActivity.this) && result.getCode() == 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                report(paid);
            }

            @Override
            public void onCancle(Object obj) {
                // No network and a cancelled task are reported as a failed payment, never as
                // onPayCancel.
                report(false);
            }

            @Override
            public void onfailure(Object obj) {
                report(false);
            }
        }, this, isKpb ? NetAddressUriSetting.GET_KPB_RESULT : NetAddressUriSetting.GET_PAY_RESULT, true).start();
    }

    /**
     * The status text is always updated. With no PayCallBack registered, the game simply gets no
     * notice.
     */
    private void report(boolean paid) {
        statusView.setText(ReflectResource.getInstance(this).getString(paid ? "beltato_pay_sucess_tip" : "beltato_pay_fail"));
        PayCallBack payCallBack = CallbackRegistry.getInstance().getPayCallBack();
        if (payCallBack == null) {
            return;
        }
        if (paid) {
            payCallBack.onPaySuccess();
        } else {
            payCallBack.onPayFailed();
        }
    }

    /**
     * Closing only finishes this page; the query result has already been reported or still
     * arrives.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
