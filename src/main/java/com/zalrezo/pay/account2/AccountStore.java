/*
 * Routes account reads, writes and removals to one of two backends, AccountXml or AccountPrefs,
 * chosen at each call by the static useMemory flag. saveLoginFrom is the exception and writes to
 * both, so a record saved while one backend is active is also present in the other.
 * isLoggedInCache also ignores the flag and always asks AccountXml.
 */
package com.zalrezo.pay.account2;

import android.content.Context;

/**
 * 本地缓存账号存储
 */

public class AccountStore {
    /**
     * Global switch read on every call: true sends lookups to AccountXml, false to AccountPrefs.
     * Changing it mid-session changes which store later reads see.
     */
    public static boolean useMemory = false;
    /**
     * 更新最后登入的帐号
     */
    public static void saveLoginFrom(Context context, String packName, String tag, String account) {
        // Preferences are written first, then the XML record; neither call's result is checked.
        AccountPrefs.saveAccount(context, packName, tag, account);
        AccountXml.addAccountRecord(packName, tag, account);
    }

    public static String getStoredValue(String key,Context context) {
        if (useMemory)
            return AccountXml.getNamePassword(key);
        return AccountPrefs.getNamePref(key, context);
    }
    public static String getString(String key,Context context) {
        if (useMemory)
            return AccountXml.getTelPassword(key);
        return AccountPrefs.getTelPref(key, context);
    }
    public static String getSavedUsername(Context context) {
        if (useMemory)
            return AccountXml.findTelAccountForPackage();
        return AccountPrefs.getLastTelAccount(context);
    }
    public static String getSavedUserId(Context context) {
        if (useMemory)
            return AccountXml.findNameAccountForPackage();
        return AccountPrefs.getLastNameAccount(context);
    }
    public static String getSavedLoginName(Context context) {
        if (useMemory)
            return AccountXml.getNameAccountList();
        return AccountPrefs.getNameAccounts(context);
    }
    public static String getSavedPassword(Context context) {
        if (useMemory)
            return AccountXml.getTelAccountList();
        return AccountPrefs.getTelAccounts(context);
    }
    public static boolean hasLoggedIn(Context context) {
        if (useMemory)
            return AccountXml.isLastLoginTel();
        return AccountPrefs.isLastLoginTel(context);
    }
    public static boolean isLoggedIn(Context context) {
        if (useMemory)
            return AccountXml.hasAccountRecords();
        return AccountPrefs.hasAnyAccount(context);
    }

    /**
     * Reads AccountXml even when useMemory is false.
     */
    public static boolean isLoggedInCache(Context context) {
        return AccountXml.isLastLoginTel();
    }

    /**
     * Removes the record for key and value from whichever backend useMemory selects; nothing is
     * written.
     */
    public static void putString(Context context,String key, String value) {
        if (useMemory)
            AccountXml.removeAccountRecord(key, value);
        else
            AccountPrefs.removeAccount(context, key, value);
    }

}
