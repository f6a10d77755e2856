/*
 * Carries the content of a floating logo marker as a serializable bean: a title, an action type
 * with its data and image description, a count, a time value and the shownew flag. Each field has
 * a plain getter and setter with no checks, so the ints read 0, shownew reads false and the
 * strings read null until set.
 */
package com.zalrezo.pay.model.response;

import java.io.Serializable;

/**
 * 
 * Logo浮标内容实体类
 */
public class LogoParamInfo implements Serializable {

	/** 标题系数 */
	private String title;

	/** 跳转类型 */
	private String actiontype;

	/** 动作数据 */
	private String actiondata;

	/** 图片描诉 */
	private String actiontitle;

	/** 图片数量 */
	private int count;

	/** 时间系数 */
	private int time;

	/** 是否是last*/
    private boolean shownew;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getActiontype() {
		return actiontype;
	}

	public void setActiontype(String actiontype) {
		this.actiontype = actiontype;
	}

	public String getActiondata() {
		return actiondata;
	}

	public void setActiondata(String actiondata) {
		this.actiondata = actiondata;
	}

	public String getActiontitle() {
		return actiontitle;
	}

	public void setActiontitle(String actiontitle) {
		this.actiontitle = actiontitle;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

    public boolean isShownew() {
        return shownew;
    }

    public void setShownew(boolean shownew) {
        this.shownew = shownew;
    }

    @Override
    public String toString() {
        // Prints shownew first and then the other fields in declaration order, with strings quoted
        // and null strings shown as null.
        return "LogoParamInfo{" +
                "shownew=" + shownew +
                ", title='" + title + '\'' +
                ", actiontype='" + actiontype + '\'' +
                ", actiondata='" + actiondata + '\'' +
                ", actiontitle='" + actiontitle + '\'' +
                ", count=" + count +
                ", time=" + time +
                '}';
    }
}
