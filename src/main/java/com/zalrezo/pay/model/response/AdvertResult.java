/*
 * Describes one advertisement delivered over the long connection, with name, image, link,
 * position, ids, type and content, all kept as strings behind plain accessors.
 */
package com.zalrezo.pay.model.response;

/**
 * 长链接广告通道
 * 
 */
public class AdvertResult {

	/**
	 * 广告名称
	 */
	private String adname;

	/**
	 * 广告地址
	 */
	private String adimg;

	/**
	 * 广告链接 当Type == 0 时，地址值参数是ID 当Type ！= 0，是点击广告后的跳转的链接
	 */
	private String adurl;

	/**
	 * 广告位置0：登录界面，1：支付选择界面
	 */
	private String position;


	/**
	 * 广告ID
	 */
	private String adid;


	/**
	 * 广告PID
	 */
	private String pid;

	/**
	 * 广告类型：0：推工卡活动，1：支付选择界面，2：外链url
	 */
	private String adverttype;
	/**
	 * 广告内容
	 */
	private String adcontent;

	public String getAdcontent() {
		return adcontent;
	}

	public String getAdid() {
		return adid;
	}

	public String getAdimg() {
		return adimg;
	}

	public String getAdname() {
		return adname;
	}

	/**
	 * Callers must read getAdverttype() first to decide whether this value is an id or a link.
	 */
	public String getAdurl() {
		return adurl;
	}

	/**
	 * Returns the type code as a string, so compare with "0".equals(...) rather than numerically;
	 * a null value matches no code.
	 */
	public String getAdverttype() {
		return adverttype;
	}

	public String getPid() {
		return pid;
	}

	/**
	 * Like the type, the position code is a string, so "1" and 1 are not interchangeable when
	 * compared.
	 */
	public String getPosition() {
		return position;
	}

	public void setAdcontent(String adcontent) {
		this.adcontent = adcontent;
	}

	public void setAdid(String adid) {
		this.adid = adid;
	}

	public void setAdimg(String adimg) {
		this.adimg = adimg;
	}

	public void setAdname(String adname) {
		this.adname = adname;
	}

	public void setAdurl(String adurl) {
		this.adurl = adurl;
	}

	public void setAdverttype(String adverttype) {
		this.adverttype = adverttype;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	@Override
	public String toString() {
		// Lists every field, including adcontent, in declaration order.
		return "AdvertResult{" +
				"adname='" + adname + '\'' +
				", adimg='" + adimg + '\'' +
				", adurl='" + adurl + '\'' +
				", position='" + position + '\'' +
				", adid='" + adid + '\'' +
				", pid='" + pid + '\'' +
				", adverttype='" + adverttype + '\'' +
				", adcontent='" + adcontent + '\'' +
				'}';
	}
}
