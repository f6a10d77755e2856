/*
 * Builds the account-and-password login dialog. onCreateView inflates the layout, finds the
 * widgets in initViews, loads saved accounts in initData, and finally applies any account or
 * password passed in earlier through the pending setters. Saved accounts come from two
 * '&'-separated lists in AccountStore. When more than one exists, they fill a list in a dropdown
 * popup that is built on first use, and picking an entry fills the account and its decoded stored
 * password. onClick dispatches button taps by view id, starting login through PayManager and
 * opening other dialogs through DialogManager, and cancel handling depends on
 * PayConstants.KP_FLB_LOGIN_CANCEL.
 */
package com.zalrezo.pay.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrezo.pay.account2.AccountStore;
import com.zalrezo.pay.adapter.AccountListAdapter;
import com.zalrezo.pay.base.BaseBlurDialog;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.KPSDKLoginCache;
import com.zalrezo.pay.util.KPSDKParams;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.ScreenUtils;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 
 * 描述 帐号登陆dialog
 * 
 * 
 */
public class LoginAccountDialog extends BaseBlurDialog implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Row under which the account popup drops down; its width at the first popup display fixes the
	 * popup width.
	 */
	private LinearLayout accountLayout;
	/**
	 * The password and login rows are hidden while the account popup is open and shown again when
	 * it dismisses.
	 */
	private LinearLayout passwordLayout;
	private LinearLayout loginLayout;
	private EditText accountEdit;
	private EditText passwordEdit;

	private ImageView passwordToggle;
	private TextView loginButton;
	private TextView registerButton;
	private TextView forgetAccountButton;
	private TextView forgetPasswordButton;
	private ImageView moreAccountButton;
	private View rootView;

	/**
	 * Popup content, inflated separately and not part of rootView.
	 */
	private View accountListView;
	private PopupWindow accountPopup;

	/**
	 * List inside accountListView; it gets the adapter only when two or more accounts are saved.
	 */
	private ListView accountListView2;
	private AccountListAdapter accountAdapter;
	/**
	 * Values set before the view exists; onCreateView applies them after the saved-account fill,
	 * so they replace it.
	 */
	private String pendingAccount;
	private String pendingPassword;
	/**
	 * Name accounts plus the phone accounts not already in the name list; its size decides whether
	 * the dropdown is offered.
	 */
	private List<String> savedAccounts;
	private View loginWayTextView;
	private View androidButton;
	private View iosButton;
	private View loginWayLayout;

	public LoginAccountDialog(Context context) {
		super(context);
	}

	/**
	 * Merges both saved lists into savedAccounts and the adapter, then chooses between the
	 * dropdown and prefilling the field. For example, name list "a&b" and phone list "b&c" give
	 * savedAccounts [a, b, c] with only c added as a phone account, so the size is 3 and the list
	 * gets the adapter.
	 */
	private void initAccounts() {
		String loginAccount = AccountStore.getSavedLoginName(mContext);
		String phoneAcount = AccountStore.getSavedPassword(mContext);
		accountAdapter = new AccountListAdapter(mContext,
				new AccountListAdapter.OnAccountDeleteListener() {

					// Deleting an account from the list clears the inputs only when it is the
					// account currently typed.
					@Override
					public void onAccountDeleted(String cfrom) {
						// 如果删除的账户与输入框中账户相同，则清空输入框数据。
						clearIfAccountMatches(cfrom);
					}
				});
		savedAccounts = new ArrayList<String>();
		// An empty or null string skips the name list entirely.
		if (!TextUtils.isEmpty(loginAccount)) {
			List<String> loginAccounts = Arrays.asList(loginAccount.split("&"));
			savedAccounts.addAll(loginAccounts);
			accountAdapter.addNameAccounts(loginAccounts);
		}

		if (!TextUtils.isEmpty(phoneAcount)) {
			List<String> phoneAccounts = Arrays.asList(phoneAcount.split("&"));
			List<String> phoneAccountList = new ArrayList<String>();
			for (String account : phoneAccounts) {
				// Only entries missing from the name list are added, so an account saved in both
				// lists appears once, as a name account.
				if (!savedAccounts.contains(account)) {
					phoneAccountList.add(account);
				}
			}
			savedAccounts.addAll(phoneAccountList);
			accountAdapter.addPhoneAccounts(phoneAccountList);
		}

		// 有多个保存账号的时候，添加到listview
		if (savedAccounts.size() > 1) {
			accountListView2.setAdapter(accountAdapter);
		} else if (savedAccounts.size() == 1) {
			// With exactly one account, the field is prefilled and the cursor moved to the end
			// instead of offering a list.
			accountEdit.setText(savedAccounts.get(0));
			Selection.setSelection(accountEdit.getText(), accountEdit.getText()
					.toString().length());
		}

		// INVISIBLE rather than GONE keeps the button's space in the row.
		if (savedAccounts.size() <= 1) {
			moreAccountButton.setVisibility(View.INVISIBLE);
		}

		// Runs last, so the saved user id or username it writes replaces any text the branches
		// above put in the account field.
		fillSavedAccount();
	}

	/**
	 * Requires initViews to have run, because initAccounts writes to the account field, the list
	 * and the more button.
	 */
	private void initData() {
		savedAccounts = new ArrayList<String>();
		initAccounts();
	}

	/**
	 * 
	 * 描述 发送登陆请求
	 */
	private void doLogin() {
		// Clears the begin-way-is-code flag in KPSDKParams before the request starts.
		KPSDKParams.getInstance(mContext).setBeginWayIsCode(false);
		DialogManager.getInstance().showProgressDialog("", mContext);
		// Field contents are sent exactly as typed; this method does no empty check, and it also
		// publishes the account in the static PayConstants.LOGIN_ACCOUNT.
		String account = accountEdit.getText().toString();
		String pwd = passwordEdit.getText().toString();
		PayConstants.LOGIN_ACCOUNT = account;

		// This method does not close the progress dialog shown above.
		PayManager.getInstance().startLoginFlow(getActivity(), account, pwd);
	}

	/**
	 * 
	 * 描述 弹出账户列表的popWindow
	 * 
	 */
	private void showAccountPopup() {

		// Hiding these rows lets the dropdown cover their area; the dismiss listener below shows
		// them again.
		passwordLayout.setVisibility(View.INVISIBLE);
		loginLayout.setVisibility(View.INVISIBLE);

		// Built once and reused. The width is taken from the account row at the first call, and
		// the height is 123 dp converted to pixels.
		if (accountPopup == null) {
			accountPopup = new PopupWindow(accountListView,
					accountLayout.getWidth(), ScreenUtils.dip2px(mContext, 123.0F),
					true);
			// Outside-touchable together with a background drawable lets a tap outside the popup
			// dismiss it, which fires the restore listener.
			accountPopup.setOutsideTouchable(true);
			accountPopup.setBackgroundDrawable(ReflectResource
					.getInstance(mContext).getDrawable("kp_bg_transparent"));
			accountPopup.setFocusable(true);
		}
		accountPopup.showAsDropDown(accountLayout, 0, 0);
		// Set on every show, replacing the previous listener with an identical one.
		accountPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				passwordLayout.setVisibility(View.VISIBLE);
				loginLayout.setVisibility(View.VISIBLE);
			}
		});

		// Refreshes the list rows each time the popup opens.
		accountAdapter.notifyDataSetChanged();
	}

	/**
	 * 
	 * 描述 设置点击监听
	 */
	@Override
	public void initListener() {
		// Every view used here must already have been found by initViews, or these calls throw.
		super.initListener();
		registerButton.setOnClickListener(LoginAccountDialog.this);
		loginButton.setOnClickListener(LoginAccountDialog.this);
		forgetAccountButton.setOnClickListener(LoginAccountDialog.this);
		forgetPasswordButton.setOnClickListener(LoginAccountDialog.this);
		moreAccountButton.setOnClickListener(LoginAccountDialog.this);
		accountListView2.setOnItemClickListener(LoginAccountDialog.this);
		passwordToggle.setOnClickListener(LoginAccountDialog.this);
		loginWayTextView.setOnClickListener(LoginAccountDialog.this);

		View loginCancelBtn = ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_btn_close");
		// The close button appears only when both flags are true; tapping it goes through
		// onCancel(null), so the same cancel callback path runs.
		if (PayConstants.KP_TT_LOGIN_CLOSE_BTN
				&& PayConstants.KP_FLB_LOGIN_CANCEL) {

			loginCancelBtn.setVisibility(View.VISIBLE);
			loginCancelBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onCancel(null);
				}
			});
		} else {
			loginCancelBtn.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Base cancel handling runs first. The login callback is notified only when cancelling is
		// enabled and a callback is registered, and both login dialogs are closed before that.
		super.onCancel(dialog);
		// 处理登陆界面的取消回调
		if (PayConstants.KP_FLB_LOGIN_CANCEL) {
			if (CallbackRegistry.getInstance().getLoginCallBack() != null) {
				DialogManager.getInstance().closeLoginByNameDialog();
				DialogManager.getInstance().closeLoginAllWayDialog();
				CallbackRegistry.getInstance().getLoginCallBack()
						.onLoginCanceled();
			}
		}
	}

	/**
	 * 
	 * 描述 处理View的点击事件
	 */
	@Override
	public void onClick(View v) {
		// Each branch compares against a widget's id, so the widgets need distinct ids for the
		// right branch to run.
		int vid = v.getId();

		if (vid == registerButton.getId()) {
			// 注册按钮
			DialogManager.getInstance().showRegisterDialog(mContext);
		} else if (vid == loginButton.getId()) {
			doLogin();
		} else if (vid == passwordToggle.getId()) {
			// 密码显示隐藏按钮
			if (passwordEdit.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {

				// The field counts as masked only when its input type is exactly TEXT plus the
				// PASSWORD variation; it then switches to plain text with the open-eye icon, and
				// any other type is switched back to masked.
				passwordToggle.setImageDrawable(ReflectResource.getInstance(
						mContext).getDrawable("kp_login_icon_pswd_open"));
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
			} else {
				passwordToggle.setImageDrawable(ReflectResource.getInstance(
						mContext).getDrawable("kp_login_icon_pswd"));
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
		} else if (vid == forgetAccountButton.getId()) {
			DialogManager.getInstance().showFindAccountToEmailDialog(mContext);
		} else if (vid == forgetPasswordButton.getId()) {
			DialogManager.getInstance().showFindPwdByPhoneDialog(mContext);
		} else if (vid == moreAccountButton.getId()) {
			// The dropdown needs at least two saved accounts, the same case in which initAccounts
			// attached the adapter.
			if (savedAccounts.size() >= 2) {
				showAccountPopup();
			}
		} else if (vid == iosButton.getId()) {
			iosButton.setBackground(ReflectResource.getInstance(mContext)
					.getDrawable("kp_bg_logo_bottom_line_press"));
			androidButton.setBackground(ReflectResource.getInstance(mContext)
					.getDrawable("kp_bg_logo_bottom_line"));

			// Sets the static device type and remembers the choice in the login cache; the android
			// button only has its background reset here.
			PayConstants.NET_DEVICE_TYPE = "hhios";
			KPSDKLoginCache.getInstance(mContext).setLastLoginIsIos(true);
		} else if (vid == loginWayTextView.getId()) {
			// 跳转到注册登陆界面
			DialogManager.getInstance().showRegisterAndLoginDialog(mContext);
			DialogManager.getInstance().closeLoginAllWayDialog();
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// rootView must be set before initViews, which searches it for every widget except the
		// popup list.
		rootView = ReflectResource.getInstance(mContext).getLayoutView(
				"kp_pay_login_allway_layout");
		// Back-press cancelling follows the same flag that gates the cancel callback in onCancel.
		setCancelable(PayConstants.KP_FLB_LOGIN_CANCEL);

		initViews();
		initData();

		// Applied after initData, so these values override the saved-account fill.
		if (pendingAccount != null) {
			accountEdit.setText(pendingAccount);
		}

		if (pendingPassword != null) {
			passwordEdit.setText(pendingPassword);
		}

		return rootView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		accountAdapter.onItemRemoved(position);
		String account = accountAdapter.getItem(position);
		accountEdit.setText(account);
		// Places the cursor at the end of the chosen account.
		Selection.setSelection(accountEdit.getText(), account.length());
		try {
			// The stored value is looked up under the account from one of two stores, chosen by
			// the adapter's login type for that account, and then decoded with DesUtil; any
			// failure leaves the password field empty and selection still completes.
			String password = "";
			if ("login_from_name".equals(accountAdapter
					.getLoginType(account))) {
				password = AccountStore.getStoredValue(account, mContext);
			} else {
				password = AccountStore.getString(account, mContext);
			}
			password = DesUtil.decode(password);
			passwordEdit.setText(password);
		} catch (Exception e) {
			passwordEdit.setText("");
			e.printStackTrace();
		}
		// Dismissing fires the listener that shows the password and login rows again.
		dismissPopup();
	}

	@Override
	public void removeListener() {
		super.removeListener();
		// Any exception ends the clearing early and is ignored; a null view, as when this is
		// called before onCreateView, would cause one.
		try {
			registerButton.setOnClickListener(null);
			loginButton.setOnClickListener(null);
			forgetAccountButton.setOnClickListener(null);
			forgetPasswordButton.setOnClickListener(null);
			moreAccountButton.setOnClickListener(null);
			accountListView2.setOnItemClickListener(null);
			passwordToggle.setOnClickListener(null);
		} catch (Exception e) {

		}
	}

	private void dismissPopup() {
		// The popup exists only after the first showAccountPopup call.
		if (accountPopup != null) {
			accountPopup.dismiss();
		}
	}

	protected void initViews() {
		// The popup content is inflated on its own, and the account list is found inside it rather
		// than in rootView.
		accountListView = ReflectResource.getInstance(mContext).getLayoutView(
				"kp_pay_account_list_layout");
		accountLayout = (LinearLayout) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "pay_account_layout");
		passwordLayout = (LinearLayout) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "pay_account_passwd");
		loginLayout = (LinearLayout) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "pay_account_login_layout");
		accountEdit = (EditText) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_pay_login_accout_ed");
		passwordEdit = (EditText) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_pay_login_pwd_ed");
		passwordToggle = (ImageView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_pay_change_passwd_status");
		registerButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_pay_login_btn_regist");
		loginButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_pay_login_login_bt");
		forgetAccountButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_pay_login_forget_account_bt");
		forgetPasswordButton = (TextView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_pay_login_forget_pwd_bt");
		moreAccountButton = (ImageView) ReflectResource.getInstance(mContext)
				.getWidgetView(rootView, "beltato_pay_login_moreaccount_bt");

		accountListView2 = (ListView) ReflectResource.getInstance(mContext)
				.getWidgetView(accountListView, "pay_account_listview");
		androidButton = ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "beltato_btn_android");
		iosButton = ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "beltato_btn_ios");
		loginWayLayout = ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "beltato_ll_hhloginway");
		loginWayTextView = ReflectResource.getInstance(mContext).getWidgetView(
				rootView, "beltato_pay_reg_textview_login");
		// The login-way row is shown only when PayConstants.KP_MIXTURE is set.
		loginWayLayout
				.setVisibility(PayConstants.KP_MIXTURE ? View.VISIBLE : View.GONE);
		CheckUtil.inputFilterSpace(accountEdit);
		CheckUtil.inputFilterSpace(passwordEdit);
	}

	/**
	 * 
	 * 描述：把保存的账号填入账号输入框
	 * 
	 */
	public void fillSavedAccount() {
		// Prefers the saved user id; an empty or null id falls back to the saved username, which
		// may itself be empty.
		String phone = AccountStore.getSavedUserId(mContext);
		String account = AccountStore.getSavedUsername(mContext);
		accountEdit.setText(TextUtils.isEmpty(phone) ? account : phone);
	}

	/**
	 * 描述:暂存密码，在密码输入框渲染完毕后填充
	 */
	public void setPendingPassword(String pendingPassword) {
		// Read only in onCreateView, so it must be set before the view is created to have any
		// effect.
		this.pendingPassword = pendingPassword;
	}

	/**
	 * 描述 如果删除本地账户列表中跟输入框中账户相同，就清空账户和密码。
	 */
	public void clearIfAccountMatches(String account) {
		// Exact, case-sensitive match against the typed text; account must not be null, and a
		// match clears both fields.
		if (account.equals(accountEdit.getText().toString())) {
			accountEdit.setText("");
			passwordEdit.setText("");
		}
	}

	/**
	 * 描述 设置显示的账号
	 */
	public void setPendingAccount(String pendingAccount) {
		// Like the pending password, this is read only in onCreateView.
		this.pendingAccount = pendingAccount;
	}

}
