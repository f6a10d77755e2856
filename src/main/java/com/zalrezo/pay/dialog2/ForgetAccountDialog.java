/*
 * Shows a static layout whose only action is to return to login through UserUtil.userlogin. The
 * extra close control and the KP_FLB_LOGIN_CANCEL cancel routing follow the same pattern as the
 * other dialogs in this package, so a cancel ends in the same login call.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrezo.pay.base.BaseBlurDialog;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class ForgetAccountDialog extends BaseBlurDialog implements View.OnClickListener {
	private View rootView;

	private TextView closeButton;

	public ForgetAccountDialog(Context context) {
		super(context);
	}

	private void initViews() {
		closeButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_float_close");
	}

	@Override
	public void initListener() {
		super.initListener();
		closeButton.setOnClickListener(this);

		View btnClose = ReflectResource.getInstance(mContext).getWidgetView(rootView, "beltato_btn_close");
		// 登录框关闭按钮开关
		if (PayConstants.KP_TT_LOGIN_CLOSE_BTN && PayConstants.KP_FLB_LOGIN_CANCEL) {
			btnClose.setVisibility(View.VISIBLE);
			btnClose.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// With KP_FLB_LOGIN_CANCEL true on this branch, onCancel clicks closeButton
					// and so reaches userlogin.
					onCancel(null);
				}
			});
		} else {
			btnClose.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// 开启可取消登录框的配置
		if (PayConstants.KP_FLB_LOGIN_CANCEL) {
			closeButton.performClick();
		}
	}

	@Override
	public void onClick(View view) {
		// The clicked view is not checked; closeButton is the only view using this listener, so
		// any call here means close was tapped.
		UserUtil.userlogin(mContext);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated before initViews, which looks up closeButton inside it.
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_forget_account_layout");
		initViews();
		// 设置对话框显示时是否可以被取消
		setCancelable(PayConstants.KP_FLB_LOGIN_CANCEL);
		return rootView;
	}

	@Override
	public void removeListener() {
		super.removeListener();
		closeButton.setOnClickListener(null);
	}
}
