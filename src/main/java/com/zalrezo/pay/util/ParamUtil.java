/*
 * Static checks that run before the SDK's auth, pay and login entry points go ahead. Each method
 * returns false at the first rule that fails, so the caller can stop early. checkPayParams logs
 * every rejection under the beltato_check tag, while the auth and login checks return false
 * without logging.
 */
package com.zalrezo.pay.util;

import android.content.Context;
import android.util.Log;

import com.zalrezo.pay.callback.AuthCallBack;
import com.zalrezo.pay.callback.LoginCallBack;
import com.zalrezo.pay.callback.PayCallBack;
import com.zalrezo.pay.callback.RegisterCallBack;
import com.zalrezo.pay.model.PayOrder;
import com.zalrezo.pay.model.PaySetting;
import com.zalrezo.pay.model.ScreenType;

import java.math.BigDecimal;

public class ParamUtil {

    /**
     * Requires a non-null context, an orientation equal to one of the two ScreenType constants,
     * and non-empty appid, channelid and accouut.
     */
    public static boolean checkAuthParams(Context context, int authorTp, String appid, String channelid, String accouut, String token, AuthCallBack authCallBack){

        if (context == null) {
            return false;
        }


        if (authorTp != ScreenType.SCREEN_LAND && authorTp != ScreenType.SCREEN_PORT) {
            return false;
        }

        if (appid == null || appid.equals("")) {
            return false;
        }
        if (channelid == null || channelid.equals("")) {
            return false;
        }
        if (accouut == null || accouut.equals("")) {
            return false;
        }
        return true;
    }

    public static boolean checkPayParams(Context context, PayOrder order, PaySetting paySetting,
                                         PayCallBack payCallBack) {

        if (context == null) {
            Log.e("beltato_check", "context = null");
            return false;
        }
        // The order is read with no null check, so callers must pass a non-null order and, later
        // on, a non-null paySetting.
        Log.e("beltato_check", "order:" + order);
        double amount = order.getAmount();
        String orderid = order.getOrderid();
        String gamename = order.getGamename();
        String gameserver = order.getGameserver();
        String rolename = order.getRolename();

        // Accepts amounts from 0.01 to 10000 inclusive, so 0.005 and 10000.01 both fail here.
        if (amount < 0.01 || amount > 10000) {
            Log.e("beltato_check", "金额不对:" + amount);
            return false;

        }
        // 判断用户金额是否符合充值梯度
        BigDecimal bigDecimal = new BigDecimal("" + amount);
        // The double is turned into text before the BigDecimal is built, so the value keeps its
        // short decimal form: 6.5 becomes "6.5" rather than a long binary expansion. The remainder
        // by 0.01 is then zero only for amounts with at most two decimal places. For example, 6.5
        // leaves 0 and passes, while 6.005 leaves 0.005 and is rejected.
        BigDecimal remainder = new BigDecimal("0.01");
        double doubleValue = new Double(bigDecimal.remainder(remainder).doubleValue());
        if (doubleValue != 0) {
            Log.e("beltato_check", "金额不对:" + doubleValue);

            return false;
        }

        if (orderid == null || orderid.equals("")) {
            Log.e("beltato_check", "order不对:" + orderid);

            return false;
        }
        if (gamename == null || gamename.equals("")) {

            Log.e("beltato_check", "gamename不对:" + gamename);

            return false;
        }
        if (gameserver == null || gameserver.equals("")) {
            Log.e("beltato_check", "gameserver不对:" + gameserver);

            return false;
        }
        if (rolename == null || rolename.equals("")) {
            Log.e("beltato_check", "rolename不对:" + rolename);

            return false;
        }
        // With custom pricing the currency name and ratio are not needed, so the check ends here.
        // Otherwise a non-empty currency name and a ratio above zero are both required.
        if (paySetting.isCustomPrice()) {
            return true;
        }
        String currencyname = paySetting.getCurrencyname();
        double proportion = paySetting.getProportion();
        if (currencyname == null || currencyname.equals("")) {
            Log.e("beltato_check", "currencyname不对:" + currencyname);

            return false;
        }
        if (proportion <= 0) {
            Log.e("beltato_check", "proportion不对:" + proportion);

            return false;
        }
        return true;
    }

    /**
     * Only the context is checked.
     */
    public static boolean checkLoginParams(Context context, LoginCallBack loginCallBack,
                                           RegisterCallBack registerCallBack) {
        if (context == null) {
            return false;
        }

        return true;
    }
}
