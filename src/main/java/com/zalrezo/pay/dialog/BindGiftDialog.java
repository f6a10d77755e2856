/*
 * Shows a confirmation after a phone, email or real-name binding succeeds, then sends the user on
 * to the gift details dialog. Call setBindInfo before show: onCreate reads bindType to pick the
 * message, and the stored gift info is handed on when next is pressed.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseNothingDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.kpresponse.GiftInfo;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class BindGiftDialog extends BaseNothingDialog implements View.OnClickListener {
    private View rootView;
    private TextView nextButton;
    private TextView bindWayText;
    /**
     * Picks the message in showBindResult: 0 phone, 1 email, 2 real-name verification. Any other
     * value leaves the text as the layout defines it.
     */
    private int bindType = 0;
    private boolean bindFlag = false;    //绑定结果

    private GiftInfo giftInfo = null;

    public BindGiftDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == nextButton.getId()) {
            // The gift details dialog gets whatever setBindInfo stored, or null if it was never
            // called.
            DialogManager.getInstance().showGetGiftDetailsDialog(mContext, giftInfo, false);
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_bind_gift_layout");
        setContentView(rootView);

        showBindResult();

        setListeners();
    }

    private void setListeners() {
        nextButton.setOnClickListener(this);
    }

    private void showBindResult() {
        // The lookups need setContentView to have run. nextButton is first assigned here, so
        // setListeners must come after this method.
        nextButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_binding_next");
        bindWayText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "tv_bind_gift_way");

        switch (bindType) {
            case 0: //tel
                bindWayText.setText("手机绑定成功!");
                break;
            case 1:
                bindWayText.setText("邮箱绑定成功!");
                break;
            case 2:
                bindWayText.setText("实名认证成功!");
                break;
            default:
                break;
        }
    }

    /**
     * Only stores values, so calling it after onCreate does not change the message already shown.
     */
    public void setBindInfo(int bindType, GiftInfo gi) {
        this.bindFlag = bindFlag;
        this.bindType = bindType;
        giftInfo = gi;
    }


}
