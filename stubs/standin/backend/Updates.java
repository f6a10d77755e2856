// Part of the backend stand-in (see Backend): the version check (312), the companion app's info (348) and the
// installable files both name, served under /files/ on 127.0.0.1 (the update and companion-app download jobs).
package standin.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The version check answers the version it is asked about (no update) unless a run announces a newer one; then it
 * answers that version with the address of its package and the package's MD5. Packages are zip files made here,
 * served in pieces at a modest rate (a download takes a second or two, so its progress shows), each piece flushed.
 */
public class Updates {
    /** The companion app as key 348 describes it. */
    public static final String COMPANION_PACKAGE = "standin.companion.app";
    public static final String COMPANION_ACTIVITY = COMPANION_PACKAGE + ".MainActivity";

    private static final int PIECE = 32 * 1024;
    private static final int PIECE_PAUSE_MS = 20;

    private Backend backend;
    /** file name under /files/ → its bytes */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private volatile String announced;
    private volatile boolean damaged;
    /** while set, every download stops half way until it is counted down */
    private volatile CountDownLatch hold;

    static void install(Backend backend) {
        Updates u = new Updates();
        u.backend = backend;
        backend.updates = u;
        // a run (the start) may announce a newer version, and offer the companion app from the float button's tip
        u.announced = System.getProperty("standin.update");
        if (Boolean.getBoolean("standin.companion")) {
            backend.setExtendParam("2", "1");
            try {
                backend.userCentre().setFloatTip("福利宝有新礼包", "5", "gift-1", "去领取");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        backend.serveFiles("/files/", u::serveFile);
        backend.on("312", p -> {
            String version = u.announced == null ? p.get("ver") : u.announced;
            if (u.announced == null) return new Backend.Reply(1, "", new JSONObject().put("pver", version).put("purl", "").put("pmd5", ""));
            String name = "game-" + version + ".apk";
            return new Backend.Reply(1, "", new JSONObject().put("pver", version)
                    .put("purl", u.url(name, "game " + version)).put("pmd5", u.md5(name)));
        });
        backend.on("348", p -> {
            String name = "companion.apk";
            JSONObject extend = new JSONObject().put("packname", COMPANION_PACKAGE).put("activity", COMPANION_ACTIVITY)
                    .put("appname", "福利宝").put("appicon", "").put("title", "下载福利宝，领取游戏礼包")
                    .put("desc", new JSONArray().put("礼包、代金券一处领取").put("活动开始时提醒"));
            return new Backend.Reply(1, "", new JSONObject().put("url", u.url(name, COMPANION_PACKAGE))
                    .put("md5", u.md5(name)).put("extend", extend.toString()));
        });
    }

    /** From now on the version check announces this version (null: the app's own version again). */
    public void announce(String version) {
        announced = version;
        damaged = false;
    }

    /** The packages served from now on differ in their last byte from the MD5 the answers name. */
    public void damageFiles() {
        damaged = true;
    }

    /** Downloads from now on stop half way until release(). */
    public void hold() {
        hold = new CountDownLatch(1);
    }

    public void release() {
        if (hold != null) hold.countDown();
        hold = null;
    }

    /** The bytes of a file served under /files/ (as announced, undamaged). */
    public byte[] file(String name) {
        return files.get(name);
    }

    /** The address of a package, made on first use: a zip with a manifest naming it and 2 MiB of content. */
    private String url(String name, String label) {
        files.computeIfAbsent(name, n -> {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    zip.putNextEntry(new ZipEntry("AndroidManifest.txt"));
                    zip.write(("package " + label + "\n").getBytes("UTF-8"));
                    zip.putNextEntry(new ZipEntry("assets/content.bin"));
                    byte[] content = new byte[2 * 1024 * 1024];
                    new Random(label.hashCode()).nextBytes(content);
                    zip.write(content);
                }
                return bytes.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        return backend.baseUrl() + "/files/" + name;
    }

    private String md5(String name) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(files.get(name))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends a file on a thread of its own, so that a slow or held download keeps no other request waiting. */
    private void serveFile(HttpExchange exchange) {
        Thread sender = new Thread(() -> {
            try {
                byte[] file = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
                if (file == null) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                if (damaged) {
                    file = file.clone();
                    file[file.length - 1] ^= 1;
                }
                CountDownLatch gate = hold;
                exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    for (int at = 0; at < file.length; at += PIECE) {
                        if (gate != null && at >= file.length / 2) {
                            gate.await(20, TimeUnit.SECONDS);
                            gate = null;
                        }
                        out.write(file, at, Math.min(PIECE, file.length - at));
                        out.flush();
                        Thread.sleep(PIECE_PAUSE_MS);
                    }
                }
            } catch (IOException | InterruptedException e) {
                // the client went away
            } finally {
                exchange.close();
            }
        }, "standin-file");
        sender.setDaemon(true);
        sender.start();
    }
}
