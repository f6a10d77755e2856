package com.beltato.log;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.beltato.log.callback.CrashCustomCallback;
import com.beltato.log.callback.NetCallback;
import com.beltato.log.csl.LogConstants;
import com.beltato.log.net.NetUtil;
import com.beltato.log.net.UploadRequest;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Log module: lines go to android Log (while LogConstants.SWITCH_ANDROID is on) and, after init, to
 * a log file of this run under the given dir. A crash is written to a crash file; the files of
 * earlier runs are uploaded through UploadRequest at init and deleted once sent.
 */
public class LogUtil {
    private static final String TAG = "beltato_log";
    private static File logDir;
    private static File logFile;
    private static String customConfig;
    private static CrashCustomCallback crashCustomCallback;

    public static void d(String tag, String msg) {
        // The "" + prefix turns a null msg into "null" before it reaches android Log.
        if (LogConstants.SWITCH_ANDROID) Log.d(tag, "" + msg);
        // Before init, write returns at once, so early lines reach only android Log.
        write("D", tag, msg);
    }

    public static void e(String tag, String msg) {
        if (LogConstants.SWITCH_ANDROID) Log.e(tag, "" + msg);
        write("E", tag, msg);
    }

    /** Shown whatever SWITCH_ANDROID says. */
    public static void s(String tag, String msg) {
        Log.e(tag, "" + msg);
        write("S", tag, msg);
    }

    /** The module's own trace (uploads); kept out of the log files. */
    public static void utilLog(String msg) {
        if (LogConstants.SWITCH_ANDROID) Log.d(TAG, "" + msg);
    }

    public static void setNetUtil(NetCallback netCallback) {
        NetUtil.getNetUtil().setNetCallBack(netCallback);
    }

    public static void setCrashCustomCallback(CrashCustomCallback callback) {
        crashCustomCallback = callback;
    }

    /** Extra app info (json) written to the log file and to the head of crash files. */
    public static void setCustomConfig(Context context, String json) {
        // Kept for crash files even before init; the "C" line is written only if init has run.
        customConfig = json;
        write("C", "config", json);
    }

    /**
     * Opens this run's log file under dir (relative to the app's external files dir), installs the
     * crash handler and uploads the earlier files in the background. Only the first call counts.
     */
    public static synchronized void init(Context context, String dir) {
        // Only the first call passes this point, so the crash handler is installed once and later
        // dir values are ignored.
        if (logFile != null) return;
        LogConstants.LOG_IMEI_SELF = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // getExternalFilesDir returns null when external storage is not available; the internal
        // files dir is used then.
        File root = context.getExternalFilesDir(null);
        logDir = new File(root != null ? root : context.getFilesDir(), dir);
        logDir.mkdirs();
        // Listed before this run's file is named, so only files of earlier runs are uploaded. The
        // new file is created on the first write.
        final File[] earlier = logDir.listFiles();
        logFile = new File(logDir, "log_" + System.currentTimeMillis() + ".log");

        // The previous handler still runs after the crash file is written, so the platform's crash
        // handling is kept.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                writeCrash(ex);
                if (previous != null) previous.uncaughtException(thread, ex);
            }
        });

        // Uploads run on their own thread so init does not wait on the network.
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(earlier);
            }
        }).start();
    }

    /**
     * Wraps callback in a proxy of all its interfaces that logs every call under tag, then forwards
     * it to callback.
     */
    @SuppressWarnings("unchecked")
    public static <T> T proxyCallback(final String tag, final T callback) {
        Set<Class<?>> interfaces = new LinkedHashSet<Class<?>>();
        // Interfaces of the whole class chain are collected; the LinkedHashSet drops duplicates. T
        // must be an interface type, because the proxy implements only these interfaces and not
        // the callback's class.
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            interfaces.addAll(Arrays.asList(c.getInterfaces()));
        }
        return (T) Proxy.newProxyInstance(callback.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // args is null for methods that take no parameters.
                d(tag, "回调开始:" + method.getName() + (args == null ? "" : Arrays.toString(args)));
                try {
                    Object result = method.invoke(callback, args);
                    d(tag, "回调结束:" + method.getName());
                    return result;
                } catch (InvocationTargetException e) {
                    s(tag, "回调过程出现异常:" + e.getCause());
                    throw e.getCause();
                }
            }
        });
    }

    /**
     * Synchronized together with writeCrash so lines from several threads never interleave in a
     * file.
     */
    private static synchronized void write(String level, String tag, String msg) {
        if (logFile == null) return;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        append(logFile, time + " " + level + "/" + tag + ": " + msg + "\n");
    }

    /** Crash file: line 1 the custom info, line 2 the exception (the upload's eventno), then the trace. */
    private static synchronized void writeCrash(Throwable ex) {
        String custom = (crashCustomCallback != null ? crashCustomCallback.getCustomInfo() : "") + " " + customConfig;
        File crashFile = new File(logDir, "crash_" + System.currentTimeMillis() + ".log");
        append(crashFile, custom.replace('\n', ' ') + "\n" + ex + "\n" + Log.getStackTraceString(ex));
    }

    /**
     * The file is opened and closed on every call, so each line is on disk before the next one. A
     * failed write goes only to android Log, never back into a log file.
     */
    private static void append(File file, String text) {
        try {
            FileWriter writer = new FileWriter(file, true);
            writer.write(text);
            writer.close();
        } catch (IOException e) {
            Log.e(TAG, "write log failed: " + e);
        }
    }

    private static void upload(File[] files) {
        // Without a transport nothing is sent, and the earlier files stay for the next init.
        if (files == null || NetUtil.getNetUtil().getNetCallBack() == null) return;
        for (File file : files) {
            // The name prefix picks the type: crash_ files are sent as crash logs, all others as
            // normal logs.
            String type = file.getName().startsWith("crash_") ? UploadRequest.LOG_TYPE_CRASH : UploadRequest.LOG_TYPE_NORMAL;
            // A file is deleted only after doRequest reports success; a file that fails is tried
            // again at the next init.
            if (new UploadRequest(file, type).doRequest()) {
                file.delete();
            }
        }
    }
}
