/*
 * Shows the user's vouchers after a voucher-list request. Stale responses are dropped through the
 * base class's tag check and the progress dialog is closed. The body is decoded into a
 * VouchersResult array, and the tips dialog opens only for a signed, non-empty list. Failed checks
 * and parse errors show nothing; non-200 responses only close the progress dialog.
 */
package com.zalrezo.pay.callback2;

import android.content.Context;

import com.zalrezo.pay.http.HttpToolkit;
import com.zalrezo.pay.manager.DialogManager;
import com.zalrezo.pay.model.response.ResultWrapper;
import com.zalrezo.pay.model.response.VouchersResult;
import com.beltato.log.LogUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 用户代金券列表请求的Http回调
 */
public class OwnVoucherCallback extends BaseTagCallback{

	private Context context = null;

	public OwnVoucherCallback(Context context) {
		super("ownvoucher");
		this.context = context;
	}
	
	
	@Override
	public void onHttpResult(int statusCode, String content) {
		if(!checkNewest()){
			// nowTag comes from the base class and is logged to show which request was dropped.
			LogUtil.d("ownvoucher", "不满足单例验证, 抛弃回调:"+nowTag);
			return;
		}
		
		if (statusCode == 200) {
			LogUtil.d("ownvoucher", "请求成功接口返回:" + content);
			// Closed before parsing, so it closes even when decoding throws.
			DialogManager.getInstance().closeProgressDialog();
			try {
				ResultWrapper<VouchersResult[]> result = HttpToolkit
						.dataSwitchAndDecodeData(content, VouchersResult[].class);
				
				if (HttpToolkit.checkSign(result, context)) {
					
					if(result.getData() != null){
						List<VouchersResult> list = Arrays.asList(result.getData());
						// An empty array opens no dialog.
						if(list.size() > 0){
							DialogManager.getInstance().showVouchersTipsDialog(context, list);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} 
		} else {
			LogUtil.d("ownvoucher", statusCode + "请求失败接口返回:" + content);
			onfailure(content);
		}

	}
	
	
	/**
	 * Override it keeping the progress-dialog close, or the spinner stays up after a failed
	 * request.
	 */
	public void onfailure(Object content) {
		DialogManager.getInstance().closeProgressDialog();
	}

}
