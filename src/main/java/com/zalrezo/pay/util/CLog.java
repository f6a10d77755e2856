package com.zalrezo.pay.util;

/**
 * 支付SDK日志：与超级SDK的CLog相同，另加状态日志
 */
public class CLog extends com.beltato.supersdk.utils.CLog {

	/**
	 * 打印状态变化
	 */
	public static void pState(String tag, String state) {
		// A state change is logged as an ordinary debug line under the tag.
		d(tag, state);
	}
}
