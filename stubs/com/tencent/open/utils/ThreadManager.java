// Stand-in for the Tencent QQ SDK's com.tencent.open.utils.ThreadManager (not served by any registry): the main-thread
// handler and a background thread for network work.
package com.tencent.open.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {
    private static Handler mainHandler;
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool();

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static void executeOnNetWorkThread(Runnable runnable) {
        NETWORK.execute(runnable);
    }
}
