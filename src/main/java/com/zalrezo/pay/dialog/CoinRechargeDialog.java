/*
 * Recharge screen where an amount is picked from three presets (20, 50, 100) or typed freely.
 * Either way the amount is mirrored into payNumText as "￥" plus the number. The pay button reads
 * the amount back from that label, requires the agreement box to be checked, and validates it as
 * an integer from 1 to 10000. It then closes the related dialogs and calls
 * PayLauncher.startPayCenterWithCoin. selectedAmount is shared by the radio listener,
 * AmountWatcher and the error resets, which keep it and the label in step.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.PayLauncher;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.widget.CustomText;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * @Description 充值页面。
 */
public class CoinRechargeDialog extends StateDialog implements View.OnClickListener {

    private View layoutView;

    /**
     * 返回
     */
    private TextView returnView;

    /**
     * 20.50.100 金额选择
     */
    private RadioGroup payTypeGroup;

    /**
     * 输入充值金额
     */
    private CustomText amountInput;
    /**
     * 充值金额20
     */
    private RadioButton pay20Radio;
    /**
     * 充值金额50
     */
    private RadioButton pay50Radio;
    /**
     * 充值金额100
     */
    private RadioButton pay100Radio;

    /**
     * 支付总金额
     */
    private TextView payNumText;

    /**
     * 支付方式
     */
    private Button payWaysButton;

    /**
     * 同意充值条约
     */
    private CheckBox agreementCheck;

    /**
     * 充值用户协议
     */
    private TextView agreementText;

    /**
     * 选择的充值金额
     */
    private String selectedAmount = "0";

    public CoinRechargeDialog(Context context) {
        super(context);
    }


