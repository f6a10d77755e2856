/*
 * Receives the outcome of a share action (completed, cancelled or failed), with no details passed.
 */
package com.zalrezo.pay.callback;

public interface IShareCallback {

	public void onComplete();

	public void onCancel();

	public void onError();

}
