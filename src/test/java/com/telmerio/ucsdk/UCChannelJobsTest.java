package com.telmerio.ucsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.beltato.supersdk.components.LoginManager;
import com.zalrezo.pay.PayJobTest;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.egret.android_template.GameRun;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.backend.Backend;

/**
 * The UC channel's jobs, played from MainActivity of the UC flavour (its plug-in config names the UC components) on
 * the UC SDK stand-in and the backend stand-in. Runs in the build's UC test execution.
 */
@RunWith(RobolectricTestRunner.class)
public class UCChannelJobsTest {
    private static Backend backend;
    private GameRun run;

    @BeforeClass
    public static void backend() throws Exception {
        backend = Backend.start();
    }

    @Before
    public void start() {
        // the game's log (LogUtil.out of MainActivity's pay callback) goes to external storage
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        run = GameRun.launch().throughAuth();
    }

    @Test
    public void authCompletesThroughUcInit() {
        assertTrue(run.game().getRootFrameLayout().isAttachedToWindow());
        // the UC SDK was initialised with the game id of beltato_DeepChannel_config.json
        assertTrue(ucLog(), ucLog().contains("initSdk") && ucLog().contains("gameId=1001"));
    }

    @Test
    public void loginChecksTheSessionAtTheBackendAndAnswersTheAgeOfTheRealNameStatus() {
        String login = login();
        Matcher account = Pattern.compile("^username=(\\d+)&openid=\\w{32}&").matcher(login);
        assertTrue(login, account.find());
        assertTrue(login, login.endsWith("&age=20"));
        assertTrue(backend.requests.toString(), backend.requests.contains("/api/GetDepLoginInfo") && backend.requests.contains("301"));

        // the same UC account, now known as a minor, then without real name
        backend.uc().setRealName(account.group(1), true, true);
        run.js("logout", "");
        String minor = login();
        assertTrue(minor, minor.startsWith(account.group()) && minor.endsWith("&age=12"));
        backend.uc().setRealName(account.group(1), false, false);
        run.js("logout", "");
        String noRealName = login();
        assertTrue(noRealName, noRealName.startsWith(account.group()) && noRealName.endsWith("&age=0"));
    }

    @Test
    public void anUnknownSessionIsRefused() {
        // the player logs out of UC before the game's server has checked the session UC handed out
        run.game().callInterface("startLogin", "");
        run.game().callInterface("logout", "");
        assertTrue(run.waitFor(() -> !run.sentToGame("login").isEmpty(), 8000));
        assertEquals("", run.sentToGame("login").get(0));
        assertTrue(backend.requests.contains("/api/GetDepLoginInfo"));
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void roleUploadReachesTheUcSdk() {
        // a creation time in milliseconds is cut to seconds
        run.js("upLoad", "1-S1-100-0-r1-Role-1700000000123-10-1700000500123-0-0-0-0-0-1");
        assertTrue(ucLog(), ucLog().contains("submitRoleData") && ucLog().contains("roleId=r1")
                && ucLog().contains("roleCTime=1700000000") && ucLog().contains("zoneName=S1"));
        // one shorter than ten digits is told and padded
        run.js("upLoad", "1-S1-100-0-r2-Role-170000000-11-170000000-0-0-0-0-0-6");
        assertEquals("角色时间数据有误，时间戳小于10位", GameRun.toast());
        assertTrue(ucLog(), ucLog().contains("roleCTime=170000000000"));
    }

    @Test
    public void payGoesToTheUcSdkAndEndsUnpaid() throws Exception {
        String accountId = login().replaceAll("^username=(\\d+)&.*$", "$1");
        run.js("pay", "6-Demo-S1-1-r1-Role-10-g1001-元宝-10-0-text--1-CNY");
        assertTrue(run.waitFor(() -> {
            try {
                return PayJobTest.gameGot("支付失败");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 8000));
        assertTrue(backend.requests.contains("305") && backend.requests.contains("304"));
        // UCSDK.Pay signed it for the logged-in UC account
        assertTrue(ShadowLog.getLogsForTag("beltato_pay").stream().anyMatch(l -> l.msg.contains("accountId:" + accountId)));
        assertFalse(PayJobTest.gameGot("支付成功"));
    }

    @Test
    public void logoutAndExitReachTheGame() {
        login();
        run.js("logout", "");
        assertEquals(List.of(""), run.sentToGame("logout"));
        run.js("exit", "");
        assertEquals(List.of(""), run.sentToGame("exit"));
    }

    /** The game's startLogin; returns what the game got as "login". */
    private String login() {
        int before = run.sentToGame("login").size();
        run.js("startLogin", "");
        assertTrue(run.waitFor(() -> run.sentToGame("login").size() > before, 8000));
        return run.sentToGame("login").get(before);
    }

    /** What the UC SDK stand-in logged. */
    private static String ucLog() {
        return ShadowLog.getLogsForTag("UCGameSdk").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }
}
