/*
 * Fixed integer codes 1 to 7 that identify the kind of game event being reported.
 */
package com.beltato.supersdk.model;

public class UpLoadType {
	//创建角色
	public static final int CREATE_ROLE = 1;
	//提升等级
	public static final int LEVEL_UP = 2;
	//开始副本
	public static final int START_INSTANCE = 3;
	//结束副本
	public static final int FINISH_INSTANCE = 4;
	//提升VIP等级
	public static final int VIP_LEVEL_UP = 5;
	//启动游戏
	public static final int START_GAME = 6;
	//退出游戏
	public static final int Quit_GAME = 7;
}
