package com.beltato.supersdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.zalrezo.pay.manager.FlbJumpManager;

import java.io.File;

public class PackageUtil {

    /**
     * 调起系统安装界面 for the apk file: from Android 7 on through the app's FileProvider (authority package name +
     * ".fileprovider", res/xml/kp_provider_config), as a file uri can't be handed to another app there.
     */
    public static void installApplicationNormal(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(apkPath));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Throws IllegalArgumentException if apkPath lies outside the paths listed in the
            // provider config.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(apkPath));
            // Lets the installer read the content uri without file access of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /** 应用是否已安装 */
    public static boolean isPackageInstalled(Context context, String packageName) {
        return FlbJumpManager.isPackageInstalled(context, packageName);
    }
}
