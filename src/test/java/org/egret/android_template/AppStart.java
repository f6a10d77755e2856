package org.egret.android_template;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import org.egret.egretnativeandroid.EgretNativeAndroid;

import standin.backend.Backend;

/**
 * The start: launches MainActivity under Robolectric as the launcher would, plays the steps given in
 * -Dsteps (comma separated) and after each step prints the texts on the screen and saves a PNG of every
 * window under target/start/. Run it with: mvn -B test -Dtest=AppStart
 * Steps: click:VIEW_ID_NAME, type:VIEW_ID_NAME:TEXT, grant (allow the permissions asked for), wait:MS, and
 * js:INTERFACE:MESSAGE, which plays the game's script: it calls an interface that MainActivity registered on the
 * Egret container (startLogin, logout, exit, upLoad, pay, ...). What the activity sends back to the game is printed.
 * -Dlog=true prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private Activity activity;
    private int shot;
    private int sent;

    /** the backend stand-in, holding one notice to show */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start().addNotice("公告", "欢迎来到游戏！新服今日开启。", "1");
        if (Boolean.getBoolean("log")) ShadowLog.stream = System.out;
        // what the device sets: the default user agent
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        settle(500);
        show("launch");
        String steps = System.getProperty("steps", "click:kp_privacy_notice_agree,click:kp_btn_open,grant,wait:3000");
        for (String step : steps.split(",")) {
            if (step.trim().isEmpty()) continue;
            run(step.trim());
            show(step.trim());
        }
    }

    private void run(String step) throws Exception {
        if (step.startsWith("click:")) {
            View view = find(step.substring(6));
            if (view == null) throw new AssertionError("no view " + step.substring(6) + " on the screen");
            view.performClick();
            settle(300);
        } else if (step.equals("grant")) {
            String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
            shadowOf(activity.getApplication()).grantPermissions(asked);
            int[] results = new int[asked.length];
            for (int i = 0; i < results.length; i++) results[i] = PackageManager.PERMISSION_GRANTED;
            activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, results);
            settle(300);
        } else if (step.startsWith("type:")) {
            String[] parts = step.split(":", 3);
            View view = find(parts[1]);
            if (!(view instanceof TextView)) throw new AssertionError("no text field " + parts[1] + " on the screen");
            ((TextView) view).setText(parts[2]);
        } else if (step.startsWith("js:")) {
            String[] parts = step.split(":", 3);
            game().callInterface(parts[1], parts.length > 2 ? parts[2] : "");
            settle(500);
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5)));
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private EgretNativeAndroid game() throws Exception {
        Field field = MainActivity.class.getDeclaredField("nativeAndroid");
        field.setAccessible(true);
        return (EgretNativeAndroid) field.get(activity);
    }

    /** lets background work (network) run and the main looper handle what it posts */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) roots.add(root);
        }
        return roots;
    }

    private View find(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    private void show(String step) throws Exception {
        System.out.println("=== screen after: " + step);
        List<String[]> calls = game().getExternalCalls();
        for (; sent < calls.size(); sent++) {
            System.out.println("  sent to the game: " + calls.get(sent)[0] + " = " + calls.get(sent)[1]);
        }
        File dir = new File("target/start");
        dir.mkdirs();
        for (View root : roots()) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println("  window " + root.getClass().getSimpleName() + ": " + String.join(" | ", texts));
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File(dir, String.format("%02d-%s.png", shot++, step.replaceAll("[^A-Za-z0-9_]", "_")));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("  saved " + png.getPath());
            }
        }
    }

    private void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
            else if (hint != null && hint.length() > 0) texts.add("[" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
