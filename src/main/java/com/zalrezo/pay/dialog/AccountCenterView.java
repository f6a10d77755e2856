/*
 * Shows an account-center dialog with three panels: account, help and messages. onCreate inflates
 * a landscape or portrait layout, looks up every widget by resource name through ReflectResource,
 * then attaches listeners and request callbacks, in that order, because the later steps read the
 * bound fields. A single onClick either opens another dialog through DialogManager or switches
 * panels. Each show method tints its tab, shows its own views and calls the other panels' hide
 * methods. Coin, VIP and growth values arrive asynchronously through a UCGetUserInfoCallBack
 * registered in CallbackRegistry, and a broadcast receiver registered while the dialog is attached
 * keeps the unread badges current.
 */
package com.zalrezo.pay.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.zalrezo.pay.activity.WheelSurfActivity;
import com.zalrezo.pay.adapter.MessageListAdapter;
import com.zalrezo.pay.adapter.NewsListAdapter;
import com.zalrezo.pay.base.StateDialog;
import com.zalrezo.pay.callback.UCGetUserInfoCallBack;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.account2.GameMsgDao;
import com.zalrezo.pay.main.BeltatoMainPay;
import com.zalrezo.pay.manager.AccountStateManager;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.manager.SessionManager;
import com.zalrezo.pay.model.ScreenType;
import com.zalrezo.pay.model.kpresponse.GameMsgInfo;
import com.zalrezo.pay.model.response.AdvertResult;
import com.zalrezo.pay.model.response.NewUCUserInfoResult;
import com.zalrezo.pay.model.response.UserMsgResult;
import com.zalrezo.pay.model.response.UserMsgResultWrapper;
import com.zalrezo.pay.service.PushMsgService;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.callback2.PayTipCallback;
import com.zalrezo.pay.callback2.UserMsgCallback;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.ImageLoaderOptions;
import com.zalrezo.pay.util.KPAppSetting;
import com.zalrezo.pay.util.KPSDKParams;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.widget.BadgeView;
import com.zalrezo.pay.widget.CircleImageView;
import com.zalrezo.pay.widget.HelpCenterView;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 用户中心dialog
 */
public class AccountCenterView extends StateDialog implements View.OnClickListener {
	/**
	 * Inflated once in onCreate; reapplyContentView sets this same view again instead of inflating
	 * a new one.
	 */
	private View rootView;
	/**
	 * Shared by both message sources: each request callback sets its own adapter on this list when
	 * it returns, and getContentView returns it.
	 */
	private ListView listView;
	/**
	 * Written only by selectTab; showIssueAdvert reads it so the advert image is not made visible
	 * while tab 3, the messages tab, is selected.
	 */
	private int currentTab;
	private LinearLayout accountTab;
	private LinearLayout helpTab;
	private LinearLayout gameMsgTab;
	private ScrollView accountScroll;
	private LinearLayout titleBar;
	private TextView returnButton;
	private TextView centerReturnButton;
	private TextView signText;
	private CircleImageView avatarView;
	private TextView accountNameText;
	/** 代金券 **/
	private LinearLayout vouchersLayout;
	private LinearLayout topupRecordLayout;
	private LinearLayout safeLayout;
	private TextView coinText;
	private LinearLayout coinLayout;
	private ImageView advertImage;
	private ImageView advertCloseButton;
	private LinearLayout coinPayLayout;
	private BadgeView badgeView;
	private View switchAccountView;
	private DisplayMetrics metrics;
	private ImageView loadingIcon;
	private LinearLayout autoLoginLayout;

	private UserMsgCallback userMsgCallback;
	/**
	 * Replaced by the rdata of each successful user-message response.
	 */
	private List<UserMsgResult> userMsgList;
	/**
	 * Created on the first successful response and reused afterwards, with only its items
	 * replaced.
	 */
	private MessageListAdapter userMsgAdapter;
	private PayManager.GameMsgCallback gameMsgCallback;
	/**
	 * Created lazily the same way as userMsgAdapter and shares listView with it.
	 */
	private NewsListAdapter gameMsgAdapter;

	private ToggleButton autoLoginToggle;
	/**
	 * Game/server sub-tabs inside the message panel; bindViews sets them up with the game tab
	 * selected.
	 */
	private MessageTabs messageCenter;

