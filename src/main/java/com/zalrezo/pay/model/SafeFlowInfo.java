/*
 * Holds per-flow data for account security screens: the purpose that started the flow, whether a
 * phone or email is bound and their values, the verification mode, and the dialogs the flow has
 * opened. Screens register each dialog with addIsOpenDialogs, and on leaving call
 * closeAllFlowDialog to dismiss them and empty the list. purpose and verificationMode start at -1,
 * outside every defined constant.
 */
package com.zalrezo.pay.model;

import android.app.Dialog;

import com.zalrezo.pay.util.CLog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 存储活动进程中的一些数据 用完在退出销毁
 */
public class SafeFlowInfo {
	/**
	 * 启动模式，是需要检测绑定信息，还是修改绑定信息，或者 绑定信息
	 */
	public static final int CHECK_BY_PHONE = 1;
	/**
	 * The CHECK_BY values match the verificationMode codes 1 and 2, while the BIND and MODIFY keys
	 * 1 to 5 are purpose values; the two sets overlap, so a number alone does not show which set
	 * it came from.
	 */
	public static final int CHECK_BY_EMAILL =2;
	
	
	public static final int BIND_PHONE_KEY = 1;
	public static final int BIND_EMAILL_KEY = 2;
	public static final int MODIFY_PHONE_KEY = 3;
	public static final int MODIFY_EMAILL_KEY = 4;
	public static final int MODIFY_PWD_KEY=5;
	
	private int purpose = -1;

	private boolean isBindPhone = false;

	private boolean isBindEmaill = false;

	private String bindPhoneNum;

	private String bindEmaillName;

	private int verificationMode = -1;

	/**
	 * getIsOpenDialogs returns this list itself, so callers who change it also change what
	 * closeAllFlowDialog dismisses.
	 */
	private List<Dialog> isOpenDialogs = new ArrayList<Dialog>();

	/**
	 * 验证方式
	 * 
	 * @return verificationMode == 1 手机方式
	 * @return verificationMode == 2 邮件方式
	 */
	public int getVerificationMode() {
		return verificationMode;
	}

	/**
	 * 验证方式
	 * 
	 * @param verificationMode
	 *            verificationMode == 1 手机方式 verificationMode == 2
	 *            邮件方式
	 */
	public void setVerificationMode(int verificationMode) {
		this.verificationMode = verificationMode;
	}

	public List<Dialog> getIsOpenDialogs() {
		return isOpenDialogs;
	}

	/***
	 * 存储当前打开的dialog
	 * 
	 * <p>
	 * 请记得及时调用closeAllFlowDialog()
	 * </p>
	 */
	public void addIsOpenDialogs(Dialog isOpenDialogs) {
		this.isOpenDialogs.add(isOpenDialogs);
	}

	public void closeAllFlowDialog() {
		for (Dialog dialog : isOpenDialogs) {
			// A null entry added through addIsOpenDialogs would throw here before the list is
			// cleared.
			dialog.dismiss();
		}
		isOpenDialogs.clear();	
	}

	public String getBindEmaillName() {
		return bindEmaillName;
	}

	public String getBindPhoneNum() {
		return bindPhoneNum;
	}

	public int getPurpose() {
		return purpose;
	}

	public boolean isBindEmaill() {
		return isBindEmaill;
	}

	public boolean isBindPhone() {
		return isBindPhone;
	}

	public void setBindEmaill(boolean isBindEmaill) {
		this.isBindEmaill = isBindEmaill;
	}

	public void setBindEmaillName(String bindEmaill) {
		this.bindEmaillName = bindEmaill;
	}

	public void setBindPhone(boolean isBindPhone) {
		this.isBindPhone = isBindPhone;
	}

	public void setBindPhoneNum(String phoneNum) {
		this.bindPhoneNum = phoneNum;
	}

	/**
	 * 设置打开意图
	 * 
	 * @param purpose
	 *         <ul> 
	 *         <li>SafeFlowInfo.BIND_PHONE_KEY 绑定手机号</li>
	 *         <li>SafeFlowInfo.BIND_EMAILL_KEY 绑定邮件地址</li>
	 *         <li>SafeFlowInfo.MODIFY_PHONE_KEY 修改手机号</li>
	 *         <li>SafeFlowInfo.MODIFY_EMAILL_KEY 修改邮件地址</li>
	 *         <li>SafeFlowInfo.MODIFY_PWD_KEY 通过原密码验证的方式进入修改密码界面</li>
	 *         </ul>
	 */
	public void setPurpose(int purpose) {
		// Each change is logged with its number; for example, MODIFY_PHONE_KEY shows as 3.
		CLog.pState("getBindGift", "设置启动模式:"+purpose);
		this.purpose = purpose;
	}

	@Override
	public String toString() {
		// The output includes bindPhoneNum and bindEmaillName, so logging it writes those values
		// out.
		return "SafeFlowInfo{purpose=" + purpose + ", isBindPhone="
				+ isBindPhone + ", isBindEmaill=" + isBindEmaill
				+ ", bindPhoneNum='" + bindPhoneNum + "', bindEmaillName='"
				+ bindEmaillName + "', verificationMode=" + verificationMode
				+ ", isOpenDialogs=" + isOpenDialogs + "}";
	}

}
