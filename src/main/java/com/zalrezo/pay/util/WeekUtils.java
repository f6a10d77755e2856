package com.zalrezo.pay.util;

import android.text.TextUtils;

import java.util.TreeMap;

/**
 * 管家闹钟的重复日(周一至周五)。服务端的 WeekDay 为 "1,3,5," 这样以逗号结尾的日序号列表
 */
public class WeekUtils {

	private static final String[] DAY_NAMES = {"周一", "周二", "周三", "周四", "周五"};

	/** 选中的日：序号(1-5) → 名称，按序号排列 */
	private final TreeMap<Integer, String> selected = new TreeMap<Integer, String>();

	/**
	 * 用服务端的 WeekDay 值替换当前选择，不在1-5内的值(如关闭时的"0")忽略
	 */
	public void saveAll(String weekDay) {
		selected.clear();
		if (TextUtils.isEmpty(weekDay)) {
			return;
		}
		for (String day : weekDay.split(",")) {
			day = day.trim();
			// Only the single digits 1 to 5 pass; "0", "6" or "12" are skipped.
			if (day.matches("[1-5]")) {
				int value = Integer.parseInt(day);
				selected.put(value, DAY_NAMES[value - 1]);
			}
		}
	}

	/**
	 * 切换某一天的选中状态。dayValue 为该日序号，为null时按名称(周一至周五)取序号
	 */
	public void save(String dayName, String dayValue) {
		// An unknown name gives -1 + 1 = 0, which is rejected below. A non-numeric dayValue throws
		// NumberFormatException.
		int value = dayValue != null ? Integer.parseInt(dayValue) : indexOf(dayName) + 1;
		if (value < 1 || value > DAY_NAMES.length) {
			return;
		}
		// remove returns null when the day was not selected, so one call toggles the day.
		if (selected.remove(value) == null) {
			selected.put(value, DAY_NAMES[value - 1]);
		}
	}

	public boolean isExist(String dayName) {
		// Compares names, so the argument must exactly match an entry of DAY_NAMES.
		return selected.containsValue(dayName);
	}

	/**
	 * 选中日的名称，以"、"分隔；未选时为空串
	 */
	public String getWeekDayName() {
		return TextUtils.join("、", selected.values());
	}

	/**
	 * 选中日的序号，格式同服务端 WeekDay，如 "1,3,"
	 */
	public String getWeekDayValue() {
		StringBuilder sb = new StringBuilder();
		for (Integer value : selected.keySet()) {
			sb.append(value).append(",");
		}
		// An empty selection gives an empty string.
		return sb.toString();
	}

	private static int indexOf(String dayName) {
		for (int i = 0; i < DAY_NAMES.length; i++) {
			if (DAY_NAMES[i].equals(dayName)) {
				return i;
			}
		}
		return -1;
	}
}
