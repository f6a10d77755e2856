/*
 * Privilege settings screen that shows the logged-in user's avatar and name, VIP level, growth
 * progress, an optional hint bubble, and a list of privileges. onCreate inflates the layout, finds
 * the views, binds listeners, and then populateViews builds the adapter and starts the settings
 * request through PayManager. The data comes back through the VipSetDataCallBack that
 * bindListeners registered on CallbackRegistry, so registration happens before the request.
 * Tapping a privilege asks PayManager to enable it, and privilegeCallback then opens a follow-up
 * dialog chosen by which section of the result is present.
 */
package com.zalrezo.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalrezo.pay.adapter.PrivilegeListAdapter;
import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.EnableprivilegeCallBack;
import com.zalrezo.pay.callback.VipSetDataCallBack;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.response.NewUCUserInfoResult;
import com.zalrezo.pay.model.response.PrivilegeListSetResult;
import com.zalrezo.pay.model.response.PrivilegeSetResult;
import com.zalrezo.pay.model.response.VipUserInfoResult;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.CircleImageView;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class VipSettingDialog extends StateDialog implements View.OnClickListener {
	public VipSettingDialog(Context context) {
		super(context);
	}

	TextView backButton;
	View rootView;
	TextView titleText;
	ListView privilegeListView;
	TextView vipSetText;
	CircleImageView userAvatar;
	TextView userNameText;
	TextView levelText;
	TextView expText;
	ProgressBar expProgress;
	TextView tipsText;
	/**
	 * This starts empty and is given to the adapter; the success callback replaces it with the
	 * server list.
	 */
	ArrayList<NewUCUserInfoResult.PrivilegeListBean> privilegeList = new ArrayList<NewUCUserInfoResult.PrivilegeListBean>();
	PrivilegeListAdapter privilegeAdapter = null;
	LinearLayout popupLayout;
	/**
	 * This is assigned in bindListeners after the item listener is set, and is read only when an
	 * item is tapped.
	 */
	EnableprivilegeCallBack privilegeCallback;

	@Override
	public View getContentView() {
		return null;
	}

	@Override
	public void onClick(View v) {
		int viewID = v.getId();
		if (viewID == backButton.getId()) {
			DialogManager.getInstance().closeVipPrivilegeSetDialog();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = ReflectResource.getInstance(mContext).getLayoutView("kp_vip_set");
		setContentView(rootView);
		findViews();
		bindListeners();
		populateViews();
	}

	private void bindListeners() {
		backButton.setOnClickListener(this);
		privilegeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The tapped privilege's ID is sent as a String, and the result goes to
				// privilegeCallback.
				PayManager.getInstance().startEnablePrivilege(mContext,privilegeList.get(position).getID()+"",privilegeCallback);
			}
		});
		CallbackRegistry.getInstance().setVipSetDataCallBack(new VipSetDataCallBack() {
					@Override
					public void onRequestSuccess(PrivilegeListSetResult result) {
						// The field is reassigned as well as the adapter, so later taps index into
						// the same list the adapter shows.
						privilegeList = result.getPrivilegeList();
						privilegeAdapter.setItems(privilegeList);
						VipUserInfoResult userInfo = result.getUserInfo();
						if (userInfo != null) {
							// For example, VIP 3 with growth 120 of 500 shows "V3" and "120/500",
							// and the bar gets max 500 and progress 120, cast to int.
							levelText.setText("V"+result.getUserInfo().getVIP());
							expText.setText(result.getUserInfo().getGrowthValue()+ "/" + result.getUserInfo().getNextVipGrowthValue());
							expProgress
									.setMax((int) result.getUserInfo().getNextVipGrowthValue());
							expProgress
									.setProgress((int) result.getUserInfo().getGrowthValue());
						}
						// The bubble appears only when user info, its hint and non-empty bubble
						// content are all present; otherwise it is hidden.
						if(result.getUserInfo() != null && result.getUserInfo().getHint() != null && !TextUtils.isEmpty(result.getUserInfo().getHint().getBubbleContent())){
							tipsText.setText(result.getUserInfo().getHint() != null ? result.getUserInfo().getHint().getBubbleContent() : "");
							popupLayout.setVisibility(View.VISIBLE);
						}else{
							popupLayout.setVisibility(View.GONE);
						}
						
					}
					@Override
					public void onRequestFailed() {
					}
				});

		privilegeCallback = new EnableprivilegeCallBack() {
			@Override
			public void onSuccess(PrivilegeSetResult result) {
				// A null result is ignored, so no dialog opens.
				if (result == null) {
					return;
				}
				// Only the first non-null section is handled, checked in order: game leveling,
				// morning call, game recommend, private service, privilege info.
				if (result.getGameLeveling() != null) {
					DialogManager.getInstance().showFindGameLevelerDialog(mContext, result.getGameLeveling().getQQ());
				} else if (result.getMorningCall() != null) {
					showButlerDialog(result);
				} else if (result.getGameRecommend() != null) {
					// A recommendation needs a bound mobile, value 1; otherwise the account safety
					// dialog opens.
					if(result.getPrivilegeInfo().getBindMobile() == 1){
						DialogManager.getInstance().showVipRecommendSetDialog(mContext,result);
					}else{
						DialogManager.getInstance().showAccountSafeDialog(mContext);
					}
				} else if (result.getPrivateService() != null) {
					DialogManager.getInstance().showVipCustomServiceDialog(mContext, result);
				}else if (result.getPrivilegeInfo() != null) {
					// An owner flag of 1 opens the record dialog; any other value shows a toast.
					if (result.getPrivilegeInfo().getIsOwner() == 1) {
						DialogManager.getInstance().showVipUserInfoRecordDialog(mContext);
					} else {
						ToastUtil.showToast("你暂时没有此项特权", mContext);
					}
				}
			}

			@Override
			public void onFaile() {
			}
		};
	}

	private void findViews() {
		privilegeListView = (ListView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_vip_set_lv");
		backButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_vip_back_bt");
		userNameText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_vip_user_name");
		vipSetText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_vip_set_tv");
		levelText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_vip_level_tv");
		expText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_vip_exp_value_tv");
		expProgress = (ProgressBar) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_vip_exp_pb");
		tipsText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_vip_tips_tv");
		userAvatar = (CircleImageView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_vip_user_iv");
		titleText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_vip_title_tv");
		popupLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView, "kp_popwindow_ly");
		// INVISIBLE hides the text but keeps its space in the layout.
		vipSetText.setVisibility(View.INVISIBLE);
	}

	private void showButlerDialog(PrivilegeSetResult result) {
		// A bound mobile with the alarm open (1) opens the butler dialog; a bound mobile without
		// it opens the not-set-alarm dialog; an unbound mobile opens the not-bound dialog.
		if (result.getPrivilegeInfo().getBindMobile() == 1) {
			if (result.getMorningCall().getIsOpen() == 1) {
				DialogManager.getInstance().showVipButlerDialog(mContext, result);
			} else {
				DialogManager.getInstance().showVipButlerNotSetAlarmDialog(mContext, result);
			}
		} else {
			DialogManager.getInstance().showVipButlerNotBindDialog(mContext);
		}
	}

	private void populateViews() {
		titleText.setText("特权设置");
		ImageLoader.getInstance().displayImage(UserUtil.getLoginResult().getImg(), userAvatar, ImageLoaderOptions.getAccountImageOptions(mContext));
		// Phone logins, marked "1", show the phone number; any other value shows the username.
		if("1".equals(UserUtil.getLoginResult().getIsTelLogin())){
			userNameText.setText(UserUtil.getLoginResult().getTele());
		}else{
			userNameText.setText(UserUtil.getLoginResult().getUcusername());
		}
		
		// The adapter is created before the request starts, because the success callback calls
		// setItems on it.
		privilegeAdapter = new PrivilegeListAdapter(mContext, privilegeList);
		privilegeListView.setAdapter(privilegeAdapter);
		PayManager.getInstance().startPrivilegeSettingsTask(mContext, "1000", "1");
	}

}
