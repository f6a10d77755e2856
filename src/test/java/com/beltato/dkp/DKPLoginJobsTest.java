package com.beltato.dkp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.main.BeltatoMainPay;
import com.zalrezo.pay.manager.DialogManager;

import java.util.Random;

import org.egret.android_template.GameRun;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/**
 * The own-account channel's login jobs, played from MainActivity on the backend stand-in: the game's script calls
 * startLogin, the player fills the account screens, the game gets "login" back.
 */
@RunWith(RobolectricTestRunner.class)
public class DKPLoginJobsTest {
    private static Backend backend;
    private static final Random random = new Random();

    @BeforeClass
    public static void backend() throws Exception {
        backend = Backend.start();
    }

    /**
     * The tests share one process: what the account SDK keeps in static state (its screens, whether the next login is
     * automatic) is put back as a new process starts.
     */
    @After
    public void newProcess() {
        DialogManager.getInstance().closeAllDialog();
        PayConstants.IS_AUTO_LOGIN = false;
    }

    @Test
    public void authCompletesAndTheGameContainerStarts() {
        GameRun run = GameRun.launch().throughAuth();
        assertTrue(run.game().getRootFrameLayout().isAttachedToWindow());
        // the channel counts as authorised: the game's login opens a login screen instead of the "(auth)" toast
        run.js("startLogin", "");
        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_pay_reg_bt") != null
                || run.find("beltato_pay_login_login_bt") != null, 3000));
    }

    @Test
    public void quickLoginByPhoneCode() {
        GameRun run = GameRun.launch().throughAuth();
        String phone = newPhone();
        quickLogin(run, backend, phone);
        String login = run.sentToGame("login").get(0);
        assertTrue(login, login.contains("openid=") && !login.contains("openid=null") && login.contains("token="));
    }

    @Test
    public void loginByAccountAndPassword() {
        GameRun run = GameRun.launch().throughAuth();
        String name = newName();
        registerByName(run, name, "secret123");
        run.js("logout", "");
        int before = run.sentToGame("login").size();

        openPasswordLogin(run);
        run.type("beltato_pay_login_accout_ed", name);
        run.type("beltato_pay_login_pwd_ed", "secret123");
        run.click("beltato_pay_login_login_bt");
        assertTrue(run.texts(), run.waitFor(() -> run.sentToGame("login").size() > before, 8000));
        String login = run.sentToGame("login").get(before);
        assertTrue(login, login.startsWith("username=" + name + "&openid=") && login.contains("&token="));
    }

    @Test
    public void aWrongPasswordShowsItsErrorAndLogsNobodyIn() {
        GameRun run = GameRun.launch().throughAuth();
        String name = newName();
        registerByName(run, name, "secret123");
        run.js("logout", "");
        int before = run.sentToGame("login").size();

        openPasswordLogin(run);
        run.type("beltato_pay_login_accout_ed", name);
        run.type("beltato_pay_login_pwd_ed", "wrong456");
        run.click("beltato_pay_login_login_bt");
        assertTrue(run.texts(), run.waitFor(() -> "密码错误".equals(GameRun.toast()), 8000));
        assertEquals("", run.sentToGame("login").get(before));
        assertFalse(BeltatoMainPay.isLogin());
    }

    @Test
    public void registerByNameThenLoggedInWithIt() {
        GameRun run = GameRun.launch().throughAuth();
        String name = newName();
        registerByName(run, name, "secret123");
        String login = run.sentToGame("login").get(0);
        assertTrue(login, login.startsWith("username=" + name + "&openid="));
    }

    @Test
    public void findPasswordByPhone() {
        GameRun run = GameRun.launch().throughAuth();
        String phone = newPhone();
        quickLogin(run, backend, phone);
        run.js("logout", "");

        openPasswordLogin(run);
        run.click("beltato_pay_login_forget_pwd_bt");
        run.type("pay_find_pswd_phone_et", phone);
        run.click("beltato_pay_findpwd_next_bt");
        run.click("beltato_check_get_checkcode");
        assertTrue(run.texts(), run.waitFor(() -> backend.accounts().lastCode(phone) != null, 5000));
        run.type("beltato_check_checkcode_ed", backend.accounts().lastCode(phone));
        run.click("beltato_check_tel_commit");
        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_complete_check_bt") != null, 5000));
        run.type("beltato_pay_findpwd_pwd_ed", "newpass789");
        run.type("beltato_pay_findpwd_pwd_check_ed", "newpass789");
        run.click("beltato_complete_check_bt");
        assertTrue(run.texts(), run.waitFor(() -> "密码修改成功，请重新登录".equals(GameRun.toast()), 5000));

        // the new password logs the phone's account in
        int before = run.sentToGame("login").size();
        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_pay_login_login_bt") != null, 3000));
        run.type("beltato_pay_login_accout_ed", phone);
        run.type("beltato_pay_login_pwd_ed", "newpass789");
        run.click("beltato_pay_login_login_bt");
        assertTrue(run.texts(), run.waitFor(() -> run.sentToGame("login").size() > before, 8000));
        assertTrue(run.sentToGame("login").get(before).contains("&token="));
    }

    // ---------- the player's steps ----------

    /** The game asks for login; on the phone quick-login screen (first, or a link away): phone, SMS code, login. */
    public static void quickLogin(GameRun run, Backend backend, String phone) {
        int before = run.sentToGame("login").size();
        run.js("startLogin", "");
        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_pay_reg_get_checkcode") != null
                || run.find("beltato_pay_login_login_bt") != null, 3000));
        if (run.find("beltato_pay_reg_get_checkcode") == null) run.click("beltato_pay_reg_textview_login");
        run.type("beltato_pay_reg_accout_ed", phone);
        run.click("beltato_pay_reg_get_checkcode");
        assertTrue(run.texts(), run.waitFor(() -> backend.accounts().lastCode(phone) != null, 5000));
        run.type("beltato_pay_reg_checkcode_ed", backend.accounts().lastCode(phone));
        run.click("allow_checkBox");
        run.click("beltato_pay_reg_bt");
        assertTrue(run.texts(), run.waitFor(() -> run.sentToGame("login").size() > before, 8000));
    }

    /** From the quick-login screen to the screen of account, password and registration. */
    public static void openPasswordLogin(GameRun run) {
        run.js("startLogin", "");
        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_pay_reg_textview_login") != null
                || run.find("beltato_pay_login_login_bt") != null, 3000));
        if (run.find("beltato_pay_login_login_bt") == null) run.click("beltato_pay_reg_textview_login");
        assertNotNull(run.texts(), run.find("beltato_pay_login_login_bt"));
    }

    /** Registers by name from the login screen; the SDK then logs the new account in. */
    static void registerByName(GameRun run, String name, String password) {
        int before = run.sentToGame("login").size();
        openPasswordLogin(run);
        // "注册账号" opens the quick registration, whose "用户名注册" opens registration by name
        run.click("beltato_pay_login_btn_regist");
        run.click("beltato_pay_login_btn_regist");
        run.type("beltato_pay_reg_accout_ed", name);
        run.type("beltato_pay_reg_password_ed", password);
        run.click("allow_checkBox");
        run.click("beltato_pay_reg_bt");
        assertTrue(run.texts(), run.waitFor(() -> run.sentToGame("login").size() > before, 8000));
    }

    public static String newPhone() {
        return "139" + String.format("%08d", random.nextInt(100000000));
    }

    static String newName() {
        return "player" + (100000 + random.nextInt(900000));
    }
}
