/*
 * Reacts to the system's download-complete broadcast. It acts only when the finished download is
 * the one whose ID was saved under "DownLoadId" in the "DownLoadSp" preferences; it then looks up
 * the download's local URI and starts a view intent with the APK MIME type. A content: URI is
 * first turned into a file path through FileUtil, and a missing URI or path shows a retry toast
 * instead. Except on those two error returns, it ends by clearing
 * DownLoadConstants.isPrepareDownLoad.
 */
package com.zalrezo.pay.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import com.zalrezo.pay.constants.DownLoadConstants;
import com.zalrezo.pay.util.FileUtil;
import com.beltato.supersdk.utils.ToastUtil;

import java.io.File;

/**
 * Description 下载完成
 */

public class DownLoadCompleteReceiver extends BroadcastReceiver {
    /**
     * Fetched again from the context on each matching broadcast, just before the query.
     */
    private DownloadManager downloadManager;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            SharedPreferences preferences = context.getSharedPreferences(
                    "DownLoadSp", Context.MODE_PRIVATE);
            // The saved ID is stored as a string and parsed here; when none was saved, the default
            // "0" gives 0, which matches only an intent whose ID extra is also missing or 0.
            long downloadId = Long.valueOf(preferences.getString("DownLoadId", "0"));
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            // Skips completions of any other download, since this broadcast fires for each
            // finished download.
            if (downloadId == id) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(id);
                downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor c = downloadManager.query(query);
                String filename = null;
                // An empty cursor leaves filename null, which takes the error branch below.
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                    filename = c.getString(columnIndex);
                }
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Needed because the activity is started from a receiver's Context, which is not
                // an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (filename == null) {
                    ToastUtil.showToast("下载错误请,重试!", context);
                    if (c != null) {
                        c.close();
                    }
                    return;
                } else {
                    // A content: URI is converted to a file path so that Uri.fromFile can build
                    // the install URI from it.
                    if (filename.startsWith("content:")) {
                        // content:地址转换为文件路径后再安装
                        String filePathFromUri = FileUtil.getFilePathFromUri(context, Uri.parse(filename));
                        if (filePathFromUri == null) {
                            ToastUtil.showToast("下载错误请,重试!", context);
                            c.close();
                            return;
                        }
                        i.setDataAndType(Uri.fromFile(new File(filePathFromUri)),
                                "application/vnd.android.package-archive");
                    } else {
                        // Any other value is parsed and passed to the viewer as it is.
                        i.setDataAndType(Uri.parse(filename),
                                "application/vnd.android.package-archive");
                    }

                }
                context.startActivity(i);

                if (c != null) {
                    c.close();
                }
            }
        }
        DownLoadConstants.isPrepareDownLoad = false;
    }
}
