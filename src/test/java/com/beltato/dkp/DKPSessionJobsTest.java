package com.beltato.dkp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.egret.android_template.GameRun;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/**
 * What the game's script asks of the own-account channel once a player is in: switch account, logout, exit and the
 * role upload, played from MainActivity on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DKPSessionJobsTest {
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void newProcess() {
        // Reuses the login test's reset, so every class puts back the same static state.
        new DKPLoginJobsTest().newProcess();
    }

    @Test
    public void switchAccountAndLogoutReachTheGamesLogoutCallback() {
        GameRun run = GameRun.launch().throughAuth();
        DKPLoginJobsTest.quickLogin(run, backend, DKPLoginJobsTest.newPhone());

        // the next login shows the saved account for 3 s with a link to switch
        run.js("startLogin", "");
        assertTrue(run.texts() + " " + GameRun.toast(),
                run.waitFor(() -> run.find("beltato_switch_account_tv") != null, 2000));
        run.click("beltato_switch_account_tv");
        // Switching counts as a logout for the game: exactly one logout callback before the
        // explicit logout.
        assertEquals(1, run.sentToGame("logout").size());
        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_pay_reg_bt") != null
                || run.find("beltato_pay_login_login_bt") != null, 3000));

        run.js("logout", "");
        // The game's own logout adds the second.
        assertEquals(2, run.sentToGame("logout").size());
    }

    @Test
    public void exitShowsTheExitDialogAndTellsTheGame() {
        GameRun run = GameRun.launch().throughAuth();
        run.js("exit", "");
        assertTrue(run.texts(), run.texts().contains("确定要退出游戏吗？"));
        // Showing the dialog tells the game nothing; only the exit button does.
        assertTrue(run.sentToGame("exit").isEmpty());
        run.click("kp_btn_exit");
        assertEquals(1, run.sentToGame("exit").size());
    }

    @Test
    public void roleUploadReachesTheServer() {
        GameRun run = GameRun.launch().throughAuth();
        DKPLoginJobsTest.quickLogin(run, backend, DKPLoginJobsTest.newPhone());
        String login = run.sentToGame("login").get(0);
        // The username runs up to the first '&'. For example, "username=abc&openid=..." gives
        // "abc".
        String username = login.substring("username=".length(), login.indexOf('&'));

        // serverID-serverName-balance-vip-roleId-roleName-roleCTime-roleLevel-roleLevelMTime-guildId-guildName-
        // guildLevel-guildLeader-guildLeader-submitType (6: the game starts)
        run.js("upLoad", "s1-一区-100-2-r42-Hero-1700000000-10-1700000000-g1-Guild-1-Boss-Boss-6");
        // The upload reaches the backend asynchronously, so the role is polled for.
        assertTrue(run.waitFor(() -> !backend.accounts().roles(username).isEmpty(), 5000));
        Map<String, String> role = backend.accounts().roles(username).get(0);
        assertEquals("r42", role.get("roleid"));
        assertEquals("Hero", role.get("rolename"));
        assertEquals("10", role.get("rolelevel"));
    }
}
