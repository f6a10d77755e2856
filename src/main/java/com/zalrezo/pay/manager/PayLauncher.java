/*
 * Static helpers that open the payment screens, each packing its inputs as named Intent extras and
 * starting the target activity. The methods share no state. Only startPayWeb does more than
 * launch: it first writes a status flag through StatusHelper and can either wait for a result or
 * start in a new task.
 */
package com.zalrezo.pay.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalrezo.pay.activity.PayCenterActivity;
import com.zalrezo.pay.activity.PayResultWebActivity;
import com.zalrezo.pay.activity.PayWebActivity;
import com.zalrezo.pay.activity.SelectVouchersActivity;
import com.zalrezo.pay.model.PayOrder;
import com.zalrezo.pay.model.PaySetting;
import com.zalrezo.pay.model.response.VouchersResult;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.StatusHelper;

/**
 * 处理支付SDK 跳转逻辑
 *
 */

public class PayLauncher {

    public static void startPayCenter(Context context, PayOrder order,  PaySetting setting){
        Intent intent = new Intent(context, PayCenterActivity.class);
        // The new-task flag lets callers pass a non-Activity Context, such as the application
        // context, which Android would otherwise refuse to start an activity from.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("pay_order_key",order);
        intent.putExtra("pay_setting_key",setting);
        context.startActivity(intent);
    }

    public static void startPayCenterWithCoin(Context context, int coinNum) {
        Intent intent = new Intent(context, PayCenterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("kp_coin_data", coinNum);
        context.startActivity(intent);
    }

    public static void startPayWeb(Activity activity, int payType, PayOrder payOrder, VouchersResult voucherResult, boolean needResult, int requestCode){
        // The pay_interface_status flag is reset to false on every launch, before the web page
        // opens.
        StatusHelper.getInstance(activity).saveBooleanKey("pay_interface_status",false);
        Intent payWebActivityIntent = new Intent(activity, PayWebActivity.class);
        payWebActivityIntent.putExtra("pay_type_key", payType);
        payWebActivityIntent.putExtra("pay_order_key", payOrder);
        // When no voucher is chosen the voucher_data extra is left out entirely rather than stored
        // as null.
        if(voucherResult != null){
            payWebActivityIntent.putExtra("voucher_data", voucherResult);
        }
        // With needResult the outcome arrives in the caller's onActivityResult under requestCode;
        // otherwise the page opens in a new task and returns nothing.
        if(needResult){
            activity.startActivityForResult(payWebActivityIntent,requestCode);
        }else{
            payWebActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(payWebActivityIntent);
        }
    }

    public static void startSelectVouchers(Activity activity,String vcode,String orderPrice) {
        Intent intent = new Intent(activity, SelectVouchersActivity.class);
        intent.putExtra("vcode", vcode);
        intent.putExtra("orderprice", orderPrice);
        // The request code is fixed at 0, so the caller's onActivityResult must match the voucher
        // selection on 0.
        activity.startActivityForResult(intent, 0);
    }

    public static void startPayResult(Context context, PayOrder payOrder, String orderid, boolean isKpb) {
        LogUtil.d("csl_resultPay", "order:" + orderid);
        Intent pIntent = new Intent(context, PayResultWebActivity.class);
        pIntent.putExtra("kp_pay_param", payOrder);
        pIntent.putExtra("kp_pay_oderid", orderid);
        pIntent.putExtra("kp_pay_kpb", isKpb);
        // No new-task flag is added here, so context is expected to be an Activity.
        context.startActivity(pIntent);
    }
}
