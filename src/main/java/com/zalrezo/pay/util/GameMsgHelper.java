/*
 * Keeps per-game message bookkeeping in the private preferences file KPGAMEMSG through one
 * process-wide instance: a timestamp string under "type_game_timestamp" and, in the deprecated
 * pair, a read marker under "type_game_msgId". All writes share one Editor and commit at once.
 */
package com.zalrezo.pay.util;

import android.content.Context;
import android.content.SharedPreferences;

public class GameMsgHelper {
	public static final String			SettingFile	= "KPGAMEMSG";

	private static GameMsgHelper	mInstance;
	// 实际保存文件的对象
	protected SharedPreferences.Editor	mEditor;
	protected SharedPreferences		mSettings;

	private GameMsgHelper(Context context) {
		mSettings = context
				.getSharedPreferences(SettingFile, Context.MODE_PRIVATE);
		mEditor = mSettings.edit();
	}

	/**
	 * Only the first call's context counts; its application context is kept and later contexts are
	 * ignored.
	 */
	public static GameMsgHelper getInstance(Context contex) {
		if (mInstance == null) {
			synchronized (GameMsgHelper.class) {
				if (mInstance == null) {
					mInstance = new GameMsgHelper(
							contex.getApplicationContext());
				}
			}
		}
		return mInstance;
	}

	public String getMsgTimeStame(String msgType, String gameId) {
		return mSettings.getString(msgType+"_"+gameId+"_timestamp", null);
	}
	/**
	 * 检查或取某游戏的消息是否存已读
	 * @param msgType
	 * @param gameId
	 * @param msgId
	 * @return
	 */
	@Deprecated
	public boolean hasRead(String msgType,String gameId,String msgId){
		// A message counts as read once its key exists; the stored empty string is never examined.
		return mSettings.contains(msgType+"_"+gameId+"_"+msgId);
	}
	
	public void setMsgTimeStamp(String msgType,String gameId,String timeStamp){
		mEditor.putString(msgType+"_"+gameId+"_timestamp", timeStamp);
		mEditor.commit();
	}
	/**
	 * 设置某消息为已读状态
	 * @param msgType
	 * @param gameId
	 * @param msgId
	 */
	@Deprecated
	public void setRead(String msgType,String gameId,String msgId){
		mEditor.putString(msgType+"_"+gameId+"_"+msgId, "");
		mEditor.commit();
	}

}
