/*
 * Shows the privacy notice layout with agree and disagree buttons and two text links. Each button
 * reports its choice to the optional OnCheckListener, true for agree and false for disagree, and
 * then dismisses the dialog. Each link opens a page through DialogManager2.showAdvertDialog with a
 * fixed address and title, leaving this dialog open. The listener is read at click time, so it can
 * be set at any point before a button is pressed.
 */
package com.beltato.supersdk.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.beltato.supersdk.manager.DialogManager2;
import com.beltato.supersdk.utils.resloader.ReflectResource;

/**
 * EULA协议弹窗
 */
public class PrivacyNoticeDialog extends BaseNothingDialog {
	private View btnClose;
	private View btnOpen;
	private View btn_port_tv;
	private View btn_conceal_tv;

	private View contentView;

	/**
	 * May stay null; the buttons then only dismiss.
	 */
	private OnCheckListener listener;
	
	public PrivacyNoticeDialog(Context context) {
		super(context);
	}

	/**
	 * Needs contentView to be inflated already, which is why onCreate calls it after
	 * setContentView.
	 */
	private void initView() {
		btnClose = ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_privacy_notice_disagree");
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onCheck(false);
				}
				dismiss();
			}
		});

		btnOpen = ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_privacy_notice_agree");
		btnOpen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onCheck(true);
				}
				dismiss();
			}
		});
		
		//协议点击
		btn_port_tv = ((TextView)ReflectResource.getInstance(mContext).getWidgetView(contentView,"kp_agreement_notice"));
		btn_port_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the service agreement page in the SDK's web dialog; this dialog stays open
				// underneath.
				DialogManager2.getInstance().showAdvertDialog(mContext, "http://sdk-portal.example/userAgreement.html", "服务协议");
			}
		});
		btn_conceal_tv = ((TextView)ReflectResource.getInstance(mContext).getWidgetView(contentView,"kp_privacy_notice"));
		btn_conceal_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same as above for the privacy policy page.
				DialogManager2.getInstance().showAdvertDialog(mContext, "http://www.sdk-portal.example/Home/Privacy", "隐私政策");
			}
		});

	}

	public OnCheckListener getListener() {
		return listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_supersdk_privacy_notice");
		setContentView(contentView);
		initView();
	}

	public void setListener(OnCheckListener listener) {
		this.listener = listener;
	}

	/**
	 * Receives the user's decision; isOpen is true when the agree button was pressed.
	 */
	public interface OnCheckListener {
		
		public void onCheck(boolean isOpen);
	}
}
