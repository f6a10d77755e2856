package com.zalrezo.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zalrezo.pay.model.PayOrder;
import com.zalrezo.pay.model.PaySetting;
import com.zalrezo.pay.model.response.VouchersResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PayCenterActivityTest {

    /**
     * The amount to pay on a 50 yuan order: the whole order without a voucher; a cash voucher
     * takes off its balance (30 → 20.00, 80 → 0.00); a discount voucher (residual 0.8) pays 80%,
     * with the saving capped by mostdiscount (6 → 44.00). The voucher comes back from
     * SelectVouchersActivity, opened by tapping the voucher row.
     */
    @Test
    public void payAmountFollowsChosenVoucher() {
        PayOrder order = new PayOrder();
        order.setAmount(50);
        order.setOrderid("game-order-1");
        order.setGamename("game");
        order.setGameserver("s1");
        order.setRolename("role");
        PaySetting setting = new PaySetting();
        setting.setCurrencyname("元宝");
        setting.setProportion(10);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayCenterActivity.class);
        // The activity reads the order and the setting from these extra keys.
        intent.putExtra("pay_order_key", order);
        intent.putExtra("pay_setting_key", setting);
        PayCenterActivity activity = Robolectric.buildActivity(PayCenterActivity.class, intent).setup().get();

        assertEquals("500元宝", text(activity, "beltato_gamename_tv"));
        assertEquals("￥50.00", text(activity, "beltato_pay_price"));

        choose(activity, voucher(0, "30", "0"));
        assertEquals("￥20.00", text(activity, "beltato_pay_price"));
        assertEquals("-￥30.00", text(activity, "beltato_pay_voucher_use_price"));

        // An 80 voucher on a 50 order stops at ￥0.00 and does not go negative.
        choose(activity, voucher(0, "80", "0"));
        assertEquals("￥0.00", text(activity, "beltato_pay_price"));

        // 50 × 0.8 = 40 would save 10, but mostdiscount 6 caps the saving, so the price is 50 − 6
        // = 44.
        choose(activity, voucher(1, "0.8", "6"));
        assertEquals("￥44.00", text(activity, "beltato_pay_price"));

        // With mostdiscount "0" nothing caps the 20% saving, so the price is 40.00.
        choose(activity, voucher(1, "0.8", "0"));
        assertEquals("￥40.00", text(activity, "beltato_pay_price"));

        // A RESULT_OK reply without "voucher_data" clears the voucher: the full price comes back
        // and the voucher line is empty.
        choose(activity, null);
        assertEquals("￥50.00", text(activity, "beltato_pay_price"));
        assertEquals("", text(activity, "beltato_pay_voucher_use_price"));
    }

    private static void choose(PayCenterActivity activity, VouchersResult voucher) {
        activity.findViewById(id(activity, "beltato_pay_voucher")).performClick();
        // The tap must open SelectVouchersActivity for a result. Replaying the reply with that
        // same intent delivers it under the request code the activity used.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectVouchersActivity.class.getName(), request.intent.getComponent().getClassName());
        Intent data = new Intent();
        if (voucher != null) {
            data.putExtra("voucher_data", voucher);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    private static VouchersResult voucher(int type, String residual, String mostdiscount) {
        VouchersResult voucher = new VouchersResult();
        voucher.setVcode("v" + type + residual);
        voucher.setVouchertype(type);
        voucher.setResidual(residual);
        voucher.setMostdiscount(mostdiscount);
        return voucher;
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static String text(Activity activity, String name) {
        return ((TextView) activity.findViewById(id(activity, name))).getText().toString();
    }
}
