package org.egret.android_template;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import standin.backend.Backend;

/**
 * The start: launches MainActivity under Robolectric as the launcher would, with the backend stand-in running, plays
 * the steps given in -Dsteps (comma separated) and after each step prints the texts on the screen and what the
 * activity sent to the game, and saves a PNG of every window under target/start/.
 * Run it with: mvn -B test -Dtest=AppStart [-Dsteps=...] [-Dlog=true]
 * Steps: click:VIEW_ID_NAME, type:VIEW_ID_NAME:TEXT, grant (allow the permissions asked for), wait:MS, and
 * js:INTERFACE:MESSAGE, which plays the game's script: it calls an interface that MainActivity registered on the
 * Egret container (startLogin, logout, exit, upLoad, pay, ...). -Dlog=true prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * sent counts the calls already printed, so each screen lists only new ones. shot numbers the
     * PNGs in order.
     */
    private GameRun run;
    private int shot;
    private int sent;

    /** the backend stand-in, holding one notice to show */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start().addNotice("公告", "欢迎来到游戏！新服今日开启。", "1");
        // Boolean.getBoolean reads the system property "log", so this takes -Dlog=true.
        if (Boolean.getBoolean("log")) ShadowLog.stream = System.out;
    }

    @Test
    public void start() throws Exception {
        run = GameRun.launch();
        show("launch");
        String steps = System.getProperty("steps", "click:kp_privacy_notice_agree,click:kp_btn_open,grant,wait:3000");
        for (String step : steps.split(",")) {
            // Empty entries, from a doubled or trailing comma, are skipped.
            if (step.trim().isEmpty()) continue;
            play(step.trim());
            show(step.trim());
        }
    }

    private void play(String step) {
        // The limit 3 keeps colons inside TEXT or MESSAGE: "js:pay:{\"a\":1}" gives ["js", "pay",
        // "{\"a\":1}"].
        String[] parts = step.split(":", 3);
        switch (parts[0]) {
            case "click": run.click(parts[1]); break;
            case "type": run.type(parts[1], parts[2]); break;
            case "grant": run.grant(); break;
            case "wait": run.settle(Long.parseLong(parts[1])); break;
            // A js step without a message sends an empty string.
            case "js": run.js(parts[1], parts.length > 2 ? parts[2] : ""); break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private void show(String step) throws Exception {
        System.out.println("=== screen after: " + step);
        List<String[]> calls = run.game().getExternalCalls();
        for (; sent < calls.size(); sent++) {
            System.out.println("  sent to the game: " + calls.get(sent)[0] + " = " + calls.get(sent)[1]);
        }
        File dir = new File("target/start");
        dir.mkdirs();
        for (View root : run.roots()) {
            List<String> texts = new ArrayList<>();
            GameRun.texts(root, texts);
            System.out.println("  window: " + String.join(" | ", texts));
            // Windows not laid out yet have zero size, and Bitmap.createBitmap rejects a zero
            // width or height.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // Step "click:kp_btn_open" as shot 3 gives "03-click_kp_btn_open.png". The
                // two-digit prefix keeps the files in order.
                File png = new File(dir, String.format("%02d-%s.png", shot++, step.replaceAll("[^A-Za-z0-9_]", "_")));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("  saved " + png.getPath());
            }
        }
    }
}
