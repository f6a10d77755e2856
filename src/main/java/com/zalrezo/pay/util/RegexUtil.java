/*
 * Input checks for the login and registration forms. The account and phone checks and matchesPwd
 * show a toast describing the failure. matchesEmail and matchesPwdOne only return the result, so
 * callers decide what to display. Every method expects a non-null string, except matchesPhoneNum,
 * which handles null through TextUtils.isEmpty.
 */
package com.zalrezo.pay.util;

import android.content.Context;
import android.text.TextUtils;

import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class RegexUtil {
    /**
     * 匹配邮箱
     */
    private static final String email_regexp = "(?:\\w[-._\\w]*\\w@\\w[-._\\w]*\\w\\.\\w{2,3}$)";

    /**
     * 匹配密码正则
     */
    private static final String rex = "^\\w{6,12}$";

    /**
     * The rules apply in order and the first failure wins: empty, shorter than 6, longer than 20,
     * then any space or colon. For example, "ab cdefg" passes the length rules but fails on the
     * space.
     */
    public static boolean matchesAccount(Context context, String account) {
        if (account.equals("")) {
            ToastUtil.showToast("账号不能为空", context);
            return false;
        } else if (account.length() < 6) {
            ToastUtil.showToast("账号太短", context);
            return false;

        } else if (account.length() > 20) {
            ToastUtil.showToast("账号太长", context);
            return false;

        } else if (account.contains(" ") || account.contains(":")) {
            ToastUtil.showToast("账号不合法", context);
            return false;
        }
        return true;
    }

    public static boolean matchesEmail(String str) {

        if (str.matches(email_regexp)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean matchesPhoneNum(Context context, String str) {

        if (TextUtils.isEmpty(str)) {
            ToastUtil.showToast("手机号不能为空", context);
            return false;
        } else if (str.length()<11) {
            ToastUtil.showToast("手机号位数不对", context);
            return false;
        }
        return true;

    }

    public static boolean matchesPwd(Context context, String str) {

        // Without a Unicode flag, \w allows only ASCII letters, digits and underscore. For
        // example, abc_12 passes, while abc12 (too short) and abc-123 (hyphen) fail.
        if (str.matches(rex)) {

            return true;
        } else {
            // The message text is loaded from the string resource named beltato_pwd_rex_check.
            ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_pwd_rex_check"),context);
            return false;
        }
    }
    /**
     * Applies the same rule as matchesPwd but shows no toast.
     */
    public static boolean matchesPwdOne(Context context, String str) {

        if (str.matches(rex)) {

            return true;
        } else {
            
            return false;
        }
    }

   
}
