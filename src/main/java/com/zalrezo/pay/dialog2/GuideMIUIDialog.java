package com.zalrezo.pay.dialog2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.util.KPAppSetting;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 悬浮窗权限引导：去设置页打开悬浮窗权限（MIUI 走自己的权限编辑页），勾选“不再提示”后不再弹出。
 */
public class GuideMIUIDialog extends BaseBlurDialog implements View.OnClickListener {

    private View contentView;
    private View settingButton;
    private View closeButton;
    private CheckBox neverNotifyBox;

    public GuideMIUIDialog(Activity activity) {
        super(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_new_pay_guide_layout");
        settingButton = ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_gosetting_bt");
        closeButton = ReflectResource.getInstance(mContext).getWidgetView(contentView, "btn_close");
        neverNotifyBox = (CheckBox) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_nervernotify_cb");
        return contentView;
    }

    @Override
    public void initListener() {
        super.initListener();
        settingButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void removeListener() {
        super.removeListener();
        settingButton.setOnClickListener(null);
        closeButton.setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // "is_guide_key" is what BeltatoMainPay.startGuideForDialog checks before showing this page.
        if (neverNotifyBox.isChecked()) {
            KPAppSetting.getInstance(mContext).saveBooleanKey("is_guide_key", true);
        }
        if (v.getId() == settingButton.getId()) {
            openOverlaySetting();
        }
        // Runs after the settings activity is started, so the dialog closes on both buttons.
        DialogManager.getInstance().closeGuideMIUIDialog();
    }

    private void openOverlaySetting() {
        String packageName = mContext.getPackageName();
        Intent intent;
        String agent = System.getProperty("http.agent");
        // MIUI is recognised by "MIUI" in the http.agent system property. Its permission editor
        // takes the package name in the extra "extra_pkgname".
        if (agent != null && agent.contains("MIUI")) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", packageName);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + packageName));
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        }
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            // The MIUI editor is missing on some ROM versions: fall back to the app's settings page.
            mContext.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)));
        }
    }
}
