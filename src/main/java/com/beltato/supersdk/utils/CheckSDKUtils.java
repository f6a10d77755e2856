/*
 * Holds an INI-style store of named sections with key/value pairs, both kept in insertion order
 * and backed by a check file. The constructor chooses a path under external storage when it is
 * mounted and under the download cache directory otherwise. It then deletes any earlier file,
 * recreates it empty and loads it, which remembers the file for save(). load parses lines into
 * Section objects through toIniFile; set, get and remove change the in-memory map, and save writes
 * it back through saveConfig. The public string constants are key names that this class does not
 * read itself.
 */
package com.beltato.supersdk.utils;

import android.os.Environment;

import com.beltato.supersdk.api.KPSuperConstants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * SDK接口调用检测
 */
public class CheckSDKUtils {

	/** 登录接口调用成功证明 **/
	 public static final String LOGIN_CHECK_KEY = "kpsuper_login";
	/** 登录态证明 **/
	 public static final String IS_LOGIN_CHECK_KEY = "kpsuper_isLogin";
	/** 授权接口调用成功证明 **/
	 public static final String AUTH_CHECK_KEY = "kpsuper_auth";
	/** 支付接口调用成功证明 **/
	 public static final String PAY_CHECK_KEY = "kpsuper_pay";
	/** 显示悬浮窗接口调用成功证明 **/
	 public static final String SHOW_VIEW_CHECK_KEY = "kpsuper_showFloatView";
	/** 隐藏悬浮窗接口调用成功证明 **/
	public static final String CLOSE_VIEW_CHECK_KEY = "kpsuper_closeFloatView";
	/** CODE回调证明 **/
	public static final String CHECK_KEY = "kpsuper_check_code";
	/** 释放接口调用成功证明 **/
	public static final String RELEASE_CHECK_KEY = "kpsuper_release";
	/** 角色进入游戏接口调用成功证明 **/
	public static final String GAME_ROLE_CHECK_KEY = "kpsuper_setUserGameRole";
	/**    starGuide接口调用证明  **/
	public static final String STAR_GUIDE_CHECK_KEY = "kpsuper_starGuide";
	/**    switch接口调用证明 **/
	public static final String LOGOUT_ACCOUNT_CHECK_KEY = "kpsuper_logoutAccount";
	/**    注册切换回调接口调用证明 **/
	public static final String REG_LOGOUT_CALLBACK_CHECK_KEY = "kpsuper_registerLogoutCallBack";
	/**
	 * Used only by the stream-based load and save; load(File) and save(File) go through FileReader
	 * and FileWriter with the platform default charset.
	 */
	private String charSet = "UTF-8";// 编码方式
	private Map<String, Section> sections = new LinkedHashMap<String, Section>();
	//结束时换行符
	private String line_separator = "\n";
	/**
	 * Set by load(File); save() does nothing while it is null.
	 */
	private File file = null;



	/**
	 * 空实现，不做任何处理
	  */
	public static void setSuperCheckEnable(String superCheckEnable) {
	}

