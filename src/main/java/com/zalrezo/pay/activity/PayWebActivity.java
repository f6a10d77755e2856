package com.zalrezo.pay.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.PayLauncher;
import com.zalrezo.pay.model.PayOrder;
import com.zalrezo.pay.model.response.VouchersResult;
import com.zalrezo.pay.util.NetAddressUriSetting;
import com.zalrezo.pay.util.StatusHelper;
import com.zalrezo.pay.widget.KeyBoardWebViewClient;
import com.beltato.supersdk.utils.net.model.HttpRequestModel;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 网页支付：按支付方式从地址表取支付页面，带上签名的订单号、应付金额和支付方式。
 * 页面通过JS对象"beltato"的returnBussiness()或玩家返回时离开，转到支付结果页查询订单是否已支付。
 */
public class PayWebActivity extends Activity implements View.OnClickListener {

    private PayOrder order;
    private int payType;
    /**
     * Back, the return button and the page's JS call can all fire, so this flag makes the result
     * page start only once.
     */
    private boolean left = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = ReflectResource.getInstance(this).getLayoutView("kp_pay_activity_web_layout");
        setContentView(contentView);
        // A missing extra gives 0, which falls through to the unified pay page.
        payType = getIntent().getIntExtra("pay_type_key", 0);
        order = (PayOrder) getIntent().getSerializableExtra("pay_order_key");
        VouchersResult voucher = (VouchersResult) getIntent().getSerializableExtra("voucher_data");

        ReflectResource.getInstance(this).getWidgetView(contentView, "beltato_pay_return").setOnClickListener(this);
        WebView webView = (WebView) ReflectResource.getInstance(this).getWidgetView(contentView, "beltato_pay_wb");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE fetches the pay page from the network each time rather than reusing a
        // stored copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new KeyBoardWebViewClient(this));
        // This activity itself is exposed to page JS as "beltato". Only @JavascriptInterface
        // methods such as returnBussiness are callable.
        webView.addJavascriptInterface(this, "beltato");

        HttpRequestModel requestModel = new HttpRequestModel();
        requestModel.setRequestType(HttpRequestModel.HttpType.HTTP_GET);
        requestModel.setUrl(NetAddressUriSetting.getInstance(this).loadKey(getPayUrlKey()));
        requestModel.getSignParams().put("orderid", order.getOrderid());
        // This is the amount still payable after the chosen voucher, not the raw order amount.
        requestModel.getSignParams().put("amount", PayCenterActivity.getPayAmount(order, voucher).toPlainString());
        requestModel.getSignParams().put("paytype", payType + "");
        PayApi.addCommonParams(this, requestModel);
        PayApi.signRequest(requestModel);
        webView.loadUrl(requestModel.doGetUrl());
    }

    /**
     * 支付宝类走支付宝网页支付，银行卡走银行卡网页支付，其余走统一支付页
     */
    private String getPayUrlKey() {
        if (payType == PayConstants.PAY_TYPE_ALIPAY || payType == PayConstants.PAY_TYPE_ALIPAY_CODE
                || payType == PayConstants.PAY_TYPE_ALIPAY_TL || payType == PayConstants.PAY_TYPE_ALIPAY_CODE_TL) {
            return NetAddressUriSetting.UC_PAY_WEB_ALIPAY_KEY;
        }
        if (payType == PayConstants.PAY_TYPE_CARDPAY) {
            return NetAddressUriSetting.UC_PAY_WEB_BANK_CARD_KEY;
        }
        return NetAddressUriSetting.UC_RECHARGE_RESULT_KEY;
    }

    /**
     * 离开支付页面：释放支付接口占用状态，到结果页查询
     */
    private void showResult() {
        if (left) {
            return;
        }
        left = true;
        // The pay interface flag is cleared before leaving, so a later payment is not blocked.
        StatusHelper.getInstance(this).saveBooleanKey(StatusHelper.PAY_INTERFACE_STATUS, false);
        // Coin payments query the KPB result endpoint; all other types use the normal pay result.
        PayLauncher.startPayResult(this, order, order.getOrderid(), payType == PayConstants.PAY_TYPE_COIN);
        finish();
    }

    /**
     * 支付页面通知返回游戏
     */
    @JavascriptInterface
    public void returnBussiness() {
        // JS interface calls arrive on a WebView thread. Hopping to the UI thread keeps finish()
        // and the left flag on one thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showResult();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back always goes through the result page instead of just
        // closing.
        showResult();
    }

    @Override
    public void onClick(View v) {
        showResult();
    }
}
