package com.zalrezo.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.beltato.dkp.DKPLoginJobsTest;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.util.UserUtil;

import java.time.LocalDate;
import java.time.Period;

import org.egret.android_template.GameRun;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/**
 * The account safety page (binding state, bind a phone or an e-mail address, change the password), rename and the
 * real-name step after login, played from MainActivity on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSafetyJobsTest {
    private static Backend backend;

    /** Puts back what a new process starts with: the login tests' state and the user info the safety page needs. */
    @After
    public void newProcess() {
        // Cleared so openSafetyPage waits for the user info fetched after this test's login, not
        // the previous test's.
        UserUtil.setUcUserInfoResult(null);
        new DKPLoginJobsTest().newProcess();
    }

    @BeforeClass
    public static void backend() throws Exception {
        backend = Backend.start();
    }

    @Test
    public void safetyPageShowsTheBindingStateFromTheServer() {
        GameRun run = GameRun.launch().throughAuth();
        String phone = DKPLoginJobsTest.newPhone();
        DKPLoginJobsTest.quickLogin(run, backend, phone);
        String login = run.sentToGame("login").get(0);
        // The user name lies between "username=" and the first '&', so "username=abc&openid=..."
        // gives "abc".
        backend.accounts().bindEmail(login.substring("username=".length(), login.indexOf('&')), "me@example.org");

        openSafetyPage(run);
        // The binding state comes from the server after the page opens, so the test waits for it.
        assertTrue(run.texts(), run.waitFor(() -> text(run, "beltato_edit_emaill_tv").equals("me@example.org"), 5000));
        assertEquals(UserUtil.hidePhone(phone), text(run, "pay_phone_num"));
        assertEquals("修改", text(run, "beltato_modify_phonenum"));
    }

    @Test
    public void bindAPhoneByItsCode() {
        GameRun run = GameRun.launch().throughAuth();
        DKPLoginJobsTest.registerByName(run, DKPLoginJobsTest.newName(), "secret123");
        openSafetyPage(run);
        // An account registered by name has no phone.
        assertTrue(run.texts(), run.waitFor(() -> text(run, "pay_phone_num").equals("未绑定手机"), 5000));

        run.click("beltato_modify_phonenum");
        // Binding a phone asks for the password first; the dialog after it is titled "绑定手机".
        checkPassword(run, "secret123", "beltato_pay_title", "绑定手机");
        String phone = DKPLoginJobsTest.newPhone();
        run.type("beltato_phonenum_input_et", phone);
        run.click("beltato_phone_check_code_request_bt");
        // The backend records the code sent to that phone, and the test waits until one exists.
        assertTrue(run.texts(), run.waitFor(() -> backend.accounts().lastCode(phone) != null, 5000));
        String code = backend.accounts().lastCode(phone);

        // Any six digits other than the real code act as a wrong code: "000000", or "111111" if
        // the real code is "000000".
        run.type("beltato_check_code_input_et", code.equals("000000") ? "111111" : "000000");
        run.click("beltato_phone_check_commit_tv");
        // The wrong code is refused with a toast, and the dialog stays open for another try.
        assertTrue(run.texts(), run.waitFor(() -> "验证码错误".equals(GameRun.toast()), 5000));

        run.type("beltato_check_code_input_et", code);
        run.click("beltato_phone_check_commit_tv");
        assertTrue(run.texts(), run.waitFor(() -> UserUtil.hidePhone(phone).equals(text(run, "pay_phone_num")), 5000));
        assertEquals("手机绑定成功", GameRun.toast());
    }

    @Test
    public void bindAnEmailByItsCode() {
        GameRun run = GameRun.launch().throughAuth();
        DKPLoginJobsTest.registerByName(run, DKPLoginJobsTest.newName(), "secret123");
        openSafetyPage(run);
        String email = DKPLoginJobsTest.newName() + "@example.org";

        run.click("beltato_modify_email");
        checkPassword(run, "secret123", "beltato_pay_title", "验证邮箱");
        run.type("beltato_check_maill_et", email);
        run.click("beltato_email_check_commit_bt");
        // The code field appears only after the address has been accepted.
        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_code_input_et") != null, 5000));
        run.type("beltato_code_input_et", backend.accounts().lastCode(email));
        run.click("beltato_code_check_bt");
        assertTrue(run.texts(), run.waitFor(() -> email.equals(text(run, "beltato_edit_emaill_tv")), 5000));
    }

    @Test
    public void changeThePasswordAfterCheckingTheOldOne() {
        GameRun run = GameRun.launch().throughAuth();
        String name = DKPLoginJobsTest.newName();
        DKPLoginJobsTest.registerByName(run, name, "secret123");
        openSafetyPage(run);

        run.click("beltato_modify_pwd_bt");
        // The wrong old password is refused, and the check stays open. The right password then
        // goes into the same field.
        run.type("beltato_modify_oldpwd_et", "wrong456");
        run.click("beltato_modify_commit_bt");
        assertTrue(run.texts(), run.waitFor(() -> "密码错误".equals(GameRun.toast()), 5000));

        checkPassword(run, "secret123", "beltato_pay_title", "设置新密码");
        // The new-password dialog uses the same field and button ids as the password check.
        run.type("beltato_modify_oldpwd_et", "newpass789");
        run.click("beltato_modify_commit_bt");
        // The field going away marks the change as accepted.
        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_modify_oldpwd_et") == null, 5000));

        run.js("logout", "");
        // Logging in again with the new password shows the change reached the server.
        assertLogsIn(run, name, "newpass789");
    }

    @Test
    public void renameAnAccountNamedByAPhoneNumber() {
        GameRun run = GameRun.launch().throughAuth();
        // an account whose user name is a phone number is asked for a new name when it logs in
        String phoneName = DKPLoginJobsTest.newPhone();
        DKPLoginJobsTest.openPasswordLogin(run);
        run.click("beltato_pay_login_btn_regist");
        run.click("beltato_pay_login_btn_regist");
        run.type("beltato_pay_reg_accout_ed", phoneName);
        run.type("beltato_pay_reg_password_ed", "secret123");
        run.click("allow_checkBox");
        run.click("beltato_pay_reg_bt");
        // A phone-named account gets the rename screen instead of a login answer to the game.
        assertTrue(run.texts(), run.waitFor(() -> run.find("kp_login_username") != null, 8000));

        String name = DKPLoginJobsTest.newName();
        run.type("kp_login_username", name);
        run.click("kp_login_new");
        assertTrue(run.texts(), run.waitFor(() -> run.find("kp_login_newname") != null, 5000));
        // The next screen repeats the chosen name.
        assertEquals(name, text(run, "kp_login_newname"));
        run.click("kp_login_next");
        // The renamed account logs in with its new name and its old password.
        assertLogsIn(run, name, "secret123");
    }

    @Test
    public void realNameAfterLoginGivesTheGameTheAgeFromTheIdCard() {
        GameRun run = GameRun.launch().throughAuth();
        String name = DKPLoginJobsTest.newName();
        // an unmarked user: the game gets the login and an age without the dialog
        DKPLoginJobsTest.registerByName(run, name, "secret123");
        // Before real name is required, the login carries age=0 and no real-name dialog shows.
        assertTrue(run.sentToGame("login").get(0).endsWith("&age=0"));
        assertNull(run.find("kp_btn_real_name"));
        run.js("logout", "");

        backend.safety().requireRealName(name);
        // Counted before logging in, so the test can show that nothing reaches the game while the
        // dialog is open.
        int before = run.sentToGame("login").size();
        DKPLoginJobsTest.openPasswordLogin(run);
        run.type("beltato_pay_login_accout_ed", name);
        run.type("beltato_pay_login_pwd_ed", "secret123");
        run.click("beltato_pay_login_login_bt");
        assertTrue(run.texts(), run.waitFor(() -> run.find("kp_btn_real_name") != null, 8000));

        // An ID number alone, without a name, is refused with "请输入真实姓名".
        run.type("kp_btn_real_idcard", "110101199003071234");
        run.click("kp_btn_real_commit");
        assertTrue(run.texts(), run.waitFor(() -> "请输入真实姓名".equals(GameRun.toast()), 5000));
        run.type("kp_btn_real_name", "张三");
        // Its birth-date part 19901307 has month 13, and the number is refused.
        run.type("kp_btn_real_idcard", "11010119901307123X");
        run.click("kp_btn_real_commit");
        assertTrue(run.texts(), run.waitFor(() -> "身份证号格式不正确".equals(GameRun.toast()), 5000));
        // No login answer is sent while the real-name step is incomplete.
        assertEquals(before, run.sentToGame("login").size());

        run.type("kp_btn_real_idcard", "110101199003071234");
        run.click("kp_btn_real_commit");
        assertTrue(run.texts(), run.waitFor(() -> run.sentToGame("login").size() > before, 5000));
        // The age is in full years from the birth date in the accepted number, up to today, so the
        // test holds in any year.
        int age = Period.between(LocalDate.of(1990, 3, 7), LocalDate.now()).getYears();
        String login = run.sentToGame("login").get(before);
        assertTrue(login, login.startsWith("username=" + name + "&") && login.endsWith("&age=" + age));
    }

    // ---------- the player's steps ----------

    /**
     * Opens the safety page as the account centre's "账户安全" item does (AccountCenterView.onClick:
     * DialogManager.getInstance().showAccountSafeDialog(mContext)), once the user info it needs has come after login.
     */
    private static void openSafetyPage(GameRun run) {
        // The page needs the user info fetched after login.
        assertTrue(run.waitFor(() -> UserUtil.getUcUserInfoResult() != null, 5000));
        DialogManager.getInstance().showAccountSafeDialog(run.activity);
        // The page counts as loaded once pay_phone_num has text.
        assertTrue(run.texts(), run.waitFor(() -> !text(run, "pay_phone_num").isEmpty(), 5000));
    }

    /** On the password check: the password, then confirm; the dialog that follows has a view of this id and text. */
    private static void checkPassword(GameRun run, String password, String nextId, String nextText) {
        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_modify_oldpwd_et") != null, 3000));
        run.type("beltato_modify_oldpwd_et", password);
        run.click("beltato_modify_commit_bt");
        assertTrue(run.texts(), run.waitFor(() -> text(run, nextId).equals(nextText), 5000));
    }

    /** From the login screen (opened by the game when none shows) the name and password log in. */
    private static void assertLogsIn(GameRun run, String name, String password) {
        int before = run.sentToGame("login").size();
        // Opens the password login only if no login button shows within 2 s.
        if (!run.waitFor(() -> run.find("beltato_pay_login_login_bt") != null, 2000)) DKPLoginJobsTest.openPasswordLogin(run);
        run.type("beltato_pay_login_accout_ed", name);
        run.type("beltato_pay_login_pwd_ed", password);
        run.click("beltato_pay_login_login_bt");
        assertTrue(run.texts(), run.waitFor(() -> run.sentToGame("login").size() > before, 8000));
        assertTrue(run.sentToGame("login").get(before).startsWith("username=" + name + "&"));
    }

    private static String text(GameRun run, String idName) {
        android.view.View view = run.find(idName);
        // A missing view reads as "", so wait conditions can call equals on the result.
        return view == null ? "" : ((android.widget.TextView) view).getText().toString();
    }
}
