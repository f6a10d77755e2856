/*
 * Asks the user to confirm a PSList item before sending it as a privilege setting. setData stores
 * the request id and the item, and onCreateView shows the item's name as the title. Confirm starts
 * a privilege-set task whose extension JSON carries the item's ESQID and a Checked flag; cancel
 * closes the dialog through DialogManager.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.response.PSList;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义确认
 *
 */
public class CustomTipsDialog extends BaseBlurDialog {
    View rootView;
    TextView titleText;
    TextView confirmButton;
    TextView cancelButton;
    private String requestId;
    private PSList psItem;

    public CustomTipsDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout and its widgets are looked up by name at runtime through ReflectResource.
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_custom_tips_dialog_layout");
        cancelButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_cancle_tv");
        confirmButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_btn_confirm_tv");
        titleText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "custom_name_tv");
        // setData has to run before the view is created for the name to appear; with no item, the
        // layout's own title text stays.
        if (psItem != null) {
            titleText.setText(psItem.getESQName());
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().closeCustomTipsDialog();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Produces a string such as {"ESQID":<item id>,"Checked":"1"}, sent together
                    // with requestId; a JSONException from put is only printed, and then no task
                    // starts.
                    JSONObject extendParm = new JSONObject();
                    extendParm.put("ESQID", psItem.getESQID());
                    extendParm.put("Checked", "1");
                    PayManager.getInstance().startPrivilegeSetTask(mContext, requestId, extendParm.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        return rootView;
    }

    /**
     * Only stores its values; calling it after the view is created does not change the title
     * already shown.
     */
    public void setData(String requestId, PSList item) {
        this.requestId = requestId;
        this.psItem = item;

    }

}
