/*
 * Parses the asset Channel.ini once, at construction, into a map from section to key to the list
 * of that key's values, which the get methods read. Lines are trimmed; those starting with '#' are
 * skipped, "[name]" opens a section and "key=value" goes into the section opened last, with
 * repeated keys adding values in file order. If the asset cannot be opened, the map stays empty
 * and section lookups return null.
 */
package com.zalrezo.pay.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IniConfigUtils {
	
	public static String CHANNEL_KEY = "ChannelKey";
	public static String BELTATO_CHANNEL_KEY = "BELTATO_CHANNEL_KEY";
	public static String BELTATO_JAR_KEY = "BELTATO_JAR_KEY";
	
	/*
	 * Map<String, Object>  String拿到section, Object拿出键值对
	 */
	private Map<String, Map<String, List<String>>> map = null;
	private String currentSection = null;

	public IniConfigUtils(Context context) {
		map = new HashMap<String, Map<String, List<String>>>();

		InputStream is = null;
		InputStreamReader isr = null;
		BufferedReader bufr = null;
		try {
			is = context.getResources().getAssets().open("Channel.ini");
			isr = new InputStreamReader(is);
			bufr = new BufferedReader(isr);
			read(bufr);
			is.close();
			isr.close();
			bufr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 逐行读取并解析reader中的内容
	 * @param bufr
	 * @throws IOException
	 */
	private void read(BufferedReader bufr) throws IOException {
		String line = null;
		while ((line = bufr.readLine()) != null) {
			parseLine(line);
		}
	}
	
	/**
	 * 解析一行内容
	 * @param line
	 */
	private void parseLine(String line) {
		// Section names and keys may not contain whitespace and no space may precede '='; the
		// split is at the first '=', so "a=b=c" gives key "a" and value "b=c", while "a = b" and
		// blank lines match nothing and are dropped.
		line = line.trim();
		// 匹配注释
		String regex1 = "^\\#.*$";
		// 匹配section
		String regex2 = "^\\[\\S+\\]$";
		// 匹配key和value
		String regex3 = "^\\S+=.*$";
		if (line.matches(regex1)) {
			// 注释节点，不用管
		} else if (line.matches(regex2)) {
			// section节点
			String section = line.replaceFirst("^\\[(\\S+)\\]$", "$1");
			addSection(map, section);
		} else if (line.matches(regex3)) {
			// key,value节点
			int index = line.indexOf("=");
			String key = line.substring(0, index).trim();
			String value = line.substring(index + 1).trim();
			addKeyValue(map, currentSection, key, value);
		}
	}
	
	/**
	 * 处理一个section节点，就是为这个section创建一个新HashMap用来保存里面的键值对
	 * @param map
	 * @param section
	 */
	private void addSection(Map<String, Map<String, List<String>>> map, String section) {
		// A repeated section header is not re-added and does not switch currentSection, so after
		// [A], [B], [A] the following keys still go into B.
		if (!map.containsKey(section)) {
			currentSection = section;
			map.put(currentSection, new HashMap<String, List<String>>());
		}
	}
	
	/**
	 * 保存一个键值对
	 * section值在哪，就把key,value保存放到指定的section在的集合中
	 * @param map
	 * @param currentSection
	 * @param key
	 * @param value
	 */
	private void addKeyValue(Map<String, Map<String, List<String>>> map, String currentSection, String key, String value) {
		// Keys before the first section arrive with a null currentSection, which is never a map
		// key, so they are dropped.
		if (!map.containsKey(currentSection)) {
			return;
		} else {
			Map<String, List<String>> mapKeyValue = map.get(currentSection);
			if (!mapKeyValue.containsKey(key)) {
				List<String> list = new ArrayList<String>();
				list.add(value);
				mapKeyValue.put(key, list);
			} else {
				mapKeyValue.get(key).add(value);
			}
		}
	}
	
	/*********************************************************************************************
	 * 对外公布使用的方法
	 */

	public List<String> get(String section, String key) {
		if (!map.containsKey(section)) {
			return null;
		} else {
			if (get(section).containsKey(key)) {
				return get(section).get(key);
			} else {
				return null;
			}
		}
	}

	public Map<String, List<String>> get(String section) {
		if (!map.containsKey(section)) {
			return null;
		} else {
			return map.get(section);
		}
	}
	
	/**
	 * Hands out the internal map itself, so changes made by the caller show up in later lookups.
	 */
	public Map<String, Map<String, List<String>>> get() {
		return map;
	}
	
}
