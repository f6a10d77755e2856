/*
 * Handles the response that follows a phone or email bind. When the server returns a gift, it
 * shows a BindGiftDialog one second later on the main thread. HttpToolkit decodes the body into a
 * ResultWrapper<GiftInfo>, which is then checked by code and signature. Only code 1 with non-null
 * data opens the dialog. Every other outcome, including a non-200 status and an exception, shows
 * the same string-resource toast instead.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalrezo.pay.dialog.BindGiftDialog;
import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.model.kpresponse.GiftInfo;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.util.CheckUtil;
import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.ToastUtil;
import com.beltato.supersdk.utils.net.NetUtil;
import com.beltato.supersdk.utils.resloader.ReflectResource;

public class BindPhoneGiftCallback implements NetUtil.HttpCallback{

	private Context context = null;
	/**
	 * Set once by the constructor and read only when the gift dialog's bind type is chosen.
	 */
	private boolean isBindPhone = false;
	
	public BindPhoneGiftCallback(Context context, boolean isBindPhone) {
		this.context = context;
		this.isBindPhone = isBindPhone;
	}
	
	public void onFailure(Object error) {
		LogUtil.d("getBindGift", "请求失败:" + error);
		ToastUtil.showToast(
				ReflectResource.getInstance(this.context).getString(
						"beltato_bingding_email_success"), this.context);
	}

	@Override
	public void onHttpResult(int tag, String result) {
		if (tag != 200) {
			LogUtil.d("bindphonegift", tag + "请求失败接口返回:" + result);
			onFailure(result);
			return;
		}
		LogUtil.d("bindphonegift", "请求成功接口返回:" + result);
		try {
			ResultWrapper<GiftInfo> resultWrapper = HttpToolkit
					.dataSwitchAndDecodeData(result,GiftInfo.class);

			if (!CheckUtil.checkCode(resultWrapper, this.context)) {
				ToastUtil.showToast(
						ReflectResource.getInstance(this.context).getString(
								"beltato_bingding_email_success"), this.context);
				return;
			}

			if (HttpToolkit.checkSign(resultWrapper, this.context)) {

				if (resultWrapper.getCode() == 1 && resultWrapper.getData() != null) {
					GiftInfo giftInfo = resultWrapper.getData();
					final BindGiftDialog dialog = new BindGiftDialog(this.context);
					// The dialog takes 0 for the phone bind and 1 for the email bind.
					dialog.setBindInfo(this.isBindPhone ? 0 : 1, giftInfo);

					// Posting through a Handler on the main looper makes show() run on the main
					// thread whichever thread delivered this result; the one-second delay counts
					// from the post.
					Handler mHandl = new Handler(Looper.getMainLooper());

					mHandl.postDelayed(new Runnable() {
						@Override
						public void run() {
							dialog.show();
						}
					}, 1000);
					// Returning here skips the fallback toast below, which also covers a failed
					// signature and a code other than 1.
					return;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		ToastUtil.showToast(
				ReflectResource.getInstance(this.context).getString(
						"beltato_bingding_email_success"), this.context);
	}
	
}
