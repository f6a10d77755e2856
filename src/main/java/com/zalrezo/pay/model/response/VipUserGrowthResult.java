/*
 * Holds an image path, a text content and a URL, all as strings. toString prints ImgPath and
 * Content but leaves out Url.
 */
package com.zalrezo.pay.model.response;

public class VipUserGrowthResult {

	/**
	 * Content : 苹果商定1号人工微软服务
	 * Url : https://www.baidu.com/
	 */
	private String ImgPath;
	private String Content;
	private String Url;


	public String getContent() {
		return Content;
	}

	public String getImgPath() {
		return ImgPath;
	}

	public String getUrl() {
		return Url;
	}

	public void setContent(String Content) {
		this.Content = Content;
	}

	public void setImgPath(String ImgPath) {
		this.ImgPath = ImgPath;
	}

	public void setUrl(String Url) {
		this.Url = Url;
	}

	@Override
	public String toString() {
		return "VipUserGrowthResult{" +
				"ImgPath='" + ImgPath + '\'' +
				", Content='" + Content + '\'' +
				'}';
	}
}
