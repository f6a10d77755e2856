/*
 * Shows the steward screen for a user who has not bound an account. Back closes it through
 * DialogManager, and the bind button opens the account safety dialog.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * 会员管家服务
 *
 */
public class VipStewardDialog extends StateDialog {
    View rootView;

    public VipStewardDialog(Context context) {
        super(context);
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both buttons are looked up by name at runtime through ReflectResource.
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_vip_steward");
        this.setContentView(rootView);
        // The widgets are not cast, because only setOnClickListener is needed on them.
        ReflectResource.getInstance(mContext).getWidgetView(rootView, "btn_back")
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogManager.getInstance().closeVipButlerNotBindDialog();
                    }
                });
        ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_btn_bind").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().showAccountSafeDialog(mContext);
            }
        });

    }

}
