/*
 * Shows the VIP butler settings: the bound mobile number, plus buttons to add an alarm time or
 * change the phone. onCreate inflates the layout, finds the four widgets and makes this dialog the
 * click listener of each one. The number comes from a PrivilegeSetResult handed in through
 * setPrivilegeSetResult, which writes it into noticeView at once. The same result is later passed
 * to the time picker when add-alarm is tapped.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.PrivilegeSetResult;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class VipButlerSetDialog extends StateDialog implements View.OnClickListener {

    View rootView;
    TextView backButton;
    ImageView addAlarmButton;
    TextView alterPhoneButton;
    TextView noticeView;

    /**
     * Stays null until setPrivilegeSetResult is called; the add-alarm tap passes whatever is here
     * to the time picker.
     */
    private PrivilegeSetResult privilegeSetResult;

    public VipButlerSetDialog(Context context) {
        super(context);
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView(
                "kp_vip_steward_set");
        setContentView(rootView);
        backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "btn_back"
        );
        addAlarmButton = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "add_alarm"
        );
        alterPhoneButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "alter_phone_btn"
        );
        noticeView = (TextView) ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_notice"
        );

        bindListeners();
        setupExtra();
    }

    private void setupExtra() {

    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        addAlarmButton.setOnClickListener(this);
        alterPhoneButton.setOnClickListener(this);
        noticeView.setOnClickListener(this);
    }

    private void refreshBindMobile() {
        // Needs both noticeView and a result whose privilege info is non-null, because neither
        // lookup is guarded.
        noticeView.setText(privilegeSetResult.getPrivilegeInfo().getBindMobile());
    }

    /**
     * The number is written immediately, so this must be called after onCreate has looked up
     * noticeView.
     */
    public void setPrivilegeSetResult(PrivilegeSetResult privilegeSetResult) {
        this.privilegeSetResult = privilegeSetResult;
        refreshBindMobile();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back closes through DialogManager's closeVipButlerNotSetAlarmDialog. A tap on noticeView
        // matches none of the branches, so it has no effect here.
        if (id == backButton.getId()) {
            DialogManager.getInstance().closeVipButlerNotSetAlarmDialog();
        } else if (id == addAlarmButton.getId()) {
            DialogManager.getInstance().showTimePickupDialog(mContext, privilegeSetResult);
        } else if (id == alterPhoneButton.getId()) {
            DialogManager.getInstance().showAccountSafeDialog(mContext);
        }
    }
}
