package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.response.NewUCUserInfoResult;
import com.zalrezo.pay.model.response.PrivilegeSetResult;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管家推荐设置：游戏推荐特权发到绑定的手机上，用户在这里开启或关闭（PrivilegeSetTask "89"）。
 */
public class VipRecommendSetDialog extends StateDialog implements View.OnClickListener {

    private View rootView;
    private TextView backButton;
    private TextView nameText;
    private TextView contentText;
    private TextView phoneText;
    private TextView openButton;
    private TextView closeButton;
    private PrivilegeSetResult privilegeResult;

    /**
     * VipSettingDialog opens this only for a result with a game recommendation and a bound
     * mobile.
     */
    public VipRecommendSetDialog(Context context, PrivilegeSetResult privilegeResult) {
        super(context);
        this.privilegeResult = privilegeResult;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_vip_recommend_set");
        setContentView(rootView);
        backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "btn_back");
        nameText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_privilege_name_tv");
        contentText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_privilege_content_tv");
        phoneText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_phone_tv");
        openButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "btn_ok");
        closeButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "cancel_bt");
        backButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // A null result or a null privilege info throws here. The constructor's rule keeps
        // VipSettingDialog from passing either.
        NewUCUserInfoResult.PrivilegeListBean privilege = privilegeResult.getPrivilegeInfo();
        nameText.setText(privilege.getPName());
        contentText.setText(privilege.getPDesc());
        // A null mobile shows as empty text.
        phoneText.setText(privilege.getMobile() == null ? "" : privilege.getMobile().toString());
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == backButton.getId()) {
            DialogManager.getInstance().closeVipRecommendSetDialog();
        } else if (id == openButton.getId()) {
            // Neither button changes or closes this screen itself. The outcome is left to the
            // task.
            saveRecommend(1);
        } else if (id == closeButton.getId()) {
            saveRecommend(0);
        }
    }

    /**
     * Same SetData shape as the alarm privilege: {"IsOpen":1} turns it on, 0 off.
     */
    private void saveRecommend(int isOpen) {
        // If the JSON cannot be built, nothing is sent and the screen stays as it is.
        try {
            JSONObject setData = new JSONObject();
            setData.put("IsOpen", isOpen);
            // The ID is sent as text, so 42 goes as "42".
            PayManager.getInstance().startPrivilegeSetTask(mContext, privilegeResult.getPrivilegeInfo().getID() + "",
                    setData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DialogManager.getInstance().closeVipRecommendSetDialog();
    }
}