	// 默认构造函数
	public CheckSDKUtils() {
		String path="";
		try {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				path = Environment.getExternalStorageDirectory().toString()
						+ File.separator+KPSuperConstants.KP_FOLDER_PATH+KPSuperConstants.KP_CHECK_PATH+"BeltatoSuperCheck.txt";
			} else {// 内部存储空间
				path = Environment.getDownloadCacheDirectory().toString()
						+ File.separator+KPSuperConstants.KP_FOLDER_PATH+KPSuperConstants.KP_CHECK_PATH+"BeltatoSuperCheck.txt";
			}
			File file = new File(path);
			// The earlier file is deleted so each instance starts from an empty store.
			file.delete();//删除之前的
			new File(file.getParent()).mkdirs() ;
			file.createNewFile() ;
			this.load(file);
		} catch (IOException ioe) {
			LogUtil.e("CheckSDKUtils.CheckSDKUtils: "+ioe.getMessage());
		}
	}

	private void initFromFile(File pinifile) {

		try {
			toIniFile(new BufferedReader(new FileReader(pinifile)));
		} catch (FileNotFoundException e) {
			LogUtil.e("CheckSDKUtils.initFromFile: "+e.getMessage());
		}
	}

	private void initFromInputStream(InputStream inputStream) {
		try {
			toIniFile(new BufferedReader(new InputStreamReader(inputStream,
					charSet)));
		} catch (UnsupportedEncodingException e) {
			LogUtil.e("CheckSDKUtils.initFromInputStream: "+e.getMessage());
		}
	}

	private void saveConfig(BufferedWriter fw) {
		try {
			// 换行符为空时写入line_separator，否则使用newLine()
			boolean isbeauty = false;
			// With the default "\n" separator isbeauty stays false and newLine() is used, so line
			// endings follow the platform; only a null or blank separator routes writes through
			// line_separator.
			if (this.line_separator == null
					|| this.line_separator.trim().equals(""))
				isbeauty = true;
			Iterator<Section> it = sections.values().iterator();

			while (it.hasNext()) {
				Section sec = it.next();
				fw.write("[" + sec.getName() + "]");
				if (isbeauty)
					fw.write(this.line_separator);
				else
					fw.newLine();
				Iterator<Map.Entry<String, Object>> sit = sec.getValues().entrySet()
						.iterator();
				while (sit.hasNext()) {
					Map.Entry<String, Object> enty = sit.next();
					fw.write(enty.getKey());
					fw.write("=");
					// Values are written with toString, so a null value throws a
					// NullPointerException out of save.
					fw.write(enty.getValue().toString());
					if (isbeauty)
						fw.write(this.line_separator);
					else
						fw.newLine();
				}
			}
			// Closing the writer also closes the stream or file passed to save.
			fw.close();
		} catch (IOException e) {
			LogUtil.e("CheckSDKUtils.saveConfig: "+e.getMessage());
		}
	}

	private void toIniFile(BufferedReader bufferedReader) {
		String line;
		Pattern p = Pattern.compile("^\\[.*\\]$");
		Section section = null;
		try {
			while ((line = bufferedReader.readLine()) != null) {
				// A header line starts a new section; a repeated name replaces the earlier section
				// in the map.
				if (p.matcher(line).matches()) {
					line = line.trim();
					section = new Section();
					section.name = line.substring(1, line.length() - 1);
					sections.put(section.name, section);
				} else {
					// Only lines that split into exactly two parts are stored: "a=b" is kept,
					// while "a=b=c", "a=", blank lines and lines without "=" are ignored. A
					// key=value line before any header reaches a null section and throws.
					String[] keyValue = line.split("=");
					if (keyValue.length == 2)
						section.set(keyValue[0], keyValue[1]);
				}
			}
			bufferedReader.close();
		} catch (IOException e) {
			LogUtil.e("CheckSDKUtils.toIniFile: "+e.getMessage());
		}
	}

	/**
	 * 取出对应section
	 *
	 * @param name
	 * @return 返回结点section
	 */
	public Section get(String name) {
		return sections.get(name);
	}

	/**
	 *
	 * 加载一个File文件.
	 *
	 * @param file
	 *            File类型对象
	 */
	public void load(File file) {
		this.file=file;
		initFromFile(file);
	}

	/**
	 * 移除删除某个节点
	 *
	 * @param section
	 */
	public void remove(String section) {
		sections.remove(section);
	}

	/**
	 * 保存文件输出为OutputStream流
	 *
	 * @param os
	 *            OutputStream
	 */
	public void save(OutputStream os) {
		try {
			saveConfig(new BufferedWriter(new OutputStreamWriter(os, charSet)));
		} catch (UnsupportedEncodingException e) {
			LogUtil.e("CheckSDKUtils.save(OutputStream outputStream): "+e.getMessage());
		}
	}

	/**
	 *
	 * @param section 节点名称
	 * @param key 键名
	 * @param value 值
	 *example:[SECTION] test=66
	 */
	public void set(String section, String key, Object value) {
		// Creates the section when missing; putting an existing name back keeps its place in the
		// linked map's order.
		Section Sec = sections.get(section);
		if (Sec == null)
			Sec = new Section();
		Sec.name = section;
		Sec.set(key, value);
		sections.put(section, Sec);
	}
	//设置字符编码，在读取文件之前设置这个属性才有效，否则用默认值
	public void setCharSet(String charSet) {
		this.charSet = charSet;
	}

	/**
	 *
	 * @param section 节点名称
	 * @param key 键名
	 * @return key 键名
	 */
	public Object get(String section, String key) {
		// Passes null as the default, so blank and missing values both come back as null.
		return get(section, key, null);
	}

	/**
	 * 结点对象
	 */

	public class Section {

		private String name;

		/**
		 * The linked map keeps keys in insertion order, which is the order saveConfig writes them.
		 */
		private Map<String, Object> values = new LinkedHashMap<String, Object>();

		public Object get(String key) {
			return this.values.get(key);
		}

		/**
		 * 获取节点的namespace
		 *
		 * @return
		 */
		public String getName() {
			return name;
		}

		/**
		 * 获取节点下的所有子属性
		 *
		 * @return
		 */
		public Map<String, Object> getValues() {
			// Returns the live map, so remove(section, key) changes the section through it.
			return values;
		}

		public void set(String key, Object value) {
			this.values.put(key, value);
		}

		public void setName(String name) {
			this.name = name;
		}
	}
	/**
	 * 删除节点下的键值
	 *
	 * @param section
	 * @param key
	 */
	public void remove(String section, String key) {
		Section S = sections.get(section);
		if (S != null)
			S.getValues().remove(key);
	}

	/**
	 *
	 * @param section 节点
	 * @param key key
	 * @param defaultvalue 默认值
	 * @return Object
	 */
	public Object get(String section, String key, String defaultvalue) {
		// Returns null for an unknown section, the default for a missing, null or whitespace-only
		// value, and the stored value otherwise.
		Section tmp = sections.get(section);
		if (tmp != null) {
			Object value = tmp.get(key);
			if (value != null && !value.toString().trim().equals(""))
				return value;
			else
				return defaultvalue;
		}
		return null;
	}


	/**
	 * 加载一个InputStream流
	 *
	 * @param is
	 *            InputStream
	 */
	public void load(InputStream is) {
		initFromInputStream(is);
	}

	/**
	 *
	 * 保存文件输出为File文件
	 *
	 * @param file
	 *            File类型对象
	 */
	public void save(File file) {
		try {
			saveConfig(new BufferedWriter(new FileWriter(file)));
		} catch (IOException e) {
			LogUtil.e("CheckSDKUtils.save(File file): "+e.getMessage());
		}
	}

	public void save() {
		if (file == null)
			return;
		save(file);
	}

}
