// Part of the backend stand-in (see Backend): goods, pay types, vouchers, orders and their payment (the pay jobs).
package standin.backend;

import com.zalrezo.cjsdkencrypt.SDKCJEncrypt;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A billing stand-in: orders are stored as the client creates them and stay unpaid, unless a test marks one paid.
 * Vouchers are held per user (openid), given by a test. A coin recharge is an order without a game server (a game's
 * pay always names its server); 1 coin = 1 yuan.
 */
public class Orders {

    /** The pay types offered at 338 (PayType numbers) with their names; 9 is the voucher part of an order. */
    private static final int[] OFFERED = {1, 10, 6, 8};
    private static final Map<Integer, String> PAY_NAMES = new HashMap<>();

    static {
        PAY_NAMES.put(1, "支付宝");
        PAY_NAMES.put(6, "银行卡");
        PAY_NAMES.put(8, "星辰币");
        PAY_NAMES.put(9, "代金券");
        PAY_NAMES.put(10, "微信支付");
        PAY_NAMES.put(12, "支付宝扫码");
        PAY_NAMES.put(13, "微信扫码");
        PAY_NAMES.put(18, "微信支付");
        PAY_NAMES.put(19, "微信支付");
        PAY_NAMES.put(20, "支付宝扫码");
        PAY_NAMES.put(21, "支付宝");
    }

    private static final Map<String, String> PAGE_TITLES = new HashMap<>();

    static {
        PAGE_TITLES.put("62", "支付宝网页支付");
        PAGE_TITLES.put("63", "银行卡网页支付");
        PAGE_TITLES.put("70", "网页支付");
    }

    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> vouchers = new HashMap<>();
    /**
     * The account-centre layer (101) names the user by the login's ucuid, the pay layer by openid; the accounts part
     * holds the pair and must give this lookup (none yet: 101 then answers that it knows no such user).
     */
    Function<String, String> openidOfUcid = ucid -> null;

    static void install(Backend backend) {
        Orders o = new Orders();
        backend.orders = o;
        o.openidOfUcid = backend.accounts::openidOf;
        backend.on("338", p -> new Backend.Reply(1, "", payTypes()));
        backend.on("330", p -> new Backend.Reply(1, "", new JSONObject().put("available", o.usable(p))));
        backend.on("329", o::voucherList);
        backend.on("331", o::voucherInfo);
        backend.on("322", o::create);
        backend.on("324", o::orderList);
        backend.onRaw("105", o::result);
        backend.onRaw("106", o::result);
        for (String key : PAGE_TITLES.keySet()) backend.onRaw(key, form -> o.payPage(key, form));
        backend.onRaw("101", o::coinRecords);
    }

    /** Marks an order paid, as the billing service would once the player has paid. */
    public synchronized void markPaid(String orderId) throws JSONException {
        orders.get(orderId).put("paid", true);
        JSONArray pay = orders.get(orderId).getJSONArray("pay");
        for (int i = 0; i < pay.length(); i++) {
            if (pay.getJSONObject(i).getInt("paytype") == 9) spendVoucher(orders.get(orderId).getString("openid"), pay.getJSONObject(i).getString("code"));
        }
    }

    /** The user's voucher is used up, as a paid order that took it uses it. */
    public synchronized void spendVoucher(String openid, String vcode) throws JSONException {
        for (JSONObject v : vouchers.getOrDefault(openid, new ArrayList<>())) {
            if (v.getString("vcode").equals(vcode)) v.put("vstauts", "已使用").put("usetime", time(System.currentTimeMillis()));
        }
    }

    /** The player paid a KP coin recharge of amount yuan (a test's own call): a paid coin order. */
    public synchronized void paidCoinRecharge(String openid, String amount) throws JSONException {
        String orderId = UUID.randomUUID().toString().replace("-", "");
        orders.put(orderId, new JSONObject().put("orderid", orderId).put("openid", openid).put("amount", amount)
                .put("rolename", "").put("gameserver", "").put("time", System.currentTimeMillis()).put("paid", true)
                .put("pay", new JSONArray().put(new JSONObject().put("paytype", 1)
                        .put("payprice", new BigDecimal(amount).movePointRight(2).toPlainString()))));
    }

    /** The vouchers the user holds. */
    synchronized List<JSONObject> vouchersOf(String openid) {
        return new ArrayList<>(vouchers.getOrDefault(openid, new ArrayList<JSONObject>()));
    }

    /** The order as created at 322 (orderid, openid, amount, pay, paid, ...), or null. */
    public synchronized JSONObject order(String orderId) {
        return orders.get(orderId);
    }

