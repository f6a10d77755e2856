// Stand-in for the Egret native runtime's org.egret.egretnativeandroid.EgretNativeAndroid (game engine runtime, not in any registry).
package org.egret.egretnativeandroid;

import android.app.Activity;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain stand-in, not an engine: it renders nothing and runs no script. It keeps the interfaces
 * the activity registers so a caller can invoke one by name as the game's script would
 * (callInterface), and it records what the activity sends back to the game through
 * callExternalInterface (getExternalCalls).
 */
public class EgretNativeAndroid {

    /** Runtime options the activity sets before initialize. */
    public static class Config {
        public boolean showFPS;
        public int fpsLogTime;
        public boolean disableNativeRender;
        public boolean clearCache;
        public long loadingTimeout;
    }

    public final Config config = new Config();

    private final FrameLayout rootLayout;
    private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();
    private final List<String[]> externalCalls = new ArrayList<>();

    public EgretNativeAndroid(Activity activity) {
        rootLayout = new FrameLayout(activity);
    }

    /** There is no GL renderer behind this stand-in, so any device will do. */
    public boolean checkGlEsVersion() {
        return true;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface nativeInterface) {
        synchronized (interfaces) {
            interfaces.put(name, nativeInterface);
        }
    }

    /** There is no game to load; the stand-in is ready at once. */
    public boolean initialize(String gameUrl) {
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        return rootLayout;
    }

    /** Native to game: recorded as a {name, message} pair. */
    public void callExternalInterface(String name, String message) {
        synchronized (externalCalls) {
            externalCalls.add(new String[]{name, message});
        }
    }

    /** No engine runs behind the stand-in, so there is nothing to pause, resume or stop. */
    public void pause() {
    }

    public void resume() {
    }

    public void exitGame() {
    }

    /** Game to native: calls the interface registered under name, as the game's script would. */
    public void callInterface(String name, String message) {
        INativePlayer.INativeInterface nativeInterface;
        synchronized (interfaces) {
            nativeInterface = interfaces.get(name);
        }
        if (nativeInterface == null) {
            throw new IllegalStateException("no external interface registered as " + name);
        }
        nativeInterface.callback(message);
    }

    /** What the activity has sent to the game so far, oldest first, as {name, message} pairs. */
    public List<String[]> getExternalCalls() {
        synchronized (externalCalls) {
            return new ArrayList<>(externalCalls);
        }
    }

}
