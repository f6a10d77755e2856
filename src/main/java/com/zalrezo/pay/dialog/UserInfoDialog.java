package com.zalrezo.pay.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.response.NewUCUserInfoResult;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.Calendar;
import java.util.Locale;

/**
 * 个人信息记录：姓名、性别、生日、身份证、地址，保存走 ModifyUserInfoTask（"96"），
 * 成功后由任务关闭本页并更新缓存的用户信息。
 */
public class UserInfoDialog extends StateDialog implements View.OnClickListener {

    private View rootView;
    private TextView backButton;
    private TextView usernameText;
    private EditText nameInput;
    private TextView sexText;
    private TextView birthdayText;
    private EditText idCardInput;
    private EditText addressInput;
    private TextView saveButton;

    public UserInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_vip_userinfo");
        setContentView(rootView);
        backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_btn_userinfo_back");
        usernameText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_username_tv");
        nameInput = (EditText) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_input_et");
        sexText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_sex_tv");
        birthdayText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_user_brith");
        idCardInput = (EditText) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_idcard_et");
        addressInput = (EditText) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_user_addres_et");
        saveButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "btn_ok");
        backButton.setOnClickListener(this);
        sexText.setOnClickListener(this);
        birthdayText.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        bindUserInfo();
    }

    private void bindUserInfo() {
        if (UserUtil.getLoginResult() != null) {
            // The username comes from the login result only. Without a login it stays as laid out.
            usernameText.setText(UserUtil.getLoginResult().getUcusername());
        }
        NewUCUserInfoResult info = UserUtil.getUcUserInfoResult();
        // Without cached user info, every field keeps its layout text.
        if (info == null) {
            return;
        }
        nameInput.setText(info.getCNName());
        sexText.setText(info.getSex());
        birthdayText.setText(info.getBirthday());
        idCardInput.setText(info.getIDCard());
        // A null address shows as empty. The other fields are shown as they come.
        addressInput.setText(info.getAddress() == null ? "" : info.getAddress().toString());
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == backButton.getId()) {
            DialogManager.getInstance().closeVipUserInfoRecordDialog();
        } else if (id == sexText.getId()) {
            // Any text other than "男", an empty one included, becomes "男". So the first tap on an
            // unset sex gives "男".
            sexText.setText("男".equals(sexText.getText().toString()) ? "女" : "男");
        } else if (id == birthdayText.getId()) {
            pickBirthday();
        } else if (id == saveButton.getId()) {
            // A fresh object carries only these five fields. Name, ID card and address are
            // trimmed, while sex and birthday are sent exactly as shown.
            NewUCUserInfoResult info = new NewUCUserInfoResult();
            info.setCNName(nameInput.getText().toString().trim());
            info.setSex(sexText.getText().toString());
            info.setBirthday(birthdayText.getText().toString());
            info.setIDCard(idCardInput.getText().toString().trim());
            info.setAddress(addressInput.getText().toString().trim());
            // The dialog stays open here. It closes only once the task succeeds.
            PayManager.getInstance().startModifyUserInfoTask(mContext, info);
        }
    }

    private void pickBirthday() {
        // The picker opens at today, not at the stored birthday.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0, hence the +1. For example, 1990, 0, 5 becomes
                // "1990-01-05".
                birthdayText.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DialogManager.getInstance().closeVipUserInfoRecordDialog();
    }
}