    /**
     * Gives a user a voucher: type 1 pays residual (a ratio) of the amount, saving at most mostdiscount (0: no cap);
     * other types take off up to residual yuan. Usable on orders of at least singlepurchase yuan. Returns its code.
     */
    public synchronized String giveVoucher(String openid, int vouchertype, String price, String residual,
                                           String mostdiscount, String singlepurchase) throws JSONException {
        String vcode = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        long now = System.currentTimeMillis();
        vouchers.computeIfAbsent(openid, k -> new ArrayList<>()).add(new JSONObject().put("vcode", vcode)
                .put("vstauts", "未使用").put("vouchertype", vouchertype).put("price", price).put("residual", residual)
                .put("mostdiscount", mostdiscount).put("singlepurchase", singlepurchase).put("gettime", time(now))
                .put("timeout", time(now + 30L * 24 * 3600 * 1000)));
        return vcode;
    }

    /** KP coins of a user (the Coin of the account centre's user info, 68): paid recharges less what paid orders took in coins. */
    public synchronized double coinBalance(String openid) throws JSONException {
        BigDecimal balance = BigDecimal.ZERO;
        for (JSONObject order : orders.values()) {
            if (!order.getBoolean("paid") || !openid.equals(order.optString("openid"))) continue;
            if (order.getString("gameserver").isEmpty()) balance = balance.add(new BigDecimal(order.getString("amount")));
            JSONArray pay = order.getJSONArray("pay");
            for (int i = 0; i < pay.length(); i++) {
                if (pay.getJSONObject(i).getInt("paytype") == 8) balance = balance.subtract(yuan(pay.getJSONObject(i)));
            }
        }
        return balance.doubleValue();
    }

    private static JSONArray payTypes() throws JSONException {
        JSONArray types = new JSONArray();
        for (int type : OFFERED) types.put(new JSONObject().put("paytype", type).put("payname", PAY_NAMES.get(type)));
        return types;
    }

    /** The user's vouchers as the client reads them, each usable or not on an order of this price. */
    private synchronized List<JSONObject> vouchersFor(Map<String, String> p) throws JSONException {
        double orderPrice = Double.parseDouble(p.get("orderprice"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : vouchers.getOrDefault(p.get("openid"), new ArrayList<>())) {
            boolean canUse = orderPrice >= Double.parseDouble(v.getString("singlepurchase"));
            list.add(new JSONObject(v.toString()).put("canuse", canUse)
                    .put("message", canUse ? "" : "满" + v.getString("singlepurchase") + "元可用"));
        }
        return list;
    }

    private int usable(Map<String, String> p) throws JSONException {
        int count = 0;
        for (JSONObject v : vouchersFor(p)) if (v.getBoolean("canuse")) count++;
        return count;
    }

    /** 329: the user's unused vouchers (vstauts 1) or his used ones (vstauts 2, the history). */
    private Backend.Reply voucherList(Map<String, String> p) throws JSONException {
        List<JSONObject> all = new ArrayList<>();
        for (JSONObject v : vouchersFor(p)) if (v.getString("vstauts").equals("已使用") == "2".equals(p.get("vstauts"))) all.add(v);
        int page = Integer.parseInt(p.get("currentpage"));
        int size = Integer.parseInt(p.get("pagesize"));
        int pageCount = (all.size() + size - 1) / size;
        return new Backend.Reply(1, "", new JSONObject().put("rdata", page(all, page, size)).put("pages", new JSONObject()
                .put("CurrentPage", "" + page).put("DataCount", "" + all.size()).put("IsLastPage", "" + (page >= pageCount))
                .put("PageCount", "" + pageCount).put("PageSize", "" + size)));
    }

    private Backend.Reply voucherInfo(Map<String, String> p) throws JSONException {
        for (JSONObject v : vouchersFor(p)) {
            if (v.getString("vcode").equals(p.get("code"))) return new Backend.Reply(1, "", v);
        }
        return new Backend.Reply(0, "代金券不存在", null);
    }

    /** 322: stores the order with the amounts the client sent ("pay": paytype, payprice ×100, discount, code). */
    private synchronized Backend.Reply create(Map<String, String> p) throws JSONException {
        long now = System.currentTimeMillis();
        String orderId = p.get("orderid");
        orders.put(orderId, new JSONObject().put("orderid", orderId).put("openid", p.get("openid"))
                .put("amount", p.get("amount")).put("gamename", p.get("gamename")).put("rolename", p.get("rolename"))
                .put("gameserver", p.get("gameserver")).put("roleid", p.get("roleid")).put("goodsid", p.get("goodsid"))
                .put("pay", new JSONArray(p.get("pay"))).put("time", now).put("paid", false));
        return new Backend.Reply(1, "", new JSONObject().put("orderid", orderId).put("ordertime", time(now)));
    }

    /** 324: the user's paid game orders (coin recharges are listed at 101) of the last timetype days, newest first. */
    private synchronized Backend.Reply orderList(Map<String, String> p) throws JSONException {
        long since = System.currentTimeMillis() - Long.parseLong(p.get("timetype")) * 24 * 3600 * 1000;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : orders.values()) {
            if (!order.getBoolean("paid") || !order.optString("openid").equals(p.get("openid"))
                    || order.getString("gameserver").isEmpty() || order.getLong("time") < since) continue;
            JSONArray pay = order.getJSONArray("pay");
            JSONArray parts = new JSONArray();
            for (int i = 0; i < pay.length(); i++) {
                int type = pay.getJSONObject(i).getInt("paytype");
                parts.put(new JSONObject().put("paytype", type).put("payname", PAY_NAMES.get(type))
                        .put("payprice", yuan(pay.getJSONObject(i)).toPlainString()));
            }
            rows.add(0, new JSONObject().put("gameserver", order.getString("gameserver"))
                    .put("rolename", order.getString("rolename")).put("amount", Double.parseDouble(order.getString("amount")))
                    .put("rtime", time(order.getLong("time"))).put("pay", parts)
                    .put("rtype", parts.length() > 1 ? 11 : parts.getJSONObject(0).getInt("paytype")));
        }
        int size = Integer.parseInt(p.get("pagesize"));
        int page = Integer.parseInt(p.get("currentpage"));
        int pageCount = (rows.size() + size - 1) / size;
        return new Backend.Reply(1, "", new JSONObject()
                .put("rdata", page(rows, page, size))
                .put("pages", new JSONObject().put("PageCount", pageCount).put("PageSize", size).put("CurrentPage", page)
                        .put("IsLastPage", page >= pageCount ? 1 : 0).put("DataCount", rows.size())));
    }

