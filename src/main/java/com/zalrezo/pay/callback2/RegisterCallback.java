package com.zalrezo.pay.callback2;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.pay.account2.AccountStore;
import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.manager.CallbackRegistry;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.response.RegisterResult;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.ReYunUtil;
import com.zalrezo.pay.util.UserStatsParams;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import org.json.JSONObject;

/**
 * 注册账号-回调
 */
@SuppressWarnings("deprecation")
public class RegisterCallback implements NetUtil.HttpCallback {

	private Context context = null;
	private String registeredUsername;
	private String password;
	private String name;
	private String tel;
	
	public RegisterCallback(Context context, String name, String tel, String pwd, String code) {
		this.context = context;
		this.password = pwd;
		this.name = name;
		this.tel = tel;
	}

	public void onFailure(Object obj) {
		if (null != CallbackRegistry.getInstance().getRegisterCallBack()) {
			CallbackRegistry.getInstance().getRegisterCallBack().onRegisterFailed();
		}
		if (!TextUtils.isEmpty(name)) {
			DialogManager.getInstance().refreshRegisterByNameStatus(0, "");
		} else if (!TextUtils.isEmpty(tel)) {
			DialogManager.getInstance().refreshRegisterByTelStatus(0);
		}
		ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_register_failed"), context);
		DialogManager.getInstance().closeProgressDialog();
	}

	@Override
	public void onHttpResult(int statu, String result) {
		if (statu != 200) {
			LogUtil.d("registuser", statu + "请求失败接口返回:" + result);
			UserStatsParams.saveReyunAct(UserStatsParams.ReyunAct.REGIST_FAIL);
			onFailure(result);
			return;
		}

		LogUtil.d("registuser", "请求成功接口返回:" + result);
		
		try {
			ResultWrapper wrapper = new Gson().fromJson(result, ResultWrapper.class);
			boolean checkSign = HttpToolkit.checkSign(wrapper, context);
			if (checkSign && wrapper.getCode() == 1 && wrapper.getData()!=null) {
				RegisterResult item = new RegisterResult();
				String DesString = DesUtil.decode(wrapper.getData().toString());
				com.zalrezo.pay.util.LogUtil.out("注册返回： "+ DesString);
				JSONObject obj = new JSONObject(DesString);
				item.setResultcode(obj.optInt("resultcode"));
				item.setDescription(obj.optString("description"));
				item.setUsername(obj.optString("username"));
				item.setUserid(obj.optString("userid"));
				item.setCode(obj.optString("code"));
				
				int resultcode = item.getResultcode();
				if (resultcode != 1 && !TextUtils.isEmpty(item.getDescription())) {
					ToastUtil.showToast(item.getDescription(), context);
				}
				
                switch (resultcode) {
				case 1:
					ReYunUtil.setRegisterWithAccountID("" + item.getUserid());
					if (null != CallbackRegistry.getInstance().getRegisterCallBack()) {
						CallbackRegistry.getInstance().getRegisterCallBack().onRegisterSuccess(item);
					}
					
					registeredUsername = item.getUsername();
					if (!TextUtils.isEmpty(name)
							&& TextUtils.isEmpty(tel)) {
						// 刷新验证码面板干掉
						DialogManager.getInstance().refreshRegisterByNameStatus(2, "");
						// 帐号密码注册
						PayManager.getInstance().startLoginFlowNoCheck(context, name, password, 2);
					} else if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(tel)){
						DialogManager.getInstance().refreshRegisterByTelStatus(2);
						// 手机注册
						PayManager.getInstance().startLoginFlowNoCheck(context, tel, password, 1);
					} else {
						AccountStore.saveLoginFrom(context, "login_from_name", registeredUsername, DesUtil.encode(password));
						DialogManager.getInstance().showRegisterSuccessDialog(context, registeredUsername, password);
					}
					
					UserStatsParams.saveReyunAct(UserStatsParams.ReyunAct.REGIST_SUCCESS);
					return;
				case 2:
				case 3:
				case 4:
				case 5:
					if (!TextUtils.isEmpty(name)) {
						DialogManager.getInstance().refreshRegisterByNameStatus(0, "");
					} else if (!TextUtils.isEmpty(tel)) {
						DialogManager.getInstance().refreshRegisterByTelStatus(0);
					}
					break;
				case 6: // 点击频繁
					CLog.d("regist", "注册太频繁");
					DialogManager.getInstance().refreshRegisterByNameStatus(3, item.getCode());
					break;
				case 7:
					if (!TextUtils.isEmpty(name)) {
						DialogManager.getInstance().refreshRegisterByNameStatus(0, "");
					} else if (!TextUtils.isEmpty(tel)) {
						DialogManager.getInstance().refreshRegisterByTelStatus(0);
					}
					ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_check_code_failed"), context);
					break;
				default:
					break;
				}
				
			} else {
				if (!TextUtils.isEmpty(name)) {
					DialogManager.getInstance().refreshRegisterByNameStatus(0, "");
				} else if (!TextUtils.isEmpty(tel)) {
					DialogManager.getInstance().refreshRegisterByTelStatus(0);
				}
				if (TextUtils.isEmpty(wrapper.getMsg())) {
					ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_register_failed"), context);
				} else {
					ToastUtil.showToast(wrapper.getMsg(), context);	
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (!TextUtils.isEmpty(name)) {
				DialogManager.getInstance().refreshRegisterByNameStatus(0, "");
			} else if (!TextUtils.isEmpty(tel)) {
				DialogManager.getInstance().refreshRegisterByTelStatus(0);
			}
		}
		
		UserStatsParams.saveReyunAct(UserStatsParams.ReyunAct.REGIST_FAIL);
	}

}
