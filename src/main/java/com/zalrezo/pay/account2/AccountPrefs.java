/*
 * Keeps two separate account lists in Android SharedPreferences: one store for phone-number
 * logins, and one for name logins. The store is chosen by whether the type string equals
 * "login_from_tel". Each store holds an &-separated list of accounts under ACCOUNT_KEY, one
 * password per account keyed by the account itself, and the last used account. Only the tel store
 * also holds a flag recording which kind of login was used last. saveAccount adds to the chosen
 * list and clears the other store's last account. removeAccount deletes an account from a list and
 * resets the last-account and type values to match what remains.
 */
package com.zalrezo.pay.account2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalrezo.pay.constants.PayConstants;

/**
 * 帐号信息及用户信息数据管理
 * 
 */
public class AccountPrefs {
	
	/**
	 * 记录账号信息。
	 * 
	 * @param account
	 * @param password
	 */
	public static void saveAccount(final Context context,String type,
			final String account, final String password) {
		String curSpName;
		SharedPreferences reservePrefs;
		boolean isTelType=false;
		// Any type other than "login_from_tel" is saved as a name account, and the other store
		// becomes the one whose last account is cleared.
		if(type.equals("login_from_tel")){
			curSpName=PayConstants.SP_NAME_TEL;
			reservePrefs=getPrefs(PayConstants.SP_NAME,context);
			isTelType=true;
		}else{
			curSpName=PayConstants.SP_NAME;
			reservePrefs=getPrefs(PayConstants.SP_NAME_TEL,context);
			
		}
		
		SharedPreferences prefs = getPrefs(curSpName,context);
		// Empty string when no account has been saved in this store yet.
		String value = prefs.getString(PayConstants.ACCOUNT_KEY, "");
		
		// 保存账号到用户列表
		// 每个账号之间使用英文&隔开, 如 a&b&c
		if (!("&" + value + "&").contains("&" + account + "&")) {
			// 之前并没有保存过此账号则添加到用户列表
			if (value.equals("")) {
				value = account;
			} else {
				// Example: value "a&b" plus new account "c" gives "a&b&c"; with value "ab&c",
				// "&ab&c&" does not contain "&a&", so "a" is appended rather than treated as
				// present.
				value = value + "&" + account;
			}
		}
		
		// Each value is written in its own synchronous commit, and the password entry uses the
		// account string itself as its key.
		prefs.edit().putString(PayConstants.ACCOUNT_KEY, value).commit();
		// 记录账号密码，便于获取对应密码。
		prefs.edit().putString(account, password).commit();
		// 记录最后一次登陆的账号
		prefs.edit().putString(PayConstants.LAST_ACCOUNT_KEY, account)
				.commit();
		// 将另外一个登录账号保存重置
		reservePrefs.edit().putString(PayConstants.LAST_ACCOUNT_KEY, "").commit();
		// The last-login-type flag is always written to the tel store, whichever store received
		// the account.
		SharedPreferences telpre=getPrefs(PayConstants.SP_NAME_TEL,context);
		if(isTelType){
			telpre.edit().putBoolean(PayConstants.LAST_ACCOUNT_TYPE_KEY, true).commit();
		}else{
			telpre.edit().putBoolean(PayConstants.LAST_ACCOUNT_TYPE_KEY, false).commit();
		}

	}
	
	/**
	 * 获取用户的帐号密码记录
	 * 
	 * @return
	 */
	
	public static String getTelPref(String account,Context context) {

		// With an account as key this yields that account's saved password from the tel store, or
		// "" when there is none.
		return getPrefs(PayConstants.SP_NAME_TEL,context).getString(account, "");
	}
	public static String getNamePref(String account,Context context) {
	
		// Same lookup as getTelPref, but in the name store.
		return getPrefs(PayConstants.SP_NAME,context).getString(account, "");
	}


	/**
	 * 获取用户偏好设置
	 * 
	 * @param context
	 * @return
	 */
	public static SharedPreferences getPrefs(String spName,Context context) {
	
		// Both stores are opened through here, each as a MODE_PRIVATE store with its own name.
		return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
	}
	
	
	/**
	 * Returns "" when no tel account was last used, including right after saveAccount stored a
	 * name account.
	 */
	public static String getLastTelAccount(Context context){
		return getPrefs(PayConstants.SP_NAME_TEL,context).getString(PayConstants.LAST_ACCOUNT_KEY, "");
	}
	
	
	
