package com.zalrezo.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beltato.dkp.DKPLoginJobsTest;
import com.zalrezo.pay.account2.GameMsgDao;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.service.PushMsgService;
import com.zalrezo.pay.util.UserUtil;

import java.lang.reflect.Field;

import org.egret.android_template.GameRun;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import standin.backend.Backend;

/**
 * The message jobs from MainActivity on the backend stand-in: system messages in the account centre, game messages
 * pushed over the web socket into the database and the news list, reading and deleting them, and the push service
 * ending with the logout.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    private static Backend backend;

    private GameRun run;
    private String openid;
    private ServiceController<PushMsgService> service;

    @BeforeClass
    public static void backend() throws Exception {
        backend = Backend.start();
    }

    /** A new process starts without the message database the last one opened (GameMsgDao's instance). */
    @After
    public void newProcess() throws ReflectiveOperationException {
        // Destroyed so the push service does not outlive the test.
        if (service != null) service.destroy();
        // Cleared by reflection because getInstance keeps returning the instance it already holds.
        // That instance belongs to the previous test's context.
        Field dao = GameMsgDao.class.getDeclaredField("instance");
        dao.setAccessible(true);
        dao.set(null, null);
        new DKPLoginJobsTest().newProcess();
        // The progress dialog and the sessions live in singletons that outlast the test.
        DialogManager.getInstance().closeProgressDialog();
        SessionManager.getInstance().clearAll();
    }

    @Test
    public void theMessageTabListsTheSystemMessagesAndOpeningOneReportsItRead() throws Exception {
        logIn();
        // The first message's id is kept to check later that opening it reports it read.
        String first = backend.messages().addSystemMessage(openid, "充值返利活动", "活动期间充值返还10%");
        backend.messages().addSystemMessage(openid, "停服维护通知", "今晚停服维护两小时");
        // The count comes only once the services started after login have run.
        runServices();
        assertTrue(run.waitFor(() -> UserUtil.getMsgCount() == 2, 5000));
        openMessages();
        run.click("kp_btn_msg_server");
        assertTrue(run.texts(), run.waitFor(() -> run.texts().contains("充值返利活动") && run.texts().contains("停服维护通知"), 5000));
        // The list shows titles only; the body appears after a row is opened.
        assertFalse(run.texts().contains("活动期间充值返还10%"));

        row("beltato_user_msg_lv", "beltato_msg_title_tv", "充值返利活动").performClick();
        assertTrue(run.texts(), run.texts().contains("活动期间充值返还10%"));
        assertTrue(run.waitFor(() -> backend.messages().isRead(openid, first), 5000));
        // Opening one message drops the count from 2 to 1.
        assertEquals(1, UserUtil.getMsgCount());
    }

    @Test
    public void aPushedMessageIsStoredAndListedAndTheBadgeCountsIt() throws Exception {
        logIn();
        runServices();
        assertTrue(run.waitFor(() -> backend.messages().connected(openid), 5000));
        // push returns how many connections it reached: 1 here, 0 after logout.
        assertEquals(1, backend.messages().push(openid, "新区开服", "新区今日开服", backend.baseUrl() + "/news/1"));
        assertTrue(run.waitFor(() -> GameMsgDao.getInstance(run.activity).countUnread() == 1, 5000));
        // the connect message, then a heartbeat, both answered
        assertTrue(run.waitFor(() -> backend.messages().received.contains(openid + "/1"), 5000));
        assertTrue(backend.messages().received.contains(openid + "/0"));

        openHome();
        // The badge on the home page shows the unread count.
        assertEquals("1", text("beltato_msg_tv_count"));
        run.click("beltato_msg_bt");
        assertTrue(run.texts(), run.waitFor(() -> run.texts().contains("新区开服"), 3000));
    }

    @Test
    public void readingOrDeletingANewsItemUpdatesTheDatabaseAndTheCount() throws Exception {
        logIn();
        runServices();
        assertTrue(run.waitFor(() -> backend.messages().connected(openid), 5000));
        backend.messages().push(openid, "周末活动", "周末双倍掉落", backend.baseUrl() + "/news/2");
        backend.messages().push(openid, "版本更新", "新版本上线", backend.baseUrl() + "/news/3");
        GameMsgDao dao = GameMsgDao.getInstance(run.activity);
        assertTrue(run.waitFor(() -> dao.countUnread() == 2, 5000));
        openMessages();
        assertTrue(run.texts(), run.waitFor(() -> run.texts().contains("周末活动") && run.texts().contains("版本更新"), 3000));

        // reading one opens its page and counts it read
        row("beltato_user_msg_lv", "kp_privilege_h1", "周末活动").performClick();
        // Gives the click time to mark the message read and open its page.
        run.settle(200);
        assertEquals(1, dao.countUnread());
        assertNotNull(run.find("beltato_advert_wb"));
        run.click("beltato_pay_return");

        // a long press asks to delete it; confirming takes it out of the list and the database
        row("beltato_user_msg_lv", "kp_privilege_h1", "版本更新").performLongClick();
        run.settle(200);
        run.click("kp_btn_commit");
        assertFalse(run.texts(), run.texts().contains("版本更新"));
        // The deleted message was the unread one, so 0 are unread, and the read one is still
        // stored.
        assertEquals(0, dao.countUnread());
        assertEquals(1, dao.queryMessages(openid, 0, 100).size());
    }

    @Test
    public void afterLogoutTheServiceIsStoppedAndAPushNoLongerLands() throws Exception {
        logIn();
        runServices();
        assertTrue(run.waitFor(() -> backend.messages().connected(openid), 5000));
        run.js("logout", "");
        // Logout asks to stop the push service, and runServices destroys it.
        runServices();
        assertTrue(service == null);
        assertTrue(run.waitFor(() -> !backend.messages().connected(openid), 5000));
        // After logout a push reaches no connection.
        assertEquals(0, backend.messages().push(openid, "新区开服", "新区今日开服", ""));
    }

    private void logIn() {
        run = GameRun.launch().throughAuth();
        DKPLoginJobsTest.quickLogin(run, backend, DKPLoginJobsTest.newPhone());
        String login = run.sentToGame("login").get(0);
        // The openid is the value between "openid=" and the next '&'.
        openid = login.replaceAll(".*openid=([^&]*).*", "$1");
    }

    /** The system starts the services the app asked for and ends those it asked to stop. */
    private void runServices() {
        // Robolectric starts no services itself. It only queues the intents the app sent, and this
        // drains both queues.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent; (intent = app.getNextStoppedService()) != null; ) {
            if (isPush(intent) && service != null) {
                service.destroy();
                service = null;
            }
        }
        for (Intent intent; (intent = app.getNextStartedService()) != null; ) {
            // Only one PushMsgService runs. Further start intents are dropped while it exists and
            // do not reach startCommand again.
            if (isPush(intent) && service == null) {
                service = Robolectric.buildService(PushMsgService.class, intent).create().startCommand(0, 1);
            }
        }
        // Gives the started service time to connect.
        run.settle(300);
    }

    private static boolean isPush(Intent intent) {
        return intent.getComponent() != null && PushMsgService.class.getName().equals(intent.getComponent().getClassName());
    }

    /** The player taps the float button. */
    private void openHome() {
        assertTrue(run.texts(), run.waitFor(() -> run.find("beltato_pay_logo_bt") != null, 3000));
        run.click("beltato_pay_logo_bt");
    }

    /** Float button, home page, messages: the account centre's message tab. */
    private void openMessages() {
        openHome();
        run.click("beltato_msg_bt");
    }

    /** The row of a list on the screen whose text view shows this text. */
    private View row(String list, String textId, String text) {
        ListView listView = (ListView) run.find(list);
        int id = listView.getResources().getIdentifier(textId, "id", listView.getContext().getPackageName());
        // Only rows currently laid out as children are searched, so a row scrolled out of view is
        // not found.
        for (int i = 0; i < listView.getChildCount(); i++) {
            TextView view = listView.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) return listView.getChildAt(i);
        }
        throw new AssertionError("no row " + text + ": " + run.texts());
    }

    private String text(String idName) {
        View view = run.find(idName);
        return view == null ? null : ((TextView) view).getText().toString();
    }
}
