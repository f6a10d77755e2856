package com.beltato.supersdk.utils.download;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.beltato.supersdk.utils.download.BaseDownloadStateFactory.State;
import com.beltato.supersdk.utils.download.intf.IConnectedCallBack;
import com.beltato.supersdk.utils.download.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The download framework. It keeps its own record of each download, by identification, which only it
 * and the workers write; every change of a record is sent as a broadcast local to the app
 * (ACTION_DOWNLOAD_STATE), which the display helpers of the views show.
 */
public class BaseDownloadOperate {
    public static final String ACTION_DOWNLOAD_STATE = "com.beltato.supersdk.utils.download.ACTION_DOWNLOAD_STATE";
    public static final String EXTRA_IDENTIFICATION = "identification";
    public static final String EXTRA_STATE = "state";
    public static final String EXTRA_DSIZE = "dSize";
    public static final String EXTRA_FSIZE = "fSize";
    private static final String TAG = "BaseDownloadOperate";
    /** Downloads run at the same time; later ones wait. */
    private static final int WORKERS = 2;

    /**
     * Guarded by its own monitor. Every state change and the executor's creation happen under it,
     * so workers and callers see transitions in one order.
     */
    private static final Map<String, DownloadInfo> TASKS = new HashMap<String, DownloadInfo>();
    private static ExecutorService sExecutor;
    /**
     * volatile because workers broadcast from their own threads and read it there.
     */
    private static volatile Context sContext;

    /**
     * Brings the framework up (its worker threads) and registers info's download with it, then runs
     * callBack, from where the caller adds the task.
     */
    public static void addNewDownloadTask2(Context context, DownloadInfo info, IConnectedCallBack callBack) {
        // connect comes first, as sendState needs sContext to broadcast.
        connect(context);
        synchronized (TASKS) {
            register(info);
        }
        // Runs outside the lock, so a slow callback doesn't hold up the workers.
        callBack.doTask();
    }

    /**
     * Starts info's download, resuming from its ".temp" file if there is one. A download already under
     * way (waiting, connecting, downloading, pausing, cancelling) is left as it is.
     */
    public static void addNewDownloadTask(Context context, DownloadInfo info) {
        connect(context);
        synchronized (TASKS) {
            DownloadInfo task = register(info);
            // A second start for the same identification while running is ignored, which keeps one
            // worker per download.
            if (isRunning(task)) {
                return;
            }
            DownloadWorker worker;
            try {
                // The worker class needs a no-argument constructor reachable from here; any
                // failure lands in the catch.
                worker = (DownloadWorker) Class.forName(task.getDownloadWorkerClassName()).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                Log.e(TAG, "no download worker " + task.getDownloadWorkerClassName() + ": " + e);
                // NONE shows that the download can't be run; a click on it tries to start it
                // again.
                setState(task, State.NONE);
                return;
            }
            worker.setDownloadInfo(task);
            // WAIT is set before execute, so a pause or cancel made before the worker runs is seen
            // by moveOn.
            setState(task, State.WAIT);
            sExecutor.execute(worker);
        }
    }

    /**
     * A waiting or running download is asked to pause; its worker stops, keeping the ".temp" file.
     */
    public static void pauseDownloadTask(Context context, DownloadInfo info) {
        connect(context);
        synchronized (TASKS) {
            DownloadInfo task = TASKS.get(info.getIdentification());
            // A cancel already asked for is not turned back into a pause.
            if (task != null && isRunning(task) && task.getState().getState() != State.CANCELING) {
                setState(task, State.PAUSING);
            }
        }
    }

    /**
     * A waiting or running download is asked to stop and its ".temp" file goes; a paused or failed one
     * loses its ".temp" file at once. The download is then new again.
     */
    public static void cancelDownloadTask(Context context, DownloadInfo info) {
        connect(context);
        synchronized (TASKS) {
            DownloadInfo task = TASKS.get(info.getIdentification());
            if (task == null) {
                return;
            }
            if (isRunning(task)) {
                // The worker notices this through moveOn or isStopping, and finish then deletes
                // the .temp file.
                setState(task, State.CANCELING);
            } else if (task.getState().getState() == State.PAUSED || task.getState().getState() == State.FAILED) {
                // No worker runs for these, so the file can go at once. NEW, NONE and DOWNLOADED
                // are left as they are.
                reset(task);
            }
        }
    }

