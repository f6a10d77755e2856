package com.zalrezo.pay.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.List;

public class ViewPageUtils {

	/**
	 * 选中的标签用selected背景，其余用normal背景
	 */
	public static void setBackground(List<TextView> tabs, int position, Drawable selected, Drawable normal) {
		for (int i = 0; i < tabs.size(); i++) {
			// A position outside the list leaves every tab with the normal background.
			tabs.get(i).setBackground(i == position ? selected : normal);
		}
	}
}
