/*
 * Fetches the logged-in user's profile and reports it to the user-info callback registered in
 * CallbackRegistry. getUserInfo uses the shorter RequestTask constructor with no separate header
 * list, and sends Logintype as an ordinary parameter next to Ucid. onSuccess forwards the parsed
 * data on success. On a server error or parse error it shows a toast and calls onRequestFailure.
 * Each callback use is guarded by a null check.
 */
package com.zalrezo.pay.account;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zalrezo.pay.base.BaseException;
import com.zalrezo.pay.base.ContextHolder;
import com.zalrezo.pay.base.RequestTask;
import com.zalrezo.pay.base.TaskCallback2;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.model.response.NewUCUserInfoResult;
import com.zalrezo.pay.model.response.UCResultWrapper;
import com.zalrezo.pay.util.UserUtil;
import com.zalrezo.pay.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltato.supersdk.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class UserInfoTask2 extends ContextHolder implements TaskCallback2{

	public UserInfoTask2(Context context) {
		super(context);
	}

	public void getUserInfo(){
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The key here is Ucid, not UserID as in the other account tasks. If getLoginResult()
		// returns null, this throws before any request is built.
		params.add(new BasicNameValuePair("Ucid", "" + UserUtil.getLoginResult().getUcuid()));
		params.add(new BasicNameValuePair("Logintype", "3"));
		// Passes "68" and a final true flag. No header list is given, so Logintype travels among
		// the parameters instead.
		RequestTask request = new RequestTask(params, this, context,
				"68",true);
		
		// From Honeycomb on, this uses the shared thread pool instead of AsyncTask's serial
		// default. Older devices use RequestTask's start().
		if (Utils.hasHoneycomb()) {
		    request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }else{
            request.start();
        }
	}
	
	
	@Override
	public void onPreExecute() {
	}

	@Override
	public void onCancle(Object obj) {

	}

	@Override
	public Object doInBackground() throws BaseException {
		return null;
	}

	@Override
	public void onSuccess(Object obj) {
		// The cast sits outside the try, so a non-String obj throws ClassCastException out of
		// onSuccess instead of reaching the catch below.
		String jsonarray = (String) obj;
		try {
			UCResultWrapper<NewUCUserInfoResult> result = new Gson().fromJson(jsonarray,
					new TypeToken<UCResultWrapper<NewUCUserInfoResult>>() {
					}.getType());

			// Both errorCode 0 and success true are needed. On success with no registered
			// callback, nothing happens and no toast is shown.
			if(result.getErrorCode() == 0 && result.getSuccess()){
				if(CallbackRegistry.getInstance().getUCGetUserInfoCallBack()!=null){
					CallbackRegistry.getInstance().getUCGetUserInfoCallBack().onRequestSuccess(result.getData());
				}
			}else{
				// Both error branches show a toast and then report failure; they differ only in
				// the text shown.
				if(!TextUtils.isEmpty(result.getErrorMessage())){
					ToastUtil.showToast(result.getErrorMessage(), context);
					if(CallbackRegistry.getInstance().getUCGetUserInfoCallBack()!=null){
						CallbackRegistry.getInstance().getUCGetUserInfoCallBack().onRequestFailure();
					}
				}else {
					ToastUtil.showToast("获取数据失败", context);
					if(CallbackRegistry.getInstance().getUCGetUserInfoCallBack()!=null){
						CallbackRegistry.getInstance().getUCGetUserInfoCallBack().onRequestFailure();
					}
				}
			}
		} catch (Exception e) {
			// A null obj also ends here, because Gson returns null and the getErrorCode() call
			// above then throws.
			e.printStackTrace();
			ToastUtil.showToast("获取数据失败", context);
			if(CallbackRegistry.getInstance().getUCGetUserInfoCallBack()!=null){
				CallbackRegistry.getInstance().getUCGetUserInfoCallBack().onRequestFailure();
			}
		}
	}

	@Override
	public void onfailure(Object obj) {
		// The toast is inside the null check, so with no registered callback a transport failure
		// shows nothing.
		if(CallbackRegistry.getInstance().getUCGetUserInfoCallBack()!=null){
			ToastUtil.showToast("获取数据失败", context);
			CallbackRegistry.getInstance().getUCGetUserInfoCallBack().onRequestFailure();
		}
	}
	
	
}
