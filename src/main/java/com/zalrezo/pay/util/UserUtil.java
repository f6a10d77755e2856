/*
 * Holds session state in static fields and drives the login dialogs. The static fields are the
 * login result, user-center info, safety-flow info and a message count that starts at -1.
 * getAutoLoginStatus fills PayConstants.LOGIN_ACCOUNT and IS_AUTO_LOGIN from the saved account.
 * The userlogin methods read the saved account and its DES-encoded stored password from
 * AccountStore, then open the matching DialogManager dialog. A failure while reading or decoding
 * never stops the dialog from showing; the password falls back to an empty string.
 */
package com.zalrezo.pay.util;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.pay.account2.AccountStore;
import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.SafeFlowInfo;
import com.zalrezo.pay.model.response.LoginResult;
import com.zalrezo.pay.model.response.NewUCUserInfoResult;
import com.beltato.supersdk.utils.DesUtil;

public class UserUtil {
	private static LoginResult	loginResult;
	private static int			msgCount	= -1;

	public static SafeFlowInfo getSafeFlowInfo() {
		// Creates an empty SafeFlowInfo on demand, so this getter never returns null, even after
		// setSafeFlowInfo(null).
		if (safeFlowInfo == null) {
			safeFlowInfo = new SafeFlowInfo();
		}
		return safeFlowInfo;
	}

	public static void setSafeFlowInfo(SafeFlowInfo safeFlowInfo) {
		UserUtil.safeFlowInfo = safeFlowInfo;
	}

	private static SafeFlowInfo				safeFlowInfo;
	private static NewUCUserInfoResult	ucUserInfoResult;

	/**
	 * Keeps the first character and the last three and masks the rest, so "123456789" becomes
	 * "1*****789". Strings of four characters or fewer come back unchanged, and null or empty
	 * input is returned as is.
	 */
	public static String hideIdcard(String content) {
		if (content != null && content.length() > 0) {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(content.charAt(0));
			for (int i = 1; i < content.length(); i++) {
				if (i >= content.length() - 3) {
					stringBuilder.append(content.charAt(i));
				} else {
					stringBuilder.append("*");
				}
			}
			content = stringBuilder.toString();
		}
		return content;
	}

	/**
	 * Keeps only the first character, so "abc" becomes "a**".
	 */
	public static String hideName(String content) {
		if (content != null && content.length() > 0) {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(content.charAt(0));
			for (int i = 1; i < content.length(); i++) {
				stringBuilder.append("*");
			}
			content = stringBuilder.toString();
		}
		return content;
	}

	/**
	 * Keeps indices 0 to 2 and from 7 onward and masks indices 3 to 6. For example, "13812345678"
	 * becomes "138****5678".
	 */
	public static String hidePhone(String content) {
		if (content != null && content.length() > 0) {
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(content.charAt(0));
			for (int i = 1; i < content.length(); i++) {
				if (i < 3 || i > 6) {
					stringBuilder.append(content.charAt(i));
				} else {
					stringBuilder.append("*");
				}
			}
			content = stringBuilder.toString();
		}
		return content;
	}

	public static LoginResult getLoginResult() {
		return loginResult;
	}

	public static void setLoginResult(LoginResult loginResult) {
		UserUtil.loginResult = loginResult;
	}

	public static int getMsgCount() {
		return msgCount;
	}

	public static void setMsgCount(int msgCount) {
		UserUtil.msgCount = msgCount;
	}

	public static NewUCUserInfoResult getUcUserInfoResult() {
		return ucUserInfoResult;
	}

	public static void setUcUserInfoResult(NewUCUserInfoResult ucUserInfoResult) {
		UserUtil.ucUserInfoResult = ucUserInfoResult;
	}

