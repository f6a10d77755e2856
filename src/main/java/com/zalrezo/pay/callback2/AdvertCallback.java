package com.zalrezo.pay.callback2;

import android.content.Context;
import android.text.TextUtils;

import com.zalrezo.pay.constants.PayConstants;
import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.manager.PayManager;
import com.zalrezo.pay.model.response.AdvertResult;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CLog;
import com.zalrezo.pay.util.CheckUtil;
import com.zalrezo.pay.util.UserUtil;
import com.google.gson.Gson;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.DesUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取广告信息
 */
public class AdvertCallback implements NetUtil.HttpCallback {

	/* 1-获取账号中心的 广告 */
	private int type;
	private Context context = null;

	public AdvertCallback(Context context, int type) {
		this.context = context;
		this.type = type;
	}
	
	private void showBindingDialogIfNeeded() {
		if (type != 2) {
			return;
		}
		if (UserUtil.getLoginResult() == null) {
			return;
		}
		if (TextUtils.isEmpty(UserUtil.getLoginResult().getEmail())
				|| UserUtil.getLoginResult().getEmail().endsWith("@accounts.example")) {
			if (TextUtils.isEmpty(UserUtil.getLoginResult().getTele())
				&& !PayConstants.KP_TIANTIAN_LAUNCHER) {
				DialogManager.getInstance().showBindingHomeDialog(context);
			}
		}
	}
	
	public void onFailure(Object obj) {
		PayManager.getInstance().postDelayedVoucher(context, "");
		showBindingDialogIfNeeded();
	}

	@Override
	public void onHttpResult(int statu, String result) {
		if (statu != 200) {
			LogUtil.d("advertlist", statu + "请求失败接口返回:" + result);
			onFailure(result);
			return;
		}

		LogUtil.d("advertlist", "请求成功接口返回:" + result);
		try {
			ResultWrapper wrapper = new Gson().fromJson(result, ResultWrapper.class);
			boolean checkValidate = CheckUtil.checkCode(wrapper, context);
			if (!checkValidate) {
				return;
			}
			boolean checkSign = HttpToolkit.checkSign(wrapper, context);
			if (!checkSign) {
				ToastUtil.showToast(ReflectResource.getInstance(context).getString("beltato_msg_data_check_err"), context);
				showBindingDialogIfNeeded();
				PayManager.getInstance().postDelayedVoucher(context, "");
				return;
			}
			if (wrapper.getData() == null) {
				showBindingDialogIfNeeded();
				PayManager.getInstance().postDelayedVoucher(context, "");
				return;
			}
			if (wrapper.getCode() == 1) {
				ArrayList<AdvertResult> list = new ArrayList<AdvertResult>();
				String decode = DesUtil.decode(wrapper.getData().toString());
				CLog.d("advert", "广告列表: " + decode);
				if (wrapper.getData() == null) {
					showBindingDialogIfNeeded();
					PayManager.getInstance().postDelayedVoucher(context, "");
					ToastUtil.showToast(wrapper.getMsg(), context);
					return;
				}
				JSONArray array = new JSONArray(decode);
				for (int i = 0; i < array.length(); i++) {
					AdvertResult item = new AdvertResult();
					JSONObject object = array.getJSONObject(i);
					item.setAdid(object.getString("adid"));
					item.setPid(object.getString("pid"));
					item.setAdimg(object.getString("adimg"));
					item.setAdname(object.getString("adname"));
					item.setAdurl(object.getString("adurl"));
					item.setPosition(object.getString("position"));
					item.setAdverttype(object.optString("adverttype"));
					item.setAdcontent(object.optString("adcontent"));
					list.add(item);
				}
				if (type == 1) {
					// 通知账号中心 刷新
					DialogManager.getInstance().refreshAccountCenterDialogAdvert(list);
				} else if (type == 10) {
					DialogManager.getInstance().refreshAccountCenterIssueAdvert(list);
				} else {
					CLog.d("advert", "开始弹出广告:" + list);
					// 弹出广告Dialog
					if (list.size() < 1) {
						showBindingDialogIfNeeded();
						PayManager.getInstance().postDelayedVoucher(context, "");
						return;
					}
					DialogManager.getInstance().showAdvertDialog(context, list);
				}
			} else {
				showBindingDialogIfNeeded();
				PayManager.getInstance().postDelayedVoucher(context, "");
				ToastUtil.showToast(wrapper.getMsg(), context);
			}
		} catch (Exception e) {
			showBindingDialogIfNeeded();
			PayManager.getInstance().postDelayedVoucher(context, "");
			e.printStackTrace();
		}
	}

}
