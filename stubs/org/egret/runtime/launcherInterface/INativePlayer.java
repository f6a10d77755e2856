// Stand-in for the Egret native runtime's org.egret.runtime.launcherInterface.INativePlayer (game engine runtime, not in any registry).
package org.egret.runtime.launcherInterface;

public interface INativePlayer {

    /**
     * An interface the native side registers under a name; the game's script calls it with a
     * message string.
     */
    interface INativeInterface {
        void callback(String message);
    }
}
