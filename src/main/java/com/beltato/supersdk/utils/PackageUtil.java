package com.beltato.supersdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalrezo.pay.manager.FlbJumpManager;

import java.io.File;

public class PackageUtil {

    /** 调起系统安装界面 for the apk file (a file uri, as the other installers of the SDK use). */
    public static void installApplicationNormal(Context context, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /** 应用是否已安装 */
    public static boolean isPackageInstalled(Context context, String packageName) {
        return FlbJumpManager.isPackageInstalled(context, packageName);
    }
}
