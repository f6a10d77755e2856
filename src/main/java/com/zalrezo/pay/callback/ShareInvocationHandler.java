/*
 * Forwards calls made on a dynamic proxy to a wrapped IShareCallback, choosing the target by
 * method name and logging before and after each call.
 */
package com.zalrezo.pay.callback;

import com.beltato.log.LogUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ShareInvocationHandler implements InvocationHandler {
	private IShareCallback	iShareCallback;
	String TAG = "ShareInvocationHandler";

	public ShareInvocationHandler(IShareCallback iShareCallback) {
		this.iShareCallback = iShareCallback;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		LogUtil.d(TAG, "回调开始："+method.getName());
		try {
			// Matching is by name alone, so any method called onComplete, onError or onCancel is
			// forwarded, whatever its arguments; any other name does nothing.
			switch (method.getName()) {
			case "onComplete":
				iShareCallback.onComplete();
				break;
			case "onError":
				iShareCallback.onError();
				break;
			case "onCancel":
				iShareCallback.onCancel();
				break;
			default:
				break;
			}
			LogUtil.d(TAG, "回调结束:"+method.getName());
		} catch (Exception e) {
			// Exceptions thrown by the callback are logged and swallowed here, so the proxy caller
			// never sees them.
			LogUtil.s(TAG, "回调过程出现异常:"+e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

}
