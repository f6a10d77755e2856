/*
 * Holds the details of one downloadable APK returned by the server: its checksum, download
 * address, package and activity names, app name, icon, title and description lines. Values arrive
 * through setters and are read back unchanged.
 */
package com.zalrezo.pay.model.response;

import java.util.List;

public class APKResultInfo {

	/**
	 * apk包的md5
	 */
	private String md5;

	/**
	 * 下载地址
	 */
	private String url;

	/**
	 * 包名
	 */
	private String packname;

	/**
	 * 定制类名
	 */
	private String activity;

	/**
	 * 应用名称
	 */
	private String appname;

	/**
	 * 应用Ico的BASE64字符串
	 */
	private String appicon;
	/**
	 * 标题
	 */
	private String tilte;

	/**
	 * 广告描述
	 */
	private List<String> desc;

	public String getActivity() {
		return activity;
	}

	public String getAppicon() {
		return appicon;
	}

	public String getAppname() {
		return appname;
	}

	/**
	 * Returns the same list object that was passed to setDesc, so changes made through either
	 * reference show in both; it is null if never set.
	 */
	public List<String> getDesc() {
		return desc;
	}

	public String getMd5() {
		return md5;
	}

	public String getPackname() {
		return packname;
	}

	public String getTilte() {
		return tilte;
	}

	public String getUrl() {
		return url;
	}

	public void setActivity(String activity) {
		this.activity = activity;
	}

	public void setAppicon(String appicon) {
		this.appicon = appicon;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setDesc(List<String> desc) {
		this.desc = desc;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public void setPackname(String packname) {
		this.packname = packname;
	}

	public void setTilte(String tilte) {
		this.tilte = tilte;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		// Prints appicon in full, so for a large Base64 icon the output can be very long.
		return "APKResultInfo{" +
				"md5='" + md5 + '\'' +
				", url='" + url + '\'' +
				", packname='" + packname + '\'' +
				", activity='" + activity + '\'' +
				", appname='" + appname + '\'' +
				", appicon='" + appicon + '\'' +
				", tilte='" + tilte + '\'' +
				", desc=" + desc +
				'}';
	}
}
