package com.beltato.supersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Environment;
import android.os.Process;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beltato.dkp.DKPLoginJobsTest;
import com.beltato.supersdk.activity.LuckInstallActivity;
import com.beltato.supersdk.api.KPSuperConstants;
import com.beltato.supersdk.components.LoginManager;
import com.beltato.supersdk.manager.DialogManager2;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.SessionManager;

import java.io.File;
import java.util.Collections;

import org.egret.android_template.GameRun;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;

import standin.backend.Backend;
import standin.backend.Updates;

/**
 * The version update (auth's version check, download, MD5 check, install) and the companion app's jump and download,
 * played from MainActivity on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {
    /**
     * The MIME type under which an intent hands a package to Android's installer.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = Backend.start();
    }

    /** The update folder as a new process computes it, on the external storage that Robolectric makes for each test. */
    @Before
    public void updateFolder() {
        // The folder is a static field set once per process. Without recomputing it, it would
        // point at the previous test's storage.
        KPSuperConstants.KP_DOWNLOAD_DIR = new File(Environment.getExternalStorageDirectory(),
                KPSuperConstants.KP_FOLDER_PATH + KPSuperConstants.KP_UPDATA_PATH) + File.separator;
    }

    /** What the SDK keeps in static state (login blocked, its dialogs) is put back as a new process starts. */
    @After
    public void newProcess() {
        // Backend and SDK statics persist across tests: no update announced, held downloads
        // released, extend parameter 2 off, login unblocked.
        backend.updates().announce(null);
        backend.updates().release();
        backend.setExtendParam("2", "0");
        LoginManager.getInstance().enabled = true;
        DialogManager2 dialogs = DialogManager2.getInstance();
        dialogs.dismissStartDialog();
        dialogs.dismissLoadingDialog();
        dialogs.dismissPauseDialog();
        dialogs.dismissInstallDialog();
        dialogs.setDownloadInfo(null);
        DialogManager.getInstance().closeAllDialog();
        SessionManager.getInstance().clearAll();
        PayConstants.IS_AUTO_LOGIN = false;
    }

    @Test
    public void aNewerVersionBlocksLoginDownloadsWithProgressChecksTheMd5AndStartsTheInstaller() throws Exception {
        // Newer than the app's version, so auth offers the update.
        backend.updates().announce("9.1.0");
        GameRun run = startUpdate();
        ProgressBar bar = (ProgressBar) run.find("kp_download_pb");
        // A value strictly between 0 and 100 shows progress during the download, not only at its
        // end.
        assertTrue(run.texts(), run.waitFor(() -> bar.getProgress() > 0 && bar.getProgress() < 100, 8000));
        assertTrue(run.texts(), run.waitFor(() -> run.find("kp_up_step_install_tv") != null, 15000));
        File apk = new File(KPSuperConstants.KP_DOWNLOAD_DIR, "game-9.1.0.apk");
        // Over 2 MB, matching the "2MB" the dialog announces.
        assertTrue(apk.getPath(), apk.length() > 2 * 1024 * 1024);

        run.click("kp_up_step_install_tv");
        ShadowActivity game = shadowOf(run.activity);
        assertTrue(run.waitFor(() -> game.peekNextStartedActivityForResult() != null, 5000));
        ShadowActivity.IntentForResult settings = game.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());
        // Without permission to install packages, the SDK first asks for it under request code
        // 1089 and goes on when the result arrives.
        assertEquals(1089, settings.requestCode);
        // the player allows this app to install packages and comes back
        shadowOf(run.activity.getPackageManager()).setCanRequestPackageInstalls(true);
        game.receiveResult(settings.intent, Activity.RESULT_OK, null);
        Intent luck = game.getNextStartedActivity();
        assertEquals(LuckInstallActivity.class.getName(), luck.getComponent().getClassName());
        assertEquals(apk.getPath(), luck.getStringExtra("path"));

        // setup() runs the activity through resume, and by then it has started the installer.
        Activity install = Robolectric.buildActivity(LuckInstallActivity.class, luck).setup().get();
        Intent installer = shadowOf(install).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals(APK_TYPE, installer.getType());
        // Masked, since other flags may be set too.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // the installer reads the package through the app's FileProvider
        try (Cursor file = install.getContentResolver().query(installer.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(apk.getName(), file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(apk.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
        // After handing the package to the installer, the SDK kills its own process; Robolectric
        // only records the kill.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void aPackageWhoseMd5DoesNotMatchIsDeletedAndTheUpdateOfferedAgain() {
        backend.updates().announce("9.2.0");
        // The served package no longer matches the MD5 that was announced.
        backend.updates().damageFiles();
        GameRun run = startUpdate();
        assertTrue(run.texts(), run.waitFor(() -> run.find("kp_up_step_install_tv") != null, 15000));
        run.click("kp_up_step_install_tv");
        assertTrue(run.texts(), run.waitFor(() -> "安装包校验失败，请重新下载".equals(GameRun.toast()), 5000));
        assertFalse(new File(KPSuperConstants.KP_DOWNLOAD_DIR, "game-9.2.0.apk").exists());
        // The first step of the update dialog is offered again.
        assertTrue(run.texts(), run.find("kp_up_step_one_tv") != null);
    }

    @Test
    public void closingTheDownloadShowsThePauseDialogWhoseExitStopsTheDownloadAndTheGame() {
        backend.updates().announce("9.3.0");
        // Held so the download is still running when the player closes it.
        backend.updates().hold();
        GameRun run = startUpdate();
        run.click("kp_stop_down_iv");
        run.click("kp_esc_updata_tv");
        // The kill is only recorded, so the test goes on to see what the download does once the
        // held bytes flow.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        backend.updates().release();
        TextView state = (TextView) run.find("kp_download_info_tv");
        assertTrue(run.texts(), run.waitFor(() -> "已暂停，点击继续".equals(state.getText().toString()), 8000));
        File apk = new File(KPSuperConstants.KP_DOWNLOAD_DIR, "game-9.3.0.apk");
        assertFalse(apk.exists());
        // Only the partial .temp file remains, shorter than the full package, and it is never
        // renamed to the apk.
        assertTrue(new File(apk.getPath() + ".temp").length() < backend.updates().file("game-9.3.0.apk").length);
    }

    @Test
    public void theSameVersionShowsNoUpdateAndLoginGoesOn() {
        GameRun run = GameRun.launch().throughAuth();
        // Waits until request 312 is sent. The settle then gives its answer time to be handled,
        // since an absent dialog would also pass at once.
        assertTrue(run.waitFor(() -> backend.requests.contains("312"), 5000));
        run.settle(500);
        assertNull(run.texts(), run.find("kp_up_step_one_tv"));
        DKPLoginJobsTest.quickLogin(run, backend, "13716000003");
    }

    @Test
    public void theInstalledCompanionAppIsLaunchedWithTheTipsActionFromTheFloatButton() {
        // With the package installed, the tip action launches the companion app instead of
        // downloading it.
        PackageInfo app = new PackageInfo();
        app.packageName = Updates.COMPANION_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        GameRun run = loginWithTheFloatTip("13716000001");
        run.click("kp_logo_tv_tip_action");
        Intent launch = started(run);
        assertEquals(new ComponentName(Updates.COMPANION_PACKAGE, Updates.COMPANION_ACTIVITY), launch.getComponent());
        // Action type and data are the ones set on the float tip: "5" and "gift-16".
        assertEquals("5", launch.getStringExtra("actiontype"));
        assertEquals("gift-16", launch.getStringExtra("data"));
        assertEquals("", launch.getStringExtra("appid"));
    }

    @Test
    public void aMissingCompanionAppIsDownloadedAndItsDownloadDialogStartsTheInstall() {
        // With extend parameter 2 at 1, the companion app is downloaded after login into the app's
        // external files dir; newProcess sets it back to 0.
        backend.setExtendParam("2", "1");
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "goody_bag.apk");
        GameRun run = loginWithTheFloatTip("13716000002");
        assertTrue(run.waitFor(apk::exists, 15000));
        run.click("kp_logo_tv_tip_action");
        assertTrue(run.texts(), run.waitFor(() -> run.find("kp_btn_download_ok") != null, 5000));
        assertTrue(run.texts(), run.texts().contains("下载福利宝，领取游戏礼包"));
        run.click("kp_btn_download_ok");
        Intent install = started(run);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(APK_TYPE, install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
    }

    /** Auth with a newer version announced: the update dialog shows and login is blocked; the player starts it. */
    private static GameRun startUpdate() {
        GameRun run = GameRun.launch().throughAuth();
        assertTrue(run.texts(), run.waitFor(() -> run.find("kp_up_step_one_tv") != null, 5000));
        assertTrue(run.texts(), run.waitFor(() -> run.texts().contains("新版本安装包大小：2MB"), 5000));
        run.js("startLogin", "");
        // Login is blocked: neither login form shows and nothing is sent to the game.
        assertNull(run.texts(), run.find("beltato_pay_reg_accout_ed"));
        assertNull(run.texts(), run.find("beltato_pay_login_login_bt"));
        assertTrue(run.sentToGame("login").isEmpty());
        // the system reports the game as the task on top
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = run.activity.getComponentName();
        shadowOf((ActivityManager) run.activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        // Drops the permission request started at launch, so later steps see only their own
        // activities.
        forgetStarted(run);
        run.click("kp_up_step_one_tv");
        assertTrue(run.texts(), run.waitFor(() -> run.find("kp_stop_down_iv") != null, 3000));
        return run;
    }

    /** Logs in with the float button's tip to the companion app set, until the tip shows. */
    private static GameRun loginWithTheFloatTip(String phone) {
        try {
            backend.userCentre().setFloatTip("福利宝有新礼包", "5", "gift-16", "去领取");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        GameRun run = GameRun.launch().throughAuth();
        DKPLoginJobsTest.quickLogin(run, backend, phone);
        assertTrue(run.texts(), run.waitFor(() -> run.find("kp_logo_tv_tip_action") != null, 8000));
        forgetStarted(run);
        return run;
    }

    /** Forgets what the app started so far (the permission request). */
    private static void forgetStarted(GameRun run) {
        ShadowActivity game = shadowOf(run.activity);
        // Each get removes the head of its queue, so these empty loops drain both queues.
        while (game.getNextStartedActivityForResult() != null) {}
        while (game.getNextStartedActivity() != null) {}
    }

    /** The activity the app starts next (after the SDK's 2 s loading screen). */
    private static Intent started(GameRun run) {
        ShadowActivity game = shadowOf(run.activity);
        // 6 s covers the 2 s loading screen with room to spare.
        assertTrue(run.texts(), run.waitFor(() -> game.peekNextStartedActivity() != null, 6000));
        return game.getNextStartedActivity();
    }
}
