/*
 * Lets the user pick a daily call time and a set of weekdays from Monday to Friday, and sends them
 * as a privilege setting. onCreate inflates the layout by name and binds the widgets;
 * setPrivilegeResult then loads the saved call into those views through refreshAlarmView. The
 * weekUtils instance holds the chosen days and is shared by the day clicks, the refresh and the
 * switch handler. Tapping a day unchecks the switch, and tapping the switch builds a JSON body
 * from the shown time and chosen days and submits it with the privilege's ID.
 */
package com.zalrezo.pay.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.response.PrivilegeSetResult;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.WeekUtils;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闹钟时间设置
 */
public class AlarmSettingDialog extends StateDialog implements
        OnClickListener {

    View rootView;

    private TextView backButton;

    private TextView timeText;

    TextView resultText;

    Switch alarmSwitch;

    /**
     * Holds the saved call settings and the ID sent on submit; it stays null until
     * setPrivilegeResult runs, and the switch handler reads it.
     */
    private PrivilegeSetResult privilegeResult;

    // 周一
    TextView monText;

    // 周二
    TextView tuesText;

    // 周三
   TextView wedText;

    // 周四
   TextView thurText;

    // 周五
    TextView friText;

    /**
     * Selected-day state for this dialog; the day clicks, refreshAlarmView and the switch handler
     * all read or write it.
     */
    WeekUtils weekUtils = new WeekUtils();

    public AlarmSettingDialog(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView(
                "kp_vip_set_time");
        setContentView(rootView);
        initView();
        initListener();
        initData();
    }

    private void initData() {
    }

    @Override
    public View getContentView() {
        return null;
    }

    private void initListener() {
        backButton.setOnClickListener(this);
        timeText.setOnClickListener(this);
        monText.setOnClickListener(this);
        tuesText.setOnClickListener(this);
        wedText.setOnClickListener(this);
        thurText.setOnClickListener(this);
        friText.setOnClickListener(this);
        alarmSwitch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                try {
                    LogUtil.i("设置闹钟>>>" + alarmSwitch.isChecked());
                    JSONObject jsonObject = new JSONObject();
                    // CallTime is whatever timeText shows: the saved time from refreshAlarmView or
                    // the "HH:mm" text set by the time picker.
                    jsonObject.put("CallTime", timeText.getText().toString());
                    // When checked, the days come from weekUtils and IsOpen is 1; when unchecked,
                    // WeekDay is sent as the literal "0," and IsOpen as 0, so no chosen days go
                    // out with a disabled alarm.
                    if (alarmSwitch.isChecked()) {
                        jsonObject.put("WeekDay", weekUtils.getWeekDayValue());
                        jsonObject.put("IsOpen", 1);
                    } else {
                        jsonObject.put("WeekDay", 0 + ",");
                        jsonObject.put("IsOpen", 0);
                    }
                    PayManager.getInstance().startPrivilegeSetTask(mContext, privilegeResult.getPrivilegeInfo().getID() + "", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initView() {
        backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "btn_back");
        timeText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_time_tv");
        resultText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_pickup_result_tv");
        monText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_mon_tv");
        tuesText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_tues_tv");
        wedText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_wed_tv");
        thurText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_thur_tv");
        friText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_fri_tv");
        alarmSwitch = (Switch) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_alarmclock_switch");
    }

    /**
     * Needs privilegeResult set and the views bound by onCreate, since it writes to the switch,
     * time and day views; it does nothing when there is no morning call.
     */
    private void refreshAlarmView() {
        if (privilegeResult.getMorningCall() != null) {
            int IsOpen = privilegeResult.getMorningCall().getIsOpen();
            if (IsOpen == 1) {
                alarmSwitch.setChecked(true);
            } else {
                alarmSwitch.setChecked(false);
            }

            if (!TextUtils.isEmpty(privilegeResult.getMorningCall().getCallTime()))
                timeText.setText(privilegeResult.getMorningCall().getCallTime());

            // weekUtils is filled from the saved day string first, so the isExist checks in
            // toggleDay see the saved selection.
            weekUtils.saveAll(privilegeResult.getMorningCall().getWeekDay());
            // Example: "1,3," splits into "1" and "3" because String.split drops trailing empty
            // pieces, which toggles Monday and Wednesday; blank pieces are skipped and numbers
            // outside 1 to 5 match no case, while a non-numeric piece makes Integer.valueOf throw
            // NumberFormatException.
            String daysArr[] = privilegeResult.getMorningCall().getWeekDay().split(",");
            for (int i = 0; i < daysArr.length; i++) {
                if (TextUtils.isEmpty(daysArr[i].trim())) continue;
                int dayNameInt = Integer.valueOf(daysArr[i].trim());
                switch (dayNameInt) {
                    case 1:
                        toggleDay(monText);
                        break;
                    case 2:
                        toggleDay(tuesText);
                        break;
                    case 3:
                        toggleDay(wedText);
                        break;
                    case 4:
                        toggleDay(thurText);
                        break;
                    case 5:
                        toggleDay(friText);
                        break;
                }

            }
            // Overwrites the "重复, " text written by toggleDay, leaving only the day names when the
            // saved day string is not empty.
            if (!TextUtils.isEmpty(privilegeResult.getMorningCall().getWeekDay()))
                resultText.setText(weekUtils.getWeekDayName());
        }
    }

    @Override
    public void onClick(View v) {
        int mId = v.getId();

        if (mId == timeText.getId()) {
            createTimePickerDialog().show();
        } else if (mId == backButton.getId()) {
            // Back closes the butler, not-bound, not-set-alarm and time-pickup dialogs through
            // DialogManager rather than dismissing this dialog directly.
            DialogManager.getInstance().closeVipButlerNotBindDialog();
            DialogManager.getInstance().closeVipButlerDialog();
            DialogManager.getInstance().closeVipButlerNotSetAlarmDialog();
            DialogManager.getInstance().closeTimePickupDialog();
        } else if (mId == monText.getId()) {
            // Changing a day turns the switch off, so the new day set is submitted only when the
            // user taps the switch again.
            alarmSwitch.setChecked(false);
            weekUtils.save(monText.getText().toString(), null);
            toggleDay(monText);
        } else if (mId == tuesText.getId()) {
            alarmSwitch.setChecked(false);
            weekUtils.save(tuesText.getText().toString(), null);
            toggleDay(tuesText);
        } else if (mId == wedText.getId()) {
            alarmSwitch.setChecked(false);
            weekUtils.save(wedText.getText().toString(), null);
            toggleDay(wedText);
        } else if (mId == thurText.getId()) {
            alarmSwitch.setChecked(false);
            weekUtils.save(thurText.getText().toString(), null);
            toggleDay(thurText);
        } else if (mId == friText.getId()) {
            alarmSwitch.setChecked(false);
            weekUtils.save(friText.getText().toString(), null);
            toggleDay(friText);
        }
    }

    /**
     * Must be called after onCreate, because refreshAlarmView writes to the bound views.
     */
    public void setPrivilegeResult(PrivilegeSetResult privilegeResult) {
        this.privilegeResult = privilegeResult;
        refreshAlarmView();
    }

    // 时间选择dialog
    protected Dialog createTimePickerDialog() {
        // The picker opens at the current hour and minute in 12-hour mode; the last argument is
        // is24HourView.
        return new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Locale.US keeps the digits ASCII; for example, hour 7 and minute 5 become
                // "07:05".
                timeText.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
            }
        }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), false);
    }

    /**
     * Picks the background from whether weekUtils reports the label's text as present: the
     * highlight drawable when isExist returns false, and none otherwise. The summary then shows
     * "无" when weekUtils has no day names, and "重复, " followed by the names otherwise.
     */
    private void toggleDay(TextView TextView) {
        if (!weekUtils.isExist(TextView.getText().toString())) {
            TextView.setBackground(ReflectResource.getInstance(mContext).getDrawable("kp_bg_vip_time"));
        } else {
            TextView.setBackground(null);
        }
        if(TextUtils.isEmpty(weekUtils.getWeekDayName()))
        {
            resultText.setText("无");
        }
        else
        {
            resultText.setText("重复, " + weekUtils.getWeekDayName());
        }
    }
}
