package com.zalrezo.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalrezo.pay.callback.PayCallBack;
import com.zalrezo.pay.callback2.CreateOrderCallback;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.callback2.PayConfigCallback;
import com.zalrezo.pay.callback2.VoucherListCallback2;
import com.zalrezo.pay.callback2.VoucherNumCallback;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.dialog2.QuickPayDialog;
import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayLauncher;
import com.zalrezo.pay.model.PayOrder;
import com.zalrezo.pay.model.PaySetting;
import com.zalrezo.pay.model.PayType;
import com.zalrezo.pay.model.ScreenType;
import com.zalrezo.pay.model.response.PayTypeResult;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.model.response.VouchersResult;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.KPSDKParams;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.math.BigDecimal;
import java.util.UUID;

/**
 * 支付中心：显示订单金额、代金券和服务端提供的支付方式，创建订单后转到网页支付。
 * 由PayLauncher.startPayCenter(游戏订单)或startPayCenterWithCoin(星辰币充值，1币=1元)打开。
 * 未转到支付就关闭时回调PayCallBack.onPayCancel。
 */
public class PayCenterActivity extends Activity implements View.OnClickListener {

    // 服务端支付类型(PayType)、布局中该支付方式的行id、网页支付使用的类型(PayConstants.PAY_TYPE_*)，按下标一一对应
    private static final String[] WAY_TYPES = {PayType.TYPE_ALIPAY, PayType.TYPE_WEIXIN, PayType.TYPE_BANK_CARD,
            PayType.TYPE_KP_COIN, PayType.TYPE_ALIPAY_CODE, PayType.TYPE_WEIXIN_CODE, PayType.TYPE_WEIXIN_XZH5,
            PayType.TYPE_WEIXIN_H5, PayType.TYPE_ALIPAY_CODE_TL, PayType.TYPE_ALIPAY_TL};
    /**
     * WAY_IDS[i] is the layout row for WAY_TYPES[i], and its check mark id is built from it:
     * "beltato_pay_alipay" gives "beltato_pay_check_alipay". All three arrays must keep the same
     * length and order.
     */
    private static final String[] WAY_IDS = {"beltato_pay_alipay", "beltato_pay_weixin", "beltato_pay_bank",
            "beltato_pay_beltato_coin", "beltato_pay_alipay_code", "beltato_pay_weixin_code", "beltato_pay_weixin_xzh5",
            "beltato_pay_weixin_h5", "beltato_pay_alipay_code_tl", "beltato_pay_alipay_tl"};
    /**
     * WEB_TYPES[i] is the value startPayWeb gets when way i is chosen.
     */
    private static final int[] WEB_TYPES = {PayConstants.PAY_TYPE_ALIPAY, PayConstants.PAY_TYPE_WEIXIN,
            PayConstants.PAY_TYPE_CARDPAY, PayConstants.PAY_TYPE_COIN, PayConstants.PAY_TYPE_ALIPAY_CODE,
            PayConstants.PAY_TYPE_WEIXIN_CODE, PayConstants.PAY_TYPE_WEIXIN_XZH5, PayConstants.PAY_TYPE_WEIXIN_H5,
            PayConstants.PAY_TYPE_ALIPAY_CODE_TL, PayConstants.PAY_TYPE_ALIPAY_TL};

    private View contentView;
    private PayOrder order;
    private PaySetting setting;
    private boolean coinRecharge = false;
    private VouchersResult voucher;
    /**
     * -1 means no way is chosen yet. createOrder then refuses to go on unless nothing is owed.
     */
    private int selectedWay = -1;
    // 已转到网页支付或结果页，关闭时不再回调取消
    private boolean handedOn = false;

    private View returnView;
    private View voucherLayout;
    private View payButton;
    private TextView voucherNumView;
    private TextView voucherPriceView;
    private TextView payPriceView;
    /**
     * Sized from WAY_IDS so that the loops over these arrays stay in step with it.
     */
    private View[] wayViews = new View[WAY_IDS.length];
    private View[] wayChecks = new View[WAY_IDS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        boolean land = PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_LAND;
        setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        contentView = ReflectResource.getInstance(this).getLayoutView(
                land ? "kp_pay_center_layout_land" : "kp_pay_center_layout_port");
        setContentView(contentView);
        // initOrder must run first, because bindViews and showAmounts read order and coinRecharge.
        initOrder();
        bindViews();
        showAmounts();
        loadPayWays();
        if (!coinRecharge) {
            loadVouchers();
        }
    }

