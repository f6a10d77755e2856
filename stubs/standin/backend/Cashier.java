// Part of the backend stand-in (see Backend): the pay types a deep channel other than the own one offers (305; none
// for the UC channel, whose SDK bills) and
// the H5 cashier page that then shows the game's order (379). Billing answers unpaid: the page takes no payment.
package standin.backend;

import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;

import java.math.BigDecimal;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Cashier {

    /** the pay types the cashier offers (PayType numbers as at 338) with their names */
    private static final String[][] TYPES = { { "1", "支付宝" }, { "10", "微信支付" } };

    static void install(Backend backend) {
        StringBuilder configs = new StringBuilder();
        for (String[] type : TYPES) configs.append(configs.length() == 0 ? "" : ",").append(type[0]);
        // the UC channel pays through the UC SDK's own billing: it is offered no pay types
        backend.on("305", p -> new Backend.Reply(1, "", "uc".equals(p.get("kpchannel")) ? null
                : new JSONObject().put("configs", configs.toString())));
        backend.onRaw("379", Cashier::page);
    }

    /** 379 (SuperApi protocol, GET): the page for the order, goods and amount of the signed request. */
    private static String page(Map<String, String> form) throws JSONException {
        StringBuilder body = new StringBuilder();
        if (!Backend.signed(form)) {
            body.append("<p>签名错误</p>");
        } else {
            JSONObject request = new JSONObject(Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_DES_DECODE, 0, form.get("data")));
            body.append("<p>订单号：").append(Orders.html(request.getString("orderid"))).append("</p><p>商品：")
                    .append(Orders.html(request.getString("goodsname"))).append("</p><p>应付金额：￥")
                    .append(new BigDecimal(request.getString("amount")).setScale(2, BigDecimal.ROUND_HALF_UP)).append("</p>");
            for (String[] type : TYPES) body.append("<p>").append(type[1]).append("</p>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>收银台</title></head><body><h3>收银台</h3>" + body
                + "<button onclick=\"beltato.returnBussiness()\">返回游戏</button></body></html>";
    }
}
