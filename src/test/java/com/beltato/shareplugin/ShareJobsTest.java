package com.beltato.shareplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.beltato.supersdk.api.KPSuperSDK;
import com.beltato.supersdk.callback.KPPluginTaskListener;
import com.beltato.supersdk.manager.ComponentFactory;
import com.tencent.connect.common.AssistActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.zalrezo.pay.callback.IShareCallback;
import com.zalrezo.pay.dialog.ShareImageDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.android_template.GameRun;
import org.egret.android_template.wxapi.WXEntryActivity;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.Backend;
import standin.backend.Share;

/**
 * The share jobs, played from MainActivity on the stand-ins: the account SDK's share dialog (opened as its
 * constructor and customShow say; nothing in the code opens it) to WeChat (the real WeChat SDK) and to QQ (the QQ
 * stand-in), and the game's KPSuperSDK.shareGame through the share plug-in's task.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    private static final String WECHAT = "com.tencent.mm";
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = Backend.start();
    }

    /**
     * The tests share one process: the plug-in list, which the SDK reads from its config once per process start, is
     * read anew as a new process starts.
     */
    @After
    public void newProcess() throws Exception {
        // With the static field null, the factory and its plug-in list are built anew on next use.
        Field instance = ComponentFactory.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void shareDialogSharesThePictureToWeChat() throws Exception {
        GameRun run = GameRun.launch().throughAuth();
        Results results = new Results();
        // Installed before the dialog opens, so the WeChat SDK finds the package when the share is
        // sent.
        installWeChat(run.activity);
        openShareDialog(run, results);
        run.click("beltato_iocn_share_wx_ly");

        // the served picture is downloaded and sent to WeChat's entry as a chat share
        Intent toWeChat = startedIn(run, WECHAT);
        // WeChat's own entry activity inside its package, not the app's WXEntryActivity.
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", toWeChat.getComponent().getClassName());
        // The request is rebuilt from the extras to read back what was sent.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        byte[] picture = ((WXImageObject) req.message.mediaObject).imageData;
        Bitmap sent = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        // The picture arrives at the size the backend serves.
        assertEquals(Share.WIDTH + "x" + Share.HEIGHT, sent.getWidth() + "x" + sent.getHeight());

        // WeChat answers the transaction at the app's WXEntryActivity: shared
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The answer carries the request's transaction, which ties it to this share.
        resp.transaction = req.transaction;
        // create() runs onCreate, which hands the Intent to the share plug-in and then finishes.
        Robolectric.buildActivity(WXEntryActivity.class, answerFromWeChat(run.activity, resp)).create();
        run.settle(100);
        assertEquals(Arrays.asList("complete"), results.got);

        // without WeChat the WeChat SDK sends nothing and the callback gets the error
        shadowOf(run.activity.getPackageManager()).removePackage(WECHAT);
        openShareDialog(run, results);
        run.click("beltato_iocn_share_wx_ly");
        assertTrue(run.waitFor(() -> results.got.size() == 2, 5000));
        assertEquals(Arrays.asList("complete", "error"), results.got);
        assertNull(startedIn(run, WECHAT));

        // an address that answers no picture: the callback gets one error and nothing goes to WeChat
        installWeChat(run.activity);
        new ShareImageDialog(run.activity, backend.baseUrl() + "/api/urls", results).customShow();
        run.settle(300);
        run.click("beltato_iocn_share_wx_ly");
        assertTrue(run.waitFor(() -> results.got.size() == 3, 5000));
        assertNull(startedIn(run, WECHAT));
        assertEquals(Arrays.asList("complete", "error", "error"), results.got);
    }

    @Test
    public void shareDialogSharesThePictureToQQ() {
        GameRun run = GameRun.launch().throughAuth();
        Results results = new Results();
        openShareDialog(run, results);
        run.click("beltato_iocn_share_qq_ly");

        // the downloaded picture goes to QQ as a local file, QQ's answer comes back to MainActivity
        ShadowActivity.IntentForResult toQQ = sharedToQQ(run);
        // This is the same req_type 5 as the picture share passed to shareGame in the next test.
        assertEquals(5, toQQ.intent.getIntExtra("req_type", 0));
        // The picture was written to a non-empty local file before its path went to QQ.
        assertTrue(new File(toQQ.intent.getStringExtra("imageLocalUrl")).length() > 0);
        answerFromQQ(run, toQQ);
        assertEquals(Arrays.asList("complete"), results.got);
    }

    @Test
    public void shareGameReachesTheShareAndAnswersTheGamesListener() {
        GameRun run = GameRun.launch().throughAuth();
        Results results = new Results();
        Map<String, Object> link = new HashMap<>();
        // Only the title is checked on the QQ side; the other keys are passed as a link share
        // would carry them.
        link.put("reqType", 1);
        link.put("cflag", 0);
        link.put("title", "一起来玩");
        link.put("summary", "好友邀请");
        link.put("url", backend.baseUrl() + "/share");
        link.put("imageUrl", backend.baseUrl() + Share.PICTURE);
        KPSuperSDK.shareGame(run.activity, link, results);
        run.settle(100);
        ShadowActivity.IntentForResult toQQ = sharedToQQ(run);
        assertEquals("一起来玩", toQQ.intent.getStringExtra("title"));
        answerFromQQ(run, toQQ);
        assertEquals(Arrays.asList("complete"), results.got);

        // a picture share without a picture is refused: the game's listener gets the failure, nothing goes to QQ
        Map<String, Object> picture = new HashMap<>();
        picture.put("reqType", 5);
        picture.put("cflag", 0);
        // With no imageUrl the share is refused before anything is sent.
        KPSuperSDK.shareGame(run.activity, picture, results);
        run.settle(100);
        assertEquals(Arrays.asList("complete", "error"), results.got);
        assertNull(sharedToQQ(run));
    }

    // ---------- the player's, WeChat's and QQ's parts ----------

    /** What the share callback (the dialog's) or the game's listener got, in order. */
    static class Results implements IShareCallback, KPPluginTaskListener {
        /**
         * waitFor reads the list while answers are added, so it is synchronized.
         */
        final List<String> got = Collections.synchronizedList(new ArrayList<String>());

        public void onComplete() {
            got.add("complete");
        }

        public void onError() {
            got.add("error");
        }

        public void onCancel() {
            got.add("cancel");
        }
    }

    /** The share dialog with the picture the backend serves, shown over MainActivity. */
    static void openShareDialog(GameRun run, IShareCallback callback) {
        new ShareImageDialog(run.activity, backend.baseUrl() + Share.PICTURE, callback).customShow();
        // Lets the dialog show before a test clicks in it.
        run.settle(300);
    }

    /** WeChat on the device, signed as the WeChat SDK checks it. */
    static void installWeChat(Activity activity) throws Exception {
        // The signature is read by reflection from the WeChat SDK's own field, so the installed
        // package passes its check whatever that value is.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = WECHAT;
        wechat.signatures = new Signature[] {new Signature((String) signature.get(null))};
        shadowOf(activity.getPackageManager()).installPackage(wechat);
    }

    /** The next activity started in that package, within a few seconds (null if none). */
    static Intent startedIn(GameRun run, String pkg) {
        Intent[] found = new Intent[1];
        run.waitFor(() -> {
            // Drains started activities until one lands in pkg. The others are dropped, so a later
            // call won't see them.
            for (Intent i; found[0] == null && (i = shadowOf(run.activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && pkg.equals(i.getComponent().getPackageName())) found[0] = i;
            }
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    /** WeChat's answer as WeChat sends it: a checksummed message from its package to the app's WXEntryActivity. */
    static Intent answerFromWeChat(Activity activity, BaseResp resp) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = activity.getPackageName();
        args.content = "weixin://sendresp?appid=";
        args.launchMode = 0;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        Intent[] sent = new Intent[1];
        // The wrapper reports WeChat's package name, so the message is built as WeChat would send
        // it, and catches the Intent instead of starting it.
        MMessageActV2.send(new ContextWrapper(activity) {
            @Override
            public String getPackageName() {
                return WECHAT;
            }

            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        }, args);
        return sent[0].putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    /** The share that went to QQ (through the QQ SDK's AssistActivity, for a result) within a few seconds, or null. */
    static ShadowActivity.IntentForResult sharedToQQ(GameRun run) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        run.waitFor(() -> {
            // Drains activities started for a result, the same way startedIn drains started ones.
            for (ShadowActivity.IntentForResult i; found[0] == null && (i = shadowOf(run.activity).getNextStartedActivityForResult()) != null; ) {
                if (i.intent.getComponent() != null && AssistActivity.class.getName().equals(i.intent.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    /** QQ's screen runs and its result comes back to MainActivity, as the system hands it back. */
    static void answerFromQQ(GameRun run, ShadowActivity.IntentForResult toQQ) {
        // AssistActivity is created so it sets its result code and data.
        Activity qq = Robolectric.buildActivity(AssistActivity.class, toQQ.intent).create().get();
        // The result is passed back to MainActivity as the system would hand it back.
        shadowOf(run.activity).receiveResult(toQQ.intent, shadowOf(qq).getResultCode(), shadowOf(qq).getResultIntent());
        run.settle(100);
    }
}
