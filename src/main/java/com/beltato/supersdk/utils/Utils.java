package com.beltato.supersdk.utils;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;

import com.zalrezo.pay.main.BeltatoMainPay;

import java.util.List;

public class Utils {

    /**
     * 是否需要隐私条款弹窗: 总是需要
     */
    public static boolean isNeedPrivacyDialog(Context context) {
        return true;
    }

    /**
     * 是否需要权限弹窗: the manifest meta-data kp_show_permission_page set to false turns it off, as for
     * the account/pay SDK.
     */
    public static boolean isNeedPermissionDialog(Context context) {
        return BeltatoMainPay.isNeedPermissionDialog(context);
    }

    /** 进程是否在运行 */
    public static boolean isRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From Android 5 on, this lists only the caller's own processes.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Matches on process name, which equals the package name only for an app's default
                // process.
                if (packageName.equals(process.processName)) return true;
            }
        }
        return false;
    }

    /** 该activity是否在最前 */
    public static boolean isForeground(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Deprecated since Android 5, and from then on it sees only the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && className.equals(tasks.get(0).topActivity.getClassName());
    }

    /** 是否锁屏 */
    public static boolean screenIsLock(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Also true for a keyguard without a secure lock.
        return km.isKeyguardLocked();
    }

    /** A whole number without ".0" (60.0 -> "60"), any other as it is. */
    public static String double2int(double value) {
        // The cast truncates toward zero: 60.0 -> 60 is equal, 60.5 -> 60 is not. NaN becomes 0
        // and takes the else branch.
        long whole = (long) value;
        return whole == value ? String.valueOf(whole) : String.valueOf(value);
    }

    /** 是否安装了微信 */
    public static boolean isWeixinAvilible(Context context) {
        return PackageUtil.isPackageInstalled(context, "com.tencent.mm");
    }
}
