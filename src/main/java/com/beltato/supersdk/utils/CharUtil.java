/*
 * String helpers that build random lowercase-alphanumeric strings, mask email and phone account
 * names for display, and test text for Chinese characters or an 11-digit number pattern.
 */
package com.beltato.supersdk.utils;

import java.util.Random;
import java.util.regex.Pattern;

public class CharUtil {
	/**
	 * 随机生成字符串
	 * @param length
	 * @return
	 */
	public static String getRandomString(int length) {
		Random random = new Random();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < length; i++) {
			// Indexes 0–35 cover the 26 letters and 10 digits with equal odds.
			int number = random.nextInt(36);
			char chars = "abcdefghijklmnopqrstuvwxyz0123456789".charAt(number);
			sb.append(chars);
		}
		return sb.toString();
	}
	/**
	 * 邮箱账号隐藏
	 * @param email
	 * @return
	 */
	public static String getVisibilyEmail(String email) {
		String[] str = email.split("@");
		int len0 = str[0].length();
		if (email.length() >= 8 && email.contains("@") && len0 > 1) {
			String i = null;
			if (len0 <= 4) {
				i = str[0].substring(0, 1);
				for (int k = 0; k < len0 - 1; k++) {
					i += "*";
				}
			}
			if (len0 > 4 && len0 < 7) {
				i = str[0].substring(3, len0);
				for (int j = 0; j < len0 - 3; j++) {
					i += "*";
				}
			}
			// From 7 chars up, the first three chars and everything from index 7 are kept, and
			// indexes 3–6 become four stars.
			if (len0 >= 7) {
				String substring1 = str[0].substring(0, 3);
				String substring2 = str[0].substring(7, len0);
				i = substring1 + "****" + substring2;
			}
			email = i + "@" + str[1];
		}
		return email;
	}
	/**
	 * 手机账号隐藏
	 * @param phone
	 * @return
	 */
	public static String getVisibilyPhone(String phone) {
		String substring1;
		String i;
		// Example: "13812345678" becomes "138****5678"; input shorter than 7 is returned as is.
		if(phone.length()<7){
			i =phone;
		}else {
			substring1 = phone.substring(0, 3);
			String substring2 = phone.substring(7, phone.length());
			i = substring1 + "****" + substring2;
		}
		return i;
	}

    private static final boolean
		isChinese (char c)
	{
		Character.UnicodeBlock ub = Character.UnicodeBlock.of (c);
		if ((ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS)
			|| (ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS)
			|| (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A)
			|| (ub == Character.UnicodeBlock.GENERAL_PUNCTUATION)
			|| (ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION)
			|| (ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)
		)
			return true;
		return false;
	}

    public static final boolean
		isChineseCharacter (String pString)
	{
		final char[] _char = pString.toCharArray();
		for (int i = 0; i < _char.length; i++) {
			// Accepts only 0x4e00–0x9fbb, narrower than isChinese, which also accepts the
			// punctuation and full-width blocks.
			if ((_char[i] >= 0x4e00) && (_char[i] <= 0x9fbb)) return true;
		}
		return false;
	}
    static String PHONE_TEST = "1[0-9]{10}";
	public static boolean isPhoneNumber(String phone){
		// Null counts as a match; otherwise the input must be exactly 11 digits starting with 1.
		return (phone==null)||Pattern.matches("1[0-9]{10}",phone);
	}
	
	public static final boolean
		isChinese (String pString)
	{
		final char[] _char = pString.toCharArray();
		for (int i = 0; i < _char.length; i++)
			if (isChinese (_char[i]))
				return true;
		return false;
	}
}
