/*
 * Installs an APK by passing its path to LuckInstallActivity. On Android 8.0 and later it first
 * makes sure the app may install unknown apps. Callers must call setApkPath and setActivity before
 * checkAndInstall. The activity must then pass its result to onActivityResult so the install can
 * go on after the permission screen.
 */
package com.beltato.supersdk.install;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.beltato.supersdk.activity.LuckInstallActivity;
import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.utils.LogUtil;

public class ApkInstaller {

    public static ApkInstaller instance;
    private String apkPath = null;
    private Activity activity = null;

    private void launchInstaller(){//发起安装请求
        LogUtil.i("InstallAPK>>>>>>>>>>>>>>>>>>>>>>");
        // Clears the download info held by DialogManager2 before the install screen opens.
        DialogManager2.getInstance().setDownloadInfo(null);
        Intent i = new Intent(activity, LuckInstallActivity.class);
        i.putExtra("path", apkPath);
        activity.startActivity(i);
    }

    /*
     * 设置安装包路径
     * */
    public void setApkPath(String path){
        apkPath = path;
    }

    /*
     * 设置上下文，会影响回调，注意回调
     * */
    public void setActivity(Activity act){
        activity = act;
    }

    /*
     * 检测是否具有安装权限
     * 有，直接安装，不会有权限申请界面。没有订阅onActivityResult回调，申请权限，申请成功前往安装
     * */
    public void checkAndInstall(){
        // Only API 26 and later need the per-app install permission. Older versions go straight to
        // the installer.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if(activity.getPackageManager().canRequestPackageInstalls()){
                launchInstaller();
            }else {
                Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                // onActivityResult compares its argument with 1089, so the caller must pass this
                // same code there for the install to continue.
                activity.startActivityForResult(intent, 1089);
            }
        }else {
            launchInstaller();
        }
    }

    /*
     * 请将回调放到activity的onActivityResult函数中
     * */
    public void onActivityResult(int resultCode){
        // Returns without doing anything if setActivity was never called.
        if(activity == null){
            return;
        }
        if(resultCode == 1089){
            if(Build.VERSION.SDK_INT >= 26) {
                int sdk = activity.getApplicationInfo().targetSdkVersion;
                // Launches the installer if the permission is now granted or the target SDK is
                // below 26. If it is still denied, nothing happens and nothing is reported.
                if (activity.getPackageManager().canRequestPackageInstalls()||sdk<26) {
                    launchInstaller();
                }
            }
        }
    }

}