    /** 105/106: paid or not, as a plain ResultWrapper. */
    private synchronized String result(Map<String, String> form) throws JSONException {
        JSONObject order = orders.get(form.get("orderid"));
        boolean paid = order != null && order.getBoolean("paid");
        return new JSONObject().put("code", paid ? 1 : 0).put("msg", paid ? "支付成功" : "订单未支付").toString();
    }

    /** 62/63/70: the web pay page for the order and amount in the signed request; its button leaves through the app. */
    private synchronized String payPage(String key, Map<String, String> form) throws JSONException {
        String body;
        if (!Backend.signed(form)) {
            body = "<p>签名错误</p>";
        } else {
            JSONObject request = new JSONObject(Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_DES_DECODE, 0, form.get("data")));
            String orderId = request.getString("orderid");
            body = orders.containsKey(orderId)
                    ? "<p>订单号：" + html(orderId) + "</p><p>应付金额：￥" + html(request.getString("amount")) + "</p>"
                    : "<p>订单不存在：" + html(orderId) + "</p>";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + PAGE_TITLES.get(key) + "</title></head><body>"
                + "<h3>" + PAGE_TITLES.get(key) + "</h3>" + body
                + "<button onclick=\"beltato.returnBussiness()\">返回游戏</button></body></html>";
    }

    /** 101 (account-centre layer, Data DES-encoded for a third party): the user's paid coin recharges in the time range. */
    private synchronized String coinRecords(Map<String, String> form) throws JSONException {
        JSONObject request = new JSONObject(Backend.crypt(SDKCJEncrypt.ENCRYPT_TYPE_DES_DECODE, 0,
                SDKCJEncrypt.PURPOSE_TYPE_THIRDPARTY, form.get("Data")));
        String openid = openidOfUcid.apply(request.getString("UserID"));
        if (openid == null) {
            return new JSONObject().put("Success", false).put("ErrorCode", 3).put("ErrorMessage", "账号不存在")
                    .put("Data", JSONObject.NULL).toString();
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : orders.values()) {
            String when = time(order.getLong("time"));
            if (!order.getBoolean("paid") || !order.optString("openid").equals(openid) || !order.getString("gameserver").isEmpty()
                    || when.compareTo(request.getString("BeginTime")) < 0 || when.compareTo(request.getString("EndTime")) > 0) {
                continue;
            }
            JSONArray pay = order.getJSONArray("pay");
            String amount = order.getString("amount");
            rows.add(0, new JSONObject().put("OrderID", order.getString("orderid")).put("RechargeTime", when)
                    .put("Amount", new BigDecimal(amount).movePointRight(2).stripTrailingZeros().toPlainString())
                    .put("KPCoinNumber", amount).put("UserName", order.getString("rolename"))
                    .put("ChargeType", "" + pay.getJSONObject(0).getInt("paytype")));
        }
        int size = Integer.parseInt(request.getString("PageSize"));
        int page = Integer.parseInt(request.getString("CurrentPage"));
        int pageCount = (rows.size() + size - 1) / size;
        JSONObject records = new JSONObject().put("List", page(rows, page, size))
                .put("Pages", new JSONObject().put("CurrentPage", "" + page).put("DataCount", "" + rows.size())
                        .put("IsLastPage", "" + (page >= pageCount)).put("PageCount", "" + pageCount).put("PageSize", "" + size));
        return new JSONObject().put("Success", true).put("ErrorCode", 0).put("ErrorMessage", "").put("Data", records).toString();
    }

    /** Page number page (from 1) of size rows. */
    private static JSONArray page(List<JSONObject> rows, int page, int size) {
        return new JSONArray(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
    }

    /** A "pay" part's payprice (×100) in yuan. */
    private static BigDecimal yuan(JSONObject part) throws JSONException {
        return new BigDecimal(part.getString("payprice")).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
