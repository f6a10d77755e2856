package com.zalrezo.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beltato.dkp.DKPLoginJobsTest;
import com.zalrezo.pay.dialog.AdvertDialog2;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.kpresponse.ActivityInfo;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.util.UserUtil;

import java.util.UUID;

import org.egret.android_template.GameRun;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import standin.backend.Backend;

/**
 * The user centre's jobs from MainActivity on the backend stand-in: the float button and its home page, the account
 * centre with its tabs, the help list, switching account, the advert after login and the screenshot of a new account.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCentreJobsTest {
    private static Backend backend;

    private GameRun run;
    private String phone;
    private String openid;

    @BeforeClass
    public static void backend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void newProcess() {
        new DKPLoginJobsTest().newProcess();
        DialogManager.getInstance().closeProgressDialog();
        SessionManager.getInstance().clearAll();
    }

    @Test
    public void theFloatButtonOpensTheHomePageWithTheStandInsGamesVouchersAndActivities() throws Exception {
        String game = "星辰" + UUID.randomUUID().toString().substring(0, 6);
        backend.userCentre().addGame(game, "20480");
        backend.userCentre().addPointVoucher("满10元减5元", "代金券游戏" + game, "300");
        backend.members().addActivity("活动" + game, "0");
        logIn();
        openHome();
        assertTrue(run.texts(), run.waitFor(() -> run.texts().contains(game) && run.texts().contains("代金券游戏" + game), 5000));
        // the activity list shows as many rows as fit: the stand-in's activities are its rows
        ListView activities = (ListView) run.find("beltato_lv_acts");
        boolean listed = false;
        for (int i = 0; i < activities.getAdapter().getCount(); i++) {
            listed |= ("活动" + game).equals(((ActivityInfo) activities.getAdapter().getItem(i)).getTitle());
        }
        assertTrue(listed);

        // the vouchers refused with a message: the toast shows it and the home page still leaves its loading view
        DialogManager.getInstance().closeHomeDialog();
        run.settle(100);
        backend.userCentre().refuseNextPointVouchers("暂无代金券");
        String other = "月光" + UUID.randomUUID().toString().substring(0, 6);
        backend.userCentre().addGame(other, "10240");
        openHome();
        assertTrue(run.texts(), run.waitFor(() -> run.texts().contains(other), 5000));
        assertEquals("暂无代金券", GameRun.toast());
    }

    @Test
    public void theAccountCentreShowsTheUsersNameCoinsAndVipLevelAndSwitchesTabs() throws Exception {
        logIn();
        backend.orders().paidCoinRecharge(openid, "25");
        backend.members().addGrowth(UserUtil.getLoginResult().getUcuid(), 600);
        openHome();
        run.click("beltato_account_bt");
        assertTrue(run.texts(), run.waitFor(() -> "25.0".equals(text("beltato_coin_value_tv")), 5000));
        assertEquals(phone, text("beltato_pay_showaccount_tv"));
        assertEquals("3", text("kp_vip_level_tv"));
        assertEquals("600.0", text("kp_growupvalue_tv"));

        run.click("tab_2");
        assertNotNull(run.find("help_center_view"));
        assertNull(run.find("beltato_account_parent"));
        run.click("tab_3");
        assertNotNull(run.find("kp_page_msg_center"));
        assertNull(run.find("help_center_view"));
        run.click("tab_1");
        assertNotNull(run.find("beltato_account_parent"));
        assertNull(run.find("kp_page_msg_center"));
        // no advert came: the account tab shows no advert picture to tap
        assertNull(run.find("beltato_advert_image"));
    }

    @Test
    public void theHelpTabListsTheHelpItemsAndAClickOpensOne() throws Exception {
        String question = "如何找回密码？" + UUID.randomUUID().toString().substring(0, 4);
        backend.userCentre().addHelp(question, "在登录界面点击忘记密码，用手机验证码重置。");
        logIn();
        openHome();
        run.click("beltato_help_bt");
        assertTrue(run.texts(), run.waitFor(() -> run.texts().contains(question), 5000));
        assertFalse(run.texts().contains("用手机验证码重置"));
        ListView list = (ListView) run.find("help_center_view");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int title = row.getResources().getIdentifier("beltato_help_title_tv", "id", row.getContext().getPackageName());
            if (question.equals(((TextView) row.findViewById(title)).getText().toString())) row.performClick();
        }
        run.settle(200);
        assertTrue(run.texts(), run.texts().contains("在登录界面点击忘记密码，用手机验证码重置。"));
    }

    @Test
    public void theSwitchAccountLinkLogsOutAndBringsTheLoginScreen() throws Exception {
        logIn();
        openHome();
        run.click("beltato_account_bt");
        run.click("link_changeaccount");
        assertEquals(1, run.sentToGame("logout").size());
        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_pay_reg_bt") != null
                || run.find("beltato_pay_login_login_bt") != null, 3000));
        assertNull(SessionManager.getInstance().getLogoView());
    }

    @Test
    public void thePictureAdvertOfTheTypeAskedAfterLoginShowsAndItsClickIsReported() throws Exception {
        try {
            String adid = backend.userCentre().addAdvert("336", 2, "6", "新服开启", "", backend.baseUrl() + "/newserver", 40, 20);
            logIn();
            // the game SDK's own advert dialog may show beside it, above or below: this is the account SDK's one
            assertTrue(run.texts(), run.waitFor(() -> advertPicture() != null
                    && advertPicture().getDrawable() instanceof BitmapDrawable, 5000));
            ImageView picture = advertPicture();
            assertEquals(40, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
            picture.performClick();
            assertTrue(run.waitFor(() -> backend.userCentre().advertClicks.contains(adid + "/2/1"), 5000));
            assertNotNull(run.find("beltato_advert_wb"));
        } finally {
            backend.userCentre().clearAdverts();
        }
    }

    @Test
    public void aTextAdvertShowsItsTitleAndTextAndNoMoreButtonWithoutALink() throws Exception {
        try {
            backend.userCentre().addAdvert("336", 2, "7", "维护公告", "<b>今晚</b>停服维护", "", 1, 1);
            logIn();
            assertTrue(run.texts(), run.waitFor(() -> run.texts().contains("维护公告"), 5000));
            assertTrue(run.texts(), run.texts().contains("今晚停服维护"));
            assertNull(run.find("kp_btn_showmore"));
            assertNull(run.find("beltato_advert_image_left"));
        } finally {
            backend.userCentre().clearAdverts();
        }
    }

    @Test
    public void theScreenshotOfANewAccountIsSavedAndShown() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        run = GameRun.launch().throughAuth();
        DKPLoginJobsTest.openPasswordLogin(run);
        run.click("beltato_pay_login_btn_regist");
        run.type("beltato_register_pwd_ed", "secret123");
        run.click("allow_checkBox");
        run.click("beltato_complete_register_bt");
        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_reg_screenshot_save") != null, 5000));
        run.click("beltato_reg_screenshot_save");
        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_screenshot_img") != null, 3000));
        assertNotNull(((ImageView) run.find("beltato_screenshot_img")).getDrawable());
        String[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        assertTrue(saved != null && saved.length > 0);
    }

    private void logIn() {
        run = GameRun.launch().throughAuth();
        phone = DKPLoginJobsTest.newPhone();
        DKPLoginJobsTest.quickLogin(run, backend, phone);
        String login = run.sentToGame("login").get(0);
        openid = login.replaceAll(".*openid=([^&]*).*", "$1");
    }

    /** The player taps the float button. */
    private void openHome() {
        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_pay_logo_bt") != null, 3000));
        run.click("beltato_pay_logo_bt");
    }

    /** The picture of the account SDK's advert dialog, when one shows. */
    private ImageView advertPicture() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AdvertDialog2 && dialog.isShowing()) {
                return dialog.findViewById(dialog.getContext().getResources().getIdentifier("beltato_advert_image_left", "id",
                        dialog.getContext().getPackageName()));
            }
        }
        return null;
    }

    private String text(String idName) {
        View view = run.find(idName);
        return view == null ? null : ((TextView) view).getText().toString();
    }
}