	/**
	 * 获取最后登录名字账号
	 * 
	 * @param context
	 * @return
	 */
public static String getLastNameAccount(Context context){
	// Returns "" when no name account was last used, including right after saveAccount stored a
	// tel account.
	return getPrefs(PayConstants.SP_NAME,context).getString(PayConstants.LAST_ACCOUNT_KEY, "");
}

	
	/**
	 * 是否有帐号记录
	 * 
	 * @param context
	 * @return
	 */
	public static boolean hasAnyAccount(Context context) {
	
		SharedPreferences prefs = getPrefs(PayConstants.SP_NAME,context);
		SharedPreferences prefs1=getPrefs(PayConstants.SP_NAME_TEL,context);			
	
		String accounts = prefs.getString(PayConstants.ACCOUNT_KEY, "");
		String accounts2=prefs1.getString(PayConstants.ACCOUNT_KEY, "");
		// True when either list is non-empty.
		return !TextUtils.isEmpty(accounts) || !TextUtils.isEmpty(accounts2);
	}
	
	
	/**
	 * 是否是电话账号登录状态
	 * @param context
	 * @return  (电话登录状态)返回true
	 */
	public static boolean isLastLoginTel(Context context){
		// Defaults to true when the flag was never written or was removed by removeAccount.
		return getPrefs(PayConstants.SP_NAME_TEL, context).getBoolean(PayConstants.LAST_ACCOUNT_TYPE_KEY, true);
	}
	
	public static String getTelAccounts(Context context) {
	
		// Returns the raw &-separated list, such as "a&b", or "" when none is stored.
		return getTelPref(PayConstants.ACCOUNT_KEY,context);
	}
	
	public static String getNameAccounts(Context context) {
		
		return getNamePref(PayConstants.ACCOUNT_KEY,context);
	}
	
	

	/**
	 * 移除指定的帐号记录
	 * 
	 * @param account
	 */
	public static void removeAccount(Context context,String type,String account) {
		
		SharedPreferences prefs;
		String spName;
		// As in saveAccount, any type other than "login_from_tel" selects the name store.
		if(type.equals("login_from_tel")){
			spName=PayConstants.SP_NAME_TEL;

		}else{
			spName=PayConstants.SP_NAME;

		}
		prefs = getPrefs(spName,context);
		// 账号列表
		String accounts = prefs.getString(PayConstants.ACCOUNT_KEY, "");
		// This is only a substring test; the list itself changes only if the loop below finds a
		// token exactly equal to account.
		if (!accounts.contains(account)) {
			return;
		}
		// 密码
		prefs.edit().remove(account).commit();
	
		// 账号列表
		String newValue ;
	
		String[] split = accounts.split("&");
		for (int i = 0; i < split.length; i++) {
			if (split[i].equals(account)) {
				// 移除此账号
				newValue = ("&" + accounts + "&").replace("&" + account + "&", "&");
				// Example: removing "b" from "a&b&c" turns "&a&b&c&" into "&a&c&" and then "a&c";
				// removing the only account "a" leaves "&", and Math.max keeps the range at (1,1),
				// giving "".
				newValue = newValue.substring(1, Math.max(1, newValue.length() - 1));
				// 记录去除账号后的数据
				prefs.edit().putString(PayConstants.ACCOUNT_KEY, newValue).commit();
		
				
				// 如果是移除的登录账号就要重置登录账号
				if(spName.equals(PayConstants.SP_NAME_TEL)){
					// Once the tel list is empty, the flag falls back to name login (false) if
					// name accounts remain; otherwise it is removed, so isLastLoginTel defaults to
					// true.
					if (TextUtils.isEmpty(newValue)) {
						prefs.edit().remove(PayConstants.LAST_ACCOUNT_KEY).commit();
						prefs.edit().remove(PayConstants.ACCOUNT_KEY).commit();
						SharedPreferences prefs2=getPrefs(PayConstants.SP_NAME,context);
					
						String accounts2=prefs2.getString(PayConstants.ACCOUNT_KEY, "");
						if(TextUtils.isEmpty(accounts2)){
							prefs.edit().remove(PayConstants.LAST_ACCOUNT_TYPE_KEY).commit();
						}else{
							prefs.edit().putBoolean(PayConstants.LAST_ACCOUNT_TYPE_KEY, false).commit();
						}
						
					}
				}else if(spName.equals(PayConstants.SP_NAME)){
					// When the name list becomes empty, the type flag in the tel store is set to
					// tel login.
					if (TextUtils.isEmpty(newValue)) {
						prefs.edit().remove(PayConstants.LAST_ACCOUNT_KEY).commit();
						prefs.edit().remove(PayConstants.ACCOUNT_KEY).commit();
						SharedPreferences prefs2=getPrefs(PayConstants.SP_NAME_TEL,context);
						prefs2.edit().putBoolean(PayConstants.LAST_ACCOUNT_TYPE_KEY, true).commit();
					}
				}
				// Splitting "" yields one empty token, so split[split.length - 1] below stays in
				// range.
				split = newValue.split("&");
				// If the removed account was the last one used, the last remaining token (the most
				// recently appended) takes its place; e.g. removing "c" from "a&b&c" makes "b" the
				// last account.
				if (account.equals(prefs.getString(PayConstants.LAST_ACCOUNT_KEY, ""))) {
					// 如果移除的是刚登录账号，则将其设置为倒数第二的账号
					prefs.edit().putString(PayConstants.LAST_ACCOUNT_KEY,
							split[split.length - 1]).commit();
				}
				
				break;
			}
		}
	}
	
	


}