    private void initOrder() {
        Intent intent = getIntent();
        order = (PayOrder) intent.getSerializableExtra("pay_order_key");
        setting = (PaySetting) intent.getSerializableExtra("pay_setting_key");
        if (order == null) {
            // 星辰币充值：充值金额即订单金额
            coinRecharge = true;
            order = new PayOrder();
            // Coin count in yuan, since one coin is one yuan. It is 0 when the extra is missing.
            order.setAmount(intent.getIntExtra("kp_coin_data", 0));
            // A random 32-character hex id, which is the UUID without its dashes.
            order.setOrderid(UUID.randomUUID().toString().replace("-", ""));
            order.setGamename(ReflectResource.getInstance(this).getString("kp_coin"));
            // Needs a logged-in user, because getLoginResult is dereferenced without a null check.
            order.setRolename(UserUtil.getLoginResult().getUsername());
            order.setGameserver("");
        }
    }

    private void bindViews() {
        ReflectResource res = ReflectResource.getInstance(this);
        returnView = res.getWidgetView(contentView, "beltato_pay_return");
        voucherLayout = res.getWidgetView(contentView, "beltato_pay_voucher");
        voucherNumView = (TextView) res.getWidgetView(contentView, "beltato_pay_voucher_num");
        voucherPriceView = (TextView) res.getWidgetView(contentView, "beltato_pay_voucher_use_price");
        payPriceView = (TextView) res.getWidgetView(contentView, "beltato_pay_price");
        payButton = res.getWidgetView(contentView, "beltato_pay_create_order");
        ((TextView) res.getWidgetView(contentView, "beltato_gamename_tv")).setText(getGoodsText());
        ((TextView) res.getWidgetView(contentView, "beltato_pay_totao_price")).setText(
                "￥" + toYuan(order.getAmount()).toPlainString());
        returnView.setOnClickListener(this);
        voucherLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);
        // 星辰币充值不能使用代金券
        voucherLayout.setVisibility(coinRecharge ? View.GONE : View.VISIBLE);
        for (int i = 0; i < WAY_IDS.length; i++) {
            wayViews[i] = res.getWidgetView(contentView, WAY_IDS[i]);
            wayChecks[i] = res.getWidgetView(contentView,
                    "beltato_pay_check_" + WAY_IDS[i].substring("beltato_pay_".length()));
            wayViews[i].setOnClickListener(this);
            // 服务端返回支付方式后才显示
            wayViews[i].setVisibility(View.GONE);
            wayChecks[i].setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 商品描述：星辰币数量、自定义文本，或按比例换算的虚拟币数量
     */
    private String getGoodsText() {
        if (coinRecharge) {
            // stripTrailingZeros drops the cents: 6 becomes "6.00" and then "6" coins.
            return toYuan(order.getAmount()).stripTrailingZeros().toPlainString()
                    + ReflectResource.getInstance(this).getString("kp_coin");
        }
        // setting is only read for game orders; a coin recharge returns before this line.
        if (setting.isCustomPrice()) {
            return setting.getCustomText();
        }
        // Amount times proportion: 6 yuan at 10 gives "60" plus the currency name. Building from
        // strings keeps the decimal values exactly as printed.
        return new BigDecimal(order.getAmount() + "").multiply(new BigDecimal(setting.getProportion() + ""))
                .stripTrailingZeros().toPlainString() + setting.getCurrencyname();
    }

    private void showAmounts() {
        BigDecimal payAmount = getPayAmount(order, voucher);
        payPriceView.setText("￥" + payAmount.toPlainString());
        if (voucher == null) {
            voucherPriceView.setText("");
        } else {
            // The discount shown is the total minus the payable amount. For example, 10.00 - 8.00
            // shows -￥2.00.
            voucherPriceView.setText("-￥" + toYuan(order.getAmount()).subtract(payAmount).toPlainString());
        }
    }

    private void loadPayWays() {
        PayApi.getPayConfig(this, new PayConfigCallback(this) {
            @Override
            public void onSuccess(String content) {
                ResultWrapper wrapper = HttpToolkit.dataSwitchAndDecodeData(content, PayTypeResult[].class);
                // When checkCode fails, this returns without showing a toast.
                if (wrapper == null || !CheckUtil.checkCode(wrapper, PayCenterActivity.this)) {
                    return;
                }
                // Any code other than 1, or missing data, shows the same toast as a network error.
                if (wrapper.getCode() != 1 || wrapper.getData() == null) {
                    onfailure(content);
                    return;
                }
                showPayWays((PayTypeResult[]) wrapper.getData());
            }

            @Override
            public void onfailure(Object content) {
                ToastUtil.showToast(ReflectResource.getInstance(PayCenterActivity.this)
                        .getString("beltato_geturl_network_err"), PayCenterActivity.this);
            }
        });
    }

    /**
     * 显示服务端提供的支付方式，默认选中服务端给出的第一种
     */
    private void showPayWays(PayTypeResult[] types) {
        // The outer loop follows the server's order, so the first listed type that has a row here
        // gets selected.
        for (PayTypeResult type : types) {
            for (int i = 0; i < WAY_TYPES.length; i++) {
                // 星辰币不能用星辰币充值
                if (WAY_TYPES[i].equals(type.getPaytype() + "")
                        && !(coinRecharge && WAY_TYPES[i].equals(PayType.TYPE_KP_COIN))) {
                    wayViews[i].setVisibility(View.VISIBLE);
                    // Only the first match selects; later matches just become visible.
                    if (selectedWay < 0) {
                        selectWay(i);
                    }
                }
            }
        }
    }

    private void selectWay(int index) {
        selectedWay = index;
        for (int i = 0; i < wayChecks.length; i++) {
            wayChecks[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void loadVouchers() {
        PayApi.getVoucherCount(this, getOrderPrice(), new VoucherNumCallback(this) {
            @Override
            public void onGetSuccess(String available) {
                ReflectResource res = ReflectResource.getInstance(PayCenterActivity.this);
                // available is the count as text, and "0" shows the no-voucher label.
                if ("0".equals(available)) {
                    voucherNumView.setText(res.getString("beltato_voucher_lable_nouse"));
                } else {
                    voucherNumView.setText(String.format(res.getString("beltato_voucher_lable_use"), available));
                }
            }

            @Override
            public void onGetFail() {
                voucherNumView.setText("");
            }
        });
        // 开启自动使用时选中抵扣最多的代金券
        if (KPSDKParams.getInstance(this).loadBooleanKey(KPSDKParams.PARAM_AUTOUSE_VOUCHER, false)) {
            PayApi.getVoucherList(this, getOrderPrice(), 1, 100, "1",
                    new VoucherListCallback2(this, order.getAmount()) {
                        @Override
                        public void onGetLargestSuccess(VouchersResult bestVoucher) {
                            // Fills in only when no voucher is chosen yet, so a voucher picked
                            // earlier is kept.
                            if (bestVoucher != null && voucher == null) {
                                voucher = bestVoucher;
                                showAmounts();
                            }
                        }

                        @Override
                        public void onGetFail() {
                        }
                    });
        }
    }

    private String getOrderPrice() {
        // Always two decimals, for example "6.00", for every voucher call.
        return toYuan(order.getAmount()).toPlainString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelectVouchersActivity：没有代金券表示不使用代金券
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // A missing intent or a missing extra clears the voucher.
            voucher = data == null ? null : (VouchersResult) data.getSerializableExtra("voucher_data");
            showAmounts();
        }
    }

    private void createOrder() {
        // A voucher that covers the whole amount makes the payable 0.00, so no way is needed.
        final boolean needPay = getPayAmount(order, voucher).signum() > 0;
        // 代金券抵扣全部金额时不需要支付方式
        if (needPay && selectedWay < 0) {
            ToastUtil.showToast(ReflectResource.getInstance(this).getString("beltato_vouchers_ways_head"), this);
            return;
        }
        // With nothing to pay, both types are 0 and selectedWay is never used as an index.
        final int webType = needPay ? WEB_TYPES[selectedWay] : 0;
        // Every WAY_TYPES entry must parse as an integer.
        int payType = needPay ? Integer.parseInt(WAY_TYPES[selectedWay]) : 0;
        DialogManager.getInstance().showProgressDialog("", this);
        PayApi.createOrder(this, order.getOrderid(), order, voucher, payType, new CreateOrderCallback(this) {
            @Override
            public void onSuccess(String orderData) {
                DialogManager.getInstance().closeProgressDialog();
                // Set before finish so that onDestroy does not report a cancel for an order that
                // has moved on.
                handedOn = true;
                // A fully covered order skips the web page and goes straight to the result page.
                if (needPay) {
                    PayLauncher.startPayWeb(PayCenterActivity.this, webType, order, voucher, false, 0);
                } else {
                    PayLauncher.startPayResult(PayCenterActivity.this, order, order.getOrderid(), false);
                }
                finish();
            }

            @Override
            public void onFail(String msg) {
                DialogManager.getInstance().closeProgressDialog();
                ToastUtil.showToast(TextUtils.isEmpty(msg) ? ReflectResource.getInstance(PayCenterActivity.this)
                        .getString("kp_super_createorder_error") : msg, PayCenterActivity.this);
            }
        });
    }

    /**
     * 放弃支付的二次确认
     */
    private void quit() {
        QuickPayDialog dialog = QuickPayDialog.getInstance(this);
        dialog.setMessage(ReflectResource.getInstance(this).getString("kp_supersdk_quick_title"));
        dialog.setExitListener(new QuickPayDialog.ExitListener() {
            @Override
            public void onExit() {
                // Only confirming in the dialog closes the page; both the back key and the return
                // button come through here.
                finish();
            }
        });
        dialog.customShow();
    }

    @Override
    public void onBackPressed() {
        quit();
    }

    @Override
    public void onClick(View v) {
        if (v == returnView) {
            quit();
        } else if (v == voucherLayout) {
            PayLauncher.startSelectVouchers(this, voucher == null ? "" : voucher.getVcode(), getOrderPrice());
        } else if (v == payButton) {
            createOrder();
        } else {
            for (int i = 0; i < wayViews.length; i++) {
                if (v == wayViews[i]) {
                    selectWay(i);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing separates a real close from a destroy caused by a configuration change,
        // which must not count as a cancel.
        if (isFinishing() && !handedOn) {
            PayCallBack payCallBack = CallbackRegistry.getInstance().getPayCallBack();
            if (payCallBack != null) {
                payCallBack.onPayCancel();
            }
        }
    }

    private static BigDecimal toYuan(double amount) {
        // amount + "" goes through the double's shortest decimal text, so 0.1 becomes 0.10 and not
        // its exact binary value. Halves round up.
        return new BigDecimal(amount + "").setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 扣除代金券后仍需支付的金额(元，两位小数)，与PayApi.createOrder中"pay"的计算相同(那里放大100倍)：
     * 折扣券(vouchertype 1)支付 金额×residual，若节省的部分不少于mostdiscount(非0)则只减mostdiscount；
     * 其他代金券抵扣 min(residual, 金额)。
     */
    static BigDecimal getPayAmount(PayOrder order, VouchersResult voucher) {
        // With amount 100, a discount voucher with residual "0.8" pays 80.00. If its mostdiscount
        // is "15", the 20.00 saved reaches the cap, so it pays 100 - 15 = 85.00. Another voucher
        // with residual "30" pays 70.00, and one with residual "150" is limited to the amount and
        // pays 0.00.
        BigDecimal amount = new BigDecimal(order.getAmount());
        if (voucher == null) {
            return toYuan(order.getAmount());
        }
        if (voucher.getVouchertype() == 1) {
            BigDecimal residual = new BigDecimal(Double.valueOf(voucher.getResidual()) * order.getAmount());
            double voucherPrice = amount.subtract(residual).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double mostDiscount = Double.valueOf(voucher.getMostdiscount());
            // A mostdiscount of 0 means there is no cap.
            if (mostDiscount != 0 && voucherPrice >= mostDiscount) {
                return amount.subtract(new BigDecimal(voucher.getMostdiscount()).setScale(2, BigDecimal.ROUND_HALF_UP))
                        .setScale(2, BigDecimal.ROUND_HALF_UP);
            }
            return residual.setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        // residual must parse as a number, or Double.parseDouble throws NumberFormatException.
        double residual = Double.parseDouble(voucher.getResidual());
        double used = residual >= order.getAmount() ? order.getAmount() : residual;
        return new BigDecimal(order.getAmount() - used + "").setScale(2, BigDecimal.ROUND_HALF_UP);
    }
}
