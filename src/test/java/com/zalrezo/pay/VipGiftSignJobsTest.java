package com.zalrezo.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.beltato.dkp.DKPLoginJobsTest;
import com.zalrezo.pay.dialog.SignInDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.util.UserUtil;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.egret.android_template.GameRun;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/**
 * The user centre's member jobs from MainActivity on the backend stand-in: VIP centre, gifts, activities, my vouchers
 * and daily sign-in. After login each screen opens as the account centre's click opens it (the same DialogManager
 * call), then the player clicks on.
 */
@RunWith(RobolectricTestRunner.class)
public class VipGiftSignJobsTest {
    private static Backend backend;

    private GameRun run;
    private String ucid;

    @BeforeClass
    public static void backend() throws Exception {
        backend = Backend.start();
    }

    @Before
    public void logIn() {
        run = GameRun.launch().throughAuth();
        DKPLoginJobsTest.quickLogin(run, backend, "139" + String.format("%08d", new Random().nextInt(100000000)));
        ucid = UserUtil.getLoginResult().getUcuid();
    }

    /** The account SDK keeps its screens in a singleton: none of one test's may be left for the next. */
    @After
    public void closeScreens() {
        DialogManager.getInstance().closeAllDialog();
        SessionManager.getInstance().clearAll();
    }

    @Test
    public void vipCentreShowsLevelGrowthAndPrivilegesAndASettingReachesTheServer() {
        backend.members().addGrowth(ucid, 350);
        // the account centre's VIP level click
        DialogManager.getInstance().showVipCenterDialog(run.activity, false);
        assertTrue(run.texts(), run.waitFor(() -> text("kp_vip_level_tv").equals("V2"), 5000));
        assertEquals("350.0/600", text("kp_vip_exp_value_tv"));
        assertEquals("再获得250成长值即可升级到V3", text("kp_vip_tips_tv"));
        assertTrue(run.texts(), run.waitFor(() -> run.texts().contains("尊享特权 | 贴心服务"), 3000));

        run.click("kp_vip_set_tv");
        assertTrue(run.texts(), run.waitFor(() -> run.texts().contains("新游推荐"), 5000));
        assertEquals(5, ((AdapterView<?>) run.find("kp_vip_set_lv")).getAdapter().getCount());
        clickRow("kp_vip_set_lv", "新游推荐");
        assertTrue(run.texts(), run.waitFor(() -> run.find("btn_ok") != null, 5000));
        run.click("btn_ok");
        assertTrue(run.texts(), run.waitFor(() -> "特权设置成功".equals(GameRun.toast()), 5000));
        assertEquals("{\"IsOpen\":1}", backend.members().setting(ucid, 3));
    }

    @Test
    public void aGiftReceivedThroughItsCheckCodeShowsItsCodeAndIsAmongMyGifts() {
        openGiftCentre();
        receive("新手礼包");
        assertTrue(run.texts(), run.waitFor(() -> "领取成功".equals(GameRun.toast()) && run.find("kp_gift_code_tv") != null, 5000));
        String code = text("kp_gift_code_tv");
        assertEquals(12, code.length());
        DialogManager.getInstance().closeAllDialog();

        // the account centre's "my gifts" click
        DialogManager.getInstance().showUserGiftPackageDIalog(run.activity);
        assertTrue(run.texts(), run.waitFor(() -> run.texts().contains("新手礼包"), 5000));
        assertFalse(run.texts(), run.texts().contains("VIP专属礼包"));
        clickRow(null, "新手礼包");
        assertTrue(run.texts(), run.waitFor(() -> code.equals(text("kp_gift_code_tv")), 3000));
    }

    @Test
    public void aGiftWithNoneLeftShowsItsError() throws Exception {
        int last = backend.members().addGift("限量礼包" + new Random().nextInt(10000), "0", 1);
        openGiftCentre();
        // another player takes the last code while the list still shows one
        backend.members().giftTakenElsewhere(last);
        receive("限量礼包");
        assertTrue(run.texts(), run.waitFor(() -> "礼包已领完".equals(GameRun.toast()), 5000));
        assertTrue(run.find("kp_submit_code_tv").isEnabled());
        assertEquals(null, run.find("kp_gift_code_tv"));
    }

