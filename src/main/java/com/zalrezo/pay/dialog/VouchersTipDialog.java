package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseNothingDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.VouchersResult;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.math.BigDecimal;
import java.util.List;

/**
 * 代金券到账提示：列出刚发到账户的代金券，可直接去“我的代金券”。
 */
public class VouchersTipDialog extends BaseNothingDialog implements View.OnClickListener {

    private View rootView;
    private LinearLayout ticketLayout;
    private View myTicketButton;
    private View cancelButton;

    public VouchersTipDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_float_ticket");
        setContentView(rootView);
        ticketLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_ll_tickets");
        myTicketButton = ReflectResource.getInstance(mContext).getWidgetView(rootView, "go_to_my_ticket");
        cancelButton = ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_btn_djq_cancel");
        myTicketButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Called by DialogManager after show(), so the views exist. Replaces the rows shown before.
     */
    public void setVouchers(List<VouchersResult> vouchers) {
        // Clearing first makes a second call replace the rows instead of appending to them. An
        // empty list leaves the tip with no rows.
        ticketLayout.removeAllViews();
        for (VouchersResult voucher : vouchers) {
            View item = ReflectResource.getInstance(mContext).getLayoutView("kp_float_ticket_item");
            TextView titleText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(item, "kp_djq_title_tv");
            TextView priceText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(item, "beltato_voucher_item_price");
            TextView dateText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(item, "beltato_voucher_item_data");
            // Type 1 is a discount voucher: its price is the rate, e.g. 0.85 shows as "8.5折".
            if (voucher.getVouchertype() == 1) {
                titleText.setText("折扣券");
                // For example, 0.80 × 10 = 8.00, and stripping the zeros gives "8折".
                priceText.setText(new BigDecimal(voucher.getPrice()).multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString() + "折");
            } else {
                titleText.setText("代金券");
                // stripTrailingZeros alone turns 10.00 into 1E+1. toPlainString then shows it as
                // "￥10".
                priceText.setText("￥" + new BigDecimal(voucher.getPrice()).stripTrailingZeros().toPlainString());
            }
            dateText.setText("有效期至：" + voucher.getTimeout());
            ticketLayout.addView(item);
        }
    }

    @Override
    public void onClick(View v) {
        // Either button closes the tip first. "My vouchers" opens only for its button, after the
        // tip is gone.
        DialogManager.getInstance().closeVouchersTipsDialog();
        if (v.getId() == myTicketButton.getId()) {
            DialogManager.getInstance().showMyVouchersDialog(mContext);
        }
    }
}
