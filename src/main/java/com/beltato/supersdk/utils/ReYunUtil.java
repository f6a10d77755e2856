/*
 * Forwards login, registration, payment and custom events to the ReYunGame tracking SDK, calling
 * it only when a marker class is found on the classpath. The needReYun flag, false until
 * setNeedReYun(true), gates only setEvent and sendEvent; the other forwards depend on the
 * classpath check alone.
 */
package com.beltato.supersdk.utils;

import android.content.Context;

import com.beltato.supersdk.api.KPSuperSDK;
import com.reyun.sdk.ReYunGame;

public class ReYunUtil {
	public static boolean needReYun = false;
	public static void setNeedReYun(boolean isNeed){
		needReYun = isNeed;
	}
	public static boolean isNeedReYun(){
		return needReYun;
	}
	
	public enum ReyunAct{
		/**
		 * Each action's number becomes the suffix of the event name built in sendEvent; login
		 * actions use 1 to 5 and payment actions use 13 to 16.
		 */
		LOGIN(1),LOGIN_KP(2),LOGIN_SUCCESS(3),LOGIN_FAIL(4),LOGIN_NOCALLBACK(5)
		,PAY(13), PAY_SUCCESS(14), PAY_FAIL(15), PAY_NOCALLBACK(16);
		private int value;
		ReyunAct(int value) {
			this.value=value;
		}
		public int getValue()
		{
			return value;
		}
	};
	private static String Tag="superSDK_ReYunUtil";
	
	public static void exitSdk(){
		if (superReYunExist()) {
			ReYunGame.exitSdk();
		}
	}
	public static void initWithKeyAndChannelId(Context ctx,String appKey,String channelId){
		if (superReYunExist()) {
			ReYunGame.initWithKeyAndChannelId(ctx, appKey, channelId);
		}
	}
	public static boolean kpReYunExist() {
		try {
			Class.forName("com.zalrezo.pay.util.ReYunUtil");
		} catch (Exception e) {
			return false;
		}
		return true;
	} 
	
	/**
	 * Class.forName runs on every call, so each forwarded event pays a reflective lookup; a
	 * missing class throws ClassNotFoundException, which is caught and returned as false.
	 */
	public static boolean superReYunExist() {
		try {
			Class.forName("com.beltato.reyun.ReYunTag");
		} catch (Exception e) {
			return false;
		}
		return true;
	} 
	
	public static void sendEvent(ReyunAct rau) {
		// Builds the event name from the app id, the next channel and the action's number: app id
		// "100", channel "c1" and PAY_SUCCESS give "100_c1_event_14".
		String str = KPSuperSDK.getKPAppId() + "_" + KPSuperSDK.getNextChannel() + "_event_" + rau.getValue();
		setEvent(str);
	}
	
	public static void setEvent(String eventName){
		if (superReYunExist() && needReYun) {
			ReYunGame.setEvent(eventName, null);
		}
	}

	public static void setLoginWithAccountID(String accountId,int way,String platform,String serverId,String gamer){
		if (superReYunExist()) {
			ReYunGame.setLoginWithAccountID(accountId, way, platform, serverId, ReYunGame.Gender.UNKNOWN, gamer);
		}
	}
	
	public static void setPayment(String paymentType,String orderId,String accountId,float payAmount,float currencyAmount,String currencyType){
		if (superReYunExist()) {
			ReYunGame.setPayment(paymentType, orderId, accountId, payAmount, currencyAmount, currencyType, 1, -1);
		}
	}
	public static void setPaymentStart(String paymentType,String orderId,String accountId,float payAmount,float currencyAmount,String currencyType){
		if (superReYunExist()) {
			ReYunGame.setPaymentStart(paymentType, orderId, accountId, payAmount, currencyAmount, currencyType, 1);
		}
	}
	public static void setRegisterWithAccountID(String accountId){
		if (superReYunExist()) {
			ReYunGame.setRegisterWithAccountID(accountId, "unknown", ReYunGame.Gender.UNKNOWN, "1", "unknown", "unknown");
		}
	}
	
}
