/*
 * Hands an install request to PackageUtil and then ends itself. It reads the "path" extra from the
 * launching intent, passes it to installApplicationNormal, finishes the activity and kills its own
 * process.
 */
package com.beltato.supersdk.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.beltato.supersdk.utils.PackageUtil;

public class LuckInstallActivity extends Activity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            //全屏显示
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //修改Activity的方向
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {

        }
        Log.i(LuckInstallActivity.class.getName(),"onCreate");
        super.onCreate(savedInstanceState);

        //安装应用程序
        String path = getIntent().getStringExtra("path");
        PackageUtil.installApplicationNormal(this,path);

        this.finish();
        // Killing our own pid ends the whole app process, not just this activity.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
