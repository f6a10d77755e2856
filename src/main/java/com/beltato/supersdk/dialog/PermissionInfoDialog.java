/*
 * Offers two buttons and reports which one was tapped: kp_btn_open calls the listener with true,
 * kp_btn_back calls it with false, and both then dismiss the dialog. onCreate inflates
 * kp_permission, wires the buttons, and builds the title from the app's label followed by the
 * kp_super_permission_title string. The listener is read at tap time, so it can be set any time
 * before the user answers.
 */
package com.beltato.supersdk.dialog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.beltato.supersdk.utils.resloader.ReflectResource;

public class PermissionInfoDialog extends BaseNothingDialog{

    private View contentView;
    private TextView tvTitle;
    private View btnOpen;
    private View btnClose;

    public PermissionInfoDialog(Context context) {
        super(context);
    }
    private void initView(){
        btnClose = ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_btn_back");
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onCheck(false);
                }
                dismiss();
            }
        });
        btnOpen = ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_btn_open");
        btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onCheck(true);
                }
                dismiss();
            }
        });
        tvTitle = (TextView)ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_pms_title");
        // If the label cannot be read, getAppName returns null and the title starts directly with
        // the kp_super_permission_title text.
        String name = PermissionInfoDialog.getAppName(mContext);
        tvTitle.setText((name==null?"":name)+ReflectResource.getInstance(mContext).getString("kp_super_permission_title"));
    }

    public interface OnCheckListener{
        void onCheck(boolean isOpenSet);
    }

    /**
     * Optional; when it is null, a tap only dismisses the dialog.
     */
    private OnCheckListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_permission");
        setContentView(contentView);
        initView();
    }

    /**
     * Resolves the application's label resource id. Any exception yields null, for example an app
     * whose label is a literal string, so that labelRes is 0 and getString throws.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Takes no content and returns this, giving the same chaining shape as
     * NotifyDialog.setShowContent.
     */
    public PermissionInfoDialog setShowContent(){
        return this;
    }

    public OnCheckListener getListener() {
        return listener;
    }
    public void setListener(OnCheckListener listener){
        this.listener=listener;
    }
}
