/*
 * Shows the account-security screen: bound phone and email, a password-change entry and a
 * profile-completion percentage. onCreate inflates the layout by name, looks up the widgets,
 * registers a binding-status callback with CallbackRegistry, enters the loading state and fires
 * two independent requests, one for binding status and one for bind-gift switches. Either reply
 * can arrive first, so refreshBindState reruns after each and writes the bind flags into
 * UserUtil's shared safe-flow info. Each click then reads those flags, stores a purpose code on
 * that same shared object and opens the next dialog through DialogManager.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.RequestBindingInfoCallBack;
import com.zalrezo.pay.callback2.BindGiftCallback;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.response.BindGiftSwitchInfo;
import com.zalrezo.pay.model.response.UCAccountBindingStatusResult;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class AccountSafePage extends StateDialog implements View.OnClickListener
{
	private TextView phoneText;
	private TextView modifyPhoneButton;
	private TextView emailText;
	private TextView modifyEmailButton;
	private TextView returnButton;
	private LinearLayout pwdButton;
	private TextView titleText;
	private TextView vipInfoText;
	private LinearLayout personalInfoLayout;
	private View contentView;
	/**
	 * Holds the last binding status and stays null until the status request succeeds;
	 * refreshBindState dereferences it, so that method must only run once this is set.
	 */
	private UCAccountBindingStatusResult ucAccountResult = null;
	/**
	 * Null until the gift request succeeds; while null, refreshBindState shows the plain bind
	 * labels instead of the gift ones.
	 */
	private BindGiftSwitchInfo giftSwitchInfo = null;

	public AccountSafePage(Context context)
	{
		super(context);
	}

	@Override
	public void onClick(View v)
	{

		// Each branch stores a purpose code on the shared safe-flow info before the next dialog
		// opens: 4 or 2 for email and 3 or 1 for phone, depending on whether it is already bound,
		// and 5 for password. The bound flags read here are the ones last written by
		// refreshBindState.
		int id = v.getId();
		if (id == returnButton.getId())
		{// 返回按钮点击事件
			DialogManager.getInstance().closeAccountSafeDialog();
		}
		else if (id == modifyEmailButton.getId())
		{// 点击编辑邮箱地址
			if (UserUtil.getSafeFlowInfo().isBindEmaill())
			{
				UserUtil.getSafeFlowInfo().setPurpose(4);
				DialogManager.getInstance().showEmailCheckDialog(this.mContext);
			}
			else
			{
				UserUtil.getSafeFlowInfo().setPurpose(2);
				// 检查密码
				DialogManager.getInstance().showCheckPasswordDialog(this.mContext);
			}
		}
		else if (id == modifyPhoneButton.getId())
		{// 点击修改手机号码
			if (UserUtil.getSafeFlowInfo().isBindPhone())
			{
				UserUtil.getSafeFlowInfo().setPurpose(3);
				DialogManager.getInstance().showPhoneNumCheckDialog(this.mContext);
			}
			else
			{
				UserUtil.getSafeFlowInfo().setPurpose(1);
				// 检查密码
				DialogManager.getInstance().showCheckPasswordDialog(this.mContext);
			}
		}
		else if (id == pwdButton.getId())
		{// 修改密码
			UserUtil.getSafeFlowInfo().setPurpose(5);
			// With email or phone bound, the user picks a verification route; with neither, only
			// the password check remains. Both paths keep purpose 5.
			if (UserUtil.getSafeFlowInfo().isBindEmaill() || UserUtil.getSafeFlowInfo().isBindPhone())
			{
				DialogManager.getInstance().showChooseCheckWayDialog(mContext);
			}
			else
			{
				// 检查密码
				DialogManager.getInstance().showCheckPasswordDialog(this.mContext);
			}
		}
		else if (id == personalInfoLayout.getId())
		{// 用户信息完善页面
			DialogManager.getInstance().showVipUserInfoRecordDialog(this.mContext);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		contentView = ReflectResource.getInstance(mContext).getLayoutView("kp_pay_account_safe_layout");

		setContentView(contentView);
		initViews();
		initListener();
	}

	private void initViews()
	{
		vipInfoText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "kp_vip_info_tv");
		// 创建界面元素
		phoneText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "pay_phone_num");
		modifyPhoneButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_modify_phonenum");

		emailText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_edit_emaill_tv");
		modifyEmailButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_modify_email");
		// 完善玩家信息
		personalInfoLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_link_personal_info");

		pwdButton = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_modify_pwd_bt");
		returnButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_return");
		titleText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(contentView, "beltato_pay_title");
		titleText.setText(ReflectResource.getInstance(mContext).getString("kp_account_safe_text"));
		// The percentage is computed once here from cached user info; refreshCompletionText
		// recomputes it later.
		vipInfoText.setText(getInfoCompletionText());
		
	}

	private void refreshBindState()
	{

		// Only a value of 1 counts as bound; any other value is treated as unbound and clears the
		// stored phone number to null.
		int valid = ucAccountResult.getValidTel();
		if (1 == valid)
		{// 已绑定手机
			UserUtil.getSafeFlowInfo().setBindPhone(true);
			UserUtil.getSafeFlowInfo().setBindPhoneNum(ucAccountResult.getTel());
			modifyPhoneButton.setText(ReflectResource.getInstance(this.mContext).getString("kp_edit_btn_text"));
			// Whatever type getTel returns is turned into a string with + "" before hidePhone
			// masks it.
			phoneText.setText(UserUtil.hidePhone(ucAccountResult.getTel() + ""));
		}
		else
		{// 未绑定手机
			UserUtil.getSafeFlowInfo().setBindPhone(false);
			UserUtil.getSafeFlowInfo().setBindPhoneNum(null);
			phoneText.setText(ReflectResource.getInstance(this.mContext).getString("kp_safe_phone_text"));
			// The gift label is used only when gift info has arrived and its phone gift count is
			// above zero; a count of 0, or gift info that is still null, gives the plain bind
			// label.
			modifyPhoneButton.setText(
					ReflectResource.getInstance(this.mContext).getString(giftSwitchInfo != null && giftSwitchInfo.getBindTelGift() > 0 ? "kp_bind_btn_text_gift" : "kp_bind_btn_text"));
		}
		valid = ucAccountResult.getValidEmail();
		if (1 == valid)
		{// 已绑定邮箱
			UserUtil.getSafeFlowInfo().setBindEmaill(true);
			UserUtil.getSafeFlowInfo().setBindEmaillName(ucAccountResult.getEmail());
			emailText.setText(ucAccountResult.getEmail());
			modifyEmailButton.setText(ReflectResource.getInstance(this.mContext).getString("kp_edit_btn_text"));
		}
		else
		{// 未绑定邮箱
			UserUtil.getSafeFlowInfo().setBindEmaill(false);
			UserUtil.getSafeFlowInfo().setBindEmaillName(null);
			emailText.setText(ReflectResource.getInstance(this.mContext).getString("kp_safe_email_text"));
			modifyEmailButton.setText(
					ReflectResource.getInstance(this.mContext).getString(giftSwitchInfo != null && giftSwitchInfo.getBindEmailGift() > 0 ? "kp_bind_btn_text_gift" : "kp_bind_btn_text"));
		}
		
		// Runs on every call, so the loading state ends after whichever reply arrives first, and
		// it is called again if the gift reply triggers a second refresh.
		onLoadSuccess();
	}

	private String getInfoCompletionText()
	{
		// Starts at 100 and drops by 20 for each missing field. A missing CNName sets 80 directly,
		// which equals subtracting 20 because it is checked first. Address counts as missing only
		// when null, while the other fields also count as missing when empty. Example: name
		// present, address null and birthday empty give 100 - 20 - 20 = 60%; all five missing give
		// 0%.
		int count = 100;
		if (TextUtils.isEmpty(UserUtil.getUcUserInfoResult().getCNName()))
		{
			count = 80;
		}
		if (null == UserUtil.getUcUserInfoResult().getAddress())
		{
			count = count - 20;
		}
		if (TextUtils.isEmpty(UserUtil.getUcUserInfoResult().getIDCard()))
		{
			count = count - 20;
		}
		if (TextUtils.isEmpty(UserUtil.getUcUserInfoResult().getSex()))
		{
			count = count - 20;
		}
		if (TextUtils.isEmpty(UserUtil.getUcUserInfoResult().getBirthday()))
		{
			count = count - 20;
		}
		return count + "%";
	}

	private void initListener()
	{
		modifyPhoneButton.setOnClickListener(this);
		modifyEmailButton.setOnClickListener(this);
		returnButton.setOnClickListener(this);
		pwdButton.setOnClickListener(this);
		personalInfoLayout.setOnClickListener(this);
		
		// The callback must be registered before startBindingStatusTask fires the request, so the result
		// reaches this page.
		CallbackRegistry.getInstance().setRequestBindingInfoCallBack(new RequestBindingInfoCallBack()
		{

			@Override
			public void onRequestSuccess(UCAccountBindingStatusResult ucAccountBindingStatusResult)
			{
				ucAccountResult = ucAccountBindingStatusResult;
				refreshBindState();
			}
			
			@Override
			public void onRequetFailed(){
				// The dialog is closed and the loading state ended here, because refreshBindState,
				// which normally ends it, is never reached on failure.
				DialogManager.getInstance().closeAccountSafeDialog();
				onLoadSuccess();
			}
		});
		
		this.onLoadStart();
		// The account is identified by phone number for phone logins and by username otherwise,
		// matching the type from getLoginType.
		PayManager.getInstance().startBindingStatusTask(mContext,getLoginType(), UserUtil.getLoginResult().isTelLogin()?UserUtil.getLoginResult().getTele():UserUtil.getLoginResult().getUsername(),2);
		
		PayApi.getBindGift(mContext, new BindGiftCallback(mContext)
		{
			@Override
			public void onSuccess(BindGiftSwitchInfo bindGiftInfo)
			{
				giftSwitchInfo = bindGiftInfo;
				// If status has not arrived yet, nothing is refreshed; the later status reply
				// calls refreshBindState, which then reads this gift info.
				if (ucAccountResult != null)
				{
					// 再次刷新绑定状态
					refreshBindState();
				}
			}
		});
	}

	@Override
	public View getContentView()
	{
		return contentView;
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// After the default back handling, the dialog is also closed through DialogManager, the
		// same as with the return button.
		DialogManager.getInstance().closeAccountSafeDialog();
	}

	/**
	 * 1 means a phone login and 0 any other login, as passed to startBindingStatusTask.
	 */
	private int getLoginType(){
		if(UserUtil.getLoginResult().isTelLogin()){
			return 1;
		}else{
			return 0;
		}
	}
	
	/**
	 * 刷新完善页面百分比
	 */
	public void refreshCompletionText() {
		vipInfoText.setText(getInfoCompletionText());
	}
}
