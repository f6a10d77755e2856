package org.egret.android_template;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives MainActivity as a player and the game's script would, under Robolectric: launches it as the launcher does,
 * clicks and types on what the screen shows, calls the container's interfaces, and lets the network and the main
 * looper run. Used by the start (AppStart) and the tests.
 */
public class GameRun {
    public final MainActivity activity;

    private GameRun(MainActivity activity) {
        this.activity = activity;
    }

    public static GameRun launch() {
        // what the device sets: the default user agent
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        GameRun run = new GameRun(Robolectric.buildActivity(MainActivity.class, launch).setup().get());
        // setup() runs create, start and resume. The settle lets the first posts and requests run.
        run.settle(300);
        return run;
    }

    /**
     * Agrees to the privacy notice and allows the permissions (each when asked: the notice is agreed to once per
     * process) and waits until auth has succeeded, which is when the activity shows the game's container.
     */
    public GameRun throughAuth() {
        // Each step runs only if its view is shown, since the notice is agreed to once per
        // process.
        if (find("kp_privacy_notice_agree") != null) click("kp_privacy_notice_agree");
        if (find("kp_btn_open") != null) click("kp_btn_open");
        // grant() reads the last permission request and would fail with none, so it is called only
        // after one.
        if (shadowOf(activity).getLastRequestedPermission() != null) grant();
        // The container's root being attached marks auth as done. Its absence after 8 s fails with
        // the screen's texts.
        if (!waitFor(() -> game().getRootFrameLayout().isAttachedToWindow(), 8000)) {
            throw new AssertionError("auth did not succeed: " + texts());
        }
        return this;
    }

    public void click(String idName) {
        View view = find(idName);
        if (view == null) throw new AssertionError("no view " + idName + " on the screen: " + texts());
        // a tap on a view that takes no clicks lands on the nearest ancestor that does (e.g. the float button)
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle(300);
    }

    public void type(String idName, String text) {
        View view = find(idName);
        if (!(view instanceof TextView)) throw new AssertionError("no text field " + idName + " on the screen: " + texts());
        ((TextView) view).setText(text);
    }

    /** Allows the permissions the activity asked for last, as the system's dialog would. */
    public void grant() {
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Granting on the application makes later permission checks pass. The result callback is
        // then delivered directly, as no system dialog runs here.
        shadowOf(activity.getApplication()).grantPermissions(asked);
        int[] results = new int[asked.length];
        for (int i = 0; i < results.length; i++) results[i] = PackageManager.PERMISSION_GRANTED;
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, results);
        settle(300);
    }

    /** The game's script calls an interface that MainActivity registered on the container. */
    public void js(String name, String message) {
        game().callInterface(name, message);
        settle(500);
    }

    /**
     * Lets background work (the network) run and the main looper handle what it posts, its clock going on with the
     * time that passes, so delayed posts run too.
     */
    public void settle(long millis) {
        // Network work runs on real threads, so this waits in wall-clock time. Each pass also
        // moves the looper clock 50 ms so delayed posts come due. The loop runs at least once,
        // even for 0.
        long end = System.currentTimeMillis() + millis;
        try {
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            } while (System.currentTimeMillis() < end);
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the wait ends early.
            Thread.currentThread().interrupt();
        }
        // Runs what was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until the condition holds or the time is up; returns the condition. */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) settle(100);
        // Checked once more after the time is up, so a late success still counts.
        return condition.getAsBoolean();
    }

    public EgretNativeAndroid game() {
        try {
            // The field is read by name: renaming nativeAndroid in MainActivity makes every game()
            // call fail.
            Field field = MainActivity.class.getDeclaredField("nativeAndroid");
            field.setAccessible(true);
            return (EgretNativeAndroid) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The messages the activity sent to the game under this name, oldest first. */
    public List<String> sentToGame(String name) {
        List<String> messages = new ArrayList<>();
        for (String[] call : game().getExternalCalls()) if (call[0].equals(name)) messages.add(call[1]);
        return messages;
    }

    /** The windows on the screen, the activity's and every dialog's. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            // Hidden windows are left out, so find and texts see only what is on screen.
            if (root != null && root.isShown()) roots.add(root);
        }
        return roots;
    }

    /** The shown view with this id name, topmost window first. */
    public View find(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> roots = roots();
        // Roots come in the order the windows were added. Walking backwards searches the topmost
        // window first.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** The texts the screen shows, every window, joined with " | ". */
    public String texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) texts(root, texts);
        return String.join(" | ", texts);
    }

    public static void texts(View view, List<String> texts) {
        // A hidden view's subtree is skipped as a whole.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // The hint is listed, in brackets, only when the field has no text.
            if (text != null && text.length() > 0) texts.add(text.toString());
            else if (hint != null && hint.length() > 0) texts.add("[" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), texts);
        }
    }

    /** The first web view in this view's tree, null if none. */
    public static WebView webView(View view) {
        // Depth-first in child order: the first web view found wins.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView w = webView(group.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The text of the latest toast (ToastUtil's toasts carry a view of their own). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Plain toasts give their text through ShadowToast. Toasts with their own view are read
        // from their message label, which is null if the label is missing.
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        int id = toast.getView().getResources().getIdentifier("pay_toast_message_tv", "id", "org.egret.android_template");
        TextView text = toast.getView().findViewById(id);
        return text == null ? null : String.valueOf(text.getText());
    }
}
