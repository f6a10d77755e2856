/*
 * Asks the server to send a verification code for the logged-in user and forwards the result to
 * the GetCodeCallBack in CallbackRegistry. requestVerifyCode posts the user id and an 18-character
 * random string through an EncryptedRequestTask with request code "98", passing this object as the
 * callback. onSuccess reads the reply as JSON: code 1 passes the data field on with true, and any
 * other reply shows a toast and reports failure.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.EncryptedRequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.util.LogUtil;
import com.zalrezo.pay.util.UserUtil;
import com.beltato.supersdk.utils.CharUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 验证码获取请求处理
 */
public class GetCodeRequest extends ContextHolder implements TaskCallback2 {

	public GetCodeRequest(Context context) {
		super(context);
	}

	public void requestVerifyCode() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(new BasicNameValuePair("UserId", "" + UserUtil.getLoginResult().getUcuid()));
		// A fresh random value is generated on each call, so repeated requests for the same user
		// carry different parameters.
		params.add(new BasicNameValuePair("r", CharUtil.getRandomString(18)));

		EncryptedRequestTask task = new EncryptedRequestTask(params, null, this, context, "98", true);
		task.start();
	}

	@Override
	public void onCancle(Object ex) {

	}

	@Override
	public void onSuccess(Object result) {
		LogUtil.d(result.toString());
		try {
			String result1 = (String) result;
			JSONObject obj = new JSONObject(result1);
			// optInt yields 0 and optString yields an empty string for a missing key, so a reply
			// without a code falls to the message branches. For example, {"code":0,"msg":"x"}
			// toasts x and reports failure.
			if(obj.optInt("code") == 1){
				CallbackRegistry.getInstance().getGetCodeCallBack().onRequestSuccess(obj.optString("data"), true);
			}else if(!TextUtils.isEmpty(obj.optString("msg"))){
				ToastUtil.showToast(obj.optString("msg"), context);
				CallbackRegistry.getInstance().getGetCodeCallBack().onRequestFailure();
			}else{
				ToastUtil.showToast("数据获取失败",context);
				CallbackRegistry.getInstance().getGetCodeCallBack().onRequestFailure();
			}
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
			e.printStackTrace();
			ToastUtil.showToast("数据获取失败!", context);
			CallbackRegistry.getInstance().getGetCodeCallBack().onRequestFailure();
		}
	}
	
	@Override
	public void onfailure(Object ex) {
		ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_check_get_code_failed"),context);
		CallbackRegistry.getInstance().getGetCodeCallBack().onRequestFailure();
	}
	
	@Override
	public Object doInBackground() throws BaseException {
		return null;
	}

	@Override
	public void onPreExecute() {
		
	}
	
	
}
