/*
 * Starts one APK download through the system DownloadManager and records its id, using the
 * StoragePaths.initialized flag so that calls made while it is set only show a toast.
 */
package com.beltato.supersdk.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.beltato.supersdk.storage.StoragePaths;

public class DownLoadUtil {

    public static void DownAndInstallAPK(Context context,String urlAdd,String filename) {

        // The flag is set right after enqueueing and is not cleared here, so only the first call
        // starts a download unless other code resets it.
        if (!StoragePaths.initialized) {
            ToastUtil.showToast("开始下载,请注意顶部状态栏", context);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse(urlAdd);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // 在有网络情况下下载
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                    | DownloadManager.Request.NETWORK_WIFI);
            // 让该下载项能够显示在系统的下载管理器里面可见。
            request.setVisibleInDownloadsUi(true);
            // Saves into the app-specific external files directory as filename plus ".apk".
            request.setDestinationInExternalFilesDir(context, null, filename + ".apk");
            // 启动下载
            long downLoadId = downloadManager.enqueue(request);
            StoragePaths.initialized = true;
            SharedPreferences sharedPreferences = context.getSharedPreferences("DownLoadSp", Context.MODE_PRIVATE);
            // The id is stored as a string under DownLoadId in the private DownLoadSp preferences;
            // commit writes it synchronously.
            sharedPreferences.edit().putString("DownLoadId", downLoadId + "").commit();
        } else {
            ToastUtil.showToast("已经在下载了", context);
        }
    }
}
