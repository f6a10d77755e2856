/*
 * Lets the user choose whether to verify the account by phone or by email, and shows only the
 * options the user has bound. A click opens the matching check dialog, or closes through
 * DialogManager for back, and then dismisses this dialog.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class CheckWayDialog extends StateDialog implements View.OnClickListener {
    private View rootView;

    private TextView telButton;

    private TextView emailButton;

    private TextView backButton;
    private TextView titleText;


    public CheckWayDialog(Context context) {
        super(context);
    }

    /**
     * Returns null until onCreate has inflated the layout.
     */
    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DialogManager.getInstance().closeChooseCheckWayDialog();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (telButton.getId() == id) {
            DialogManager.getInstance().showPhoneNumCheckDialog(mContext);
        } else if (emailButton.getId() == id) {
            DialogManager.getInstance().showEmailCheckDialog(mContext);
        } else if (backButton.getId() == id) {
            DialogManager.getInstance().closeChooseCheckWayDialog();
        }
        // Runs after any of the three registered buttons, so choosing a way also closes this
        // chooser.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and its widgets are looked up by name at runtime through ReflectResource.
        rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_choose_way2check_layout");
        this.setContentView(rootView);
        this.telButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_check_tel_bt");
        this.emailButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_check_email_bt");
        this.backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_pay_return");
        telButton.setOnClickListener(this);
        emailButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Both options start hidden and reappear only if bound; when neither is bound, only the
        // back button remains.
        telButton.setVisibility(View.GONE);
        emailButton.setVisibility(View.GONE);
        if (UserUtil.getSafeFlowInfo().isBindPhone()) {
            telButton.setVisibility(View.VISIBLE);
        }
        if (UserUtil.getSafeFlowInfo().isBindEmaill()) {
            emailButton.setVisibility(View.VISIBLE);
        }
        titleText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_pay_title");
        // The title comes from a named string resource, not from the layout's own text.
        titleText.setText(ReflectResource.getInstance(mContext).getString("kp_account_safe_text"));
    }
}
