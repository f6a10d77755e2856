package com.zalrezo.pay.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.beltato.supersdk.utils.ScreenUtils;
import com.zalrezo.pay.widget.HorizontialListView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

public class Utils extends com.beltato.supersdk.utils.Utils {

	/**
	 * 3.0及以上才有 AsyncTask.executeOnExecutor
	 */
	public static boolean hasHoneycomb() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	/**
	 * 本应用是否在前台
	 */
	public static boolean isAppOnForeground(Context context) {
		String packageName = context.getPackageName();
		// When the system gives no list, the loop is empty and the app counts as not in the
		// foreground.
		for (ActivityManager.RunningAppProcessInfo info : runningProcesses(context)) {
			// The process name must equal the package name exactly, so a process whose name has a
			// ":" suffix does not match.
			if (info.processName.equals(packageName)
					&& info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}

	private static List<ActivityManager.RunningAppProcessInfo> runningProcesses(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
		return list == null ? Collections.<ActivityManager.RunningAppProcessInfo>emptyList() : list;
	}

	/**
	 * 按子项高度之和(加分隔线和extra像素)设置ListView高度，使其不用自身滚动即可显示全部子项
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView, int extra) {
		ListAdapter adapter = listView.getAdapter();
		int totalHeight = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each item view is created and measured with no size limit, so an item whose height
			// depends on its width may measure differently once laid out.
			View item = adapter.getView(i, null, listView);
			item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			totalHeight += item.getMeasuredHeight();
		}
		// Dividers come only between items: 3 items of 50 px with a 2 px divider and extra 0 give
		// 150 + 4 = 154.
		setHeight(listView, totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0) + extra);
	}

	/**
	 * 按子项宽度之和(加extra像素)设置横向列表宽度
	 */
	public static void setListViewWidthBasedOnChildren(HorizontialListView listView, int extra) {
		ListAdapter adapter = listView.getAdapter();
		int totalWidth = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, listView);
			item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			totalWidth += item.getMeasuredWidth();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Unlike the vertical version, no divider width is added.
		params.width = totalWidth + extra;
		listView.setLayoutParams(params);
	}

	/**
	 * 每行固定itemDp高度，按行数设置ListView高度
	 */
	public static void setListViewHeightBasedOnDp(ListView listView, int itemDp) {
		ListAdapter adapter = listView.getAdapter();
		// For example, itemDp 48 at density 2 is 96 px; 3 rows with a 1 px divider give 288 + 2 =
		// 290.
		int itemHeight = ScreenUtils.dip2px(listView.getContext(), itemDp);
		setHeight(listView, itemHeight * adapter.getCount()
				+ listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0));
	}

	private static void setHeight(ListView listView, int height) {
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// The list must already have layout params, meaning it is inflated or added to a parent.
		params.height = height;
		listView.setLayoutParams(params);
	}

	/**
	 * 参数值按UTF-8编码，以便拼进请求地址
	 */
	public static String getUTF8XMLString(String value) throws UnsupportedEncodingException {
		// Form encoding: a space becomes "+", not "%20".
		return URLEncoder.encode(value, "UTF-8");
	}
}
