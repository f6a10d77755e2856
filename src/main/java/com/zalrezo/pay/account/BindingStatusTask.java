/*
 * Looks up whether an account has a phone or email bound, and routes the answer by a bizType that
 * must be set beforehand with setBizType. requestBindingStatus sends the account type and name
 * through a RequestTask and passes this object as its callback. onSuccess parses the JSON reply
 * and copies tel and email into the shared login result. It then either hands the data to the
 * registered binding-info callback (bizType 2) or opens one of two dialogs (bizType 12 or 13), and
 * for 12 and 13 the success, failure and cancel paths all close the progress dialog.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.UCAccountBindingStatusResult;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltato.supersdk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 功能：获取用户的绑定状态，未绑定时显示其他找回方式，已绑定时显示验证界面
 */
public class BindingStatusTask  extends ContextHolder implements TaskCallback2 {
	/**
	 * Stays -1 until setBizType is called, and -1 matches no bizType branch below, so only the
	 * login-result update and the toasts would happen.
	 */
	private int bizType=-1;

	public BindingStatusTask(Context context) {
		super(context);
	}
	/**
	 * Call this before requestBindingStatus, because every callback reads bizType only when the
	 * reply arrives.
	 */
	public void setBizType(int bizType) {
		this.bizType = bizType;
	}
	
	@Override
	public void onPreExecute() {
		
	}

	@Override
	public void onSuccess(Object result) {
		// Cases 12 and 13 do the same thing, and any other bizType leaves the progress dialog
		// open.
		switch (bizType) {
		case 12:
			DialogManager.getInstance().closeProgressDialog();
			break;
		case 13:
			DialogManager.getInstance().closeProgressDialog();
			break;
		}
		try {
			String resultString=(String) result;
			final Gson gson=new Gson();
			@SuppressWarnings("serial")
			UCResultWrapper<UCAccountBindingStatusResult> ucResultWrapper=gson.fromJson(resultString, new TypeToken<UCResultWrapper<UCAccountBindingStatusResult>>(){}.getType());
			// Success needs both the flag and an errorCode of 0; a null errorCode throws here and
			// ends in the catch block.
			if(ucResultWrapper.getSuccess()&&ucResultWrapper.getErrorCode().intValue()==0){
				// Tel and email are copied into the login result for every bizType, before the
				// per-type routing below.
				if(UserUtil.getLoginResult()!=null){
					UserUtil.getLoginResult().setTele(ucResultWrapper.getData().getTel());
					UserUtil.getLoginResult().setEmail(ucResultWrapper.getData().getEmail());
				}
				//注册时把绑定信息回调出去
				if(bizType==2){
					if(CallbackRegistry.getInstance().getRequestBindingInfoCallBack()!=null){
						CallbackRegistry.getInstance().getRequestBindingInfoCallBack().onRequestSuccess(ucResultWrapper.getData());
					}
				}else if(bizType==12||bizType==13){
					//如果两个值都为0 表示没有绑定相关信息
					if(ucResultWrapper.getData().getValidTel()==0&&ucResultWrapper.getData().getValidEmail()==0){
						DialogManager.getInstance().showFindPasswdOtherDialog(context);
					}else{
						DialogManager.getInstance().showCheckHomeDialog(context,bizType,ucResultWrapper.getData());
					}
				}
			}else{
				if(TextUtils.isEmpty(ucResultWrapper.getErrorMessage())){
					ToastUtil.showToast("服务端账号绑定获取失败", context);
				}else{
					ToastUtil.showToast(ucResultWrapper.getErrorMessage(), context);
				}
				// Only bizType 2 hands the failure to the registered callback; the other types get
				// just the toast.
				if(bizType==2){
					if(CallbackRegistry.getInstance().getRequestBindingInfoCallBack()!=null){
						CallbackRegistry.getInstance().getRequestBindingInfoCallBack().onRequetFailed();
					}
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			// A parse error or a dialog error gives bizType 2 callers the same failed callback as
			// a server-side error.
			if(bizType==2){
				if(CallbackRegistry.getInstance().getRequestBindingInfoCallBack()!=null){
					CallbackRegistry.getInstance().getRequestBindingInfoCallBack().onRequetFailed();
				}
			}
			LogUtil.e(e.toString());
		}
		
	}

	@Override
	public void onfailure(Object result) {
		ToastUtil.showToast("请求用户绑定数据失败!", context);
		switch (bizType) {
		case 12:
			DialogManager.getInstance().closeProgressDialog();
			break;
		case 13:
			DialogManager.getInstance().closeProgressDialog();
			break;
		}
		if(bizType==2){
			if(CallbackRegistry.getInstance().getRequestBindingInfoCallBack()!= null){
				CallbackRegistry.getInstance().getRequestBindingInfoCallBack().onRequetFailed();
			}
		}
		// A null result is logged as an empty string.
		LogUtil.e(result==null?"":result.toString());
	}

	@Override
	public void onCancle(Object result) {
		switch (bizType) {
		case 12:
			DialogManager.getInstance().closeProgressDialog();
			break;
		case 13:
			DialogManager.getInstance().closeProgressDialog();
			break;
		}
		
	}

	@Override
	public Object doInBackground() throws BaseException {
		return null;
	}
/**
 * 请求用户绑定状态
 */
	public void requestBindingStatus(int AccountType,String UserName){
		// The account type is sent as its decimal string, so 1 becomes "1".
		List<NameValuePair> parms=new ArrayList<NameValuePair>();
		parms.add(new BasicNameValuePair("AccountType", AccountType+""));
		parms.add(new BasicNameValuePair("Account", UserName));
		parms.add(new BasicNameValuePair("Logintype", "3"));
		new RequestTask(parms, this, context, "41", true).start();
	}

}
