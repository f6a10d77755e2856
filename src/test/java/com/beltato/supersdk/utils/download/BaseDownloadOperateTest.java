package com.beltato.supersdk.utils.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.beltato.supersdk.utils.download.BaseDownloadStateFactory.State;
import com.beltato.supersdk.utils.download.abst.ADownloadDisplayHelper;
import com.beltato.supersdk.utils.download.intf.IDownloadView;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The framework's states on real downloads from a server on 127.0.0.1, as a download view shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseDownloadOperateTest {
    /**
     * The fixed seed gives the same 48 KiB every run. Random bytes show a wrongly placed or
     * repeated range that a constant fill would hide.
     */
    private static final byte[] DATA = new byte[48 * 1024];
    /**
     * /slow.apk sends this many bytes (16 KiB) and then waits at the gate, so a pause leaves a
     * partial temp file.
     */
    private static final int HALF = 16 * 1024;

    static {
        new Random(7).nextBytes(DATA);
    }

    private HttpServer server;
    /** Holds /slow.apk after its first HALF bytes until released. */
    private volatile CountDownLatch gate = new CountDownLatch(0);
    private volatile String lastRange;
    private Context context;
    private File dir;

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        dir = new File(context.getCacheDir(), "dl");
        // Port 0 lets the system pick a free port, which view() reads back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.apk", ex -> serve(ex, false));
        server.createContext("/slow.apk", ex -> serve(ex, true));
        // A pool lets a request held at the gate run beside the next one, such as the resumed
        // request after a pause.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    @After
    public void tearDown() {
        // Releases any request still waiting at the gate before the server stops, so no handler
        // sits out its ten seconds.
        gate.countDown();
        server.stop(0);
    }

    @Test
    public void downloadsTheFileFailsOn404AndNeedsItsWorker() throws Exception {
        TestView view = view("a.apk", "/game.apk");
        BaseDownloadOperate.addNewDownloadTask(context, view.info);
        waitFor(view, State.DOWNLOADED);
        // The start must come in exactly this order; later entries are not checked.
        assertEquals(List.of(State.WAIT, State.CONNECT, State.DOWNLOADING), view.shown.subList(0, 3));
        assertArrayEquals(DATA, Files.readAllBytes(new File(dir, "a.apk").toPath()));
        // The download goes to name + ".temp" first, and no temp file may remain once it is
        // complete.
        assertFalse(new File(dir, "a.apk.temp").exists());
        assertEquals(DATA.length, view.info.getdSize());
        assertEquals(DATA.length, view.info.getfSize());

        // No context serves /missing.apk, so the server answers 404. The task must end FAILED with
        // no target file.
        TestView missing = view("b.apk", "/missing.apk");
        BaseDownloadOperate.addNewDownloadTask(context, missing.info);
        waitFor(missing, State.FAILED);
        assertFalse(new File(dir, "b.apk").exists());

        TestView noWorker = view("c.apk", "/game.apk");
        // A worker class that cannot be loaded leaves the task at NONE.
        noWorker.info.setDownloadWorkerClassName("no.such.Worker");
        BaseDownloadOperate.addNewDownloadTask(context, noWorker.info);
        waitFor(noWorker, State.NONE);
    }

    @Test
    public void pausesResumesWithRangeAndCancels() throws Exception {
        // A count of 1 holds /slow.apk after HALF bytes until the test counts it down.
        gate = new CountDownLatch(1);
        TestView view = view("d.apk", "/slow.apk");
        BaseDownloadOperate.addNewDownloadTask(context, view.info);
        waitFor(view, State.DOWNLOADING);
        // The pause is sent while the server still holds the rest, so the download cannot finish
        // before the pause takes effect.
        BaseDownloadOperate.pauseDownloadTask(context, view.info);
        gate.countDown();
        waitFor(view, State.PAUSED);
        assertTrue(view.shown.contains(State.PAUSING));
        // The partial length becomes the resume offset, and the next request must ask for
        // "bytes=<part>-".
        long part = new File(dir, "d.apk.temp").length();
        assertTrue(part > 0 && part < DATA.length);
        assertFalse(new File(dir, "d.apk").exists());

        BaseDownloadOperate.addNewDownloadTask(context, view.info);
        waitFor(view, State.DOWNLOADED);
        assertEquals("bytes=" + part + "-", lastRange);
        assertArrayEquals(DATA, Files.readAllBytes(new File(dir, "d.apk").toPath()));

        // The previous gate is already released, so the cancel case needs a new one.
        gate = new CountDownLatch(1);
        TestView cancelled = view("e.apk", "/slow.apk");
        BaseDownloadOperate.addNewDownloadTask(context, cancelled.info);
        waitFor(cancelled, State.DOWNLOADING);
        BaseDownloadOperate.cancelDownloadTask(context, cancelled.info);
        gate.countDown();
        // A cancelled task goes back to NEW and leaves neither a temp file nor a target file.
        waitFor(cancelled, State.NEW);
        assertTrue(cancelled.shown.contains(State.CANCELING));
        assertFalse(new File(dir, "e.apk.temp").exists());
        assertFalse(new File(dir, "e.apk").exists());
    }

    private void serve(HttpExchange ex, boolean slow) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        lastRange = range;
        // Keeps only the digits, so "bytes=16384-" gives 16384. Only open-ended ranges of this
        // form are handled.
        int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
        if (from > 0) {
            // From 16384 this sends "bytes 16384-49151/49152" with a 32768-byte body.
            ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (DATA.length - 1) + "/" + DATA.length);
            ex.sendResponseHeaders(206, DATA.length - from);
        } else {
            ex.sendResponseHeaders(200, DATA.length);
        }
        try (OutputStream out = ex.getResponseBody()) {
            // Only a fresh slow request stalls. A resumed one (from > 0) streams the rest at once.
            if (slow && from == 0) {
                out.write(DATA, 0, HALF);
                out.flush();
                // Waits at most 10 s, so the handler never hangs if the gate is not released.
                gate.await(10, TimeUnit.SECONDS);
                // The body goes on after the bytes already sent.
                from = HALF;
            }
            out.write(DATA, from, DATA.length - from);
        } catch (IOException | InterruptedException e) {
            // the client stopped reading (pause, cancel)
        }
    }

    private TestView view(String name, String path) {
        DownloadInfo info = new DownloadInfo();
        info.setIdentification(name);
        info.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + path);
        info.setSaveDir(dir.getPath());
        info.setSaveName(name);
        info.setDownloadWorkerClassName(DownloadWorker.class);
        TestView view = new TestView(context);
        view.setDownloadInfo(info);
        // Registered before any task starts, so the first states are recorded too.
        view.helper.registerDownloadReceiver();
        return view;
    }

    /**
     * Polls for up to 10 s. Each round idles the Robolectric main looper, since posted work on it
     * runs only then.
     */
    private static void waitFor(TestView view, State state) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (view.info.getState().getState() == state) {
                return;
            }
            Thread.sleep(5);
        }
        // The failure message lists every state the view recorded.
        fail("no " + state + ", shown: " + view.shown);
    }

    /**
     * Records each display callback in shown, in the order the callbacks arrive.
     */
    static class TestView extends TextView implements IDownloadView<DownloadInfo> {
        DownloadInfo info;
        final List<State> shown = new ArrayList<>();
        final ADownloadDisplayHelper<DownloadInfo> helper = new ADownloadDisplayHelper<DownloadInfo>(this) {
            public void onDownloadNoneDisplay() { shown.add(State.NONE); }
            public void onDownloadNewDisplay() { shown.add(State.NEW); }
            public void onDownloadWaitDisplay() { shown.add(State.WAIT); }
            public void onDownloadConnectDisplay() { shown.add(State.CONNECT); }
            public void onDownloadingDisplay() { shown.add(State.DOWNLOADING); }
            public void onDownloadPausingDisplay() { shown.add(State.PAUSING); }
            public void onDownloadPausedDisplay() { shown.add(State.PAUSED); }
            public void onDownloadCancelingDisplay() { shown.add(State.CANCELING); }
            public void onDownloadFailedDisplay() { shown.add(State.FAILED); }
            public void onDownloadedDisplay() { shown.add(State.DOWNLOADED); }
            public void setDownloadInfo(DownloadInfo downloadInfo) { }
            public DownloadInfo getDownloadInfo() { return info; }
        };

        TestView(Context context) {
            super(context);
        }

        public State getState() { return info.getState().getState(); }
        /**
         * Matching by identification lets the view pick its own task's updates out from other
         * downloads.
         */
        public boolean checkDownloadState(DownloadInfo downloadInfo) { return info.getIdentification().equals(downloadInfo.getIdentification()); }
        public DownloadInfo getDownloadInfo() { return info; }
        /**
         * Clearing shown means the list holds only the states of the new info.
         */
        public void setDownloadInfo(DownloadInfo downloadInfo) { info = downloadInfo; shown.clear(); }
        public void pause() { BaseDownloadOperate.pauseDownloadTask(getContext(), info); }
        public void cancel() { BaseDownloadOperate.cancelDownloadTask(getContext(), info); }
    }
}
