package com.zalrezo.pay.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.beltato.supersdk.utils.CharUtil;

import java.util.Arrays;

/**
 * 校验工具：网络、返回码与输入规则。checkNetworkConnection 与 checkCode(201/202提示) 取自超级SDK的CheckUtil
 */
public class CheckUtil extends com.beltato.supersdk.utils.CheckUtil {

	/** 字母、数字或中文 */
	private static final String LETTER_DIGIT_CHINESE = "^[a-zA-Z0-9\u4e00-\u9fa5]+$";

	/** 账号：6-20位字母、数字或中文 */
	private static final String USER_NAME = "^[a-zA-Z0-9\u4e00-\u9fa5]{6,20}$";

	/**
	 * 接口调用检测，"1"为可用。超级SDK的写入方 CheckSDKUtils.setSuperCheckEnable 不做任何记录，
	 * 所以每个接口都视为可用
	 */
	public static String checkMethValid(String methKey) {
		return "1";
	}

	/**
	 * 手机号：1开头的11位数字（CharUtil.isPhoneNumber 对null返回true，所以先判空）
	 */
	public static boolean isPhoneNumberValid(String phone) {
		return phone != null && CharUtil.isPhoneNumber(phone);
	}

	/**
	 * 邮箱格式，规则同 RegexUtil.matchesEmail
	 */
	public static boolean checkEmailValid(String email) {
		return RegexUtil.matchesEmail(email);
	}

	/**
	 * 密码长度为6-29位
	 */
	public static boolean checkpwdValid(String pwd) {
		// Counts chars, spaces included, from 6 to 29 inclusive. pwd must not be null.
		return pwd.length() >= 6 && pwd.length() <= 29;
	}

	/**
	 * 用户名：6-20位，不含空格和冒号，规则同 RegexUtil.matchesAccount
	 */
	public static boolean checkUserName(String name) {
		// Only spaces and colons are rejected; tabs, symbols and Chinese characters all pass.
		return name.length() >= 6 && name.length() <= 20 && !name.contains(" ") && !name.contains(":");
	}

	/**
	 * 账号只能是6-20位字母、数字或中文
	 */
	public static boolean checkUserNameValid(String name) {
		// The length counts chars, so six Chinese characters pass.
		return name.matches(USER_NAME);
	}

	/**
	 * 只含字母、数字或中文
	 */
	public static boolean isLetterDigitOrChinese(String str) {
		return str.matches(LETTER_DIGIT_CHINESE);
	}

	/**
	 * 去掉首尾空白后的长度，全为空白时为0
	 */
	public static int length(String value) {
		return value.trim().length();
	}

	/**
	 * 输入框禁止输入空格，保留已有的过滤器
	 */
	public static void inputFilterSpace(EditText editText) {
		InputFilter filter = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
					int dstart, int dend) {
				String input = source.subSequence(start, end).toString();
				// Returning null keeps the typed text as it is; otherwise the text is replaced
				// without its spaces, so pasting "a b" gives "ab".
				return input.contains(" ") ? input.replace(" ", "") : null;
			}
		};
		InputFilter[] old = editText.getFilters();
		// The new filter is added last, so the existing filters run before it.
		InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
		filters[old.length] = filter;
		editText.setFilters(filters);
	}
}
