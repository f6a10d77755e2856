/*
 * Sends edited profile fields for the logged-in user: name, gender, birthday, ID card and address.
 * On success it copies them into the cached user info. modifyUserInfo keeps the submitted object
 * in userInfo so that onSuccess can copy it through saveUserInfoLocally, and then posts to the
 * handler, which asks DialogManager to refresh the account-safety dialog. Failures only show a
 * toast.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.NewUCUserInfoResult;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.util.UserUtil;
import com.google.gson.Gson;
import com.beltato.supersdk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ModifyUserInfoTask extends ContextHolder implements
		TaskCallback2 {

	/**
	 * Set by modifyUserInfo and read on success; a second call made before the first reply
	 * replaces it.
	 */
	private NewUCUserInfoResult userInfo;
	
	/**
	 * The handler is built without a Looper argument, so it binds to the looper of the thread that
	 * creates this task, and the dialog refresh runs there.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			DialogManager.getInstance().onAccountSafeDialogRefersh();
		};
	};

	public ModifyUserInfoTask(Context context) {
		super(context);

	}

	public void modifyUserInfo(NewUCUserInfoResult userInfo) {
		this.userInfo = userInfo;
		// Logintype goes in a separate header list here, and the profile fields go in the
		// parameter list.
		List<NameValuePair> headers = new ArrayList<NameValuePair>();
		headers.add(new BasicNameValuePair("Logintype", "3"));
		
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("Ucid", UserUtil.getLoginResult()
				.getUcuid() + ""));
		params.add(new BasicNameValuePair("CNName", userInfo.getCNName()));
		params.add(new BasicNameValuePair("Gender", userInfo.getSex()));
		params.add(new BasicNameValuePair("Birthday", userInfo.getBirthday()));
		params.add(new BasicNameValuePair("IDCard", userInfo.getIDCard()));
		// A null address is sent as an empty string; otherwise its toString() form is sent.
		final String address = userInfo.getAddress() != null ? userInfo
				.getAddress().toString() : "";
		params.add(new BasicNameValuePair("Address", address));
		final RequestTask requestTask = new RequestTask(headers, params, this,
				context, "96", false, false);
		requestTask.start();
	}

	@Override
	public void onPreExecute() {

	}

	@Override
	public void onSuccess(Object result) {
		String resultString = (String) result;
		try {
			final Gson gson = new Gson();
			UCResultWrapper ucResultWrapper = gson.fromJson(
					resultString, UCResultWrapper.class);
			if (ucResultWrapper.getSuccess()
					&& ucResultWrapper.getErrorCode().intValue() == 0) {
				ToastUtil.showToast("修改用戶信息成功", context);
				DialogManager.getInstance().closeVipUserInfoRecordDialog();
				// When antiaddiction is 1 and the login result has no ID card, PayApi.getAntiGift
				// is called, and this happens before the local cache is updated.
				if(UserUtil.getLoginResult().getAntiaddiction()==1){//防沉迷
					if(TextUtils.isEmpty(UserUtil.getLoginResult().getIdcard())){
						PayApi.getAntiGift(context);
					}
				}
				saveUserInfoLocally();
				// The refresh message is posted only after the cache update, so the refreshed
				// dialog sees the new values.
				handler.sendEmptyMessage(0);
			} else {
				if (!TextUtils.isEmpty(ucResultWrapper.getErrorMessage())) {
					ToastUtil.showToast(ucResultWrapper.getErrorMessage(),
							context);
				} else {
					ToastUtil.showToast("用戶信息修改失败", context);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.showToast("用戶信息修改失败", context);
		}

	}

	@Override
	public Object doInBackground() throws BaseException {
		return null;
	}

	@Override
	public void onCancle(Object result) {

	}

	@Override
	public void onfailure(Object result) {
		ToastUtil.showToast("用戶信息修改失败", context);
	}
	
	/**
	 * Copies only the five edited fields into the shared UcUserInfoResult, and all its other
	 * fields keep their values.
	 */
	private void saveUserInfoLocally(){
		UserUtil.getUcUserInfoResult().setAddress(
				userInfo.getAddress());
		UserUtil.getUcUserInfoResult().setBirthday(
				userInfo.getBirthday());
		UserUtil.getUcUserInfoResult()
				.setCNName(userInfo.getCNName());
		UserUtil.getUcUserInfoResult().setIDCard(
				userInfo.getIDCard());
		UserUtil.getUcUserInfoResult().setSex(
				userInfo.getSex());
	}

}
