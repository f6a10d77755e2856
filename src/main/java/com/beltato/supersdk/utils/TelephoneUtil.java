/*
 * Static helpers that read device, network, SIM, locale and package details from Android system
 * services and return them for reporting, mostly as short strings. Many string results pass
 * through replaceUrlChar, which turns characters such as spaces, colons and plus signs into
 * underscores so they can be placed into a URL. Several methods first ask
 * Utils.isNeedPermissionDialog; when it answers false they return a fixed fallback ("unknown", "0"
 * or a constant) without touching the system service. The class holds no fields, and its methods
 * share only the helpers checkPermissions, replaceUrlChar, intToIp and parser.
 */
package com.beltato.supersdk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 
 * 类说明：获取机器配置的工具类
 * 
 */
public class TelephoneUtil {
	/**
	 * Resolves host with InetAddress.getByName, which may do a blocking name lookup. An
	 * unresolvable host yields an empty string instead of an exception.
	 */
	public static String GetInetAddress(String host)
	{  
	    String IPAddress = "";  
	    InetAddress ReturnStr1 = null;  
	    try {  
	      ReturnStr1 = java.net.InetAddress.getByName(host);  
	      IPAddress = ReturnStr1.getHostAddress();  
	    } catch (UnknownHostException ex) {  
	      return "";  
	    }  
	    return IPAddress;
	} 
	
