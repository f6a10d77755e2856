/*
 * Integer screen orientation codes: SCREEN_LAND is 1 and SCREEN_PORT is 2.
 */
package com.beltato.supersdk.model;

public class ScreenType {
	/** 横屏 */
	public static int SCREEN_LAND = 1;
	public static int SCREEN_PORT = 2;
}