    /**
     * Requires initViews to have run, since every listener is attached to a view found there.
     */
    private void initListener() {
        agreementText.setOnClickListener(this);
        returnView.setOnClickListener(this);
        payWaysButton.setOnClickListener(this);
        amountInput.addTextChangedListener(new AmountWatcher());
        // RadioGroup.clearCheck also fires this listener, with checkedId -1. No branch matches
        // then, so selectedAmount keeps its last preset and only the label is rewritten with it.
        payTypeGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == pay20Radio.getId()) {
                            selectedAmount = "20";

                        } else if (checkedId == pay50Radio.getId()) {
                            selectedAmount = "50";

                        } else if (checkedId == pay100Radio.getId()) {
                            selectedAmount = "100";
                        }
                        // The label, not selectedAmount, is what the pay button later parses.
                        // Example: picking 50 sets it to "￥50".
                        payNumText.setText("￥" + selectedAmount);
                    }
                });
        // initViews makes the radios focusable in touch mode, where a first tap can go to focus
        // instead of a click. Checking on touch makes one tap select, and returning false lets
        // normal touch handling continue.
        pay20Radio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pay20Radio.setChecked(true);
                return false;
            }
        });
        pay50Radio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pay50Radio.setChecked(true);

                return false;
            }
        });
        pay100Radio.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pay100Radio.setChecked(true);

                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Besides the default back handling, the dialog is closed through DialogManager.
        DialogManager.getInstance().closeBeltatoCoinPayDialog();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == returnView.getId()) {
            DialogManager.getInstance().closeBeltatoCoinPayDialog();
        } else if (payWaysButton.getId() == id) {//选择充值
            try {
                // The agreement check comes first, so no amount is parsed until the box is ticked.
                if (!agreementCheck.isChecked()) {
                    ToastUtil.showToast("请先同意,星辰币充值用户协议", mContext);
                    return;
                }

                // Stripping the currency sign leaves the digits, e.g. "￥50" becomes "50". Typed
                // text is taken as entered.
                String pyaNum = payNumText.getText().toString().replace("￥", "");

                // At most five characters keeps parseInt well inside int range (at most 99999);
                // the next check caps the value at 10000. Example: "20000" passes here but is
                // rejected below, and "123456" is rejected here. Empty or non-numeric text makes
                // parseInt throw, which the catch handles.
                if (pyaNum.length() <= 5) {

                    int numValue = Integer.parseInt(pyaNum);
                    if (numValue > 10000) {
                        ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("kp_input_err_msg"), mContext);
                        // selectedAmount is reset before the input is cleared. Clearing fires
                        // AmountWatcher, whose empty branch then writes "￥0" to the label.
                        selectedAmount = "0";
                        amountInput.setText("");
                        return;
                    }
                    // Catches a label of "￥0", e.g. after a reset with no preset or typed amount.
                    if (numValue == 0) {
                        ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("kp_inpit_null_err_tips"), mContext);
                        return;
                    }
                    // The recharge, account center and remaining dialogs are closed before the pay
                    // center starts with the parsed amount.
                    DialogManager.getInstance().closeBeltatoCoinPayDialog();
                    DialogManager.getInstance().closeAccountCenterDialog();
                    DialogManager.getInstance().closeAllDialog();
                    PayLauncher.startPayCenterWithCoin(mContext, numValue);
                } else {
                    ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("kp_input_err_msg"), mContext);
                    selectedAmount = "0";
                    amountInput.setText("");
                    return;
                }
            } catch (Exception e) {
                LogUtil.e("充值输入异常：" + e.getMessage());
                ToastUtil.showToast(ReflectResource.getInstance(mContext).getString("kp_input_null_ex_msg"), mContext);
                selectedAmount = "0";
                amountInput.setText("");
            }
        } else if (id == agreementText.getId()) {//充值用户协议
            // Opens the recharge agreement page in a web dialog with its title.
            DialogManager.getInstance().showAdvertWebDialog(mContext, "http://sdk.vendor.example/others/payxy/Index.html", "星辰币充值用户协议");

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_beltato_coin");
        setContentView(layoutView);
        initViews();
        initListener();
        // Clears the pay callback in CallbackRegistry each time this dialog is created.
        CallbackRegistry.getInstance().setPayCallBack(null);
    }

    private void initViews() {
        returnView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_pay_return");
        payTypeGroup = (RadioGroup) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_coin_select_rg");
        amountInput = (CustomText) ReflectResource.getInstance(mContext)
                .getWidgetView(layoutView, "beltato_input_pay_number_et");
        pay20Radio = (RadioButton) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "pay_20_rb");
        pay50Radio = (RadioButton) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "pay_50_rb");
        pay100Radio = (RadioButton) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "pay_100_rb");
        payNumText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "beltato_pay_num_tv");
        payWaysButton = (Button) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "pay_ways_bt");
        agreementCheck = (CheckBox) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "kp_coin_cb");
        agreementText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(layoutView, "kpb_port_tv");
        // Lets each preset radio take focus on touch; together with the touch listeners this
        // decides how a tap selects.
        pay20Radio.setFocusable(true);
        pay20Radio.setFocusableInTouchMode(true);
        pay50Radio.setFocusable(true);
        pay50Radio.setFocusableInTouchMode(true);
        pay100Radio.setFocusable(true);
        pay100Radio.setFocusableInTouchMode(true);
    }

    @Override
    public View getContentView() {
        return null;
    }

    /**
     * Typing overrides the presets. Each edit clears the radio check first, which fires the group
     * listener with -1, and then rewrites the label. Example: typing "35" sets the label to "￥35".
     */
    class AmountWatcher implements TextWatcher {
        public void afterTextChanged(Editable s) {
            payTypeGroup.clearCheck();
            if (amountInput.getText().length() > 0) {
                // Only the group itself is disabled, and nothing in this class enables it again.
                payTypeGroup.setEnabled(false);
                payNumText.setText("￥" + amountInput.getText());
            } else {
                // With the input emptied, the label falls back to selectedAmount. clearCheck does
                // not reset that value, so it may still show the last preset, e.g. "￥50".
                payNumText.setText("￥" + selectedAmount);

            }


        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    }

}