	/**
	 * 检测权限
	 * 
	 * @param context
	 * @param permission
	 * @return
	 */
	public static boolean checkPermissions(Context context, String permission) {
		// Both branches return true only when PackageManager reports PERMISSION_GRANTED for this
		// app's own package name.
		boolean result = true;
		if (Build.VERSION.SDK_INT >= 23) {
			result = context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
		} else {
			PackageManager pm = context.getPackageManager();
			if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
				result = true;
			} else {
				result = false;
			}
		}
		return result;
	}

	/**
	 * 检查是否有读取电话信息的权限
	 * 
	 * @param context
	 * @return
	 */
	public static boolean checkPhoneState(Context context) {
		return checkPermissions(context, Manifest.permission.READ_PHONE_STATE);
	}

	/**
	 * 获取Android ID
	 * 
	 * @param context
	 * @return
	 */
	public static String getAndroidId(Context context) {
		// A null context gives null rather than a placeholder, so callers must check the result
		// before use.
		if (context == null) {
			return null;
		}
		// "android_id" is the value of Settings.Secure.ANDROID_ID. A null setting passes through
		// replaceUrlChar unchanged.
		return replaceUrlChar(Settings.Secure.getString(context.getContentResolver(), "android_id"));
	}

	/**
	 * 获取Android Os系统的SDK版本号
	 * 
	 * @return
	 */
	public static int getAndroidSDKVersion() {
		int version = Build.VERSION.SDK_INT;
		return version;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static String getCPUABI() {
		String ret = "";
		try {
			ret = android.os.Build.CPU_ABI;
			if (ret == null || ret.trim().length() == 0) {
				ret = "";
			}
			Class clazz = android.os.Build.class;
			// A missing field (NoSuchFieldException) or a null value (NullPointerException at
			// toString) is caught below, so the primary ABI alone is returned.
			Field field = clazz.getField("CPU_ABI2");
			Object v = field.get(null);
			String ret2 = v.toString();
			if (ret2 == null || ret2.trim().length() == 0) {
				ret2 = null;
			}

			if (ret2 != null) {
				ret = ret + "," + ret2;
			}
		} catch (Exception e) {
		}
		return TelephoneUtil.replaceUrlChar(ret);
	}

	/**
	 * 获取设备制造商名
	 * 
	 * @return
	 */
	public static String getDeviceBrandName() {
		return replaceUrlChar(android.os.Build.MANUFACTURER);
	}

	public static String getDeviceID(Context context) {
		// The result is "unknown" unless isNeedPermissionDialog is true and READ_PHONE_STATE is
		// granted.
		if (Utils.isNeedPermissionDialog(context)) {
			boolean result = checkPermissions(context, Manifest.permission.READ_PHONE_STATE);
			if (!result) {
				return "unknown";
			}
		} else {
			return "unknown";
		}

		String deviceId = "";
		boolean result = checkPhoneState(context);
		if (result) {
			deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			// A null id, or one equal to this fixed string, is replaced by the ANDROID_ID setting.
			if (deviceId == null || "02:00:00:00:00:00".equals(deviceId)) {
				deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			}

		}
		// ANDROID_ID can itself be null, which also ends in "unknown".
		if (deviceId != null) {
			return deviceId;
		} else {
			return "unknown";
		}
	}

	/**
	 * 获取设备名称
	 * 
	 * @return
	 */
	public static String getDeviceModel() {
		String model = Build.MODEL;
		model = replaceUrlChar(model);
		// Falls back to the Chinese placeholder for "unknown" when the sanitized model is empty
		// once spaces and plus signs are removed. Otherwise the sanitized model is returned, e.g.
		// "ABC 12" comes back as "ABC_12".
		if (TextUtils.isEmpty(model.replaceAll(" ", "").replaceAll("\\+", ""))) {
			return "未知";
		}
		return model;
	}

	/**
	 * 获取设备品牌名
	 */
	public static String getDeviceName() {
		String name = Build.BRAND;
		name = replaceUrlChar(name);
		if (TextUtils.isEmpty(name.replaceAll(" ", "").replaceAll("\\+", ""))) {
			return "未知";
		} else {
			// Unlike getDeviceModel, the returned brand also has spaces and plus signs stripped.
			return name.replaceAll(" ", "").replaceAll("\\+", "");
		}
	}

	/**
	 * 获取屏幕的高度和宽度
	 * 
	 * @param context
	 * @return
	 */
	public static String getDisplayMetrics(Context context) {
		// The context must be an Activity, or the cast below throws ClassCastException. The result
		// reads "height*width", e.g. "1920*1080"; '*' is not among the characters that
		// replaceUrlChar rewrites.
		DisplayMetrics metrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return replaceUrlChar(metrics.heightPixels + "*" + metrics.widthPixels);

	}

	/**
	 * 获取设备的IMEI号
	 */
	public static String getIMEI(Context context) {
		if (Utils.isNeedPermissionDialog(context)) {
			// The Activity requirement does not apply here. When the gate is false, a constant
			// string is returned instead of a device id.
			return TelephoneUtil.getDeviceID(context);
		} else {
			return "androidhwhw";
		}
	}

	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	/**
	 * 获得本机的MAC地址
	 * 
	 * @param context
	 * @return
	 */
	public static String getLocalMacAddress(Context context) {
		String mac = "";
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiManager.getConnectionInfo();
		// getMacAddress may return null, which replaceUrlChar passes through. Colons become
		// underscores, e.g. "aa:bb" becomes "aa_bb".
		mac = info.getMacAddress();
		return replaceUrlChar(mac);
	}

	/**
	 * 获取设备网络状态
	 * 
	 * @param context
	 * @return
	 */
	public static String getNetType(Context context) {
		// Codes: "1" Wi-Fi; "2", "3" or "4" for the mobile subtype groups below; "0" when the gate
		// is false, there is no active network, the type is something else, or the subtype is not
		// listed.
		String net_type = "0";

		if (Utils.isNeedPermissionDialog(context)) {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			if (info != null) {
				if (info.getType() == ConnectivityManager.TYPE_WIFI) {
					net_type = "1";
				} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
					// Mobile subtypes missing from these cases leave net_type at "0".
					switch (info.getSubtype()) {
					case TelephonyManager.NETWORK_TYPE_GPRS:
					case TelephonyManager.NETWORK_TYPE_EDGE:
					case TelephonyManager.NETWORK_TYPE_CDMA:
					case TelephonyManager.NETWORK_TYPE_1xRTT:
					case TelephonyManager.NETWORK_TYPE_HSPA:
					case TelephonyManager.NETWORK_TYPE_IDEN:
						net_type = "2"; // //2G网络
						break;
					case TelephonyManager.NETWORK_TYPE_UMTS:
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
					case TelephonyManager.NETWORK_TYPE_HSDPA:
					case TelephonyManager.NETWORK_TYPE_HSUPA:
					case TelephonyManager.NETWORK_TYPE_EVDO_B:
					case TelephonyManager.NETWORK_TYPE_EHRPD:
					case TelephonyManager.NETWORK_TYPE_HSPAP:
						net_type = "3"; // 3G网络
						break;
					case TelephonyManager.NETWORK_TYPE_LTE:
						net_type = "4"; // 4G网络
						break;
					}
				}
			}
		}
		return net_type;
	}

	/**
	 * 获取SIM卡服务商 ： * 中国移动: 46000 * 中国移动: 46002 * 中国联通: 46001 * 中国电信: 46003
	 * 
	 * @return
	 */
	public static String getNetworkOperators(Context context) {
		// 获取SIM卡的运营商代码，由MCC和MNC组成：
		// MCC为移动国家号码，由3位数字组成，我国为460；MNC为网络id，由2位数字组成，
		// 用于识别移动客户所归属的移动网络，中国移动为00，中国联通为01,中国电信为03。
		// 所以要区分是移动还是联通，只需取得其中的MNC字段即可
		String IMSI = "0";

		// The SIM operator code is reduced to a small code: three codes map to "2", one to "3" and
		// one to "1". A null or unlisted operator gives "0", and so does a false gate.
		if (Utils.isNeedPermissionDialog(context)) {
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			IMSI = telephonyManager.getSimOperator();
			if (IMSI != null) {
				if (IMSI.equals("46000") || IMSI.equals("46002") || IMSI.equals("46007")) {
					IMSI = "2";
				} else if (IMSI.equals("46001")) {
					IMSI = "3";
				} else if (IMSI.equals("46003")) {
					IMSI = "1";
				} else {
					IMSI = "0";
				}
			} else {
				IMSI = "0";
			}
		}
		return IMSI;
	}

	/**
	 * 获取网络类型
	 * 
	 * @return
	 */
	public static String getNetworkTypeName(Context context) {

		// Returns the active connection's type name, such as "WIFI" or "MOBILE", after
		// replaceUrlChar. With no gate, no active network or a null name it returns "unknown".
		if (Utils.isNeedPermissionDialog(context)) {
			ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo info = connMgr.getActiveNetworkInfo();
			if (info != null) {
				if (info.getTypeName() != null) {
					return replaceUrlChar(info.getTypeName());
				}
			}
		}
		return "unknown";
	}

	/**
	 * 获取系统版本
	 * 
	 * @return
	 */
	public static String getSystemVersion() {
		return replaceUrlChar(Build.VERSION.RELEASE);
	}

	public static int getVersionCode(Context context) {
		// Stays 0 when the package info cannot be found. The GET_INSTRUMENTATION flag does not
		// affect versionCode.
		int result = 0;
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_INSTRUMENTATION);
			result = packageInfo.versionCode;

		} catch (NameNotFoundException e) {

		}
		return result;
	}

	public static String getVersionName(Context context) {
		// Returns "" when the package is not found. versionName itself can be null if the manifest
		// sets none.
		String result = "";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_INSTRUMENTATION);
			result = packageInfo.versionName;
		} catch (NameNotFoundException e) {

		}

		return result;
	}

	public static String getWifiAddress(Context activity) {
		WifiManager wifimanage;
		try {
			wifimanage = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);

			// 检查wifi是否开启
			if (!wifimanage.isWifiEnabled()) {
				return "";
			}
			WifiInfo wifiinfo = wifimanage.getConnectionInfo();
			int ipadd = wifiinfo.getIpAddress();
			return intToIp(ipadd);
		} catch (Exception e) {

		}
		return "";
	}

	/**
	 * true when an su binary exists at either of the two paths. A SecurityException or other
	 * failure during the checks leaves the result false.
	 */
	public static boolean hasRootPermission() {
		boolean rooted = false;
		try {

			if ((!new File("/system/bin/su").exists()) && (!new File("/system/xbin/su").exists())) {
				rooted = false; // su在以上两个目录中都没有
			} else {
				rooted = true;// 找到su
			}
		} catch (Exception e) {

		}
		return rooted;
	}

	public static boolean hasSDCard() {
		String status = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED counts, so a read-only mount or a removed card returns false.
		if (!status.equals(Environment.MEDIA_MOUNTED)) {
			return false;
		}
		return true;
	}

	/**
	 * 将得到的int类型的IP转换为String类型
	 */
	private static String intToIp(int i) {
		return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);

	}

	public static boolean isEmulator1(Context context) {
		// Matches the exact primary ABI "x86" ignoring case, so "x86_64" returns false.
		String cpuInfo = Build.CPU_ABI;
		if (cpuInfo.equalsIgnoreCase("x86")) {
			return true;
		}
		return false;
	}

	/**
	 * 判断是否是新版
	 * 
	 * @param serviceVersion
	 * @param localVersion
	 * @return
	 */
	public static boolean isExistNewVersion(String serviceVersion, String localVersion) {
		// Returns true only when the server version is numerically newer, after stripping a
		// leading "v" or "V". E.g. local "1.2" vs server "1.10" gives true (2 < 10); local "1.2.0"
		// vs server "1.2" gives false; local "1.2" vs server "1.2.1" gives true. A non-numeric or
		// empty component makes parseInt throw, which ends in false.
		boolean exist = false;
		if (localVersion.toLowerCase().startsWith("v")) {
			localVersion = localVersion.substring(1, localVersion.length());
		}
		if (serviceVersion.toLowerCase().startsWith("v")) {
			serviceVersion = serviceVersion.substring(1, serviceVersion.length());
		}
		if (localVersion == null || serviceVersion == null || localVersion.trim().length() == 0 || serviceVersion.trim().length() == 0) {
			return false;
		}
		try {
			List<String> loc = parser(localVersion.trim(), '.');
			List<String> ser = parser(serviceVersion.trim(), '.');
			for (int i = 0; i < loc.size(); i++) {
				// The local version has more components and all shared ones are equal, so the
				// server is not newer.
				if (i > ser.size() - 1) {
					return false;
				}
				int l = Integer.parseInt(loc.get(i).trim());
				int s = Integer.parseInt(ser.get(i).trim());
				if (l < s) {
					return true;
				}
				if (l > s) {
					return false;
				}
			}
			// All shared components are equal and the server has extra ones, e.g. "1.2" vs
			// "1.2.1".
			if (loc.size() < ser.size()) {
				return true;
			}
		} catch (Exception e) {
		}
		return exist;
	}

	public static boolean isSimExist(Context context) {
		TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		int simState = telMgr.getSimState();
		// Only SIM_STATE_ABSENT gives false; unknown, locked and not-ready states all count as
		// present.
		boolean result = true;
		switch (simState) {
		case TelephonyManager.SIM_STATE_ABSENT:
			result = false; // 没有SIM卡
			break;
		}
		return result;
	}

	/**
	 * 判断是否是天天豆或者KP
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isTianTianOrBeltaTo(Context context) {
		// Returns true on the first of four markers found: an installed package, a Build.PRODUCT
		// value, or either of two directories under /mnt/shared.
		if (PackageUtil.isPackageInstalled(context, "com.buxiubianfu.IME")) {
			return true;
		} else if (android.os.Build.PRODUCT.equalsIgnoreCase("ttVM_Hdragon")) {
			return true;
		} else if (new File("/mnt/shared/TianTian").exists()) {
			return true;
		} else if (new File("/mnt/shared/KOPLAYER").exists()) {
			return true;
		}

		return false;
	}

	/**
	 * 判断Wifi是否开启
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isWifiEnable(Context context) {
		WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// Only WIFI_STATE_ENABLED counts; the enabling and disabling states return false.
		if (wm != null && wm.getWifiState() == WifiManager.WIFI_STATE_ENABLED)

		{
			return true;
		} else {
			return false;
		}

	}

	public static boolean isZh(Context context) {
		// Reads the resource configuration's locale rather than Locale.getDefault as getLanguage
		// does. Any "zh" language, whatever its region, returns true.
		Locale locale = context.getResources().getConfiguration().locale;
		String language = locale.getLanguage();
		if (language.equals("zh")) {
			return true;
		}
		return false;
	}

	/**
	 * Splits input on c. Empty fields between adjacent separators are kept, but a trailing empty
	 * field is dropped: "1..2." gives ["1", "", "2"], and ".1" gives ["", "1"].
	 */
	private static List<String> parser(String input, char c) {
		List<String> list = new ArrayList<String>();

		char[] arrays = input.toCharArray();
		StringBuffer sbuff = new StringBuffer();
		for (int i = 0; i < arrays.length; i++) {
			if (c == arrays[i]) {
				list.add(sbuff.toString());
				sbuff = new StringBuffer();
			} else {
				sbuff.append(arrays[i]);
			}
		}

		if (sbuff.length() > 0) {
			list.add(sbuff.toString());
		}

		return list;
	}

	/**
	 * 查询广播是否已存在
	 * 
	 * @param context
	 * @param strBroadReceivereadcast广播名称
	 * @return
	 */
	public static boolean queryBroadcastReceiver(Context context, String strBroadReceivereadcast) {

		PackageManager pkgManager = context.getPackageManager();
		// The string is used as the Intent action. The result is true when at least one registered
		// receiver matches it, and any query failure gives false.
		Intent broadIntent = new Intent(strBroadReceivereadcast);
		// 查询出大于0 为存在
		try {
			List receivers = pkgManager.queryBroadcastReceivers(broadIntent, 0);
			boolean isExist = receivers.isEmpty();
			return !isExist;
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * 把url中的那些特殊的字符去除
	 * 
	 * @param str
	 * @return
	 */
	private static String replaceUrlChar(String str) {
		// null and "" are returned unchanged. Each of + = # space : % $ becomes an underscore,
		// e.g. "a b:c" becomes "a_b_c".
		String result = str;
		try {
			if (str != null && !TextUtils.isEmpty(str)) {
				result = str.replaceAll("[+=# :%$]", "_");
			}
		} catch (Exception e) {

		}
		return result;
	}

}