    private static void connect(Context context) {
        // The application context, so the static field holds no Activity.
        sContext = context.getApplicationContext();
        synchronized (TASKS) {
            // Created once and never shut down; its threads stay for the life of the process.
            if (sExecutor == null) {
                sExecutor = Executors.newFixedThreadPool(WORKERS);
            }
        }
    }

    /** The framework's record of info's download, taking info's url, file and worker while not running. */
    private static DownloadInfo register(DownloadInfo info) {
        // Callers hold the TASKS lock. The caller's info object is never stored; its fields are
        // copied into the record.
        DownloadInfo task = TASKS.get(info.getIdentification());
        if (task == null) {
            task = new DownloadInfo();
            task.setIdentification(info.getIdentification());
            TASKS.put(info.getIdentification(), task);
        }
        // While running, the worker uses these fields, so a new info can't change the url or file
        // mid-download.
        if (!isRunning(task)) {
            task.setUrl(info.getUrl());
            task.setSaveDir(info.getSaveDir());
            task.setSaveName(info.getSaveName());
            task.setDownloadWorkerClassName(info.getDownloadWorkerClassName());
        }
        return task;
    }

    private static boolean isRunning(DownloadInfo task) {
        switch (task.getState().getState()) {
            case WAIT:
            case CONNECT:
            case DOWNLOADING:
            case PAUSING:
            case CANCELING:
                return true;
            default:
                return false;
        }
    }

    /** A worker goes on to state next; false when a pause or cancel came first (the worker then stops). */
    static boolean moveOn(DownloadInfo task, State next) {
        synchronized (TASKS) {
            // Checking and setting under one lock means a pause can't slip in between and be
            // overwritten.
            if (isStopping(task)) {
                return false;
            }
            setState(task, next);
            return true;
        }
    }

    static boolean isStopping(DownloadInfo task) {
        State state = task.getState().getState();
        return state == State.PAUSING || state == State.CANCELING;
    }

    /** The worker has ended, with the file complete or not; a pending pause or cancel takes effect now. */
    static void finish(DownloadInfo task, boolean downloaded) {
        synchronized (TASKS) {
            if (downloaded) {
                // A complete file wins over a pause or cancel asked for at the last moment.
                setState(task, State.DOWNLOADED);
            } else if (task.getState().getState() == State.CANCELING) {
                // A cancel wins over pause and failure: the partial file goes and the state
                // returns to NEW.
                reset(task);
            } else if (task.getState().getState() == State.PAUSING) {
                setState(task, State.PAUSED);
            } else {
                setState(task, State.FAILED);
            }
        }
    }

    private static void reset(DownloadInfo task) {
        // Only the .temp file is deleted; a finished file under the save name itself is kept.
        new File(task.getSaveDir(), task.getSaveName() + DownloadWorker.POSTFIX_FILE_NAME).delete();
        task.setdSize(0);
        setState(task, State.NEW);
    }

    private static void setState(DownloadInfo task, State state) {
        task.setState(state);
        // Every call broadcasts, even when the state doesn't change.
        sendState(task);
    }

    /** Broadcasts the record's state and sizes. */
    static void sendState(DownloadInfo task) {
        Intent intent = new Intent(ACTION_DOWNLOAD_STATE);
        intent.putExtra(EXTRA_IDENTIFICATION, task.getIdentification());
        intent.putExtra(EXTRA_STATE, task.getState().getState().name());
        intent.putExtra(EXTRA_DSIZE, task.getdSize());
        intent.putExtra(EXTRA_FSIZE, task.getfSize());
        // sContext is null until connect has run once.
        LocalBroadcastManager.getInstance(sContext).sendBroadcast(intent);
    }
}
