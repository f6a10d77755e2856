/*
 * Replaces a message with a localized string when it carries a bracketed number, looking up the
 * resource named kp_supersdk_msg_ plus that number and keeping the original text if the lookup
 * throws.
 */
package com.beltato.supersdk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MessageUtils {
    public static String getCaseMsg(String msg,Context context) {
        String strCode = getMsgMatcher(msg);
        String errMsg = msg;
        if (!TextUtils.isEmpty(strCode) && !TextUtils.isEmpty(errMsg)) {
            try {
                String resName = String.format("kp_supersdk_msg_%s", strCode);
                errMsg = ReflectResource.getInstance(context).getString(resName);
            } catch (Exception e) {

            }
        }

        return errMsg;
    }

    private static String getMsgMatcher(String strMsg) {
        String errNo = "";
        // The lookbehind matches digits right after '[', so "fail [1002] x" gives "1002"; only the
        // first match is used, and a null message throws.
        Pattern pattern = Pattern.compile("(?<=\\[)\\d+");
        Matcher m = pattern.matcher(strMsg);
        while (m.find()) {
            errNo = m.group();
            break;
        }
        return errNo;
    }
}
