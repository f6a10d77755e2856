package com.beltato.supersdk.utils.download;

import com.beltato.supersdk.utils.download.BaseDownloadStateFactory.State;
import com.beltato.supersdk.utils.download.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs one download for the framework, which instantiates it by its class name: an HTTP GET of the url
 * into saveDir/saveName + ".temp", resumed with a Range request when that file is there (from byte 0
 * again when the server sends the whole file), renamed to saveName once complete.
 */
public class DownloadWorker implements Runnable {
    /** Suffix of the unfinished file, as UpdataStartDialog looks for it. */
    public static final String POSTFIX_FILE_NAME = ".temp";
    private static final String TAG = "DownloadWorker";
    private static final int TIMEOUT = 15000;
    /** Least time between two progress broadcasts. */
    private static final long PROGRESS_INTERVAL_NS = 200 * 1000 * 1000L;

    private DownloadInfo mTask;

    void setDownloadInfo(DownloadInfo task) {
        mTask = task;
    }

    @Override
    public void run() {
        BaseDownloadOperate.finish(mTask, download());
    }

    private boolean download() {
        if (!BaseDownloadOperate.moveOn(mTask, State.CONNECT)) {
            return false;
        }
        File target = new File(mTask.getSaveDir(), mTask.getSaveName());
        File temp = new File(target.getPath() + POSTFIX_FILE_NAME);
        HttpURLConnection conn = null;
        try {
            target.getParentFile().mkdirs();
            long done = temp.length();
            conn = (HttpURLConnection) new URL(mTask.getUrl()).openConnection();
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            if (done > 0) {
                conn.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                done = 0;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                Log.e(TAG, "HTTP " + code + " for " + mTask.getUrl());
                return false;
            }
            int length = conn.getContentLength();
            mTask.setdSize(done);
            mTask.setfSize(length < 0 ? -1 : done + length);
            if (!BaseDownloadOperate.moveOn(mTask, State.DOWNLOADING)) {
                return false;
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(temp, done > 0);
            try {
                byte[] buffer = new byte[8192];
                long shown = System.nanoTime();
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    mTask.setdSize(done);
                    if (BaseDownloadOperate.isStopping(mTask)) {
                        return false;
                    }
                    if (System.nanoTime() - shown >= PROGRESS_INTERVAL_NS) {
                        shown = System.nanoTime();
                        BaseDownloadOperate.sendState(mTask);
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (mTask.getfSize() >= 0 && done != mTask.getfSize()) {
                Log.e(TAG, "incomplete: " + done + " of " + mTask.getfSize() + " bytes from " + mTask.getUrl());
                return false;
            }
            target.delete();
            return temp.renameTo(target);
        } catch (IOException e) {
            Log.e(TAG, "download of " + mTask.getUrl() + " failed: " + e);
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