    @Test
    public void theActivityCentreListsTheActivitiesAndOpensOneInItsPage() throws Exception {
        openVipCentre();
        run.click("kp_action_more_tv");
        assertTrue(run.texts(), run.waitFor(() -> run.texts().contains("新服开启，冲级赢大奖"), 5000));
        assertTrue(run.texts(), run.texts().contains("VIP专享充值返利"));
        clickRow(null, "新服开启，冲级赢大奖");
        WebView web = findWebView();
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(backend.baseUrl() + "/act/1", url);
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("<h3>新服开启，冲级赢大奖</h3>"));
    }

    @Test
    public void myVouchersListsTheGivenOnesAndTheHistoryTheUsedOnes() throws Exception {
        String openid = UserUtil.getLoginResult().getOpenid();
        String usable = backend.orders().giveVoucher(openid, 0, "5", "5", "0", "10.00");
        String used = backend.orders().giveVoucher(openid, 0, "2", "2", "0", "0.00");
        backend.orders().spendVoucher(openid, used);
        // the account centre's "my vouchers" click
        DialogManager.getInstance().showMyVouchersDialog(run.activity);
        assertTrue(run.texts(), run.waitFor(() -> top().contains(usable), 5000));
        assertFalse(top(), top().contains(used));

        run.click("tv_history");
        assertTrue(run.texts(), run.waitFor(() -> top().contains("历史代金券 | ") && top().contains(used), 5000));
        assertFalse(top(), top().contains(usable));
    }

    @Test
    public void dailySignInSignsTodayOnceAndCountsTheReward() {
        // the account centre's sign-in click
        SignInDialog dialog = DialogManager.getInstance().showAccountSignInDialog(run.activity, null);
        assertTrue(run.texts(), run.waitFor(() -> "签到成功".equals(GameRun.toast()) && run.texts().contains("第1天"), 5000));
        assertTrue(run.texts(), run.texts().contains("每日签到 | 活动有效期") && run.texts().contains("第1天 | +5积分 | 第2天 | +10积分"));
        assertTrue(run.find("kp_sign_in_iv").isShown());
        assertEquals(5, backend.members().integral(ucid));
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        assertEquals("活动有效期：" + first + "/" + first.plusMonths(1).minusDays(1), text("kp_activity_sign_time_tv"));

        // back closes it; the next open is refused for today and counts nothing
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        run.settle(300);
        DialogManager.getInstance().showAccountSignInDialog(run.activity, null);
        assertTrue(run.texts(), run.waitFor(() -> "您今天已经签过".equals(GameRun.toast()), 5000));
        assertEquals(5, backend.members().integral(ucid));
    }

    // ---------- the player's steps ----------

    private void openVipCentre() {
        // the account centre's VIP level click
        DialogManager.getInstance().showVipCenterDialog(run.activity, false);
        assertTrue(run.texts(), run.waitFor(() -> text("kp_vip_level_tv").startsWith("V"), 5000));
    }

    private void openGiftCentre() {
        openVipCentre();
        run.click("kp_more_giftpackage_tv");
        assertTrue(run.texts(), run.waitFor(() -> run.texts().contains("新手礼包"), 5000));
    }

    /** 领取 on the gift's row, then the check code the stand-in drew, as the player reads it off the picture. */
    private void receive(String giftName) {
        View row = row(null, giftName);
        assertNotNull(run.texts(), row);
        row.findViewById(id("kp_gift_center_get_tv")).performClick();
        assertTrue(run.texts(), run.waitFor(() -> run.find("kp_submit_code_tv") != null
                && backend.members().lastCaptcha(ucid) != null, 5000));
        run.type("kp_checkcode_input_et", backend.members().lastCaptcha(ucid));
        run.click("kp_submit_code_tv");
    }

    /** Clicks the list row that shows the text, in the list of this id (any shown list when null). */
    private void clickRow(String listId, String text) {
        View row = row(listId, text);
        assertNotNull(run.texts(), row);
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        if (!list.performItemClick(row, position, list.getItemIdAtPosition(position))) row.performClick();
        run.settle(300);
    }

    private View row(String listId, String text) {
        List<View> roots = run.roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<AdapterView<?>> lists = new ArrayList<>();
            lists(roots.get(i), lists);
            for (AdapterView<?> list : lists) {
                if (listId != null && list.getId() != id(listId)) continue;
                for (int c = 0; c < list.getChildCount(); c++) {
                    List<String> texts = new ArrayList<>();
                    GameRun.texts(list.getChildAt(c), texts);
                    for (String t : texts) if (t.startsWith(text)) return list.getChildAt(c);
                }
            }
        }
        return null;
    }

    private static void lists(View view, List<AdapterView<?>> lists) {
        if (!view.isShown()) return;
        if (view instanceof AdapterView) lists.add((AdapterView<?>) view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) lists(group.getChildAt(i), lists);
        }
    }

    private WebView findWebView() {
        WebView[] found = new WebView[1];
        assertTrue(run.texts(), run.waitFor(() -> (found[0] = GameRun.webView(run.roots().get(run.roots().size() - 1))) != null, 3000));
        return found[0];
    }

    /** The texts of the topmost window. */
    private String top() {
        List<String> texts = new ArrayList<>();
        GameRun.texts(run.roots().get(run.roots().size() - 1), texts);
        return String.join(" | ", texts);
    }

    private String text(String idName) {
        View view = run.find(idName);
        return view == null ? "" : String.valueOf(((android.widget.TextView) view).getText());
    }

    private int id(String idName) {
        return run.activity.getResources().getIdentifier(idName, "id", run.activity.getPackageName());
    }
}
