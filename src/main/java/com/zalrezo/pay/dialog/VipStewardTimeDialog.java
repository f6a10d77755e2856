/*
 * Shows and edits the morning-call settings held in a PrivilegeSetResult. setData stores the
 * result and fills the switch, call time, phone number and weekday text. Tapping the time opens
 * the time picker with the same result, alter opens the account safety dialog, and tapping the
 * switch sends a privilege-set task. setData needs onCreate to have run first, because bindData
 * writes to the views found there, and the switch handler reads the stored result.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.response.PrivilegeSetResult;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.WeekUtils;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员管家服务
 *
 */
public class VipStewardTimeDialog extends StateDialog implements
        View.OnClickListener {
    View rootView;
    TextView backButton;
    TextView alterButton;
    TextView timeText;
    TextView weekText;
    Switch alarmSwitch;
    TextView phoneText;
    private PrivilegeSetResult setResult;


    public VipStewardTimeDialog(Context context) {
        super(context);
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each id is compared against the three views registered in bindListeners; the switch has
        // its own listener.
        if (id == backButton.getId()) {
            DialogManager.getInstance().closeVipButlerDialog();
        } else if (id == timeText.getId()) {
            DialogManager.getInstance().showTimePickupDialog(mContext, setResult);
        } else if (id == alterButton.getId()) {
            DialogManager.getInstance().showAccountSafeDialog(mContext);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_vip_steward_setime");
        this.setContentView(rootView);
        backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "btn_back");
        alterButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_alter_tv");
        timeText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_time_tv");
        weekText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "week_select_result_tv");
        alarmSwitch = (Switch) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_alarm_switch");
        phoneText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_phone_tv");
        bindListeners();
    }

    private void bindData() {
        alarmSwitch.setChecked(false);
        // Only IsOpen equal to 1 turns the switch on; any other value leaves it off.
        if (setResult.getMorningCall().getIsOpen() == 1) {
            alarmSwitch.setChecked(true);
        } else {
            alarmSwitch.setChecked(false);
        }
        timeText.setText(setResult.getMorningCall().getCallTime());
        phoneText.setText(String.valueOf(setResult.getPrivilegeInfo().getMobile()));
        // WeekUtils turns the stored weekday value into names; an empty result clears the label,
        // and otherwise the names follow a "repeat" prefix.
        WeekUtils WEEK = new WeekUtils();
        WEEK.saveAll(setResult.getMorningCall().getWeekDay());
        String week = WEEK.getWeekDayName();
        if (TextUtils.isEmpty(week)) {
            weekText.setText("");
        } else {
            weekText.setText("重复 " + week);
        }
    }

    /**
     * The stored result is kept for the time picker and the switch handler, so it must be set
     * before either is used.
     */
    public void setData(PrivilegeSetResult result) {
        setResult = result;
        bindData();

    }

    private void bindListeners() {
        backButton.setOnClickListener(this);
        timeText.setOnClickListener(this);
        alterButton.setOnClickListener(this);
        // A click listener, unlike a check-change listener, sends only on user taps, not when
        // bindData calls setChecked. By the time it runs, isChecked already holds the new state,
        // so turning the switch on sends IsOpen 1.
        alarmSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    LogUtil.i("kp_alarm_switch:" + alarmSwitch.isChecked());
                    JSONObject extendParm = new JSONObject();
                    // CallTime is read from the displayed text, so it sends whatever bindData or a
                    // later change put there, together with the stored weekday value.
                    extendParm.put("CallTime", timeText.getText().toString());
                    extendParm.put("WeekDay", setResult.getMorningCall().getWeekDay());
                    if (alarmSwitch.isChecked()) {
                        extendParm.put("IsOpen", 1);
                    } else {
                        extendParm.put("IsOpen", 0);
                    }
                    // The privilege info ID is turned into a string by concatenation to serve as
                    // the request id.
                    PayManager.getInstance().startPrivilegeSetTask(mContext, "" + setResult.getPrivilegeInfo().getID(), extendParm.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
