/*
 * Shows a QQ contact number passed to the constructor, prefixed with "QQ:", and a back button that
 * closes the dialog through DialogManager's closeFindGameLevelerDialog. The back listener is
 * attached straight to the looked-up view, so no field holds that button.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * Shows a QQ contact number.
 */

public class VipReplaceDialog extends StateDialog {

    View rootView;
    TextView qqView;

    private String qqNumber;

    public VipReplaceDialog(Context context, String qq) {
        super(context);
        qqNumber = qq;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = ReflectResource.getInstance(mContext).getLayoutView(
                "kp_vip_replace");
        setContentView(rootView);

        // The looked-up back view is used at once without a null check, so the layout must contain
        // a widget named btn_back.
        ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "btn_back"
        ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.getInstance().closeFindGameLevelerDialog();
            }
        });

        qqView = (TextView)ReflectResource.getInstance(mContext).getWidgetView(
                rootView, "kp_qq_tv"
        );
        // A null number prints "QQ:null", because Java string concatenation turns null into that
        // text.
        qqView.setText("QQ:"+qqNumber);

    }
}