	/**
	 * Set by showIssueAdvert, possibly to null or an empty list; advert clicks read entry 0 and
	 * showAccountTab checks its size.
	 */
	private ArrayList<AdvertResult> adverts;

	/**
	 * Growth section that hideIssueViews removes in ISSUE mode.
	 */
	private LinearLayout hiddenLayout;
	private LinearLayout helpContainer;
	private LinearLayout helpContentLayout;
	private HelpCenterView helpCenterView;

	private View vipInfoRecordView;
	private TextView vipLevelText;
	private TextView growthText;
	private LinearLayout linkGroupLayout;
	private TextView vipLinkText;
	private LinearLayout extraLayout;
	private View helpButton;
	private ImageView issueAdvertImage;
	private LinearLayout giftLayout;
	private LinearLayout tabContentLayout;

	// 是否在子界面,针对返回键
	private boolean inSubPage = false;

	/**
	 * Closes the SDK float window, then reads display metrics. An Application context uses its
	 * resources' metrics; any other context must wrap an Activity, because its window manager
	 * supplies the metrics.
	 */
	public AccountCenterView(Context context) {
		super(context);
		BeltatoMainPay.closeSdkFloatWindowDontJuage();
		metrics = new DisplayMetrics();
		if (mContext instanceof Application) {
			metrics = mContext.getApplicationContext().getResources().getDisplayMetrics();
		} else {
			scanForActivity(mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		}
	}

	/**
	 * 初始化监听器
	 */
	private void initListener() {
		returnButton.setOnClickListener(this);
		accountTab.setOnClickListener(this);
		helpTab.setOnClickListener(this);
		gameMsgTab.setOnClickListener(this);
		vouchersLayout.setOnClickListener(this);
		topupRecordLayout.setOnClickListener(this);
		switchAccountView.setOnClickListener(this);
		safeLayout.setOnClickListener(this);
		advertImage.setOnClickListener(this);
		advertCloseButton.setOnClickListener(this);
		centerReturnButton.setOnClickListener(this);
		coinPayLayout.setOnClickListener(this);
		coinText.setOnClickListener(this);
		giftLayout.setOnClickListener(this);
		signText.setOnClickListener(this);
		linkGroupLayout.setOnClickListener(this);
		vipLevelText.setOnClickListener(this);
		coinLayout.setOnClickListener(this);
		extraLayout.setOnClickListener(this);
		autoLoginLayout.setOnClickListener(this);
		autoLoginToggle.setOnClickListener(this);
		helpButton.setOnClickListener(this);
		vipInfoRecordView.setOnClickListener(this);
	}

	/**
	 * 搜索activity
	 */
	private Activity scanForActivity(Context context) {
		if (context == null) {
			return null;
		} else if (context instanceof Activity) {
			return (Activity) context;
		} else if (context instanceof ContextWrapper) {
			return scanForActivity(((ContextWrapper) context).getBaseContext());
		}
		return null;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (inSubPage) {
				inSubPage = false;
			} else {
				DialogManager.getInstance().closeAccountCenterDialog();
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public View getContentView() {
		return listView;
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.zalrezo.pay.service.msg");
		mContext.getApplicationContext().registerReceiver(msgReceiver, filter);
		SessionManager.getInstance().clearAll();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if ((id == returnButton.getId()) || (id == centerReturnButton.getId())) {
			DialogManager.getInstance().closeAccountCenterDialog();
		} else if (id == accountTab.getId()) {
			// Choosing the account tab also refreshes the user info, which restarts the coin
			// request and its loading animation.
			showAccountTab();
			refreshUserInfo();
		} else if ((id == helpTab.getId()) || (id == helpButton.getId())) {
			showHelpCenter();
		} else if (id == gameMsgTab.getId()) {
			// showGameMessages only switches panels; loading is a separate request whose callback
			// fills listView.
			showGameMessages();
			loadGameMessages();
		} else if (id == signText.getId()) {
			// 签到点击事件
			DialogManager.getInstance().showAccountSignInDialog(mContext,
					dismissListener);
		} else if (id == vouchersLayout.getId()) {
			// 我的代金券
			showMyVouchers();
		} else if (id == topupRecordLayout.getId()) {
			// 充值记录
			DialogManager.getInstance().showPayRecardDialog(mContext,false);
		} else if (id == switchAccountView.getId()) {
			// The switch-account entry runs the full logout sequence and then starts login again.
			logout();
		} else if (id == safeLayout.getId()) {
			DialogManager.getInstance().showAccountSafeDialog(mContext);
		} else if (id == advertImage.getId()) {
			// Uses entry 0 of adverts. The image only becomes visible after showIssueAdvert or
			// showAccountTab has seen a non-empty list, and the click is reported before the
			// advert page opens.
			PayApi.reportAdvertClick(mContext, "0", adverts.get(0).getAdid(),
					adverts.get(0).getPid(), "1");
			DialogManager.getInstance().showAdvertWebDialog(mContext,
					adverts.get(0).getAdurl(), "");
		} else if (id == advertCloseButton.getId()) {
			// Persists the closed state, so onCreate skips loadAdvert on later openings and
			// showIssueAdvert and showAccountTab stop showing the advert.
			KPAppSetting.getInstance(mContext).saveBooleanKey(
					"uc_adert_status", false);
			advertImage.setVisibility(View.GONE);
			advertCloseButton.setVisibility(View.GONE);
		} else if (id == coinPayLayout.getId()) {
			// When the current type is not Android, only a payment tip is requested through PayApi
			// and the coin-pay dialog is not opened.
			if (!BeltatoMainPay.getNowTypeIsAndroid()) {
				CLog.d("", "");
				PayApi.getIosPayTip(mContext, new PayTipCallback(mContext, true));
				return;
			}
			DialogManager.getInstance().showBeltatoCoinPayDialog(mContext);
		} else if (id == coinLayout.getId()) {
			// Tapping the coin area re-requests the balance; the result comes back through the
			// UCGetUserInfoCallBack.
			loadCoinBalance();
		} else if (id == giftLayout.getId()) {
			// 显示用户的礼包
			DialogManager.getInstance().showUserGiftPackageDIalog(mContext);
		} else if (id == linkGroupLayout.getId()) {
			PayManager.getInstance().startUserGrowthTask(mContext);
		} else if (id == extraLayout.getId()) {
		} else if (id == vipLevelText.getId()) {
			DialogManager.getInstance().showVipCenterDialog(mContext, false);
		} else if (id == autoLoginLayout.getId()) {
			// Flips the global auto-login flag, mirrors it on the toggle and stores it under the
			// current login account name. Nothing is stored when no account name is set.
			PayConstants.IS_AUTO_LOGIN = !PayConstants.IS_AUTO_LOGIN;
			autoLoginToggle.setChecked(PayConstants.IS_AUTO_LOGIN);
			if (!TextUtils.isEmpty(PayConstants.LOGIN_ACCOUNT))
				KPAppSetting.getInstance(mContext).saveBooleanKey(
						PayConstants.LOGIN_ACCOUNT,
						PayConstants.IS_AUTO_LOGIN);
		} else if (id == autoLoginToggle.getId()) {
			// A ToggleButton flips its own checked state before calling its click listener, so
			// setChecked here puts it back in line with the flipped global flag. The toggle
			// therefore behaves the same as a tap on the row.
			PayConstants.IS_AUTO_LOGIN = !PayConstants.IS_AUTO_LOGIN;
			autoLoginToggle.setChecked(PayConstants.IS_AUTO_LOGIN);
			if (!TextUtils.isEmpty(PayConstants.LOGIN_ACCOUNT))
				KPAppSetting.getInstance(mContext).saveBooleanKey(
						PayConstants.LOGIN_ACCOUNT,
						PayConstants.IS_AUTO_LOGIN);
		} else if (id == vipInfoRecordView.getId()) {
			DialogManager.getInstance().showVipUserInfoRecordDialog(mContext);
		}
	}

	/**
	 * Closes the sign-in dialog and refreshes the user info, so the signed-in text, avatar, name
	 * and coin balance reflect what happened in that dialog.
	 */
	DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
		@Override
		public void onDismiss(DialogInterface dialog) {
			DialogManager.getInstance().closeAccountSignInDialog();
			refreshUserInfo();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Chooses between the landscape and the portrait layout; both must contain every widget
		// name that bindViews looks up.
		if (PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_LAND) {
			rootView = ReflectResource.getInstance(mContext)
					.getLayoutView("kp_pay_account_center_layout_land");
		} else {
			rootView = ReflectResource.getInstance(mContext)
					.getLayoutView("kp_pay_account_center_layout_port");
		}

		setContentView(rootView);
		// Order matters: listeners and callbacks dereference the fields that bindViews fills.
		bindViews();
		initListener();
		initRequestCallbacks();
		// The stored flag defaults to true, so the advert is requested unless the user closed it
		// earlier.
		if (KPAppSetting.getInstance(mContext).loadBooleanKey(
				"uc_adert_status", true))
			loadAdvert();
		// In ISSUE mode loadAdvert requests nothing. This call, with argument 10, is then the only
		// advert request, and hideIssueViews runs after initListener so it can remove the sign
		// listener that initListener set.
		if (PayConstants.ISSUE) {
			PayApi.getAdvertList(mContext, 10);
			hideIssueViews();
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		try {
			mContext.getApplicationContext().unregisterReceiver(msgReceiver);
			if (UserUtil.getLoginResult() != null && needUnbind) {
				SessionManager.getInstance().showIfLoggedIn(mContext);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	/**
	 * 显示代金券
	 */
	private void showMyVouchers() {
		DialogManager.getInstance().showMyVouchersDialog(mContext);
	}

	/**
	 * ISSUE 模式下隐藏部分视图
	 */
	private void hideIssueViews() {
		vipLevelText.setVisibility(View.GONE);
		signText.setOnClickListener(null);
		hiddenLayout.setVisibility(View.GONE);
	}

	/**
	 * 初始化
	 */
	private void initRequestCallbacks() {
		userMsgCallback = new UserMsgCallback(mContext) {
			@Override
			public void onSuccess(UserMsgResultWrapper wrapper) {
				userMsgList = wrapper.getRdata();
				if (userMsgAdapter == null) {
					userMsgAdapter = new MessageListAdapter(mContext, userMsgList);
					listView.setAdapter(userMsgAdapter);
				} else {
					listView.setAdapter(userMsgAdapter);
					userMsgAdapter.setItems(userMsgList);
				}
				// 检查下列表 是否为空
				if (userMsgList.isEmpty()) {
					onLoadEmpty();
				} else {
					onLoadSuccess();
				}
			}

			@Override
			public void onGetFailed() {
				onLoadFailed();
			}
		};

		// A null game-message list is treated as empty. A failure is only logged and does not
		// change the load state.
		gameMsgCallback = new PayManager.GameMsgCallback() {
			@Override
			public void onSuccess(List<GameMsgInfo> list) {
				CLog.d("gamemsg", "游戏本地消息获取成功:" + list);
				if (gameMsgAdapter == null) {
					gameMsgAdapter = new NewsListAdapter(mContext, list);
					listView.setAdapter(gameMsgAdapter);
				} else {
					listView.setAdapter(gameMsgAdapter);
					gameMsgAdapter.setItems(list);
				}
				if (list == null || list.isEmpty()) {
					onLoadEmpty();
				} else {
					onLoadSuccess();
				}
			}

			@Override
			public void onFailure() {
				CLog.d("gamemsg", "获取本地运营消息失败");
			}
		};

		// Receives the result of PayManager.startGetUserInfoTask, which loadCoinBalance starts,
		// and stores the info in UserUtil before updating the labels.
		CallbackRegistry.getInstance().setUCGetUserInfoCallBack(new UCGetUserInfoCallBack() {
			@Override
			public void onRequestSuccess(NewUCUserInfoResult info) {
				try {
					// 这里能获取到用户信息，那么就设置用户对象的值
					// 设置用户余额
					UserUtil.setUcUserInfoResult(info);
					// A zero balance is shown as blank; for example 0 becomes "" and 25 becomes
					// "25".
					String coin = info.getCoin() == 0 ? "" : info.getCoin() + "";
					// In ISSUE mode the balance goes into signText, and coinText and the integral
					// label are left unchanged.
					if (PayConstants.ISSUE) {
						signText.setText("" + coin);
					} else {
						coinText.setText(coin);
						// 设置用户integral,link
						vipLinkText.setText(String.valueOf(info.getIntegral()).replace(".0", ""));
					}
					// VIP level and growth value are set only when VIP info is present; otherwise
					// both labels keep their previous text.
					if (info.getVipInfo() != null) {
						String vp = "" + info.getVipInfo().getVIP();
						vipLevelText.setText(vp);
						// 设置growthValue
						growthText.setText("" + info.getVipInfo().getGrowthValue());
					}
				} catch (Exception e) {
					LogUtil.e("" + e.getMessage());
				}
				// Runs after success or a caught exception, undoing the loading state that
				// loadCoinBalance set.
				coinText.setVisibility(View.VISIBLE);
				loadingIcon.setVisibility(View.GONE);
			}

			@Override
			public void onRequestFailure() {
				// On failure the loading state is undone as well, so the spinner never stays on.
				ToastUtil.showToast("", mContext);
				coinText.setVisibility(View.VISIBLE);
				loadingIcon.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * 初始化组件
	 */
	private void bindViews() {
		// Each widget is looked up by its resource name inside rootView; the casts rely on the
		// layout declaring matching view types.
		hiddenLayout = (LinearLayout) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "kp_content_growth_ly");
		LinearLayout contentLayout = (LinearLayout) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "ll_content");
		helpContentLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "help_content_ly");
		helpCenterView = (HelpCenterView) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "help_center_view");
		helpContainer = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "container");
		returnButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_pay_return");
		accountTab = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"tab_1");
		helpTab = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"tab_2");
		gameMsgTab = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"tab_3");
		ImageView logo = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "logo");
		titleBar = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_float_title_box");
		centerReturnButton = (TextView) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "beltato_center_return");
		signText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_link_sign");
		helpButton = (View) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"kp_btn_help");
		View anchor = ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_msg_iv");
		// The badge is attached to the message icon view. The unread count read from GameMsgDao
		// below decides whether it stays visible and what it shows.
		badgeView = new BadgeView(mContext, anchor);
		badgeView.setBadgeBackgroundColor(0xffff0000);
		badgeView.setTextSize(8);
		badgeView.setBadgePosition(2);
		badgeView.setBadgeMargin(-14, -10);
		badgeView.setText("25");
		badgeView.show();
		// For example, 3 unread messages show "3"; 0 hides the badge.
		int unreadCount = GameMsgDao.getInstance(mContext).countUnread();
		if (unreadCount > 0) {
			badgeView.setText(unreadCount + "");
			badgeView.show();
		} else {
			badgeView.hide();
		}
		accountScroll = (ScrollView) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "beltato_account_parent");
		avatarView = (CircleImageView) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "beltato_pay_usericon_iv");
		accountNameText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_pay_showaccount_tv");
		loadingIcon = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_getcoin_loading_iv");
		coinText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_coin_value_tv");
		safeLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_account_safe_bt");
		coinLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"kp_kpcion_pay_ly");
		vipLevelText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"kp_vip_level_tv");
		growthText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"kp_growupvalue_tv");
		vipLinkText = (TextView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"kp_vip_link_text_tv");
		vouchersLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "beltato_account_vouchers_bt");
		topupRecordLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "beltato_topup_recard_bt");
		giftLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_link_pc_bag_ly");
		listView = (ListView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_user_msg_lv");
		View msg = ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"kp_page_msg_center");
		// The message sub-tabs start on the game tab. Each sub-tab listener selects its tab, shows
		// the message panel and loads its own source into the shared listView.
		messageCenter = new MessageTabs();
		messageCenter.init(mContext, msg);
		messageCenter.showGameTab();
		messageCenter.setGameClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CLog.d("msg", "点击了游戏消息:");
				messageCenter.showGameTab();
				showGameMessages();
				loadGameMessages();
			}
		});
		messageCenter.setServerClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				messageCenter.showServerTab();
				CLog.d("msg", "点击了系统消息");
				showGameMessages();
				loadSystemMessages();
			}
		});
		switchAccountView = (View) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"link_changeaccount");
		advertImage = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_advert_image");
		advertCloseButton = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "beltato_advert_close");
		issueAdvertImage = (ImageView) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "beltato_advert_issue");
		tabContentLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "kp_content_ly");
		vipInfoRecordView = (View) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"link_personal_info");
		linkGroupLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "kp_link_group");
		extraLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(rootView,
				"beltato_other_link");
		avatarView.setBorderWidth(5);
		avatarView.setBorderColor(ReflectResource.getInstance(mContext).getColor(
				"kp_imgeframecolor"));
		// Needs a non-null login result; the avatar image and the account name both come from it.
		ImageLoader.getInstance().displayImage(UserUtil.getLoginResult().getImg(), avatarView,
				ImageLoaderOptions.getAccountImageOptions(mContext));
		// When today's date, formatted as yyyy-MM-dd, equals the stored sign date, the sign entry
		// shows the already-signed text instead of its default text.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date(System.currentTimeMillis());
		String nowDate = sdf.format(date);
		if (nowDate
				.equals(KPSDKParams.getInstance(mContext).getSignDate())) {
			signText.setText(""
					+ ReflectResource.getInstance(mContext).getString("beltato_user_sign_yet"));
		}
		// A phone login ("1") shows the phone number; any other value shows the user name.
		if ("1".equals(UserUtil.getLoginResult().getIsTelLogin())) {
			accountNameText.setText(UserUtil.getLoginResult().getTele());
		} else {
			accountNameText.setText(UserUtil.getLoginResult().getUcusername());
		}

		LinearLayout payNavLayout = (LinearLayout) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_mycount_pay_nav");
		coinPayLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "beltato_pay_beltato_coin_ly");

		// The cast requires the drawable to be an AnimationDrawable; the animation runs for as
		// long as the icon is visible.
		loadingIcon.setImageDrawable(ReflectResource.getInstance(mContext).getDrawable(
				"kp_ani_kaopucoin_loading"));
		((AnimationDrawable) loadingIcon.getDrawable()).start();

		autoLoginLayout = (LinearLayout) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "auto_login_ly");
		autoLoginToggle = (ToggleButton) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "kp_auto_Login_tb");
		TextView textVersion = (TextView) ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "beltato_tv_version");
		textVersion.setText(PayConstants.JAR_VERSION + "");
		// Loads the stored auto-login status into PayConstants.IS_AUTO_LOGIN before the toggle
		// copies it.
		UserUtil.getAutoLoginStatus(mContext);
		autoLoginToggle.setChecked(PayConstants.IS_AUTO_LOGIN);

		// INVISIBLE instead of GONE keeps the switch-account entry's space in the layout when
		// switching is disabled.
		if (PayConstants.SWITCH_ACCOUNT) {
			switchAccountView.setVisibility(View.VISIBLE);
		} else {
			switchAccountView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 设置是否在子界面，在子界面时返回键不关闭用户中心
	 * 
	 * @param inSubPage
	 *            the inSubPage to set
	 */
	public void setInSubPage(boolean inSubPage) {
		this.inSubPage = inSubPage;
	}

	/**
	 * 显示消息中心
	 */
	public void showGameMessages() {
		gameMsgTab.setBackgroundColor(0xff1b1b1b);
		listView.setVisibility(View.VISIBLE);
		messageCenter.show();
		hideHelpContent();
		hideAccountContent();
	}

	/**
	 * 加载广告
	 */
	public void loadAdvert() {
		// Outside ISSUE mode only; the results are handed back to this dialog elsewhere, through
		// showIssueAdvert or setAdverts.
		if (!PayConstants.ISSUE)
			PayApi.getAdvertList(mContext, 1);
	}

	/**
	 * 加载用户金币
	 */
	public void loadCoinBalance() {
		// Hides the balance text and shows the loading animation until the UCGetUserInfoCallBack
		// reports success or failure.
		coinText.setVisibility(View.GONE);
		loadingIcon.setVisibility(View.VISIBLE);
		PayManager.getInstance().startGetUserInfoTask(mContext);
	}

	/**
	 * 加载消息列表
	 */

	public void loadGameMessages() {
		// Enters the loading state first; gameMsgCallback then moves it to empty or loaded. The
		// call passes 0 and 1000.
		onLoadStart();
		PayManager.getInstance().queryGameMsg(mContext, 0, 1000, gameMsgCallback);
	}

	/**
	 * 加载系统消息
	 */

	public void loadSystemMessages() {
		// Same pattern as loadGameMessages: PayApi.getPayRecords receives 1 and 10000 and delivers
		// its result to userMsgCallback.
		onLoadStart();
		PayApi.getPayRecords(mContext, 1, 10000, userMsgCallback);
	}

	/**
	 * 重新应用contentView
	 */
	public void reapplyContentView() {
		setContentView(rootView);
	}

	/**
	 * 刷新用户信息
	 */
	public void refreshUserInfo() {
		// Repeats the sign-date, avatar and name setup from bindViews, using isTelLogin() to pick
		// the name, then reloads the coin balance.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date(System.currentTimeMillis());
		String nowDate = sdf.format(date);
		if (nowDate.equals(KPSDKParams.getInstance(mContext).getSignDate())) {
			signText.setText(""
					+ ReflectResource.getInstance(mContext).getString("beltato_user_sign_yet"));
		}
		ImageLoader.getInstance().displayImage(UserUtil.getLoginResult().getImg(), avatarView,
				ImageLoaderOptions.getAccountImageOptions(mContext));
		if (UserUtil.getLoginResult().isTelLogin())
			accountNameText.setText(UserUtil.getLoginResult().getTele());
		else
			accountNameText.setText(UserUtil.getLoginResult().getUcusername());
		loadCoinBalance();
	}

	/**
	 * 隐藏帐户内容
	 */
	public void hideAccountContent() {
		// tabContentLayout is checked for null because it may be absent from one of the layouts.
		// The title bar, hidden while the account panel shows, is restored here.
		if (null != tabContentLayout)
			tabContentLayout.setVisibility(View.GONE);
		accountTab.setBackgroundColor(0xff242424);
		titleBar.setVisibility(View.VISIBLE);
		accountScroll.setVisibility(View.GONE);
		advertImage.setVisibility(View.GONE);
		advertCloseButton.setVisibility(View.GONE);
	}

	/**
	 * 隐藏帮助内容
	 */
	public void hideHelpContent() {
		// Uses the unselected tab color 0xff242424, the same as the other hide methods.
		helpTab.setBackgroundColor(0xff242424);
		helpContainer.setVisibility(View.GONE);
		helpContentLayout.setVisibility(View.GONE);
	}

	/**
	 * 隐藏消息列表
	 */
	public void hideMessageList() {
		// Also hides the sub-tab strip, so the help and account panels do not show message
		// controls.
		gameMsgTab.setBackgroundColor(0xff242424);
		listView.setVisibility(View.GONE);
		messageCenter.hide();
	}

	/**
	 * 登出
	 */
	public void logout() {
		// Clears the saved auto-login entry, the login result and the session. It then stops the
		// push service, notifies the game's logout callback if one is set, finishes the tracked
		// activities and closes the dialogs.
		try {
			KPAppSetting.getInstance(mContext).saveBooleanKey(PayConstants.LOGIN_ACCOUNT, false);
			UserUtil.setLoginResult(null);
			SessionManager.getInstance().clearAll();
			mContext.stopService(new Intent(mContext, PushMsgService.class));
			if (CallbackRegistry.getInstance().getLogoutCallBack() != null)
				CallbackRegistry.getInstance().getLogoutCallBack().onSwitch();
			AccountStateManager.getInstance().finishAll();
			DialogManager.getInstance().closeAfterLanding();
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.d("", "" + e.getMessage());
		}
		// Outside the try block, so login starts again even if one of the logout steps threw.
		UserUtil.userlogin(mContext);
	}

	/**
	 * 设置广告
	 */
	public void setAdverts(ArrayList<AdvertResult> result) {
		// Needs at least two entries: entry 0 is used in landscape and entry 1 in portrait. For
		// example, a three-entry list in portrait shows entry 1.
		if (result == null || result.size() < 2)
			return;
		AdvertResult ar = result
				.get(PayConstants.CURRENT_SCREEN_TYPE == ScreenType.SCREEN_LAND ? 0 : 1);
		ImageLoader.getInstance().displayImage(ar.getAdimg(), issueAdvertImage,
				ImageLoaderOptions.getAccountImageOptions(mContext));
		issueAdvertImage.setVisibility(View.VISIBLE);
		// The advert is stored as the view's tag, and the click listener reads it back to open its
		// name and URL in WheelSurfActivity.
		issueAdvertImage.setTag(ar);
		issueAdvertImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AdvertResult ar = (AdvertResult) v.getTag();
				Intent intent = new Intent(mContext, WheelSurfActivity.class);
				intent.putExtra("title", ar.getAdname());
				intent.putExtra("activityurl", ar.getAdurl());
				mContext.startActivity(intent);

			}
		});
	}

	/**
	 * Read in onDetachedFromWindow to decide whether the session view is shown again.
	 */
	boolean needUnbind = false;

	/**
	 * 设置窗口关闭时是否需要重新启动 SessionManager
	 */
	public void setNeedUnbind(boolean needUnbind) {
		this.needUnbind = needUnbind;
	}

	/**
	 * 选择显示tab：1 帐户，2 帮助，3 消息
	 */
	public void selectTab(int tab) {
		// Values other than 1, 2 and 3 only record currentTab and leave the panels unchanged.
		currentTab = tab;
		if (tab == 1) {
			showAccountTab();
		} else if (tab == 2) {
			showHelpCenter();
		} else if (tab == 3) {
			showGameMessages();
			loadGameMessages();
		}
	}

	/**
	 * 显示帮助中心
	 */
	public void showHelpCenter() {
		// Uses the selected tab color 0xff1b1b1b and leaves the state view non-empty, because help
		// has no list to load.
		helpTab.setBackgroundColor(0xff1b1b1b);
		helpContainer.setVisibility(View.VISIBLE);
		helpContentLayout.setVisibility(View.VISIBLE);
		if (helpCenterView != null)
			helpCenterView.refershView();
		hideMessageList();
		hideAccountContent();
		onLoadNoEmpty();
	}

	public void showIssueAdvert(ArrayList<AdvertResult> adverts) {
		// Stored before the checks, so showAccountTab sees the same list even when nothing is
		// displayed here.
		this.adverts = adverts;
		if (adverts == null || adverts.size() == 0)
			return;
		if (!KPAppSetting.getInstance(mContext).loadBooleanKey(
				"uc_adert_status", true))
			return;
		// The image is loaded even on the messages tab; it is only made visible elsewhere, for
		// example by showAccountTab.
		ImageLoader.getInstance().displayImage(adverts.get(0).getAdimg(), advertImage,
				ImageLoaderOptions.getAccountImageOptions(mContext));
		if (currentTab != 3) {
			advertImage.setVisibility(View.VISIBLE);
			advertCloseButton.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * 刷新apk下载状态：帐号中心没有下载进度视图，提示游戏的下载状态
	 */
	public void refreshDownLoadApkStatus(int type, String gamename) {
		// Type 1 reports the download as finished; any other type reports it as in progress.
		ToastUtil.showToast(gamename + (type == 1 ? " 下载完成" : " 下载中"), mContext);
	}

	public void showRequestError(int type, String url) {
		// Closes the progress dialog first. Type 1 treats url as an address to open; any other
		// type shows it as a toast message, with a blank toast when it is empty.
		DialogManager.getInstance().closeProgressDialog();
		if (type == 1) {
			openUrl(url);
		} else {
			if (TextUtils.isEmpty(url))
				ToastUtil
						.showToast(
								"",
								mContext);
			else
				ToastUtil.showToast(url, mContext);
		}
	}

	/**
	 * Starts an ACTION_VIEW intent for the parsed URI, so the system picks an app that handles the
	 * scheme.
	 */
	public void openUrl(String url) {
		Intent i = new Intent();
		i.setAction("android.intent.action.VIEW");
		Uri content_url = Uri.parse(url);
		i.setData(content_url);
		mContext.startActivity(i);
	}

	/**
	 * 显示帐户
	 */
	public void showAccountTab() {
		accountTab.setBackgroundColor(0xff1b1b1b);
		if (null != tabContentLayout)
			tabContentLayout.setVisibility(View.VISIBLE);
		titleBar.setVisibility(View.GONE);
		accountScroll.setVisibility(View.VISIBLE);
		// The advert reappears only if a non-empty list was received and the user has not closed
		// it.
		if (adverts != null && adverts.size() > 0 && KPAppSetting.getInstance(mContext).loadBooleanKey(
				"uc_adert_status", true)) {
			advertImage.setVisibility(View.VISIBLE);
			advertCloseButton.setVisibility(View.VISIBLE);
		}
		hideHelpContent();
		hideMessageList();
		onLoadNoEmpty();
	}

	/**
	 * On each service message broadcast, recounts the unread game messages for the main badge and
	 * updates both sub-tab badges.
	 */
	private BroadcastReceiver msgReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			int msgCount = GameMsgDao.getInstance(mContext).countUnread();
			CLog.d("msg_count", "" + msgCount);
			if (msgCount > 0) {
				badgeView.setText(msgCount + "");
				badgeView.show();

			} else {
				badgeView.hide();
			}
			messageCenter.updateGameBadge();
			messageCenter.updateServerBadge();
		}
	};

}
