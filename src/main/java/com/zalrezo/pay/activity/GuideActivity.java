package com.zalrezo.pay.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import com.zalrezo.pay.util.KPAppSetting;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 悬浮窗权限设置引导(小米手机)，只展示一次：打开即记下"is_guide_key"，"去设置"打开本应用的悬浮窗权限设置。
 */
public class GuideActivity extends Activity implements View.OnClickListener {

    private View settingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = ReflectResource.getInstance(this).getLayoutView("kp_pay_guide_layout");
        setContentView(contentView);
        // Saved as soon as the page opens, so closing without going to settings still counts as
        // shown.
        KPAppSetting.getInstance(this).saveBooleanKey("is_guide_key", true);
        settingView = ReflectResource.getInstance(this).getWidgetView(contentView, "beltato_pay_gosetting_bt");
        settingView.setOnClickListener(this);
        ReflectResource.getInstance(this).getWidgetView(contentView, "beltato_btn_close").setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == settingView) {
            Uri uri = Uri.parse("package:" + getPackageName());
            // From API 23 the overlay permission has its own screen for this package. Earlier
            // versions open the app's details page instead.
            Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
                    : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
            startActivity(intent);
        }
        // Both buttons close the guide.
        finish();
    }
}
