/*
 * Shows a prompt with a back button and a bind button: back closes it through DialogManager's
 * not-bind-tips close call, and bind opens the account-safety dialog. Both buttons get their own
 * anonymous listeners in onCreate, so the class's own onClick does not handle them.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.manager.DialogManager;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class VipRecommendPage extends StateDialog implements View.OnClickListener {

    TextView   bindButton;
    TextView   backButton;
	View   contentView;
    public VipRecommendPage(Context context) {
        super(context);
    }

	@Override
	public View getContentView() {
		return null;
	}

	@Override
	public void onClick(View v) {
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_vip_recommend");
		setContentView(contentView);
		bindButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_btn_bind");
		backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "btn_back");
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogManager.getInstance().closeNotBindTipsDialog();
			}
		});
		bindButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This prompt is not closed here; the account-safety dialog opens on top using the
				// same context.
				DialogManager.getInstance().showAccountSafeDialog(mContext);
			}
		});
	}
}
