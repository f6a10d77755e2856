/*
 * Counts user interface actions in the private SharedPreferences file KPSDKUserStats, with one int
 * counter per UserAct keyed by its numeric value as text. It also forwards selected ReyunAct
 * events to ReYunUtil. Increments and getAllCount's read-and-clear both lock on the class object,
 * so through these methods no increment can fall between a read and a clear. saveFirstRun links
 * the first-run flag from KPSDKParams to an instant event and the FIRSTRUN counter.
 */
package com.zalrezo.pay.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrezo.pay.callback2.PayApi;
import com.zalrezo.pay.constants.PayConstants;

import java.util.Map;

public class UserStatsParams {
	
	 private static  UserStatsParams INSTANCE = null;
	 public final static String SettingFile = "KPSDKUserStats";//SharePrenfence的名称
	 protected SharedPreferences mSettings = null;
	 protected SharedPreferences.Editor mEditor = null;
	 
	 private UserStatsParams(Context context){
		  this.mSettings = context.getSharedPreferences(SettingFile,
				  Context.MODE_PRIVATE);
		  this.mEditor = this.mSettings.edit();
	 }
	 /**
	  * Builds the instance when the field is null and keeps the preferences of the context passed
	  * on that call. Later calls ignore their context.
	  */
	 public static UserStatsParams getUserStatsParams(Context context){
		 if(INSTANCE == null){
			 synchronized (UserStatsParams.class){
				 INSTANCE = new UserStatsParams(context);
			 }
		 }
		 return INSTANCE;
	 }
	 private int loadKey(String key){
       return mSettings.getInt(key, 0);
	 }

    public static void saveReyunAct(ReyunAct act){
        // The event name is APPID, CHANNEL_KEY, "_event_" and the act value, so LOGIN ends in
        // "_event_2". ReYunUtil sends it only when ReYun is present and enabled.
        ReYunUtil.setEvent(PayConstants.APPID + "_" + PayConstants.CHANNEL_KEY + "_event_" + act.getValue());
    }
	 private void saveKey(String key,int value){
	       mEditor.putInt(key, value);
	       mEditor.commit();
	 }
	 public Map<String, String> getAllCount(boolean isClean){
	     synchronized (UserStatsParams.class){
		    // The map is read before any clear, so with isClean true the caller gets the counts
		    // that were just wiped, as in a report-then-reset.
		    Map<String, String> allValues =  (Map<String, String>) mSettings.getAll();
		    if(isClean){
		    	mEditor.clear();
		    	mEditor.commit();
		    }
	         return  allValues;
	      }
	 }
	 public void saveFirstRun(Context context){
	      // Only when KPSDKParams reports a first run are the instant event of type 1 sent and the
	      // FIRSTRUN counter bumped.
	      if(KPSDKParams.getInstance(context).getFirstRun(false)){
	        PayApi.sendInstantEvent(context, 1);
	        saveUserAct(UserAct.FIRSTRUN);
	     }
	 }
	 public void saveUserAct(UserAct type){
	      if(type == null){
	    	 return;
	      }
	      CLog.d("stat_user", "统计用户行为:" + type);
	      synchronized (UserStatsParams.class){
	    	  // The counter key is the enum value as a string, so FIRSTRUN uses "8". An absent key
	    	  // reads as 0, so the first call stores 1.
	    	  int key = loadKey(type.getValue()+"");
	           key += 1;
	           saveKey(type.getValue()+"",key);
	      }
	 }
	 /**
	  * These values are the keys stored on disk, so renumbering a constant would merge or orphan
	  * counts that are already saved.
	  */
	 public enum UserAct{
	         BTN_FLOAT_ACCOUNTCENTER(0),
	         BTN_FLOAT_ACT(1),
	         BTN_FLOAT_GIFT(2),
	         BTN_FLOAT_VIP(3),
	         BTN_LOGIN_USEPHONE(4),
	         BTN_LOGIN_USENAME(5),
	         BTN_REGIST_USEPHONE(6),
	         BTN_REGIST_USENAME(7),
	         FIRSTRUN(8),
             BTN_FLOAT_HOME(9),
             HOME_SIGN_DOWNLOAD(10),
             HOME_GIFT_MORE(11),
             HOME_GIFT_GET(12),
             HOME_VOUCHER_MORE(13),
             HOME_VOUCHER_CLICK(14),
             HOME_GAME_MORE(15),
             HOME_GAME_DOWNLOAD(16),
             DIALOG_FLB_DOWNLOAD(17),
             DOWNLOAD_FLB(18),
             HOME_ACTIVITY_MORE(19),
             HOME_ACTIVITY_CLICK(20),
             DOWNLOAD_FLB_HIDE(21),
             DOWNLOAD_FLB_HIDE_SUCCESS(22),
             DOWNLOAD_FLB_HIDE_INSTALL(23),
             HOME_TIP_CANCEL(24),
        SELECT_VOUCHER(25),
        MYVOUCHER_SHOW_FROM_VOUCHERTIP(26),
        VOUCHERTIP_SHOW(27);
	          private int value;
	          private UserAct(int value){
	        	   this.value = value;
	          }
	          public int getValue(){
	        	  return value;
	          }
	 }

    /**
     * These values form the suffix of the ReYun event name, so changing one changes the event that
     * gets reported.
     */
    public enum ReyunAct{
        LOGIN(2),
        REGIST(6),
        REGIST_ONKEY(7),
        REGIST_USERNAME(8),
        REGIST_SUCCESS(9),
        REGIST_FAIL(10),
        FIRST_LOGIN(12);
        private int value;
        private ReyunAct(int value){
            this.value = value;
        }
        public int getValue(){
            return value;
        }
    }
}
