package com.zalrezo.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.beltato.dkp.DKPLoginJobsTest;
import com.zalrezo.pay.activity.PayCenterActivity;
import com.zalrezo.pay.activity.PayResultWebActivity;
import com.zalrezo.pay.activity.PayWebActivity;
import com.zalrezo.pay.activity.SelectVouchersActivity;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.VouchersResult;
import com.zalrezo.pay.util.UserUtil;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.egret.android_template.GameRun;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import standin.backend.Backend;

/** The pay jobs from MainActivity on the backend stand-in: pay centre, order, web pay, result, coin recharge, records. */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest {
    private static Backend backend;

    private GameRun run;
    private String orderId;

    @BeforeClass
    public static void backend() throws Exception {
        backend = Backend.start();
    }

    @Before
    public void logIn() {
        // the game's log (LogUtil.out of MainActivity's pay callback) goes to external storage
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        run = GameRun.launch().throughAuth();
        // the player logs in on the quick-login screen with a new phone number and its SMS code
        DKPLoginJobsTest.quickLogin(run, backend, DKPLoginJobsTest.newPhone());
        orderId = "game" + UUID.randomUUID().toString().substring(0, 8);
    }

    /** The account SDK keeps its screens in a singleton: none of one test's may be left for the next. */
    @After
    public void closeScreens() {
        DialogManager.getInstance().closeAllDialog();
    }

    @Test
    public void thePayCallOpensThePayCentreWithTheAmountAndTheOfferedPayTypes() {
        Activity center = payCentre(pay("6", "0", ""));
        assertTrue(run.texts(), run.texts().contains("60元宝 | 订单金额： | ￥6.00"));
        assertTrue(run.texts(), run.texts().contains("应付金额： | ￥6.00 | 支付宝 | 微信支付 | 银行卡 | 星辰币 | 立即支付"));
        assertFalse(center.findViewById(id("beltato_pay_alipay_code")).isShown());
    }

    @Test
    public void aPayTypeCreatesTheOrderWithTheVoucherTakenOffAndOpensTheWebPayPage() throws Exception {
        String vcode = backend.orders().giveVoucher(UserUtil.getLoginResult().getOpenid(), 0, "2", "2", "0", "0.00");
        Activity center = payCentre(pay("6", "0", ""));
        chooseVoucher(center, vcode);
        assertTrue(run.texts(), run.texts().contains("-￥2.00 | 应付金额： | ￥4.00"));
        run.click("beltato_pay_weixin");
        Activity web = webPay(center);

        JSONArray parts = backend.orders().order(orderId).getJSONArray("pay");
        assertEquals(9, parts.getJSONObject(0).getInt("paytype"));
        assertEquals(200, parts.getJSONObject(0).getInt("payprice"));
        assertEquals(vcode, parts.getJSONObject(0).getString("code"));
        assertEquals(10, parts.getJSONObject(1).getInt("paytype"));
        assertEquals(400, parts.getJSONObject(1).getInt("payprice"));
        String page = fetch(shadowOf((WebView) web.findViewById(id("beltato_pay_wb"))).getLastLoadedUrl());
        assertTrue(page, page.contains(orderId) && page.contains("￥4.00") && page.contains("beltato.returnBussiness()"));
    }

    @Test
    public void anUnpaidOrderEndsInPayFailedForTheGame() throws Exception {
        Activity result = leaveWebPay(webPay(payWithAlipay(pay("6", "0", ""))));
        assertEquals("支付未完成", text(result, "beltato_pay_content"));
        assertTrue(gameLog(), gameGot("支付失败"));
        assertFalse(gameLog(), gameGot("支付成功"));
    }

    @Test
    public void anOrderMarkedPaidEndsInPaySuccessForTheGame() throws Exception {
        Activity web = webPay(payWithAlipay(pay("6", "0", "")));
        backend.orders().markPaid(orderId);
        Activity result = leaveWebPay(web);
        assertEquals("支付成功", text(result, "beltato_pay_content"));
        assertTrue(gameLog(), gameGot("支付成功"));
    }

    @Test
    public void aCustomPriceWithoutTextIsRefused() {
        // PayManager throws before the handler chain: no goods lookup, no pay centre
        int goodsAsked = Collections.frequency(backend.requests, "308");
        run.js("pay", pay("6", "1", ""));
        assertNull(started(PayCenterActivity.class));
        assertEquals(goodsAsked, Collections.frequency(backend.requests, "308"));
    }

    @Test
    public void aGoodsLookupTheServerRefusesEndsInPayFailedForTheGame() throws Exception {
        backend.failNext("308", 202, "服务器繁忙");
        run.js("pay", pay("6", "0", ""));
        run.settle(1000);
        assertNull(started(PayCenterActivity.class));
        assertTrue(gameLog(), gameGot("支付失败"));
    }

    @Test
    public void theCoinRechargeOpensThePayCentreWithTheCoinAmount() {
        // what the account centre's coin button does
        DialogManager.getInstance().showBeltatoCoinPayDialog(run.activity);
        run.settle(300);
        run.click("pay_50_rb");
        ((CheckBox) run.find("kp_coin_cb")).setChecked(true);
        run.click("pay_ways_bt");
        Intent intent = started(PayCenterActivity.class);
        assertEquals(50, intent.getIntExtra("kp_coin_data", 0));
        Robolectric.buildActivity(PayCenterActivity.class, intent).setup();
        run.settle(1000);
        assertTrue(run.texts(), run.texts().contains("50星辰币 | 订单金额： | ￥50.00"));
        assertTrue(run.texts(), run.texts().contains("应付金额： | ￥50.00 | 支付宝 | 微信支付 | 银行卡 | 立即支付"));
    }

    @Test
    public void payRecordsListThePaidOrders() throws Exception {
        webPay(payWithAlipay(pay("8.8", "0", "")));
        backend.orders().markPaid(orderId);
        // what the account centre's top-up record button does
        DialogManager.getInstance().showPayRecardDialog(run.activity, true);
        run.settle(1000);
        assertTrue(run.texts(), run.texts().contains("8.8 | 支付宝"));
    }

    /** The game's pay call: amount-gamename-gameserver-gameServerid-roleId-rolename-userlevel-orderid-currencyname-... */
    private String pay(String amount, String customPrice, String customText) {
        return amount + "-三国-一区-1-r1-张三-10-" + orderId + "-元宝-10-" + customPrice + "-" + customText + "-g1-1-CNY";
    }

    /** The game pays; the pay centre it starts comes up as Android would bring it. */
    private Activity payCentre(String message) {
        run.js("pay", message);
        Intent intent = started(PayCenterActivity.class);
        assertNotNull("no pay centre: " + run.texts(), intent);
        Activity center = Robolectric.buildActivity(PayCenterActivity.class, intent).setup().get();
        run.settle(1000);
        return center;
    }

    /** The last activity of this class started from the application context (NEW_TASK), or null. */
    private static Intent started(Class<? extends Activity> activity) {
        Intent found = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName())) found = i;
        }
        return found;
    }

    private Activity payWithAlipay(String message) {
        Activity center = payCentre(message);
        run.click("beltato_pay_alipay");
        return center;
    }

    /** Taps the voucher row, picks the voucher in SelectVouchersActivity and hands its result back. */
    private void chooseVoucher(Activity center, String vcode) {
        run.click("beltato_pay_voucher");
        Intent intent = shadowOf(center).getNextStartedActivityForResult().intent;
        Activity select = Robolectric.buildActivity(SelectVouchersActivity.class, intent).setup().get();
        run.settle(1000);
        ListView list = (ListView) select.findViewById(id("gridview"));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (vcode.equals(((VouchersResult) list.getAdapter().getItem(i)).getVcode())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        select.findViewById(id("beltato_vouchers_select_tv")).performClick();
        run.settle(1000);
        shadowOf(center).receiveResult(intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    /** Pays in the pay centre: the order is created and the web pay page comes up. */
    private Activity webPay(Activity center) {
        center.findViewById(id("beltato_pay_create_order")).performClick();
        run.waitFor(() -> backend.orders().order(orderId) != null, 3000);
        run.settle(500);
        Intent intent = shadowOf(center).getNextStartedActivity();
        assertNotNull("no web pay: " + run.texts(), intent);
        return Robolectric.buildActivity(PayWebActivity.class, intent).setup().get();
    }

    /** The page's button calls beltato.returnBussiness(); the result page comes up and asks the stand-in. */
    private Activity leaveWebPay(Activity web) throws Exception {
        Object bridge = shadowOf((WebView) web.findViewById(id("beltato_pay_wb"))).getJavascriptInterface("beltato");
        bridge.getClass().getMethod("returnBussiness").invoke(bridge);
        run.settle(300);
        Intent intent = shadowOf(web).getNextStartedActivity();
        Activity result = Robolectric.buildActivity(PayResultWebActivity.class, intent).setup().get();
        run.waitFor(() -> !"正在查询支付结果…".equals(text(result, "beltato_pay_content")), 3000);
        return result;
    }

    public static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** What MainActivity's pay callback logged (LogUtil.out to the SDK's log file). */
    private static String gameLog() throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "KPSuperSDK/Log");
        if (!dir.exists()) return "";
        try (Stream<Path> files = Files.walk(dir.toPath())) {
            List<Path> logs = files.filter(f -> f.getFileName().toString().equals("BeltatoLog.txt")).collect(Collectors.toList());
            StringBuilder text = new StringBuilder();
            for (Path log : logs) text.append(new String(Files.readAllBytes(log), StandardCharsets.UTF_8));
            return text.toString();
        }
    }

    public static boolean gameGot(String message) throws IOException {
        return Pattern.compile("^outData\\|{6}[^|]*\\|{6}" + message + "$", Pattern.MULTILINE).matcher(gameLog()).find();
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static String text(Activity activity, String name) {
        return String.valueOf(((android.widget.TextView) activity.findViewById(id(name))).getText());
    }
}
