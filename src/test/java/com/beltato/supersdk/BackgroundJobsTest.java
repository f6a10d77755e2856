package com.beltato.supersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.beltato.dkp.DKPLoginJobsTest;
import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.model.KpGoodsInfo;
import com.beltato.supersdk.model.response.GoodsInfoResult;
import com.beltato.supersdk.service.KPOnlineService;
import com.reyun.sdk.ReYunGame;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.DialogManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.egret.android_template.GameRun;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import standin.backend.Background;
import standin.backend.Backend;

/**
 * The SDK's background services, played from MainActivity on the backend stand-in: the online heartbeat after login,
 * the log and crash upload at the next start, the goods info and the ReYun statistics.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    /**
     * Started once for the class. What it records accumulates across tests, so tests compare
     * against counts taken before acting.
     */
    private static Backend backend;
    private static Background background;

    @BeforeClass
    public static void backend() throws Exception {
        backend = Backend.start();
        background = backend.background();
    }

    /** What a device has and Robolectric leaves unset: an ANDROID_ID (the log module's device id). */
    @Before
    public void device() {
        // Settings are reset for each test, so the ANDROID_ID is put back before each one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c1e7b3d4a60");
    }

    @After
    public void newProcess() {
        // Static SDK state outlives the test. Closing the dialogs and clearing auto login lets the
        // next test start as a new process would.
        DialogManager.getInstance().closeAllDialog();
        PayConstants.IS_AUTO_LOGIN = false;
    }

    @Test
    public void heartbeatsRunAfterLoginAtTheIntervalSetAndStopAfterLogout() {
        background.setHeartbeatInterval(2);
        GameRun run = GameRun.launch().throughAuth();
        // Reports from earlier tests stay on the shared backend, so only those after this count
        // belong to this login.
        int reports = background.onlineReports.size();
        DKPLoginJobsTest.quickLogin(run, backend, DKPLoginJobsTest.newPhone());
        // the online report goes out at login
        assertTrue(run.waitFor(() -> background.onlineReports.size() > reports, 3000));

        // Android runs the service the SDK started
        Intent started = nextService(true);
        // Robolectric does not run a started service by itself. It is built from the SDK's own
        // intent so that its extras (timestamp, regtime) reach it.
        ServiceController<KPOnlineService> service = Robolectric.buildService(KPOnlineService.class, started).create().startCommand(0, 1);
        assertTrue(run.waitFor(() -> background.beats.size() >= 3, 12000));
        List<Background.Beat> beats = new ArrayList<>(background.beats);
        assertEquals(started.getStringExtra("timestamp"), beats.get(0).stamps);
        for (int i = 1; i < beats.size(); i++) {
            Background.Beat beat = beats.get(i);
            // 1500 rather than 2000 ms leaves slack for scheduling while still telling the set
            // interval from a faster one.
            assertTrue(beat.time - beats.get(i - 1).time >= 1500);
            assertEquals("2", beat.intervals);
            assertEquals(started.getStringExtra("regtime"), beat.regtime);
            // each beat carries the stamps the answer to the one before handed back
            assertEquals(beats.get(i - 1).stampsGiven, beat.stamps);
        }

        run.js("logout", "");
        assertNotNull("the service was not stopped", nextService(false));
        // Robolectric records the stop but leaves the service alive, so destroying it is what must
        // end the beats.
        service.destroy();
        // A beat already under way may still land, so the count is taken after it. The 4.5 s that
        // follow cover more than two 2-second intervals with no new beat.
        run.settle(500);
        int after = background.beats.size();
        run.settle(4500);
        assertEquals(after, background.beats.size());
    }

    @Test
    public void aCrashFileIsUploadedAtTheNextStart() throws Exception {
        // a start of its own: the log module's crash handler is installed in this test
        startAgain();
        GameRun.launch().throughAuth();
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom in the game");
        });
        // The uncaught exception goes to the default handler the log module installed; join waits
        // until that handler has run.
        crashing.start();
        crashing.join();
        // This closes off the file that holds the crash, so the next launch uploads it.
        startAgain();
        GameRun run = GameRun.launch().throughAuth();
        assertTrue(run.waitFor(() -> uploaded("2000", "boom in the game") != null, 8000));
        Background.Log crash = uploaded("2000", "boom in the game");
        assertEquals("java.lang.IllegalStateException: boom in the game", crash.eventno);
        assertTrue(crash.text(), crash.text().contains("at com.beltato.supersdk.BackgroundJobsTest"));
    }

    @Test
    public void theLogOfARunIsUploadedInPagesAtTheNextStart() throws Exception {
        GameRun run = GameRun.launch().throughAuth();
        DKPLoginJobsTest.quickLogin(run, backend, DKPLoginJobsTest.newPhone());
        String log = startAgain();
        // Over 10000 characters, so the upload needs more than one page.
        assertTrue("log of " + log.length(), log.length() > 10000);
        run = GameRun.launch().throughAuth();
        assertTrue(run.waitFor(() -> uploaded("1000", log) != null, 8000));
        assertTrue(uploaded("1000", log).pages.size() > 1);
        // The pages put together give the whole log back unchanged.
        assertEquals(log, uploaded("1000", log).text());
    }

    @Test
    public void theStatisticsOfAStartReachTheStandIn() {
        GameRun run = GameRun.launch().throughAuth();
        // the instant event of the app's first run, and at each next start the interface counts of the one before
        assertTrue(run.waitFor(() -> !background.instantEvents.isEmpty(), 3000));
        int burieds = background.burieds.size();
        run = GameRun.launch().throughAuth();
        assertTrue(run.waitFor(() -> background.burieds.size() > burieds, 3000));
        // The first report after the count. Its first entry holds the counts of the start before,
        // which passed auth at least once.
        JSONObject today = background.burieds.get(burieds).optJSONObject(0);
        assertTrue(String.valueOf(today), today.optInt("SUPER_AUTH_SUCCESS") >= 1);
    }

    @Test
    public void goodsInfoAnswersTheGoodsAskedForAndAnEmptyListWithItsError() throws Exception {
        background.addGoods("gold60", "60元宝", "6");
        background.addGoods("gold300", "300元宝", "30");
        background.addGoods("vip", "月卡", "25");
        GameRun run = GameRun.launch().throughAuth();
        AtomicReference<GoodsInfoResult> answer = new AtomicReference<>();
        KPSuperSDK.getGoodsInfo(run.activity, Arrays.asList("gold60", "gold300"), answer::set);
        assertTrue(run.waitFor(() -> answer.get() != null, 5000));
        // vip is on the backend but not asked for, so only two entries come back, keyed by goods
        // id.
        assertEquals(2, answer.get().getGoodsInfos().size());
        KpGoodsInfo gold = answer.get().getGoodsInfos().get("gold300");
        assertEquals("gold300", gold.getGameGoodsId());
        // Prices are set as yuan strings and read back as doubles: "30" gives 30.0.
        assertEquals(30.0, gold.getGoodsPrice(), 0);
        assertEquals("CNY", gold.getGoodsCurrency());
        assertEquals(6.0, answer.get().getGoodsInfos().get("gold60").getGoodsPrice(), 0);

        answer.set(null);
        KPSuperSDK.getGoodsInfo(run.activity, Collections.emptyList(), answer::set);
        // No wait here: with an empty list the answer comes before getGoodsInfo returns.
        assertEquals("传入计费点id列表参数为空", answer.get().getErrorMsg());

        // a query the server refuses with a code the code check rejects still answers the game, with the error
        backend.failNext("308", 202, "服务器繁忙");
        answer.set(null);
        KPSuperSDK.getGoodsInfo(run.activity, Arrays.asList("gold60"), answer::set);
        assertTrue(run.waitFor(() -> answer.get() != null, 5000));
        assertEquals("获取商品信息配置失败", answer.get().getErrorMsg());
    }

    @Test
    public void reYunCallsReachTheStandInWithParameter1002008AndItsEventsOnlyThen() {
        backend.setParam("1002008", "1");
        try {
            ReYunGame.calls.clear();
            GameRun run = GameRun.launch().throughAuth();
            DKPLoginJobsTest.registerByName(run, DKPLoginJobsTest.newName(), "secret123");
            run.js("pay", "6-三国-一区-1-r1-张三-10-re1-元宝-10-0--g1-1-CNY");
            List<String> calls = new ArrayList<>(ReYunGame.calls);
            // init must be the very first call.
            assertTrue(calls.toString(), calls.get(0).startsWith("init "));
            assertTrue(calls.toString(), calls.stream().anyMatch(c -> c.startsWith("register ")));
            assertTrue(calls.toString(), calls.stream().anyMatch(c -> c.startsWith("login ")));
            assertTrue(calls.toString(), calls.stream().anyMatch(c -> c.startsWith("event ") && c.contains("_event_13 ")));
        } finally {
            // In finally so the second half and later tests run with the parameter off even when
            // an assertion fails.
            backend.setParam("1002008", "0");
        }

        ReYunGame.calls.clear();
        GameRun run = GameRun.launch().throughAuth();
        DKPLoginJobsTest.quickLogin(run, backend, DKPLoginJobsTest.newPhone());
        run.js("pay", "6-三国-一区-1-r1-张三-10-re2-元宝-10-0--g1-1-CNY");
        // Only events are checked; with the parameter at 0 none may be sent.
        assertFalse(ReYunGame.calls.toString(), ReYunGame.calls.stream().anyMatch(c -> c.startsWith("event ")));
    }

    /** The next service the app started (or stopped), as Android sees it; null when there is none. */
    private static Intent nextService(boolean started) {
        Application app = RuntimeEnvironment.getApplication();
        // Each call takes an intent off Robolectric's queue. The loop drains it up to the first
        // intent for KPOnlineService and drops the others on the way.
        for (Intent intent; (intent = started ? shadowOf(app).getNextStartedService() : shadowOf(app).getNextStoppedService()) != null; ) {
            if (KPOnlineService.class.getName().equals(intent.getComponent().getClassName())) return intent;
        }
        return null;
    }

    /**
     * A new process for the log module, as after the app was closed: its log file of this run is left as it is (and
     * returned), the next start opens a new one and uploads the earlier files.
     */
    private static String startAgain() throws Exception {
        Field field = com.beltato.log.LogUtil.class.getDeclaredField("logFile");
        field.setAccessible(true);
        File file;
        // Locked on the LogUtil class object, the monitor its static synchronized methods use, so
        // for them reading the file and clearing the field happen as one step.
        synchronized (com.beltato.log.LogUtil.class) {
            file = (File) field.get(null);
            // With the field null, the next start opens a new file and treats this one as an
            // earlier file to upload.
            field.set(null, null);
        }
        // Read after the clearing, so the text returned is everything this run wrote.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The uploaded log of this type whose text holds this, or null. */
    private static Background.Log uploaded(String type, String text) {
        for (Background.Log log : background.logs()) if (log.type.equals(type) && log.text().contains(text)) return log;
        return null;
    }
}
