package com.beltato.dkp;

import static com.beltato.dkp.DKPLoginJobsTest.newName;
import static com.beltato.dkp.DKPLoginJobsTest.newPhone;
import static com.beltato.dkp.DKPLoginJobsTest.openPasswordLogin;
import static com.beltato.dkp.DKPLoginJobsTest.registerByName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;

import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.components.LoginManager;
import com.beltato.supersdk.fq.FQWebCenterDialog;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.utils.DesUtil;
import com.zalrezo.pay.PayJobTest;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.DialogManager;

import java.util.UUID;

import org.egret.android_template.GameRun;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import standin.backend.Backend;

/**
 * The login and pay paths off the main road, from MainActivity on the backend stand-in: the activation code, register
 * by phone, find the account by e-mail, a notice that blocks login, and the H5 cashier of another deep channel.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPayPathsJobsTest {
    private static Backend backend;
    /** the deep channel of the game's config, kept while a test sets another */
    private String ownChannel;

    @BeforeClass
    public static void backend() throws Exception {
        backend = Backend.start();
    }

    /** What the SDKs keep in static state (screens, the stored notice, the deep channel) is put back as a new process starts. */
    @After
    public void newProcess() throws Exception {
        DialogManager.getInstance().closeKPActivationCodeDialog();
        DialogManager.getInstance().closeAllDialog();
        PayConstants.IS_AUTO_LOGIN = false;
        LoginManager.getInstance().setNotifyInfo(null);
        backend.clearNotices();
        if (ownChannel != null) setDeepChannel(ownChannel);
    }

    /** What a caller does to set the config: KPSuperSDK.setConfigData with the DES-encoded JSON of the keys. */
    private static void setDeepChannel(String channel) throws Exception {
        KPSuperSDK.setConfigData(DesUtil.encode("{\"KP_Channel\":\"" + channel + "\"}"));
    }

    @Test
    public void aMarkedAccountLogsInWithTheAddedActivationCodeOnly() {
        GameRun run = GameRun.launch().throughAuth();
        String phone = newPhone();
        backend.activation().mark(phone);
        String cdkey = "CD" + UUID.randomUUID().toString().substring(0, 8);
        backend.activation().addCode(cdkey);

        DKPLoginJobsTest.sendPhoneLogin(run, backend, phone);
        assertTrue(run.texts(), run.waitFor(() -> run.find("kp_activation_code_et") != null, 5000));
        assertTrue(run.sentToGame("login").isEmpty());

        run.type("kp_activation_code_et", "WRONG123");
        run.click("kp_verify_bt");
        assertTrue(run.texts(), run.waitFor(() -> "激活码无效".equals(GameRun.toast()), 5000));
        assertTrue(run.sentToGame("login").isEmpty());

        run.type("kp_activation_code_et", cdkey);
        run.click("kp_verify_bt");
        assertTrue(run.texts(), run.waitFor(() -> !run.sentToGame("login").isEmpty(), 8000));
        String login = run.sentToGame("login").get(0);
        assertTrue(login, login.contains("openid=") && login.contains("&token="));
    }

    @Test
    public void theActivationCodeDialogComesBackWhenTheSystemRestoresItsActivity() {
        ActivityController<Activity> shown = Robolectric.buildActivity(Activity.class).setup();
        DialogManager2.getInstance().showActivationDialog(shown.get(), null, "A1");
        shadowOf(Looper.getMainLooper()).idle();
        Bundle state = new Bundle();
        shown.saveInstanceState(state);
        Activity restored = Robolectric.buildActivity(Activity.class).setup(state).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(restored.getFragmentManager().findFragmentByTag("VerifyActivationCodeDialog"));
        DialogManager2.getInstance().dismissActivationDialog();
    }

    @Test
    public void registerByPhoneWithItsSmsCodeLogsTheNewAccountIn() {
        GameRun run = GameRun.launch().throughAuth();
        String phone = newPhone();
        openPasswordLogin(run);
        // "注册账号" opens the quick registration, "用户名注册" registration by name, "手机注册" registration by phone
        run.click("beltato_pay_login_btn_regist");
        run.click("beltato_pay_login_btn_regist");
        run.click("beltato_pay_reg_tel");
        run.type("beltato_pay_reg_accout_ed", phone);
        run.click("beltato_pay_reg_get_checkcode");
        assertTrue(run.texts(), run.waitFor(() -> backend.accounts().lastCode(phone) != null, 5000));
        run.type("beltato_pay_reg_checkcode_ed", backend.accounts().lastCode(phone));
        run.type("beltato_pay_reg_password_ed", "secret123");
        run.click("allow_checkBox");
        run.click("beltato_pay_reg_bt");
        assertTrue(run.texts(), run.waitFor(() -> !run.sentToGame("login").isEmpty(), 8000));
        assertTrue(run.sentToGame("login").get(0), run.sentToGame("login").get(0).contains("&token="));
    }

    @Test
    public void findTheAccountByEmail() {
        GameRun run = GameRun.launch().throughAuth();
        String name = newName();
        String email = name + "@example.com";
        registerByName(run, name, "secret123");
        backend.accounts().bindEmail(name, email);
        run.js("logout", "");

        openPasswordLogin(run);
        run.click("beltato_pay_login_forget_account_bt");
        run.type("beltato_check_email_ed", email);
        run.click("beltato_check_email_commit");
        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_pay_find_success_username") != null, 5000));
        assertTrue(run.texts(), run.texts().contains("账号信息已发送至以下邮箱： | " + email));
        assertEquals(name, backend.accounts().lastMail(email));
    }

    @Test
    public void aNoticeOfShadeType2BlocksTheLoginAndOneOfType1DoesNot() throws Exception {
        backend.addNotice("停服维护", "维护中，暂停登录", "2");
        GameRun run = GameRun.launch().throughAuth();
        run.js("startLogin", "");
        assertTrue(run.texts(), run.texts().contains("停服维护 | 维护中，暂停登录"));
        assertNull(run.texts(), run.find("beltato_pay_reg_bt"));
        assertNull(run.texts(), run.find("beltato_pay_login_login_bt"));

        newProcess();
        backend.addNotice("活动公告", "新服开启", "1");
        GameRun next = GameRun.launch().throughAuth();
        assertTrue(next.texts(), next.texts().contains("活动公告 | 新服开启"));
        next.click("beltato_complete_go_game_bt");
        next.js("startLogin", "");
        assertTrue(next.texts(), next.waitFor(() -> next.find("beltato_pay_reg_bt") != null
                || next.find("beltato_pay_login_login_bt") != null, 3000));
    }

    @Test
    public void anotherDeepChannelPaysInTheH5CashierAndLeavingUnpaidAfterContinuingCancels() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GameRun run = GameRun.launch().throughAuth();
        DKPLoginJobsTest.quickLogin(run, backend, newPhone());
        ownChannel = KPSuperSDK.getDeepChannel();
        setDeepChannel("other");
        String orderId = "game" + UUID.randomUUID().toString().substring(0, 8);
        run.js("pay", "6-三国-一区-1-r1-张三-10-" + orderId + "-元宝-10-0--g1-1-CNY");

        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_advert_wb") != null, 5000));
        String page = PayJobTest.fetch(shadowOf((WebView) run.find("beltato_advert_wb")).getLastLoadedUrl());
        assertTrue(page, page.contains(orderId) && page.contains("60元宝") && page.contains("￥6.00"));
        // the page's message, called on a thread of the bridge's own as the WebView calls it, shows on the screen
        FQWebCenterDialog cashier = (FQWebCenterDialog) shadowOf((WebView) run.find("beltato_advert_wb")).getJavascriptInterface("beltato");
        Thread bridge = new Thread(() -> cashier.showMsg("请在5分钟内完成支付"));
        bridge.start();
        bridge.join();
        run.settle(200);
        assertTrue(run.texts(), run.texts().contains("提示 | 请在5分钟内完成支付"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.settle(100);

        run.click("beltato_pay_return");
        assertTrue(run.texts(), run.texts().contains("确定要放弃本次支付吗？"));
        run.click("kp_btn_cancel");
        assertFalse(run.texts(), run.texts().contains("确定要放弃本次支付吗？"));
        run.click("beltato_pay_return");
        assertTrue(run.texts(), run.texts().contains("确定要放弃本次支付吗？"));
        run.click("kp_btn_quit");
        assertNull(run.texts(), run.find("beltato_advert_wb"));
        assertTrue(PayJobTest.gameGot("支付取消"));
        assertFalse(PayJobTest.gameGot("支付失败"));
    }

}
