package com.beltato.dkpplugin.beltato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.beltato.dkp.DKPLoginJobsTest;
import com.beltato.supersdk.activity.CustomerServiceActivity;
import com.zalrezo.pay.PayJobTest;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.egret.android_template.GameRun;
import org.json.JSONArray;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import standin.backend.Backend;

/**
 * Customer service and the bind-phone page, played from MainActivity on the backend stand-in: the game's "service"
 * call opens the stand-in's service page, whose script (played here through the page's "beltato" bridge, as the
 * WebView would run it) picks, previews, deletes and uploads pictures.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceJobsTest {
    private static Backend backend;

    @BeforeClass
    public static void backend() throws Exception {
        backend = Backend.start();
    }

    @After
    public void newProcess() {
        new DKPLoginJobsTest().newProcess();
    }

    @Test
    public void serviceOpensTheStandInsPageOnlyForALoggedInPlayerWithEveryField() throws Exception {
        GameRun run = GameRun.launch().throughAuth();
        shadowOf(run.activity).clearNextStartedActivities();
        run.js("service", "s1-一区-r42-Hero-3");
        assertNull("opened without login", shadowOf(run.activity).getNextStartedActivity());

        DKPLoginJobsTest.quickLogin(run, backend, DKPLoginJobsTest.newPhone());
        shadowOf(run.activity).clearNextStartedActivities();
        run.js("service", "s1--r42-Hero-3");
        assertNull("opened with an empty server name", shadowOf(run.activity).getNextStartedActivity());
        assertEquals("参数不能为空", GameRun.toast());

        CustomerServiceActivity service = openService(run);
        WebView web = webView(service);
        String page = PayJobTest.fetch(shadowOf(web).getLastLoadedUrl());
        assertTrue(page, page.contains("一区 s1 · Hero r42 · VIP 3"));

        // a link within the service's site loads in the page; one to another site opens outside, away from its bridge
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, backend.baseUrl() + "/faq");
        assertEquals(backend.baseUrl() + "/faq", shadowOf(web).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(web, "http://other.example/page"));
        assertEquals(backend.baseUrl() + "/faq", shadowOf(web).getLastLoadedUrl());
        assertEquals("http://other.example/page", shadowOf(service).getNextStartedActivity().getDataString());
    }

    @Test
    public void picturesArePickedPreviewedDeletedAndUploaded() throws Exception {
        GameRun run = GameRun.launch().throughAuth();
        DKPLoginJobsTest.quickLogin(run, backend, DKPLoginJobsTest.newPhone());
        shadowOf(run.activity).clearNextStartedActivities();
        CustomerServiceActivity service = openService(run);
        WebView web = webView(service);
        Matcher feedback = Pattern.compile("var feedbackid = \"(\\w+)\"").matcher(PayJobTest.fetch(shadowOf(web).getLastLoadedUrl()));
        assertTrue(feedback.find());
        CustomerServiceActivity page = (CustomerServiceActivity) shadowOf(web).getJavascriptInterface("beltato");

        // the page's "add pictures": the system picker answers with two pictures
        page.OpenImages();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(service).getNextStartedActivityForResult().intent;
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(picture(service, "red.png", Color.RED)));
        clip.addItem(new ClipData.Item(Uri.fromFile(picture(service, "blue.png", Color.BLUE))));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(service).receiveResult(picker, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        String thumbnails = shadowOf(web).getLastLoadedUrl();
        assertTrue(thumbnails, thumbnails.startsWith("javascript:CallbackImages("));
        JSONArray posted = new JSONArray(thumbnails.substring(thumbnails.indexOf('['), thumbnails.lastIndexOf(']') + 1)
                .replace('\'', '"'));
        assertEquals(2, posted.length());
        String red = posted.getJSONObject(0).getString("imageid");
        String blue = posted.getJSONObject(1).getString("imageid");

        // preview the first (called on a thread of the bridge's own, as the WebView calls it), delete it there: the
        // page is told, and one picture is left
        Thread bridge = new Thread(() -> page.OpenSizeImage(red, posted.toString()));
        bridge.start();
        bridge.join();
        run.settle(200);
        assertNotNull(((ImageView) run.find("kp_preview_iv")).getDrawable());
        run.click("kp_preview_del_tv");
        assertEquals("javascript:CallbackDeleteImage(\"" + red + "\")", shadowOf(web).getLastLoadedUrl());

        // upload the rest to the page's feedback: the stand-in holds the blue picture
        page.UploadImages("[{\"feedbackid\":\"" + feedback.group(1) + "\",\"images\":[\"" + blue + "\"]}]");
        assertTrue(run.waitFor(() -> !backend.service().pictures(feedback.group(1)).isEmpty(), 5000));
        List<byte[]> kept = backend.service().pictures(feedback.group(1));
        assertEquals(1, kept.size());
        Bitmap uploaded = BitmapFactory.decodeByteArray(kept.get(0), 0, kept.get(0).length);
        assertEquals(40, uploaded.getWidth());
        int pixel = uploaded.getPixel(20, 20);
        assertTrue(Integer.toHexString(pixel), Color.blue(pixel) > 200 && Color.red(pixel) < 50);
    }

    @Test
    public void aPictureIsDeliveredToTheServicePageTheSystemRecreatedWhileItsPickerWasOpen() throws Exception {
        GameRun run = GameRun.launch().throughAuth();
        DKPLoginJobsTest.quickLogin(run, backend, DKPLoginJobsTest.newPhone());
        shadowOf(run.activity).clearNextStartedActivities();
        ActivityController<CustomerServiceActivity> controller = serviceController(run);
        controller.get().OpenImages();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;

        CustomerServiceActivity recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowActivity.IntentForResult started; (started = shadowOf(recreated).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals("the picker opened again", Intent.ACTION_CHOOSER, started.intent.getAction());
        }
        Intent picked = new Intent().setData(Uri.fromFile(picture(recreated, "green.png", Color.GREEN)));
        shadowOf(recreated).receiveResult(picker, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        String thumbnails = shadowOf(webView(recreated)).getLastLoadedUrl();
        assertTrue(thumbnails, thumbnails.startsWith("javascript:CallbackImages("));
    }

    @Test
    public void bindPhonePageOpensWithASignTheStandInAccepts() throws Exception {
        GameRun run = GameRun.launch().throughAuth();
        DKPLoginJobsTest.quickLogin(run, backend, DKPLoginJobsTest.newPhone());
        shadowOf(run.activity).clearNextStartedActivities();
        BeltatoDkpManager.showBindPhoneView(run.activity, "r42", "Hero", "s1", "一区");
        Intent intent = shadowOf(run.activity).getNextStartedActivity();
        WebView web = webView(Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get());
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.baseUrl() + "/DeepAuthUserBindPhone/Index?"));
        String page = PayJobTest.fetch(url);
        assertTrue(page, page.contains("一区 · Hero"));
        assertEquals(404, status(url.replaceFirst("sign=[0-9a-f]", "sign=x")));
    }

    private static CustomerServiceActivity openService(GameRun run) {
        return serviceController(run).get();
    }

    private static ActivityController<CustomerServiceActivity> serviceController(GameRun run) {
        run.js("service", "s1-一区-r42-Hero-3");
        Intent intent = shadowOf(run.activity).getNextStartedActivity();
        assertNotNull("customer service did not open", intent);
        return Robolectric.buildActivity(CustomerServiceActivity.class, intent).setup();
    }

    /** A 40x40 picture of one colour, as a file the picker hands back. */
    private static File picture(Activity activity, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static WebView webView(Activity activity) {
        WebView found = GameRun.webView(activity.getWindow().getDecorView());
        assertNotNull("no web view", found);
        return found;
    }

    private static int status(String url) throws Exception {
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }
}