	public static void getAutoLoginStatus(Context context) {
		// Resetting first means that when no saved account is found, auto-login ends up off rather
		// than keeping an earlier value.
		PayConstants.IS_AUTO_LOGIN = false;
		// When the cached login flag is set, the saved username is used; otherwise the saved user
		// id is used. Either way, the KPAppSetting boolean keyed by that account string decides
		// auto-login.
		boolean lastTypeisTel = AccountStore.isLoggedInCache(context);
		LogUtil.i("lastTypeisTel:" + lastTypeisTel);
		if (lastTypeisTel) {
			String accountString = AccountStore.getSavedUsername(context);
			LogUtil.i("accountString:" + accountString);
			if (!TextUtils.isEmpty(accountString)) {
				PayConstants.LOGIN_ACCOUNT = accountString;
				PayConstants.IS_AUTO_LOGIN = KPAppSetting
						.getInstance(context).loadBooleanKey(accountString,
								false);
				LogUtil.i("PayConstants.IS_AUTO_LOGIN:"
						+ PayConstants.IS_AUTO_LOGIN);
			}
		} else {
			String accountString = AccountStore.getSavedUserId(context);
			LogUtil.i("accountString:" + accountString);
			if (!TextUtils.isEmpty(accountString)) {
				PayConstants.LOGIN_ACCOUNT = accountString;
				PayConstants.IS_AUTO_LOGIN = KPAppSetting
						.getInstance(context).loadBooleanKey(accountString,
								false);
				LogUtil.i("PayConstants.IS_AUTO_LOGIN:"
						+ PayConstants.IS_AUTO_LOGIN);
			}
		}
	}

	public static void userloginByName(Context context) {
		String username = AccountStore.getSavedUserId(context);

		String pwd = null;
		// With no saved id, the dialog opens with null username and password.
		if (TextUtils.isEmpty(username)) {
			DialogManager.getInstance().showLoginByNameDialog(context, null,
					null);
		} else
			try {
				// The stored value for this id is DES-decoded. If reading or decoding throws, the
				// dialog still opens with the username and an empty password.
				pwd = DesUtil.decode(AccountStore.getStoredValue(username, context));
				DialogManager.getInstance().showLoginByNameDialog(context, username,
						pwd);
			} catch (Exception e) {
				DialogManager.getInstance().showLoginByNameDialog(context, username,
						"");
				LogUtil.e("username:" + username + "::::" + e.getMessage());
				e.printStackTrace();
			}
	}

	public static void userloginByTel(Context context) {
		String username = AccountStore.getSavedUsername(context);

		String pwd = null;
		if (TextUtils.isEmpty(username)) {
			DialogManager.getInstance().showLoginDialog(context, null,
					null);
		} else
			try {
				// Follows the same flow as userloginByName, but looks the password up by username
				// through getString and opens showLoginDialog.
				pwd = DesUtil.decode(AccountStore.getString(username, context));
				DialogManager.getInstance().showLoginDialog(context, username,
						pwd);
			} catch (Exception e) {
				DialogManager.getInstance().showLoginDialog(context, username,
						"");
				LogUtil.e("username:" + username + "::::" + e.getMessage());
				e.printStackTrace();
			}
	}

	public static void userlogin(Context context) {
		// The KPSDKParams setting decides between the combined register-and-login dialog and the
		// all-ways login dialog.
		if (KPSDKParams.getInstance(context).beginWayIsCode())
			userLoginByCode(context);
		else
			userLoginAllWay(context);
	}

	public static void userLoginAllWay(Context context) {
		String username = "";
		String pwd = "";
		try {
			// hasLoggedIn picks which saved account and which stored-value lookup to use. It
			// mirrors userloginByTel when true and userloginByName when false.
			if (AccountStore.hasLoggedIn(context)) {
				username = AccountStore.getSavedUsername(context);
				pwd = DesUtil.decode(AccountStore.getString(username, context));
			} else {
				username = AccountStore.getSavedUserId(context);
				pwd = DesUtil.decode(AccountStore.getStoredValue(username, context));
			}
			DialogManager.getInstance().showLoginAllWayDialog(context, username, pwd);
		} catch (Exception e) {
			// show the dialog with whatever account data could be read
			DialogManager.getInstance().showLoginAllWayDialog(context, username,
					pwd);
			LogUtil.e("username:" + username + "::::" + e.getMessage());
			e.printStackTrace();
		}
	}

	public static void userLoginByCode(Context context) {
		DialogManager.getInstance().showRegisterAndLoginDialog(context);
	}

}
