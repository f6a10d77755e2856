/*
 * Logs the status and body of a user-stats request; non-200 results are also passed to onFailure,
 * which does nothing here.
 */
package com.zalrezo.pay.callback2;

import com.beltato.log.LogUtil;
import com.beltato.supersdk.utils.net.NetUtil;

public class UserStatsCallback implements NetUtil.HttpCallback{

	@Override
	public void onHttpResult(int tag, String result) {
		if (tag != 200) {
			LogUtil.d("userstats", tag + "请求失败接口返回:" + result);
			onFailure(result);
			return;
		}
		LogUtil.d("userstats", "请求成功接口返回:" + result);
	}

	public void onFailure(Object error) {
	}
}
